/*
 * Shows the user held in MesApplication.CURRENT_USER as a vertical list of key/value rows plus a
 * horizontal list of role names. Rows come from UserInformationViewModel, which builds them in
 * initInfoList and publishes them on userInfoList; role names go straight into rolesAdapter. Both
 * adapters are created lazily on first use.
 */
package com.raltedor.mes.ui.user

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.raltedor.mes.BR
import com.raltedor.mes.MesApplication
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentUserInformationBinding
import com.raltedor.mes.model.bean.BaseKeyValueStringItem

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserInformationFragment : BaseVMFragment<UserInformationViewModel>() {

    override fun getLayoutResId() = R.layout.fragment_user_information

    /**
     * Binds each BaseKeyValueStringItem to item_base_string through the BR.data variable.
     */
    private val itemAdapter by lazy { BaseBindAdapter<BaseKeyValueStringItem>(R.layout.item_base_string, BR.data) }

    override fun initVM() = getViewModel<UserInformationViewModel>()

    private val rolesAdapter by lazy {
        // Each role name string is bound through BR.item.
        BaseBindAdapter<String>(R.layout.item_role, BR.item)
    }

    override fun initView() {
        mBinding.run {
            lifecycleOwner = this@UserInformationFragment
            (this as FragmentUserInformationBinding).viewModel = mViewModel
        }

        itemAdapter.run {
            // The slide animation plays only the first time each row appears.
            isAnimationFirstOnly = true
            adapterAnimation = SlideInBottomAnimation()
        }
        // requireView throws if the fragment's view does not exist yet.
        val rvUserInfo = requireView().findViewById<RecyclerView>(R.id.rvUserInfo)
        rvUserInfo.layoutManager = LinearLayoutManager(activity)
        rvUserInfo.adapter = itemAdapter

        rolesAdapter.run {
            // Roles animate again each time they scroll back into view.
            isAnimationFirstOnly = false
            adapterAnimation = ScaleInAnimation()
        }
        requireView().findViewById<RecyclerView>(R.id.rvRoles).run {
            adapter = rolesAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun initData() {
        MesApplication.CURRENT_USER.let {
            // The resulting rows reach itemAdapter only through the userInfoList observer in
            // startObserve.
            mViewModel.initInfoList(it)
            // Roles bypass the view model; a null roleNames leaves the roles list empty.
            it.roleNames?.let { names -> rolesAdapter.replaceData(names) }
        }
    }

    override fun startObserve() {
        mViewModel.userInfoList.observe(this, Observer {
            // replaceData swaps the whole list on each emission, so rows never accumulate.
            itemAdapter.replaceData(it)
        })
    }

}
