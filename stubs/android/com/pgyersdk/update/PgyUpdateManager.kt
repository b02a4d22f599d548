// Stand-in for the Pgyer update SDK (not served by any registry; an outside app-distribution
// service), written from the app's calls in LoginActivity and SettingFragment. No update service
// is reached: register() reports on the main looper that no update is available, and
// downLoadApk does nothing. The builder's options are accepted and have nothing to act on.
package com.pgyersdk.update

import android.os.Handler
import android.os.Looper

class PgyUpdateManager private constructor() {

    class Builder {
        private var listener: UpdateManagerListener? = null

        fun setForced(forced: Boolean) = this

        fun setUserCanRetry(canRetry: Boolean) = this

        fun setDeleteHistroyApk(delete: Boolean) = this

        fun setUpdateManagerListener(listener: UpdateManagerListener) = apply { this.listener = listener }

        fun register() {
            val l = listener ?: return
            Handler(Looper.getMainLooper()).post { l.onNoUpdateAvailable() }
        }
    }

    companion object {
        @JvmStatic
        fun downLoadApk(url: String) {}
    }
}
