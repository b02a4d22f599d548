// Stand-in for the Pgyer crash-report SDK (not served by any registry; an outside reporting
// service), written from the app's calls in MesApplication. It registers nothing and reports
// nothing: crashes go to the default uncaught-exception handler as they would without it.
package com.pgyersdk.crash

object PgyCrashManager {
    @JvmStatic
    fun register() {}

    @JvmStatic
    fun setIsIgnoreDefaultHander(ignore: Boolean) {}
}
