/*
 * Shows a paged list of cargo records, backed by a StockViewModel taken from the activity so that
 * it outlives this fragment. Pull-to-refresh and load-more ask the view model for pages, and its
 * uiState LiveData sends them back. The observer either replaces or appends the adapter's data and
 * ends the matching refresh or load animation. Tapping a row stores that row's id in the view
 * model and then navigates to the stock-out screen.
 */
package com.raltedor.mes.ui.stock

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R
import com.raltedor.mes.adapter.WeightCheckListAdapter
import com.raltedor.mes.animator.SiteDownAnimation
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @description 过榜复核出库清单
 */
class WeightCheckListFragment : BaseVMFragment<StockViewModel>(false) {

    private val weightCheckAdapter: WeightCheckListAdapter by lazy {
        WeightCheckListAdapter()
    }

    override fun getLayoutResId() = R.layout.fragment_weight_check_list

    /**
     * The !! throws if the fragment is not attached to an activity. Because the view model belongs
     * to the activity, it lives on until onDestroy clears the activity's store.
     */
    override fun initVM(): StockViewModel = activity?.getViewModel<StockViewModel>()!!

    override fun initView() {
        // Refresh passes true to getCargoTodoList, while load-more uses the default argument.
        // Results come back only through uiState, not from these calls.
        requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck)
                .setOnRefreshListener { mViewModel.getCargoTodoList(true) }
                .setOnLoadMoreListener { mViewModel.getCargoTodoList() }
        weightCheckAdapter.apply {
            animationEnable = true
            adapterAnimation = SiteDownAnimation()
            setOnItemClickListener { _, _, position ->
                if (data.size > position) {
                    data[position].let {
                        mViewModel.setCheckWeight(it.id)
                    }
                    findNavController().navigate(R.id.nav_stock_out)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvWeightCheckList).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = weightCheckAdapter
        }
        weightCheckAdapter.setEmptyView(R.layout.layout_empty_view)
    }

    override fun initData() {
        // -1 replaces any id that an earlier row tap stored, before autoRefresh starts the first
        // page load.
        mViewModel.setCheckWeight(-1)
        requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).autoRefresh()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner, Observer {
            it.cargoRecords?.let { cargoRecords ->
                if (cargoRecords.pageNum == 1) {
                    weightCheckAdapter.replaceData(cargoRecords.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishRefresh()
                    if (cargoRecords.content.isEmpty()) activity?.infoToast("暂无待过磅复核的清单")
                } else {
                    weightCheckAdapter.addData(cargoRecords.content)
                    // Load-more is only finished when one is in progress, so a page that arrives
                    // without a pending load leaves the layout alone.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).isLoading)
                        requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishLoadMore()
                }
                // Load-more is switched off once the last page arrives, and back on when more pages
                // exist.
                requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).setEnableLoadMore(cargoRecords.hasNextPage)
            }
            it.showError?.let { msg ->
                activity?.errorToast(msg)
                // On error, a pending refresh or load-more is ended so the spinner does not hang.
                if (requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).isRefreshing)
                    requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishRefresh()
                if (requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).isLoading)
                    requireView().findViewById<SmartRefreshLayout>(R.id.rlWeightCheck).finishLoadMore(false)
            }
        })
    }

    override fun onDestroy() {
        // The activity's view models are cleared only when home is the current destination.
        // Navigating on to stock-out keeps the shared state.
        if (findNavController().currentDestination?.id == R.id.nav_home)
            this@WeightCheckListFragment.activity?.viewModelStore?.clear()
        super.onDestroy()
    }

}
