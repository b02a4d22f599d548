/*
 * Shows a paged list of cargo records awaiting weight check and opens the stock-out screen for the
 * one the user taps. Pull-to-refresh asks the view model for page 1 and load-more asks for the
 * next page. Results come back through uiState: page 1 replaces the list, and any later page is
 * appended. The view model belongs to the activity, so the id stored on tap is visible to the
 * stock-out destination. Destroying this fragment while the current destination is home clears
 * that shared store.
 */
package com.raltedor.mes.ui.bridge.stock

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BridgeWeightCheckListAdapter
import com.raltedor.mes.animator.SiteDownAnimation
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 出货过磅复核清单
 */
class BridgeWeightCheckListFragment : BaseVMFragment<BridgeStockViewModel>(false) {

    override fun getLayoutResId(): Int = R.layout.fragment_bridge_weight_check_list

    private val weightCheckAdapter: BridgeWeightCheckListAdapter by lazy { BridgeWeightCheckListAdapter() }

    /**
     * The view model is scoped to the activity so other fragments in the flow see the same state;
     * the !! throws if the fragment is not attached.
     */
    override fun initVM(): BridgeStockViewModel = activity?.getViewModel<BridgeStockViewModel>()!!

    override fun initView() {

        // A refresh passes isRefresh = true so the view model starts again from the first page.
        requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).setOnRefreshListener {
            mViewModel.getCargoTodoList(isRefresh = true)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).setOnLoadMoreListener {
            mViewModel.getCargoTodoList()
        }
        weightCheckAdapter.apply {
            animationEnable = true
            adapterAnimation = SiteDownAnimation()
            // The position check skips clicks whose index is beyond the current data, for example
            // after a refresh has shrunk the list.
            setOnItemClickListener { _, _, position ->
                if (data.size > position) {
                    mViewModel.setCheckWeight(data[position].id)
                    findNavController().navigate(R.id.nav_bridge_stock_out)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvWeightCheckList).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = weightCheckAdapter
        }
        weightCheckAdapter.setEmptyView(R.layout.layout_empty_view)

    }

    override fun initData() {
        // Resets the stored check id to -1 before loading, so an id left from an earlier visit is
        // not carried over.
        mViewModel.setCheckWeight(-1)
        // autoRefresh triggers the refresh listener from initView, so initView must already have
        // run.
        requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).autoRefresh()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) {
            it.cargoRecords?.run {
                // Page 1 is the answer to a refresh; a pageNum of 2 or more is appended instead.
                if (pageNum == 1) {
                    weightCheckAdapter.replaceData(content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishRefresh()
                    // An empty first page shows a toast in addition to the adapter's empty view.
                    if (content.isEmpty()) {
                        activity?.infoToast("暂无待过磅复核的清单")
                    }
                } else {
                    weightCheckAdapter.addData(content)
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishLoadMore()
                    }
                }
                // Load-more is enabled only while another page exists.
                requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).setEnableLoadMore(hasNextPage)
            }
            // On error, the handler stops whichever indicator is running, and
            // finishLoadMore(false) marks the load as failed.
            it.showError?.let { msg ->
                activity?.errorToast(msg)
                if (requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishRefresh()
                }
                if (requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).isLoading) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishLoadMore(false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Leaving back to home drops the view models shared through the activity
        if (findNavController().currentDestination?.id == R.id.nav_home)
            activity?.viewModelStore?.clear()
        super.onDestroy()
    }

}
