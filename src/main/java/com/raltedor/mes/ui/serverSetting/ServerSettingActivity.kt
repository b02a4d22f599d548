/*
 * Shows the server choices from ServerSettingViewModel and lets the user pick one or enter a
 * custom address. initView binds the view model to the layout and sets up a three-column grid.
 * initData asks the view model to load the list. startObserve reacts to the view model:
 * companyList fills the grid, companySelected changes the logo, and uiState shows toasts. A tap on
 * a grid item and a confirmed custom URL both end in setCompanySelected, so every selection goes
 * through the view model.
 */
package com.raltedor.mes.ui.serverSetting

import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.raltedor.mes.R
import com.raltedor.mes.adapter.ServerAdapter
import com.raltedor.mes.databinding.ActivityServerSettingBinding
import com.raltedor.mes.model.dto.response.CompanyResult
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import kotlinx.android.synthetic.main.activity_server_setting.*
import luyao.util.ktx.base.BaseVMActivity
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ServerSettingActivity : BaseVMActivity<ServerSettingViewModel>() {

    /**
     * Created lazily on first access, so the observer and initView share one adapter instance.
     */
    private val serverAdapter: ServerAdapter by lazy {
        ServerAdapter()
    }

    override fun startObserve() {
        with(getMViewModel()) {
            // Each emission replaces the adapter data as a whole rather than merging it.
            companyList.observe(this@ServerSettingActivity) { list ->
                serverAdapter.replaceData(list)
            }
            companySelected.observe(this@ServerSettingActivity) {
                it?.let { result ->
                    if (result.logoUrl.startsWith("http")) {
                        Glide.with(this@ServerSettingActivity)
                            .load(result.logoUrl)
                            .centerInside()
                            .into(ivCompanyLogo)
                    } else {
                        Glide.with(this@ServerSettingActivity)
                            .load(getResourceId(result.logoUrl))
                            .centerInside()
                            .into(ivCompanyLogo)
                    }
                }
            }
            uiState.observe(this@ServerSettingActivity) { uiModel ->
                uiModel.showError?.let { showError ->
                    errorToast(showError)
                }
                uiModel.showSuccess?.let { showSuccess ->
                    successToast(showSuccess)
                }
            }
        }
    }

    override fun initView() {
        // The lifecycle owner lets LiveData expressions in the layout update. The cast is needed
        // to reach the generated viewModel property.
        getMBinding().lifecycleOwner = this
        (getMBinding() as ActivityServerSettingBinding).viewModel = getMViewModel()
        toolbar.title = "选择服务器"
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        serverAdapter.adapterAnimation = ScaleInAnimation()
        // Position indexes the list that was last passed to replaceData.
        serverAdapter.setOnItemClickListener { _, _, position ->
            getMViewModel().setCompanySelected(serverAdapter.data[position])
        }
        rvCompanyServer.layoutManager = GridLayoutManager(this,3)
        rvCompanyServer.adapter = serverAdapter

        // Returning true consumes the long press, so no click handling follows.
        cdServerSelected.setOnLongClickListener {
            showChangeDialog()
            true
        }
    }

    override fun initData() {
        getMViewModel().initCompanyList()
    }

    private fun getResourceId(imageName: String?): Int {
        // A null name falls back to icon_login. Otherwise the id is looked up by name among this
        // package's mipmap resources.
        return imageName?.let {
            resources.getIdentifier(it, "mipmap", baseContext.packageName)
        } ?: R.mipmap.icon_login
    }

    private fun showChangeDialog() {
        val builder = AlertDialog.Builder(this@ServerSettingActivity)
        val dialogView =
            View.inflate(this@ServerSettingActivity, R.layout.dialog_string_editext, findViewById<LinearLayout>(R.id.ll_dialog_text))
        val editText = dialogView.findViewById<EditText>(R.id.et_text)
        // Prefills the field with the current selection's URL, or leaves it empty when nothing is
        // selected.
        editText.setText(getMViewModel().companySelected.value?.companyUrl?:"")
        builder
                .setTitle("自定义服务器地址")
                .setView(dialogView)
                .setPositiveButton("确定") { _, _ ->
                    val url = editText.text.toString()
                    checkUrl(url)?.run {
                        getMViewModel().setCompanySelected(
                            CompanyResult("自定义",
                                url, "icon_server_server", true, "", "","")
                        )
                        // Leaves the click handler early so the error toast is skipped.
                        return@setPositiveButton
                    }
                    errorToast("url 不合法")
                }
                .setNegativeButton("取消") { _, _ -> }
                .setCancelable(false)
                .create()
        builder.show()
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

    /**
     * The `!!` holds because the only caller passes the EditText text, which is never null. The
     * result is null when the text is not a valid http or https URL.
     */
    private fun checkUrl(url: String?): HttpUrl? = url!!.toHttpUrlOrNull()

    /**
     * The view model instance comes from Koin.
     */
    override fun initVM(): ServerSettingViewModel =
        getViewModel(ServerSettingViewModel::class)

    override fun getLayoutResId(): Int = R.layout.activity_server_setting

}
