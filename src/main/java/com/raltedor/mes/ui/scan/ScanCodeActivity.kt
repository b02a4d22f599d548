/*
 * Runs the camera scanner screen and hands a decoded product code back to the calling screen. The
 * camera preview starts in onStart, stops in onStop and is released in onDestroy. Each decode
 * arrives in onScanQRCodeSuccess. If ScanUtils.covertScanResult accepts the text, its result is
 * sent back as JSON under SCAN_RESULT_KEY with RESULT_OK and the screen finishes. On any other
 * outcome, spotting is started again so scanning continues.
 */
package com.raltedor.mes.ui.scan

import android.app.Activity
import android.content.Intent
import android.os.Vibrator
import android.view.MenuItem
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.gson.Gson
import com.raltedor.mes.R
import com.raltedor.mes.utils.ScanUtils
import com.raltedor.mes.utils.errorToast
import kotlinx.android.synthetic.main.activity_scan_code.*
import luyao.util.ktx.base.BaseActivity

class ScanCodeActivity : BaseActivity(), QRCodeView.Delegate {

    companion object {
        const val SCAN_RESULT_KEY = "scan_result"
        const val REQUEST_SCAN_CODE = 2
    }

    /**
     * Tracks the flashlight state that setLightOn toggles; it starts off.
     */
    private var isLightOn = false
    /**
     * Last scanned text that covertScanResult rejected, so that the same code seen again in later
     * frames does not repeat the error toast.
     */
    private var oldErrorCode = ""

    override fun initView() {
        zXingView.setDelegate(this)
        ivLight.setOnClickListener {
            setLightOn()
        }
        toolbar.title = "产品二维码解析"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        zXingView.startCamera()
        zXingView.startSpotAndShowRect()
    }

    override fun onStop() {
        zXingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zXingView.onDestroy()
        super.onDestroy()
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    private fun setLightOn() {
        // The icon shows the action the next tap will take, so an open flashlight shows the
        // light-off icon.
        isLightOn = !isLightOn
        if (isLightOn) {
            ivLight.setImageResource(R.mipmap.icon_light_off)
            zXingView.openFlashlight()
        } else {
            ivLight.setImageResource(R.mipmap.icon_light_on)
            zXingView.closeFlashlight()
        }
    }

    /**
     * 扫描回调
     */
    override fun onScanQRCodeSuccess(result: String?) {
        // Vibrates on every decode callback, including blank and rejected results.
        vibrate()
        if (result?.isNotBlank()== true) {
            if (result != oldErrorCode){
                // A non-null conversion means the code is accepted; this@run is the converted
                // object, because plain this inside apply is the Intent.
                ScanUtils.covertScanResult(result)?.run {
                    val intent = Intent().apply {
                        this.putExtra(SCAN_RESULT_KEY, Gson().toJson(this@run))
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    // Returns early so the rejection path below runs only when the conversion is
                    // null.
                    return@onScanQRCodeSuccess
                }
                // Remembering the rejected text makes the else branch restart spotting silently on
                // the next identical read.
                oldErrorCode = result
                errorToast("当前二维码格式错误，请确认其是否为产品二维码后重试")
                zXingView.startSpotAndShowRect()
            }else{
                zXingView.startSpotAndShowRect()
            }
        } else {
            errorToast("扫描结果为空，请重新扫描")
            zXingView.startSpotAndShowRect()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = zXingView.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，可点击下方按钮打开闪光灯"
        if (isDark) {
            // The contains check appends the hint at most once, however many dark callbacks
            // arrive.
            if (!tipText.contains(ambientBrightnessTip)) {
                zXingView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts at the first occurrence of the hint, so a tip "A" that became "A\n环境过暗…"
                // returns to "A".
                val index = tipText.indexOf(ambientBrightnessTip)
                val tip = tipText.substring(0, index)
                zXingView.scanBoxView.tipText = tip
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        errorToast("打开相机出错")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutResId(): Int = R.layout.activity_scan_code

}
