package com.raltedor.mes.ui.problemReport

import android.app.Dialog
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.NormalPhotoAdapter
import com.raltedor.mes.adapter.ProblemProcessAdapter
import com.raltedor.mes.databinding.FragmentProblemDetailBinding
import com.raltedor.mes.model.bean.BaseKeyValueStringItem
import com.raltedor.mes.model.dto.response.CarbonCopyInProblem
import com.raltedor.mes.utils.FileUtil
import com.raltedor.mes.utils.GlideEngine
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import kotlinx.android.synthetic.main.fragment_problem_detail.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban
import java.io.File

class ProblemReportDetailFragment : BaseVMFragment<ReportHandlingViewModel>(hasStatusBar = true) {

    private val picAdapter: NormalPhotoAdapter by lazy { NormalPhotoAdapter() }

    internal val ccAdapter: BaseBindAdapter<CarbonCopyInProblem> by lazy {
        BaseBindAdapter<CarbonCopyInProblem>(
            R.layout.item_person_cc,
            BR.item
        )
    }
    internal val detailInfoAdapter: BaseBindAdapter<BaseKeyValueStringItem> by lazy {
        BaseBindAdapter<BaseKeyValueStringItem>(
            R.layout.item_base_string,
            BR.data
        )
    }
    /**
     * This is lazy, so findNavController() is resolved on first use, after the fragment is
     * attached.
     */
    internal val problemProcessAdapter: ProblemProcessAdapter by lazy { ProblemProcessAdapter(navController = findNavController()) }
    override fun getLayoutResId(): Int = R.layout.fragment_problem_detail

