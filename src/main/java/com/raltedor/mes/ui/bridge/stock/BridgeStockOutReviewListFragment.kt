/*
 * Shows a paged list of cargo records in WEIGHT_CHECK status, with pull-to-refresh and load-more,
 * in a view model shared with the review screen. Tapping a row stores its id in the view model and
 * then opens the review screen. Pages come back through uiState: page 1 replaces the list, and
 * later pages are appended. hasNextPage turns load-more on or off. Leaving to the home destination
 * clears the activity's view models.
 */
package com.raltedor.mes.ui.bridge.stock

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BridgeStockOutReviewListAdapter
import com.raltedor.mes.animator.SiteDownAnimation
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.model.type.StockOutStatusEnum
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast
import kotlinx.android.synthetic.main.fragment_bridge_stock_out_review_list.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BridgeStockOutReviewListFragment : BaseVMFragment<BridgeStockViewModel>(false) {

    private val stockOutReviewListAdapter by lazy { BridgeStockOutReviewListAdapter() }

    override fun initVM(): BridgeStockViewModel =
        activity?.getViewModel<BridgeStockViewModel>()!!

    override fun initView() {
        rlStockOutReview.setOnRefreshListener {
            // Refresh and load-more ask for the same status and differ only in the boolean.
            // Results come back through the uiState observer, not through this callback.
            mViewModel.getCargoTodoList(true, StockOutStatusEnum.WEIGHT_CHECK.status)
        }
        rlStockOutReview.setOnLoadMoreListener {
            mViewModel.getCargoTodoList(false, StockOutStatusEnum.WEIGHT_CHECK.status)
        }
        stockOutReviewListAdapter.apply {
            animationEnable = true
            adapterAnimation = SiteDownAnimation()
            // The size check skips taps past the current data, for example position 5 when 5 items
            // are loaded.
            setOnItemClickListener { _, _, position ->
                if (data.size > position) {
                    (data[position] as BridgeCargoListsItem).apply {
                        // The id is stored before navigating so that the review screen, which
                        // shares this view model, can read it.
                        mViewModel.setCheckWeight(id)
                        findNavController().navigate(R.id.nav_bridge_stock_out_review)
                    }
                }
            }
        }
        rvStockOutReview.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = stockOutReviewListAdapter
        }
        stockOutReviewListAdapter.setEmptyView(R.layout.layout_empty_view)
    }

    override fun initData() {
        // Resets the selection to -1 on entry so that no id remains from an earlier review, then
        // starts the first load through the refresh listener.
        mViewModel.setCheckWeight(-1L)
        rlStockOutReview.autoRefresh()
    }

    override fun getLayoutResId() = R.layout.fragment_bridge_stock_out_review_list

    override fun startObserve() {
        mViewModel.apply {
            // viewLifecycleOwner removes the observer with the view, so a rebuilt view does not
            // add a second observer.
            uiState.observe(viewLifecycleOwner, Observer {
                it.cargoRecords?.run {
                    // An empty page 1 clears the list to the empty view and also shows an info
                    // toast.
                    if (pageNum == 1) {
                        stockOutReviewListAdapter.replaceData(content)
                        rlStockOutReview.finishRefresh()
                        if (content.isEmpty()) {
                            activity?.infoToast("暂无待审核的清单")
                        }
                    } else {
                        // Later pages are appended, and the load-more spinner is stopped only if
                        // one is running.
                        stockOutReviewListAdapter.addData(content)
                        if (rlStockOutReview.isLoading) {
                            rlStockOutReview.finishLoadMore()
                        }
                    }
                    // Load-more is off after the last page and on again once a load reports more
                    // pages.
                    rlStockOutReview.setEnableLoadMore(hasNextPage)
                }
                it.showError?.run {
                    activity?.errorToast(this)
                    // Stops the refresh or load-more spinner on error so it does not spin forever.
                    if (rlStockOutReview.isRefreshing) {
                        rlStockOutReview.finishRefresh()
                    }
                    if (rlStockOutReview.isLoading) {
                        rlStockOutReview.finishLoadMore()
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        // Back on the home screen: drop the view models shared through the activity
        if (findNavController().currentDestination?.id == R.id.nav_home) {
            this.activity?.viewModelStore?.clear()
        }
        super.onDestroy()
    }

}
