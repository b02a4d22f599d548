// Stand-in for luyao.util.ktx's File extension (not served by any registry), written from the
// app's call in ProductDrawingModel ("下载完成" + file.getTotalSize()): the size of a file, or of
// everything under a folder, as text such as "512B", "20.00KB" or "1.25MB".
package luyao.util.ktx.ext

import java.io.File
import java.util.Locale

fun File.getTotalSize(): String {
    val bytes = walkTopDown().filter { it.isFile }.sumOf { it.length() }
    val kb = 1024.0
    return when {
        bytes < kb -> "${bytes}B"
        bytes < kb * kb -> String.format(Locale.US, "%.2fKB", bytes / kb)
        bytes < kb * kb * kb -> String.format(Locale.US, "%.2fMB", bytes / (kb * kb))
        else -> String.format(Locale.US, "%.2fGB", bytes / (kb * kb * kb))
    }
}
