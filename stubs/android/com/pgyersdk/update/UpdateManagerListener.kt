// Stand-in for the Pgyer update SDK's listener (not served by any registry), written from the
// app's calls in LoginActivity and SettingFragment.
package com.pgyersdk.update

import com.pgyersdk.update.javabean.AppBean

interface UpdateManagerListener {
    fun onNoUpdateAvailable()

    fun onUpdateAvailable(appBean: AppBean)

    fun checkUpdateFailed(e: Exception)
}
