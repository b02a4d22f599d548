// Stand-in for luyao.util.ktx's BaseVMActivity (not served by any registry), written from the
// app's calls: the layout is set through data binding unless the subclass passes false, then
// initVM, initView, initData and startObserve run. Kotlin callers read mViewModel / mBinding as
// properties (five activities) or call getMViewModel() / getMBinding() (ServerSettingActivity),
// so both forms are declared.
package luyao.util.ktx.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVMActivity<VM : BaseViewModel>(private val useDataBinding: Boolean = true) : AppCompatActivity() {

    private var viewModel: VM? = null
    private var binding: ViewDataBinding? = null

    val mViewModel: VM
        @JvmName("viewModel") get() = viewModel ?: throw IllegalStateException("initVM() has not run yet")

    /** Set when the activity was created with data binding. */
    val mBinding: ViewDataBinding
        @JvmName("binding") get() = binding ?: throw IllegalStateException("this activity does not use data binding")

    fun getMViewModel(): VM = mViewModel

    fun getMBinding(): ViewDataBinding = mBinding

    abstract fun initVM(): VM

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun startObserve() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useDataBinding) {
            binding = DataBindingUtil.setContentView(this, getLayoutResId())
        } else {
            setContentView(getLayoutResId())
        }
        viewModel = initVM()
        initView()
        initData()
        startObserve()
    }
}
