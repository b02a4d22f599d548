/*
 * Login screen that binds a LoginViewModel to the layout and turns its uiState into spinner, error
 * and success visuals, then opens the main screen after a circular reveal. On each resume it reads
 * the saved company JSON, points the Retrofit global domain at that company's URL and loads its
 * logo. It then either loads user data directly or first runs an update check. Without a parseable
 * company it blocks with a dialog that leads to server settings. The update check shares a
 * progress guard with uiState and a six-second timer that loads user data if no update callback
 * has arrived.
 */
package com.raltedor.mes.ui.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.raltedor.mes.MainActivity
import com.raltedor.mes.R
import com.raltedor.mes.databinding.ActivityLoginBinding
import com.raltedor.mes.model.dto.response.CompanyResult
import com.raltedor.mes.ui.serverSetting.ServerSettingActivity
import com.raltedor.mes.ui.user.UpdatePasswordActivity
import com.raltedor.mes.ui.web.WebActivity
import com.raltedor.mes.utils.Preference
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast
import com.pgyersdk.update.PgyUpdateManager
import com.pgyersdk.update.UpdateManagerListener
import com.pgyersdk.update.javabean.AppBean
import kotlinx.android.synthetic.main.activity_login.*
import luyao.util.ktx.base.BaseVMActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BaseVMActivity<LoginViewModel>() {
    /**
     * Holds the selected company as a JSON string under this preference key; onResume parses it
     * each time the screen returns, so a choice made in ServerSettingActivity takes effect when
     * the user comes back.
     */
    private var company: String by Preference("company_serverV2", "")
    /**
     * When true, onResume runs an update check as part of loading user data; it defaults to true.
     */
    private val autoUpdate: Boolean by Preference("is_auto_update", true)

    override fun initVM() = getViewModel<LoginViewModel>()
    override fun initData() {
    }

    override fun getLayoutResId(): Int = R.layout.activity_login


    override fun initView() {
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh the views.
        mBinding.lifecycleOwner = this
        (mBinding as ActivityLoginBinding).viewModel = mViewModel

        // The keyboard's Done action submits the login and hides the soft keyboard; returning true
        // marks the action handled, and false leaves other actions to their default behavior.
        etPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewModel.login()

                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(loginRootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                true
            } else {
                false
            }
        }

        tvForgetPassword.setOnClickListener {
            startActivity(Intent(this, UpdatePasswordActivity::class.java))
        }

        tvSelectCompany.setOnClickListener {
            startActivity(Intent(this, ServerSettingActivity::class.java))
        }

        tvCheckUpdate.setOnClickListener {
            checkUpdate(false)
        }

        tvUserAgreement.setOnClickListener {
            startActivity(Intent(this, WebActivity::class.java))
        }

        // The checkbox starts from the ViewModel's stored privacy consent and writes every change
        // back, so the two stay in step.
        cbUserAgreement.isChecked = mViewModel.isAgreePrivacy
        cbUserAgreement.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isAgreePrivacy = isChecked
        }

    }

    override fun startObserve() {
        // Any non-null registered user value starts a login right away.
        mViewModel.mRegisterUser.observe(this, Observer {
            if (it != null) mViewModel.login()
        })
        // Each state is applied in order: the progress flag swaps spinner and button text, a
        // success value starts the reveal that leads to MainActivity, and an error stops the
        // spinner and either toasts the message or, for the privacy-agreement marker string, opens
        // the consent dialog.
        mViewModel.uiState.observe(this, Observer {
            if (it.showProgress) {
                showProgress()
            } else {
                stopProgress()
            }
            if (it.showSuccess != null) {
                successProgress()
            }
            if (it.showError != null) {
                stopProgress()
                if (it.showError != "隐私协议") {
                    errorToast(it.showError)
                } else {
                    showUserPrivacyDialog()
                }


            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Parsing is wrapped so malformed JSON is treated the same as no company and leads to the
        // server dialog.
        var company: CompanyResult?
        try {
            company = Gson().fromJson<CompanyResult>(this.company, CompanyResult::class.java)

        } catch (ex: Exception) {
            company = null
        }

        if (company != null) {
            // Routes Retrofit requests through the URL manager to the company's server before any
            // user data is loaded.
            RetrofitUrlManager.getInstance().setGlobalDomain(company.companyUrl)
            // Logo values starting with http load remotely; anything else is treated as a mipmap
            // resource name.
            if (company.logoUrl.startsWith("http")) {
                Glide.with(this).load(company.logoUrl).centerInside().into(ivLogin)
            } else {
                Glide.with(this).load(getResourceId(company.logoUrl)).centerInside().into(ivLogin)
            }
            // With auto-update on, initUserData(false) runs first, and checkUpdate loads data
            // again once the check answers or times out; otherwise data loads with its default
            // arguments.
            if (autoUpdate) {
                mViewModel.initUserData(false)
                checkUpdate()
            } else {
                mViewModel.initUserData()
            }
        } else {
            showSelectServerDialog()
        }
    }

    private fun showSelectServerDialog() {
        val builder = AlertDialog.Builder(this)
        // Not cancelable, so the user can leave only through the settings button.
        builder.setCancelable(false)
        builder.setTitle("请先选择服务器")
        builder.setMessage("检测到当前还未设置服务器，这可能是您的第一次登陆，请先前往选择自己的公司")
        builder.setPositiveButton("前往设置") { dialog, which ->
            dialog.dismiss()
            startActivity(Intent(this, ServerSettingActivity::class.java))
        }
        builder.setCancelable(false).create()
        builder.show()
    }

    private fun showUserPrivacyDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
        builder.setCancelable(true)
        builder.setMessage("登陆前需查看并同意用户隐私协议")
        builder.setPositiveButton("前往查看") { dialog, which ->
            dialog.dismiss()
            // Choosing to read the agreement also counts as consent: the flag is set and the
            // checkbox synced before WebActivity opens.
            mViewModel.isAgreePrivacy = true
            cbUserAgreement.isChecked = mViewModel.isAgreePrivacy
            startActivity(Intent(this, WebActivity::class.java))
        }
        builder.setCancelable(false).create()
        builder.show()
    }

    /**
     * A null name falls back to the default login icon; a name with no matching mipmap makes
     * getIdentifier return 0.
     */
    private fun getResourceId(imageName: String?): Int {
        return if (imageName == null) {
            R.mipmap.icon_login
        } else resources.getIdentifier(imageName, "mipmap", baseContext.packageName)
    }

    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
        tvLogin.visibility = View.INVISIBLE
    }

    private fun successProgress() {
        startAnimate()
    }

    private fun stopProgress() {
        progressBar.visibility = View.INVISIBLE
        tvLogin.visibility = View.VISIBLE
    }

    private fun startAnimate() {
        val location = IntArray(2)
        progressBar.getLocationOnScreen(location)
        val centerX = location[0]
        val centerY = location[1]

        val view = colorView
        val circleView = progressBar
        // The reveal is centered on the progress bar: a bar at screen position (100, 800) that is
        // 80 px wide and tall gives center (140, 840), growing from radius 40 to the root view's
        // height.
        val radius = circleView.width / 2f
        val screenHeight = loginRootView.height
        val anim = ViewAnimationUtils.createCircularReveal(
            view,
            centerX + circleView.measuredWidth / 2,
            centerY + circleView.measuredHeight / 2,
            radius,
            screenHeight.toFloat()
        )
        anim.duration = 600
        anim.interpolator = AccelerateInterpolator()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                colorView.visibility = View.VISIBLE
            }

            // MainActivity opens, and this screen finishes, only after the reveal completes; a
            // fade replaces the default transition.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })
        anim.start()
    }

    private fun checkUpdate(isAuto: Boolean = true) {
        val value = mViewModel.uiState.value
        // Returns early while uiState shows progress, so a login in flight or a running check
        // blocks a second check and a second timer.
        if (value != null && value.showProgress) return

        // Each update callback sets this flag; the timer reads it to decide whether the check has
        // already answered.
        var isCheckUpdateFinished = false
        val handler = Handler()
        // falls back to loading user data if the update check takes too long
        val runnable = Runnable {
            if (!isCheckUpdateFinished) {
                mViewModel.initUserData()
            }
        }
        // If no callback arrives within 6000 ms, user data loads with default arguments; each
        // callback removes this runnable, so it runs at most once per check.
        handler.postDelayed(runnable, 6000)

        mViewModel.emitUiState(true, null, null, false)
        PgyUpdateManager.Builder()
            .setForced(false)            //设置是否强制提示更新,非自定义回调更新接口此方法有用
            .setUserCanRetry(true)         //失败后是否提示重新下载，非自定义下载 apk 回调此方法有用
            .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
            .setUpdateManagerListener(object : UpdateManagerListener {
                override fun onNoUpdateAvailable() {
                    //没有更新是回调此方法
                    isCheckUpdateFinished = true
                    handler.removeCallbacks(runnable)
                    mViewModel.emitUiState(false)
                    // An automatic check goes on to load user data, while a manual check from
                    // tvCheckUpdate refreshes the login form state and reports that nothing is
                    // new.
                    if (isAuto) {
                        mViewModel.initUserData(isUseSavedData = false)
                    } else {
                        mViewModel.loginDataChanged()
                        infoToast("无可用更新")
                    }
                }

                override fun onUpdateAvailable(appBean: AppBean) {
                    //有更新回调此方法
                    isCheckUpdateFinished = true
                    handler.removeCallbacks(runnable)
                    // Progress is cleared before the install dialog appears; user data is not
                    // loaded on this path.
                    mViewModel.emitUiState(false, null, null, false)
                    showInstallDialog(appBean)
                }

                override fun checkUpdateFailed(e: Exception) {
                    //更新检测失败回调
                    isCheckUpdateFinished = true
                    handler.removeCallbacks(runnable)
                    // The follow-up is posted through the handler, so it runs on the looper of the
                    // thread that called checkUpdate. It then toasts and repeats the same auto
                    // versus manual split as the no-update case.
                    handler.post {
                        errorToast("获取更新信息失败")
                        mViewModel.emitUiState(false)
                        if (isAuto) {
                            mViewModel.initUserData(isUseSavedData = false)
                        } else {
                            mViewModel.loginDataChanged()
                        }
                    }
                }
            })   //设置版本更新更新回调接口
            .register()
    }

    internal fun showInstallDialog(appBean: AppBean) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("有新版本 " + appBean.versionName)
        val message = String.format("更新内容：%s", appBean.releaseNote)
        builder.setMessage(message)
        builder.setPositiveButton("确定") { dialog, which ->
            dialog.dismiss()
            // Confirming starts the APK download from the bean's URL; cancel only closes the
            // dialog and leaves the login screen as it is.
            PgyUpdateManager.downLoadApk(appBean.downloadURL)
        }
        builder.setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
        builder.setCancelable(false).create()
        builder.show()
    }
}
