/*
 * Settings screen that binds SettingViewModel to the layout and wires contact actions, the
 * auto-update and auto-login switches, logout, the user agreement page, an update check and three
 * function-model checkboxes. The view model's uiState drives the switches and checkboxes, while
 * user changes flow back through the save and set calls. The checkboxes form an integer mask:
 * notifyModelSelect encodes their states into it and initBoxStatus decodes it back. The update
 * check runs through PgyUpdateManager, and its listener callbacks open and close the single
 * loadingDialog this fragment keeps.
 */
package com.raltedor.mes.ui.setting

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat

import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentSettingBinding
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.ui.login.LoginActivity
import com.raltedor.mes.ui.web.WebActivity
import com.raltedor.mes.utils.AppVersionUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast
import com.pgyersdk.update.PgyUpdateManager
import com.pgyersdk.update.UpdateManagerListener
import com.pgyersdk.update.javabean.AppBean

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 *  配置
 */
class SettingFragment : BaseVMFragment<SettingViewModel>() {

    /**
     * Null until the first update check, then built once and reused on every later check.
     */
    private var loadingDialog: Dialog? = null

    override fun getLayoutResId(): Int = R.layout.fragment_setting

    override fun initVM(): SettingViewModel = getViewModel()

    override fun initView() {
        // Setting the lifecycle owner lets LiveData expressions in the bound layout update while
        // this fragment is active.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentSettingBinding).viewModel = mViewModel

        // 联系我们
        requireView().findViewById<LinearLayout>(R.id.llConnectActionPhone).setOnClickListener {
            val intent = Intent(
                "android.intent.action.DIAL", Uri.parse("tel:5550100")
            )
            // Starts the dialer as a new task rather than inside this activity's task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent)
        }
        requireView().findViewById<LinearLayout>(R.id.llConnectActionMail).setOnClickListener {
            // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme, with the
            // subject and body prefilled.
            val data = Intent(Intent.ACTION_SENDTO)
            data.data = Uri.parse("mailto:support@mail.example")
            data.putExtra(Intent.EXTRA_SUBJECT, "技术服务")
            data.putExtra(Intent.EXTRA_TEXT, "请在下方具体描述您的问题或建议")
            startActivity(data)
        }

        // 是否自动检查版本更新
        requireView().findViewById<SwitchCompat>(R.id.swAutoUpdate).setOnCheckedChangeListener { _, checked ->
            mViewModel.saveIsAutoUpdate(checked)
        }
        // 是否自动登录
        requireView().findViewById<SwitchCompat>(R.id.swAutoLogin).setOnCheckedChangeListener { _, checked ->
            mViewModel.saveIsAutoLogin(checked)
        }
        // 退出登录
        requireView().findViewById<Button>(R.id.btLoginOut).setOnClickListener {
            // Saved login data is cleared before LoginActivity opens, and finishing the host
            // activity keeps Back from returning here; with no attached activity only the clear
            // runs.
            mViewModel.clearLoginInfo()
            activity?.let { startActivity(Intent(it, LoginActivity::class.java)) }
            activity?.finish()
        }
        // 检查更新
        requireView().findViewById<LinearLayout>(R.id.llCheckUpdate).setOnClickListener {
            checkUpdate()
        }

        // 用户协议
        requireView().findViewById<LinearLayout>(R.id.llUserAgreement).setOnClickListener {
            activity?.let { startActivity(Intent(it, WebActivity::class.java)) }
        }

        // 配置操作界面
        requireView().findViewById<CheckBox>(R.id.cbBuilding).apply {
            // The label comes from the enum, so the text always matches the value this box
            // contributes to the mask.
            text = FunctionModelEnum.BUILDING.label
            setOnCheckedChangeListener { _, _ ->
                notifyModelSelect()
            }
        }
        requireView().findViewById<CheckBox>(R.id.cbBridge).apply {
            text = FunctionModelEnum.BRIDGE.label
            setOnCheckedChangeListener { _, _ ->
                notifyModelSelect()
            }
        }
        requireView().findViewById<CheckBox>(R.id.cbMaterial).apply {
            text = FunctionModelEnum.MATERIAL.label
            setOnCheckedChangeListener { _, _ ->
                notifyModelSelect()
            }
        }
    }

