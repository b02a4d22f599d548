// Stand-in for BGAQRCode's QRCodeView (not served by any registry), written from the app's calls
// in ScanCodeActivity. The camera is a device, so this is a plain stand-in: the view shows its
// scan box and tip text and shows the camera, spotting and flashlight states that the calls set.
// No frames are read, so there is nothing to hand the delegate; a host or test drives a scan by
// calling the delegate itself (ScanCodeActivity implements QRCodeView.Delegate).
package cn.bingoogolapple.qrcode.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class QRCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Delegate {
        fun onScanQRCodeSuccess(result: String?)

        fun onCameraAmbientBrightnessChanged(isDark: Boolean)

        fun onScanQRCodeOpenCameraError()
    }

    val scanBoxView = ScanBoxView(context)

    init {
        addView(scanBoxView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setDelegate(delegate: Delegate?) {}

    fun startCamera() {
        scanBoxView.cameraOn = true
    }

    fun stopCamera() {
        scanBoxView.spotting = false
        scanBoxView.flashlightOn = false
        scanBoxView.cameraOn = false
    }

    fun startSpotAndShowRect() {
        startCamera()
        scanBoxView.spotting = true
    }

    fun openFlashlight() {
        scanBoxView.flashlightOn = true
    }

    fun closeFlashlight() {
        scanBoxView.flashlightOn = false
    }

    fun onDestroy() {
        stopCamera()
    }
}
