/*
 * Downloads a product drawing as a PDF and shows it in a zoomable viewer, with a loading dialog
 * while the download runs. initData reads the product extras and hands the view model a target
 * folder. startObserve maps each UI state to dialog, toast or viewer updates. The shown file is
 * stored in `file` so onDestroy can delete it once the screen really ends.
 */
package com.raltedor.mes.ui.drawing

import android.app.Dialog
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.raltedor.mes.R
import com.raltedor.mes.utils.errorToast
import java.io.File
import kotlinx.android.synthetic.main.activity_product_drawing.*
import luyao.util.ktx.base.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductDrawingActivity : BaseVMActivity<ProductDrawingModel>(false) {

    companion object {
        /**
         * Intent extra key for the product id; the product type is read under a literal key
         * instead.
         */
        const val PRODUCT_ID = "product_id"
    }

    override fun initVM(): ProductDrawingModel = getViewModel()
    override fun getLayoutResId(): Int = R.layout.activity_product_drawing

    private var loadingDialog: Dialog? = null
    private var msg: TextView? = null

    override fun initView() {
        toolbar.title = "图纸查看"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Lets the viewer zoom up to 10x, with 3x as the middle zoom step.
        pdfView.maxZoom = 10f
        pdfView.midZoom = 3f
    }

    override fun initData() {
        // Missing extras default to 0 and are passed on as they are, without a check.
        val productId = intent.getLongExtra(PRODUCT_ID, 0)
        val productType = intent.getIntExtra("productType", 0)

        //创建用于保存图纸的pdf文件夹
        downloadDrawing(productId, productType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun downloadDrawing(productId: Long, productType: Int) {
        // The folder sits under the app's own external downloads directory, and mkdirs also
        // creates any missing parent folders.
        val pdf =
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator + "drawing")
        if (!pdf.exists()) {
            pdf.mkdirs()
        }

        mViewModel.downLoadDrawing(productId, productType, pdf.absolutePath)

    }

    override fun startObserve() {
        mViewModel.uiState.observe(this, Observer {
            // Fields of one state are handled in order, so a state carrying both progress and a
            // PDF opens the dialog and then closes it.
            it.showProgress?.let { msg ->
                showLoadingDialog(true,msg)
            }
            it.showError?.let { error ->
                errorToast(error)
            }
            it.showPDF?.let { file ->
                showLoadingDialog(false)
                this.file = file
                // If the PDF cannot be rendered, the screen closes after the toast.
                pdfView.fromFile(file).onError {
                    errorToast("图纸打开失败\n请检查对应的图纸是否在系统中存在")
                    finish()
                }.load()
            }
        })
    }

     var file: File? = null

    override fun onDestroy() {
        // A rotation keeps the downloaded file. Otherwise it is deleted as the screen closes.
        file?.takeIf { !isChangingConfigurations }?.let {
            if (it.exists()) {
                it.delete()
            }
        }
        super.onDestroy()
    }

    fun showLoadingDialog(isShow: Boolean, mgs: String = "") {
        if (isShow) {
            // Only the first call builds the dialog. Later calls only change the text, and only
            // while the dialog is still open.
            if (loadingDialog == null) {
                val builder = AlertDialog.Builder(this)
                val view = View.inflate(this, R.layout.dialog_loading, null)
                msg = view.findViewById(R.id.tv_msg)
                builder.setView(view)

                builder.setOnDismissListener {
                    msg = null
                }

                builder.setCancelable(true).create()
                loadingDialog = builder.show()
            } else {
                msg?.let {
                    it.text = mgs
                }
            }
        } else {
            loadingDialog?.dismiss()
            // Clearing the field makes the next show call build a new dialog.
            loadingDialog = null
        }
    }
}