    override fun initData() {
        val versionName = AppVersionUtil.getVersionName(activity)
        mViewModel.setVersion(versionName)
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            // Setting isChecked here fires the switch listeners above when the state changes, so
            // the view model's save methods run again with the value it just emitted.
            requireView().findViewById<SwitchCompat>(R.id.swAutoUpdate).isChecked = it.isAutoUp
            requireView().findViewById<SwitchCompat>(R.id.swAutoLogin).isChecked = it.isAutoLo

            // A null model leaves the checkboxes unchanged; otherwise updating each box fires its
            // listener, which re-sends the mask through notifyModelSelect.
            it.model.takeIf { it != null }?.apply {
                initBoxStatus(this)
            }
        }
    }

    private fun initBoxStatus(value: Int) {
        requireView().findViewById<CheckBox>(R.id.cbBridge).apply {
            // A box is checked only when all of its enum bits are set in the mask, e.g. if
            // BRIDGE.value were 2 and value 6, then 6 and 2 gives 2 and the box is checked.
            isChecked = (FunctionModelEnum.BRIDGE.value and value) == FunctionModelEnum.BRIDGE.value
        }
        requireView().findViewById<CheckBox>(R.id.cbBuilding).apply {
            isChecked = (FunctionModelEnum.BUILDING.value and value) == FunctionModelEnum.BUILDING.value
        }
        requireView().findViewById<CheckBox>(R.id.cbMaterial).apply {
            isChecked = (FunctionModelEnum.MATERIAL.value and value) == FunctionModelEnum.MATERIAL.value
        }
    }

    private fun notifyModelSelect() {
        val i1 = if (requireView().findViewById<CheckBox>(R.id.cbBridge).isChecked) FunctionModelEnum.BRIDGE.value else 0
        val i2 = if (requireView().findViewById<CheckBox>(R.id.cbBuilding).isChecked) FunctionModelEnum.BUILDING.value else 0
        val i3 = if (requireView().findViewById<CheckBox>(R.id.cbMaterial).isChecked) FunctionModelEnum.MATERIAL.value else 0
        // Adding the values matches the bitwise decoding in initBoxStatus only while the three
        // enum values share no bits, e.g. 2 + 4 gives 6.
        mViewModel.setModelSelect(i1 + i2 + i3)
    }

    /**
     * 检查更新
     */
    private fun checkUpdate() {
        // The dialog opens before register starts the check, and each of the three callbacks below
        // closes it.
        showLoadingDialog(true)
        PgyUpdateManager.Builder()
            .setForced(false)
            .setUserCanRetry(true)
            .setDeleteHistroyApk(true)
            .setUpdateManagerListener(object : UpdateManagerListener {
                override fun onNoUpdateAvailable() {
                    showLoadingDialog(false)
                    activity?.infoToast("无可用更新")
                }

                override fun onUpdateAvailable(appBean: AppBean) {
                    showLoadingDialog(false)
                    showInstallDialog(appBean)
                }

                override fun checkUpdateFailed(e: Exception) {
                    // Handler() binds to the Looper of the thread running this callback, so the
                    // dismiss and toast run as a later message on that thread.
                    Handler().post {
                        showLoadingDialog(false)
                        activity?.errorToast("更新检测失败")
                    }
                }
            }).register()
    }

    /**
     * 弹出更新提供框
     */
    fun showInstallDialog(appBean: AppBean) {
        val builder = AlertDialog.Builder(requireContext())
        // The user must choose a button to close the prompt.
        builder.setCancelable(false)
        builder.setTitle("有新版本 ${appBean.versionName}")
        builder.setMessage(String.format("更新内容：%s", appBean.releaseNote))
        builder.setPositiveButton(
            "确定"
        ) { dialog, which ->
            dialog.dismiss()
            // PgyUpdateManager downloads the APK from the URL the update check returned.
            PgyUpdateManager.downLoadApk(appBean.downloadURL)
        }
        builder.setNegativeButton(
            "取消"
        ) { dialog, which -> dialog.dismiss() }
        builder.setCancelable(false).create()
        builder.show()
    }

    /**
     * 更新对话框
     */
    fun showLoadingDialog(isShow: Boolean) {
        // A false argument only dismisses an existing dialog and never creates one.
        if (isShow) {
            if (loadingDialog == null) {
                val builder = AlertDialog.Builder(requireContext())
                val view: View = View.inflate(requireContext(), R.layout.dialog_loading, null)
                val messageText = view.findViewById<TextView>(R.id.tv_msg)
                messageText.text = "检测更新中"
                builder.setView(view)
                builder.setCancelable(true) // 用户可以点击后退键关闭Dialog
                    .create()
                // show() returns the dialog it created, and that instance is stored so later
                // checks can re-show it with the same message.
                loadingDialog = builder.show()
            } else {
                loadingDialog?.show()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }
}
