// Stand-in for luyao.util.ktx's log extension (not served by any registry), written from the
// app's calls: loge(message, tag) from a Fragment and a Service.
package luyao.util.ktx.ext

import android.util.Log

fun loge(msg: String, tag: String) {
    Log.e(tag, msg)
}