    override fun initVM(): ReportHandlingViewModel = getViewModel()
    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentProblemDetailBinding).viewModel = mViewModel

        initInfoList()
        btPushFeedBack.setOnClickListener {
            // Nothing happens when no photo list has been set yet, not even the error toast. Both
            // a photo and report text are needed before anything is uploaded.
            mViewModel.picSelectedArray.value?.let {
                if (it.isNotEmpty() && mViewModel.reportContent.get()?.isNotEmpty() == true) {
                    getFileToPrivate(it)
                } else {
                    mViewModel.emitUiState(
                        showError = "请填写必要的反馈信息后提交"
                    )
                }

            }
        }
        cdAddPhoto.setOnClickListener {
            selectPic()
        }
        rlProblemDetail.setOnRefreshListener {
            refreshProblem()
        }

    }

    private fun refreshProblem() {
        mViewModel.getProblemDetail()
    }

    override fun initData() {
        // -1 is the fallback when arguments are missing or the keys are absent. It is passed to
        // the view model as-is.
        val reportId = arguments?.getLong(REPORT_ID, -1) ?: -1L
        val modelType = arguments?.getInt("model_type", -1) ?: -1
        mViewModel.setReportId(reportId, modelType)
        // autoRefresh fires the refresh listener, so the first load goes through refreshProblem.
        rlProblemDetail.autoRefresh()

    }

    override fun startObserve() {
        with(mViewModel) {
            picSelectedArray.observe(viewLifecycleOwner) {
                picAdapter.replaceData(it)

            }

            uiState.observe(viewLifecycleOwner) {
                // Any state without showLoading ends the loading dialog and the pull-to-refresh
                // animation. Error and success states also stop the spinner this way.
                if (it.showLoading) showLoadingDialog() else {
                    hideDialog()
                    if (rlProblemDetail.isRefreshing) {
                        rlProblemDetail.finishRefresh()
                    }
                }

                // Each field is applied only when it is non-null, so one state can update just a
                // part of the screen and leave the rest as it was.
                it.detailProductInfo?.let {

                    detailInfoAdapter.replaceData(it)

                    setUI()
                    // A second dismissal after 3 seconds covers a loading dialog that is shown
                    // again after the detail data arrives. This Handler() form is bound to the
                    // looper of the calling thread, which is the main thread here.
                    Handler().postDelayed({
                        hideDialog()
                    }, 3000)

                }

                // The CC section is only ever made visible here, never hidden again.
                it.ccPerson?.let {
                    llCc.visibility = View.VISIBLE
                    ccAdapter.replaceData(it)
                }


                it.detailProblemProcess?.let {
                    problemProcessAdapter.replaceData(it)

                }

                it.showError?.let {
                    activity?.errorToast(it)

                }
                it.showSuccess?.let {
                    activity?.successToast(it)
                }
                // This calls the no-argument overload, which asks before closing a problem that
                // has no feedback. It is not the refuse-reason dialog.
                if (it.showConfirmDialog == true) {
                    showRefuseFeedbackDialog()
                }


            }
        }


    }

    private fun initInfoList() {
        rvCcSelected.adapter = ccAdapter
        rvCcSelected.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        rvProblemDetailItem.adapter = detailInfoAdapter
        rvProblemDetailItem.layoutManager = LinearLayoutManager(activity)

        // A child click on a process row opens the refuse dialog for that row's feedback. Rows
        // without a feedbackId are ignored.
        problemProcessAdapter.setOnItemChildClickListener { _, _, position ->
            val lastId =
                problemProcessAdapter.data[position].feedBackId
            lastId?.let { showRefuseFeedbackDialog(it) }
        }
        rvProblemProcess.adapter = problemProcessAdapter
        rvProblemProcess.layoutManager = LinearLayoutManager(activity)
        picAdapter.run {
            isAnimationFirstOnly = false
            adapterAnimation = ScaleInAnimation()
            // Tapping a picked photo removes it at that position, and the observer then replaces
            // the adapter data.
            setOnItemClickListener { _, _, position ->
                mViewModel.removePhoto(position)
            }
        }
        rvProblemPhoto.adapter = picAdapter
        rvProblemPhoto.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)


    }

    private fun showRefuseFeedbackDialog(feedbackId: Long) {
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_refuse_reason, null)
        val et = view.findViewById<EditText>(R.id.etReason)
        builder.setTitle("请输入拒绝理由")
            .setView(view)
            .setPositiveButton("确定") { dialog, which ->
                val reason = et.text.toString()
                // An empty reason shows the field error and returns without dismissing, so the
                // dialog stays open.
                if (TextUtils.isEmpty(reason)) {
                    et.error = "必填！"
                    return@setPositiveButton

                }
                mViewModel.refuseFeedback(feedbackId, reason)
                dialog?.dismiss()
            }
            .setNegativeButton("取消") { dialog, which ->
            }
            .setCancelable(true)
            .create()
            .show()

    }


    /**
     * Runs only after the click handler has already checked a non-empty photo list and non-empty
     * text, so these checks repeat that guard. The copy, compression and upload then run off the
     * main thread under one loading dialog.
     */
    private fun getFileToPrivate(photos: ArrayList<Photo>) {
        if (mViewModel.reportContent.get().isNullOrEmpty()) {
            mViewModel.emitUiState(showError = "描述不能为空")
            return
        }
        if (mViewModel.picSelectedArray.value?.isEmpty() == true) {
            mViewModel.emitUiState(showError = "请至少选择一张图片")
            return
        }
        mViewModel.emitUiState(showLoading = true)

        val ctx = requireActivity()
        //开启协程来执行异步操作
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val list = arrayListOf<File>()
                // Each picked photo is copied from its content Uri into a File first, because the
                // compressor below works from files and not from Uris.
                photos.forEach { photo ->
                    val file =
                        FileUtil.copyFromUri(ctx, photo.uri, photo.name)
                    if (file.exists()) {
                        list.add(file)
                    }
                }
                // Luban compresses the copied files into the cache directory and skips any file under
                // 20 KB. The copies in list are deleted afterwards, so only finalList is uploaded. If
                // a copy does not exist, it is left out, so the upload can hold fewer files than were
                // selected.
                val finalList = Luban.with(ctx)
                    .setTargetDir(FileUtil.getCachePath(ctx))
                    .ignoreBy(20)
                    .load(list)
                    .get()

                list.forEach {
                    if (it.exists() && it !in finalList) {
                        it.delete()
                    }
                }

                mViewModel.upLoadFiles(finalList, true)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mViewModel.emitUiState(showError = "图片处理失败")
                }
            }
        }


    }

    /**
     * 图片选择器
     */
    private fun selectPic() {
        EasyPhotos.createAlbum(
            this,
            true,
            GlideEngine.getInstance()
        ).setFileProviderAuthority("${requireActivity().applicationInfo.packageName}.pic.fileprovider")
            .setCount(9)
            .setSelectedPhotos(mViewModel.picSelectedArray.value ?: arrayListOf())
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    mViewModel.setPicSelectedArray(photos)
                }
            })
    }

    internal fun showRefuseFeedbackDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("提示")
            .setMessage("当前问题尚未收到任何整改反馈,确定直接关闭吗")
            .setPositiveButton("确定") { dialog, which ->
                mViewModel.closeProblemReport()
            }
            .setNegativeButton("取消") { dialog, which ->
            }
            .setCancelable(true)
            .create()
            .show()
    }


    private var loadingDialog: Dialog? = null
    internal fun setUI() {
        cvFeedback.visibility = if (mViewModel.feedbackEnable) View.VISIBLE else View.GONE
        btProblemPassed.visibility = if (mViewModel.operationEnable) View.VISIBLE else View.GONE
        ivReportClosed.visibility = if (mViewModel.isProblemClosed) View.VISIBLE else View.GONE
    }


    internal fun showLoadingDialog() {
        // The dialog is built once and then reused. Calling builder.create() before show() makes a
        // separate dialog that is never shown.
        if (loadingDialog == null) {
            val builder = AlertDialog.Builder(requireActivity())
            //创建布局
            val loadingView: View =
                View.inflate(
                    requireActivity(),
                    R.layout.dialog_loading,
                    null
                )
            builder.setView(loadingView)
            builder.create()
            loadingDialog = builder.show()
        } else loadingDialog?.show()
    }

    internal fun hideDialog() {
        if (loadingDialog != null) loadingDialog?.dismiss()
    }

    companion object {
        const val REPORT_ID = "report_id"
    }

}
