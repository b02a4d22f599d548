// Stand-in for the Pgyer update SDK's AppBean (not served by any registry), written from the
// app's calls: the update dialog reads versionName, releaseNote and downloadURL.
package com.pgyersdk.update.javabean

class AppBean(val versionName: String, val releaseNote: String, val downloadURL: String)
