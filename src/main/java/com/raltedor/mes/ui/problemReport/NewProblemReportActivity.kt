/*
 * Screen for filing a problem report against an examination task passed in as JSON, where the user
 * picks problem types, photos, a deadline date and copy recipients and writes a description.
 * Selections live in ReportHandlingViewModel, whose LiveData lists feed the three horizontal
 * adapters, and whose uiState drives toasts, the loading dialog, the recipient picker and closing
 * the screen. Confirming validates the form in a fixed order, then copies and compresses the
 * chosen photos on an IO coroutine and hands the compressed files to the view model for upload.
 */
package com.raltedor.mes.ui.problemReport

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.NormalPhotoAdapter
import com.raltedor.mes.databinding.ActivityNewProbelmReportBinding
import com.raltedor.mes.model.dto.request.ExamineTaskDone
import com.raltedor.mes.model.dto.response.DictionaryItem
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem
import com.raltedor.mes.utils.FileUtil
import com.raltedor.mes.utils.GlideEngine
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import top.zibin.luban.Luban

class NewProblemReportActivity : BaseVMActivity<ReportHandlingViewModel>() {

    companion object {
        /**
         * Intent extra key whose value must be an ExamineTaskDone serialized as a JSON string,
         * parsed with Gson in initData.
         */
        const val EXAMINE_REPORT_DATA = "examine_data"
    }

    private val picAdapter by lazy { NormalPhotoAdapter() }

    /**
     * Single adapter reused by every recipient picker dialog, so search results can be swapped
     * into an open dialog.
     */
    private val userAdapter by lazy { BaseBindAdapter<UserSampleInfoListItem>(R.layout.item_persion_sample_dialog, BR.item) }

    private val problemTypesAdapter by lazy { BaseBindAdapter<DictionaryItem>(R.layout.item_problem_types, BR.item) }

    private val personSelectedAdapter by lazy { BaseBindAdapter<UserSampleInfoListItem>(R.layout.item_person_selected_item, BR.item) }

    /**
     * Kept so a new user list can refresh the open picker instead of stacking a second dialog.
     */
    private var ccSelectDialog: Dialog? = null
    private var loadingDialog: Dialog? = null

    override fun initVM(): ReportHandlingViewModel = getViewModel()

