// Stand-in for EasyPhotos' SelectCallback (not served by any registry), written from the app's
// calls: the caller overrides onResult and gets the whole selection.
package com.huantansheng.easyphotos.callback

import com.huantansheng.easyphotos.models.album.entity.Photo

abstract class SelectCallback {
    abstract fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean)
}
