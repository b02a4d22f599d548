// Stand-in for BGAQRCode's ZXingView (not served by any registry): the scanner view that
// ScanCodeActivity's layout holds as zXingView. It adds nothing to QRCodeView, since no camera
// frames reach it to decode.
package cn.bingoogolapple.qrcode.zxing

import android.content.Context
import android.util.AttributeSet
import cn.bingoogolapple.qrcode.core.QRCodeView

class ZXingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QRCodeView(context, attrs, defStyleAttr)
