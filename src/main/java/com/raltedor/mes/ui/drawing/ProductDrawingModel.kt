/*
 * Downloads a product drawing as a PDF into a given directory and reports progress through a
 * LiveData of UI states. The single entry point runs on the IO dispatcher and picks the service
 * call by product model. It streams the response body to disk and switches to the main dispatcher
 * for every state it emits. Observers see a series of progress states that ends in either a
 * finished state holding the file or an error state.
 */
package com.raltedor.mes.ui.drawing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.ProductTypes
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel
import luyao.util.ktx.ext.getTotalSize
import okhttp3.ResponseBody

class ProductDrawingModel(
    private val provider: CoroutinesDispatcherProvider,
    private val service: MesService
) : BaseViewModel() {

    /**
     * Only the fields passed to emitDrawingUiState are set; the others stay null.
     */
    data class DrawingModel(
        val showProgress: String?, val showError: String?, val showSuccess: String?, val showPDF: File?
    )

    private val _uiState = MutableLiveData<DrawingModel>()
    val uiState: LiveData<DrawingModel> get() = _uiState

    private fun emitDrawingUiState(
        showProgress: String? = null,
        showError: String? = null,
        showSuccess: String? = null,
        showPDF: File? = null,
    ) {
        val uiModel = DrawingModel(showProgress, showError, showSuccess, showPDF)
        // Sets the value directly, so it must run on the main thread; every call below is wrapped
        // in withContext(provider.main).
        _uiState.value = uiModel
    }

    fun downLoadDrawing(productId: Long, productType: Int, decPath: String) {
        viewModelScope.launch(provider.io) {
            // The name is built only from the id and type, so repeated downloads of the same
            // product overwrite the same file.
            val desFile = File("$decPath${File.separator}productId${productId}productType${productType}" + ".pdf")
            var res: ResponseBody? = null
            // The parent directory comes from stripping the file name off the path, and it is
            // created if absent so FileOutputStream can open the file.
            val filePath = File(desFile.path.replace(desFile.name, ""))
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            // Building products use the plain drawing endpoint, all others the bridge one
            res = try {
                if (ProductTypes.getProductModel(productType) != FunctionModelEnum.BUILDING.value) {
                    service.downloadBridgeDrawing(productId, productType)
                } else {
                    service.downloadDrawing(productId, productType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(provider.main) {
                    emitDrawingUiState(showError = e.message ?: e.toString())
                }
                return@launch
            }
            res?.let { body ->
                var input: InputStream? = null
                val buf = ByteArray(1024)
                var len = 0
                var total: Long = 0
                var progress = 0
                var output: OutputStream? = null
                try {
                    input = body.byteStream()
                    output = FileOutputStream(desFile)
                    val length = body.contentLength()
                    while ((input.read(buf).also { len = it }) != -1) {
                        output.write(buf, 0, len)
                        total += len.toLong()
                        // Percent of the content length written so far; for example, 5120 of 20480
                        // bytes gives 25.
                        val newProgress = (total * 100 / length).toInt()
                        // Emits only when the whole percent rises, so the main thread is reached
                        // about once per percent rather than once per 1 KB buffer.
                        if (newProgress > progress) {
                            progress = newProgress
                            withContext(provider.main) {
                                emitDrawingUiState(showProgress = "正在下载:$total / $length")
                            }
                        }
                    }
                    withContext(provider.main) {
                        // The final state carries a progress text with the file size and the file
                        // itself for display.
                        emitDrawingUiState(showProgress = "下载完成" + desFile.getTotalSize(), showPDF = desFile)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(provider.main) {
                        emitDrawingUiState(showError = e.message ?: e.toString())
                    }
                } finally {
                    input?.close()
                    output?.close()
                }
            }
        }
    }
}
