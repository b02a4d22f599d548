/*
 * Lets the user change their password through a screen bound to UpdatePasswordViewModel and driven
 * by its uiState LiveData. initView wires the binding, toolbar and keyboard, and startObserve
 * turns each non-null uiState field into a toast, a field error or a change to the send-code
 * countdown button. A success message closes the activity.
 */
package com.raltedor.mes.ui.user

import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.raltedor.mes.R
import com.raltedor.mes.databinding.ActivityUpdatePasswordBinding
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.raltedor.mes.view.CountDownButton

import luyao.util.ktx.base.BaseVMActivity
import luyao.util.ktx.ext.showKeyboard

import org.koin.androidx.viewmodel.ext.android.getViewModel

class UpdatePasswordActivity : BaseVMActivity<UpdatePasswordViewModel>() {

    override fun getLayoutResId() = R.layout.activity_update_password

    override fun initVM() = getViewModel<UpdatePasswordViewModel>()

    override fun initView() {
        mBinding.run {
            // Lets the binding's LiveData expressions update the views.
            lifecycleOwner = this@UpdatePasswordActivity
            (this as ActivityUpdatePasswordBinding).viewModel = mViewModel
        }
        findViewById<Toolbar>(R.id.toolbar).title = "修改密码"
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Shows the up arrow, whose clicks arrive as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        showKeyboard(findViewById<EditText>(R.id.etPhoneNumber))//弹出键盘
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like back; other items get the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun startObserve() {
        // One emission may carry several fields; each is handled independently, in this order.
        mViewModel.uiState.observe(this, Observer {
            it.showSuccess?.let { success ->
                successToast(success)
                // finish does not stop this lambda, so the remaining fields of the same state are
                // still processed.
                finish()
            }

            it.showSendCodeSuccess?.let {
                successToast(it)
                // The countdown starts only once the code is reported sent; a send error cancels
                // it through removeCountDown.
                findViewById<CountDownButton>(R.id.btSendCode).start()
            }
            it.showSendCodeError?.let {
                errorToast(it)
                findViewById<CountDownButton>(R.id.btSendCode).removeCountDown()
            }
            // Field errors appear on the EditText itself rather than as toasts.
            it.showPasswordError?.let { passwordError ->
                findViewById<EditText>(R.id.etPasswordNew).error = passwordError
            }
            it.showPhoneError?.let { phoneError ->
                findViewById<EditText>(R.id.etPhoneNumber).error = phoneError
            }
            it.showError?.let { error ->
                errorToast(error)
            }
        })
    }

    /**
     * Nothing to load here; all data arrives through uiState.
     */
    override fun initData() {
    }

}
