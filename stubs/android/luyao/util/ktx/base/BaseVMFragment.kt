// Stand-in for luyao.util.ktx's BaseVMFragment (not served by any registry), written from the
// app's calls: 52 fragments pass (), (false), (false, true) or one named flag. The view is
// inflated through data binding unless useDataBinding is false; once it exists, initVM, initView,
// initData and startObserve run. A fragment that turned data binding off but still reads mBinding
// (ProductTasksListFragment) gets its view bound on first use. The other flags are kept for the
// subclasses; nothing in the app reads them.
package luyao.util.ktx.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseVMFragment<VM : BaseViewModel>(
    val useDataBinding: Boolean = true,
    val hasStatusBar: Boolean = false,
    val initBack: Boolean = false,
    val needCheckAppVersion: Boolean = false
) : Fragment() {

    lateinit var mViewModel: VM

    private var binding: ViewDataBinding? = null

    val mBinding: ViewDataBinding
        get() = binding ?: DataBindingUtil.bind<ViewDataBinding>(requireView())!!.also { binding = it }

    abstract fun initVM(): VM

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun startObserve() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = null
        if (!useDataBinding) return inflater.inflate(getLayoutResId(), container, false)
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutResId(), container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = initVM()
        initView()
        initData()
        startObserve()
    }
}