    override fun getLayoutResId(): Int = R.layout.activity_new_probelm_report

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as ActivityNewProbelmReportBinding).viewModel = mViewModel
        findViewById<Toolbar>(R.id.toolbar).setTitle("问题提交")
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initRecyclerView()

        findViewById<CardView>(R.id.cdAddPhoto).setOnClickListener{
            selectPic()
        }

        findViewById<CardView>(R.id.cdSelectEndDate).setOnClickListener{
            showTimePiker()
        }

        findViewById<CardView>(R.id.cdSelectCc).setOnClickListener{
            mViewModel.getUserList()
        }

        // Nothing happens when the photo list has never been set, since validation only runs
        // inside this let.
        findViewById<Button>(R.id.btConfirm).setOnClickListener {
            mViewModel.picSelectedArray.value?.let {
                getFileToPrivate(it)
            }

        }

    }

    private fun initRecyclerView(){

        picAdapter.run {
            isAnimationFirstOnly = false
            adapterAnimation = ScaleInAnimation()
            // Tapping a thumbnail removes that photo by position, and the observer then replaces
            // the adapter data.
            setOnItemClickListener { _, _, position->
                mViewModel.removePhoto(position)
            }
        }
        findViewById<RecyclerView>(R.id.rvProblemPhoto).run {
            adapter = picAdapter
            layoutManager = LinearLayoutManager(this@NewProblemReportActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
        }

        //抄送人
        personSelectedAdapter.run {
            isAnimationFirstOnly = false
            adapterAnimation = ScaleInAnimation()
            setOnItemClickListener { _, _, position ->
                mViewModel.removeCc(position)
            }
        }

        findViewById<RecyclerView>(R.id.rvCcSelected).run {
            adapter = personSelectedAdapter
            layoutManager = LinearLayoutManager(this@NewProblemReportActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
        }

        //问题类型
        problemTypesAdapter.run {
            isAnimationFirstOnly = false
            // Selection state is kept on each DictionaryItem, and getFileToPrivate later reads it
            // through isSelected.
            setOnItemClickListener { _, _, position ->
                mViewModel.setProblemTypeSelected(position)
            }
        }

        findViewById<RecyclerView>(R.id.rvProblemTypes).run {
            adapter = problemTypesAdapter
            layoutManager = LinearLayoutManager(this@NewProblemReportActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
        }
    }

    override fun initData() {
        val dataStr = intent.getStringExtra(EXAMINE_REPORT_DATA)
        val dto=Gson().fromJson(dataStr,ExamineTaskDone::class.java)
        // Any product type other than 2 has its quantity forced to 1 before the task reaches the
        // view model.
        if (dto.productType!=2){
            dto.quantity=1
        }
        mViewModel.setReportDto(dto)
        mViewModel.getProblemTypes_2()

    }

    override fun startObserve() {
        mViewModel.picSelectedArray.observe(this, Observer {
            picAdapter.run {
                replaceData(it)
            }

        })

        mViewModel.personSelectedArray.observe(this, Observer {
            personSelectedAdapter.run {
                replaceData(it)
            }


        })
        mViewModel.problemTypes.observe(this, Observer {
            problemTypesAdapter.run {
                replaceData(it)
            }
        })

        // Every emission re-checks showLoading, so any state without it hides the loading dialog.
        mViewModel.uiState.observe(this, Observer {
            it.showError?.let { strId->
                errorToast(strId)

            }
            it.showSuccess?.let { strId->
                successToast(strId)
            }
            if (it.showLoading){
                showLoadingDialog()
            }else{
                hideDialog()
            }
            if (it.taskComplete){
                finish()
            }
            // A non-null user list either opens the picker or refreshes the one already showing.
            it.ccPersonSelectList?.let { list->
                showCcSelectedDialog(list)
            }
        })
    }


    private fun showCcSelectedDialog(users:List<UserSampleInfoListItem>){
        // Search results from the picker come back through uiState, and reach this branch while
        // the dialog is still open.
        if (ccSelectDialog!=null && ccSelectDialog?.isShowing!!){
            userAdapter.replaceData(users)
        }else{
            val builder = AlertDialog.Builder(this)
            val layoutView = View.inflate(this, R.layout.dialog_person_select, null)
            val rvList=layoutView.findViewById<RecyclerView>(R.id.rv_select_list)

            rvList.layoutManager=LinearLayoutManager(this)
            userAdapter.replaceData(users)
            // Choosing a user adds them through the view model and closes the picker, so each pick
            // reopens it from the card.
            userAdapter.setOnItemClickListener{ _, _, position ->
                mViewModel.addCc(userAdapter.data[position])
                ccSelectDialog?.dismiss()
            }
            rvList.adapter=userAdapter
            val cdSearch=layoutView.findViewById<CardView>(R.id.cd_search)
            val etSearch=layoutView.findViewById<EditText>(R.id.et_search)
            cdSearch.setOnClickListener {
                val keyword = etSearch.text.toString()
                // The keyword search requests a new list, which returns through uiState into
                // showCcSelectedDialog.
                mViewModel.getUserList(keyword)
            }

            builder.setTitle("添加抄送人")
            builder.setView(layoutView)
            ccSelectDialog=builder.show()
        }
    }

    private fun initProblemType(data:List<DictionaryItem>){

    }

    private fun showTimePiker(){
        // The picker opens on today's date.
        val c=Calendar.getInstance()
        val dataPiker=DatePickerDialog(this,
            DatePickerDialog.OnDateSetListener{
                // DatePickerDialog and Calendar both number months from 0, so month is passed
                // through unchanged.
                _, year, month, dayOfMonth ->
                val setDate=Calendar.getInstance()
                setDate.set(Calendar.YEAR,year)
                setDate.set(Calendar.MONTH,month)
                setDate.set(Calendar.DAY_OF_MONTH,dayOfMonth)
                val date = setDate.timeInMillis
                // Dates are stored as text in yyyy-MM-dd form, and that text is what the deadline
                // check tests for emptiness.
                val dateFor=SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val dateView=dateFor.format(Date(date))
                mViewModel.dateSelected.set(dateView)
                mViewModel.reportDataChanged()

            },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH))
        dataPiker.show()

    }

    private fun selectPic(){
        // At most 9 photos, and the current selection is preselected, so the callback result
        // replaces the whole list rather than adding to it.
        EasyPhotos.createAlbum(this, true,   GlideEngine.getInstance())
            .setFileProviderAuthority(applicationInfo.packageName + ".pic.fileprovider")
            .setCount(9)
            .setSelectedPhotos(mViewModel.picSelectedArray.value ?:ArrayList())// 配置选中图片
            .start(object :SelectCallback(){
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    //保存选择数据
                    mViewModel.setPicSelectedArray(photos)

                }

            })

    }

    /**
     * Checks run in this order and stop at the first failure, showing only that message: problem
     * type, at least one photo, deadline, description, then the report data set in initData.
     */
    private fun getFileToPrivate(photos:ArrayList<Photo>){
        //验证数据
        //验证 报障类型
        val pType=ArrayList<String>()
        mViewModel.problemTypes.value?.forEach {
            if (it.isSelected){
                pType.add(it.value)
            }
        }
        if (pType.isEmpty()){
            mViewModel.emitUiState(false,false,"问题类型必选")
            return
        }
        //验证 图片
        mViewModel.picSelectedArray.value?.let {
            if (it.isEmpty()){
                mViewModel.emitUiState(false,false,"请至少选择一张图片")
                return
            }


        }

        //截止日期
        val deadLine=mViewModel.dateSelected.get()
        if (deadLine.isNullOrEmpty()){
            mViewModel.emitUiState(false,false,"请选择截至日期")
            return
        }

        //描述
        val describe=mViewModel.reportContent.get()
        if (describe.isNullOrEmpty()){
            mViewModel.emitUiState(false,false,"描述不能为空")
            return
        }

        mViewModel.reportContentDto?:let {
            mViewModel.emitUiState(false,false,"数据异常")
            return
        }

        // Emitted before the coroutine starts, so the UI state changes before any file work
        // begins.
        mViewModel.emitUiState(true,false)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val listFiles= arrayListOf<File>()
                photos.forEach {
                     // Each photo's content uri is copied into a file by FileUtil, and copies that
                     // do not exist afterwards are skipped.
                     val newFile=  FileUtil.copyFromUri(this@NewProblemReportActivity,it.uri,it.name)
                      if (newFile.exists()) {
                          listFiles.add(newFile)
                      }
                }

                // Luban returns files below the ignoreBy threshold of 20 KB untouched, so its
                // result can mix compressed cache files with the copies themselves.
                val compressFiles= Luban.with(this@NewProblemReportActivity)
                    .setTargetDir (FileUtil.getCachePath(this@NewProblemReportActivity))
                    .ignoreBy(20)
                    .load(listFiles)
                    .get()
                //删除原文件
                listFiles.forEach {
                    // Only copies that Luban replaced are deleted: a 15 KB copy comes back as the
                    // same File and is kept for upload, while a 2 MB copy is removed once its
                    // compressed version exists in the cache directory.
                    if (it.exists() && it !in compressFiles){
                        it.delete()
                    }
                }


                mViewModel.upLoadFiles(compressFiles)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    mViewModel.emitUiState(false,false,"图片处理失败")
                }
            }

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    private fun showLoadingDialog(){
        if (loadingDialog==null){
            val builder = AlertDialog.Builder(this)
            val layoutView = View.inflate(this, R.layout.dialog_loading, null)
            builder.setView(layoutView)
            // Not cancelable, so back or an outside touch cannot close it while work is in
            // progress; only a state without loading closes it.
            builder.setCancelable(false)
                    .create()
            loadingDialog=builder.show()

        }else{
            // The dialog is built once and then reshown.
            loadingDialog?.show()
        }
    }
    private fun hideDialog(){
        loadingDialog?.dismiss()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the pop animations set through the Navigation component
        // apply to this exit, including the finish triggered by taskComplete.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this);
    }
}
