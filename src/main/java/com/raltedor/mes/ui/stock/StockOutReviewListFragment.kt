/*
 * Paged list of stock-out records awaiting weight review, driven by the activity-scoped
 * StockViewModel. Pull-to-refresh requests data from the start, load-more requests the next page,
 * and the uiState observer either replaces or appends adapter rows depending on the returned page
 * number. Tapping a row stores its id on the shared view model and opens the review screen, and
 * leaving for home clears the activity's view models.
 */
package com.raltedor.mes.ui.stock

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raltedor.mes.R
import com.raltedor.mes.adapter.StockOutReviewListAdapter
import com.raltedor.mes.animator.SiteDownAnimation
import com.raltedor.mes.model.type.StockOutStatusEnum
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast

import kotlinx.android.synthetic.main.fragment_stock_out_review_list.*

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class StockOutReviewListFragment : BaseVMFragment<StockViewModel>(false) {
    private val stockOutReviewListAdapter: StockOutReviewListAdapter by lazy {
        StockOutReviewListAdapter()
    }

    override fun initVM(): StockViewModel = activity?.getViewModel()
        ?: throw NullPointerException()

    override fun initView() {
        // The first argument is true for refresh and false for load-more, and both filter by
        // WEIGHT_CHECK status.
        rlStockOutReview.setOnRefreshListener { mViewModel.getCargoTodoList(true, StockOutStatusEnum.WEIGHT_CHECK.status) }
        rlStockOutReview.setOnLoadMoreListener { mViewModel.getCargoTodoList(false, StockOutStatusEnum.WEIGHT_CHECK.status) }

        stockOutReviewListAdapter.apply {
            animationEnable = true
            adapterAnimation = SiteDownAnimation()
            setOnItemClickListener(OnItemClickListener { _, _, position ->
                data.size.takeIf { it > position }?.let {
                    mViewModel.setCheckWeight(data[position].id)
                    findNavController().navigate(R.id.nav_stock_out_review)
                }
            })
        }

        rvStockOutReview.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = stockOutReviewListAdapter
        }
        stockOutReviewListAdapter.setEmptyView(R.layout.layout_empty_view)
    }

    override fun initData() {
        //出库清单码，没有时传-1
        mViewModel.setCheckWeight(-1)
        rlStockOutReview.autoRefresh()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner, object : Observer<StockViewModel.StockUiModel> {
            override fun onChanged(model: StockViewModel.StockUiModel) {
                model.cargoRecords?.let {
                    // Page 1 means a refresh: for example, an empty first page replaces the rows
                    // with nothing, shows the empty view and shows a toast, while page 3 is
                    // appended instead.
                    if (it.pageNum == 1) {
                        stockOutReviewListAdapter.replaceData(it.content)
                        rlStockOutReview.finishRefresh()
                        //当刷新的第一页数据为空时提示用户
                        if (it.content.isEmpty()) activity?.infoToast("暂无待审核的清单")
                    } else {
                        stockOutReviewListAdapter.addData(it.content)
                        if (rlStockOutReview.isLoading) rlStockOutReview.finishLoadMore()
                    }

                    //当服务器端返回分页器中无下页时表示后续无数据，关闭上拉加载更多功能
                    rlStockOutReview.setEnableLoadMore(it.hasNextPage)
                }

                model.showError?.let {
                    activity?.errorToast(it)
                    // Stops the refresh and load-more spinners on error so they do not spin forever.
                    if (rlStockOutReview.isRefreshing) rlStockOutReview.finishRefresh()
                    if (rlStockOutReview.isLoading) rlStockOutReview.finishLoadMore(false)
                }
            }
        })
    }

    override fun getLayoutResId() = R.layout.fragment_stock_out_review_list

    override fun onDestroy() {
        // The shared store is cleared only when navigation has returned to home, so a trip to the
        // review screen keeps the list's view model alive.
        if (findNavController().currentDestination?.id == R.id.nav_home) {
            activity?.viewModelStore?.clear()
        }
        super.onDestroy()
    }
}
