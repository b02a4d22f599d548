// Stand-in for EasyPhotos' Photo (not served by any registry), written from the app's calls:
// a picked image is read through its uri and name.
package com.huantansheng.easyphotos.models.album.entity

import android.net.Uri

data class Photo(val name: String, val uri: Uri)
