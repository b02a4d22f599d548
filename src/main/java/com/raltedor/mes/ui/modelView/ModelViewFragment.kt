/*
 * Shows a 3D model web page in a WebView for a project and monomer that the user picks from two
 * dialogs. initData asks the view model for the project tree, and the UI-state observer can open
 * the project dialog. Picking a project calls setProject and opens the monomer dialog, whose
 * choice calls setMonomer. Once projectSelected holds both a project and a monomer, loadModel
 * points the WebView at the model route under the global base URL. After the first page finishes,
 * the base URL and stored token go into the page's local storage and the page reloads so it can
 * read them.
 */
package com.raltedor.mes.ui.modelView

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentModelViewBinding
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.utils.Preference
import com.raltedor.mes.utils.errorToast

import kotlinx.android.synthetic.main.fragment_model_view.*

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import luyao.util.ktx.base.BaseVMFragment
import luyao.util.ktx.ext.loge

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ModelViewFragment : BaseVMFragment<ModelViewViewModel>() {


    /**
     * Read through the Preference delegate under the key user_token; writeLocalStorage skips the
     * token step when it is empty.
     */
    private val token: String by Preference("user_token", "Token")
    /**
     * Resolved once, on first use, from RetrofitUrlManager's global domain; it prefixes every
     * model URL and is the companyUrl value written into the page.
     */
    private val baseUrl: String by lazy { RetrofitUrlManager.getInstance().globalDomain.toString() }
    /**
     * Limits writeLocalStorage to one run; otherwise its reload would finish a page, fire
     * onPageFinished again and repeat forever.
     */
    private var isFirstLoad: Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_model_view


    override fun initView() {
        mBinding.setLifecycleOwner(this)
        (mBinding as FragmentModelViewBinding).viewModel = mViewModel
        val settings = wbModel.settings
        // JavaScript and DOM storage are needed because writeLocalStorage runs script that sets
        // window.localStorage.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setAppCacheEnabled(true)
        settings.setSupportZoom(false)
        activity?.application?.cacheDir?.absolutePath?.let { settings.setAppCachePath(it) }
        settings.databaseEnabled = true
        wbModel.webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true stops the WebView from following any navigation request itself,
                // so only loadUrl and reload change the page.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs after every finished load; the isFirstLoad flag inside writeLocalStorage
                // lets only the first call do work.
                writeLocalStorage()
            }
        }

        tvProjectName.setOnClickListener {
            showProjectSelector()
        }

        tvMonomerName.setOnClickListener {
            showMonomerSelector()
        }

    }

    override fun initVM(): ModelViewViewModel = getViewModel()

    override fun initData() {
        // Until this tree arrives, mViewModel.projectTree is null and showProjectSelector returns
        // without showing anything.
        mViewModel.getProjectTree_2()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this, Observer {

            if (it.showProjectSelector){
                showProjectSelector()
            }

            it.showError?.let {error ->
                activity?.errorToast(error)
            }
        })

        mViewModel.projectSelected.observe(this, Observer {
            // Both parts are required, so choosing a project while the monomer is still null loads
            // nothing.
            if (it.project!=null && it.monomer!=null){
                loadModel(it.monomer!!.id, it.project!!)
            }
        })
    }

    private fun loadModel(monomerId: Long, project: ProjectTreeProject) {
        wbModel.loadUrl("$baseUrl" + "#/app/3d-model" + "?monomerId=${monomerId}&projectId=${project.id}&projectType=${project.modelType}")
    }

    // On the first page load, hand the server address and login token to the page's local storage
    private fun writeLocalStorage() {
        if (isFirstLoad) {
            isFirstLoad = false
            // The server address is stored even when there is no token, so the page always learns
            // which server to use.
            wbModel?.evaluateJavascript(
                "window.localStorage." +
                        "setItem" + "('${"companyUrl"}','${baseUrl}')", null
            )


            loge(token, "token")
            if (token.isEmpty()){
                return
            }
            wbModel?.evaluateJavascript(
                "window.localStorage." +
                        "setItem" + "('Admin-Token','${token}')", null
            )
            // Reloads so the page starts again with the values now in local storage; isFirstLoad
            // is already false, so the next onPageFinished does nothing.
            wbModel.reload()
        }
    }

    private fun showProjectSelector(){
        val projectTree = mViewModel.projectTree
        // Null means the tree is not loaded yet and is ignored; an empty list means it loaded with
        // nothing to choose and shows a toast.
        if (projectTree==null){
            return
        }
        if (projectTree.isEmpty()){
            activity?.errorToast("当前无可选项目")
            return
        }
        val dialog = AlertDialog.Builder(requireContext()!!)
        // Holds the shown dialog so the click listener, created before show(), can dismiss it.
        var dialog_2: Dialog? = null
        val dialogView = View.inflate(context, R.layout.dialog_project_select_list, null)
        val list = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
        list.layoutManager = LinearLayoutManager(context)
        val adapter = BaseBindAdapter<ProjectTreeProject>(R.layout.item_project_selector_dialog, BR.item).apply {
        }
        adapter.replaceData(projectTree)
        // Index i points into adapter.data, the currently filtered list, so a click after
        // filtering still picks the project the user saw.
        adapter.setOnItemClickListener { _, _, i ->
            mViewModel.setProject(adapter.data[i])
            // showMonomerSelector reads the project back from projectSelected, so it sees this
            // choice only if setProject has stored it by then.
            showMonomerSelector()
            dialog_2?.dismiss()
        }
        val keyWord = dialogView.findViewById<TextInputEditText>(R.id.etKeyWord)
        keyWord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val result = projectTree.filter {
                    // Case-sensitive substring match on name or contractNo; an empty query matches
                    // every project and restores the full list.
                    it.name.contains(s.toString()) || it.contractNo.contains(s.toString())
                }
                adapter.replaceData(result)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        list.adapter = adapter

        dialog.setView(dialogView)
        dialog_2 = dialog.show()
    }

    fun showMonomerSelector() {
        val project = mViewModel.projectSelected.value?.project
        // With no project chosen yet, the user picks one first, and that dialog comes back here
        // after a selection.
        if (project==null){
            showProjectSelector()
        }else{
            if (project.children.isEmpty()) {
                activity?.errorToast("当前项目下无单体")
                return
            }


            val dialog = AlertDialog.Builder(requireContext()!!)
            var dialog_2: Dialog? = null
            val dialogView = View.inflate(context, R.layout.dialog_select_list, null)
            val list = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
            list.layoutManager = LinearLayoutManager(context)
            // Built in the same order as project.children and never filtered, so a click index
            // maps straight back to the child.
            val dataList = ArrayList<String>()
            project.children.forEach {
                dataList.add(it.name)
            }
            val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item).apply {

            }
            adapter.replaceData(dataList)
            adapter.setOnItemClickListener { _, _, i ->
                mViewModel.setMonomer(project.children[i])
                dialog_2?.dismiss()
            }
            list.adapter = adapter

            dialog.setTitle("选择单体")
            dialog.setView(dialogView)
            dialog_2 = dialog.show()
        }
    }

}
