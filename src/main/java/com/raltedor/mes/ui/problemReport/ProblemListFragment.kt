/*
 * Shows a paged list of problem reports, filtered by a year and month picked in two spinners.
 * initView reads the model type, wires the list and its pull-to-refresh layout, and builds the
 * spinners, whose picks go to the view model. Refresh and load-more gestures call getTodoList on
 * the view model, and startObserve turns each uiState it emits into list data, placeholder views
 * and refresh-layout state. Tapping a row opens the detail screen with the report id and the same
 * model type.
 */
package com.raltedor.mes.ui.problemReport

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.raltedor.mes.R
import com.raltedor.mes.adapter.ReportTodoListAdapter
import com.raltedor.mes.databinding.FragmentReportTodoBinding
import com.raltedor.mes.utils.errorToast
import kotlinx.android.synthetic.main.fragment_report_todo.view.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Calendar

class ProblemListFragment : BaseVMFragment<ProblemListViewModel>() {

    private val problemReportAdapter: ReportTodoListAdapter by lazy { ReportTodoListAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_report_todo
    }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentReportTodoBinding).viewModel = mViewModel
        // A missing argument gives -1, which is stored in the view model and later passed
        // unchanged to the detail screen.
        val modelType = arguments?.getInt("model_type", -1) ?: -1
        mViewModel.modelType = modelType
        initReportTodoRecyclerview()
        initYearMonthSpinner()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner, Observer {
            // Only a successful page updates the list, so an error or refresh state leaves the
            // current rows in place.
            it.showSuccess?.let { page ->
                if (page.totalElements == 0) {
                    problemReportAdapter.setEmptyView(getEmptyDataView())
                }
                // A first page replaces all rows and an earlier page appends to them; each branch
                // closes the matching refresh or load-more spinner.
                if (page.firstPage) {
                    problemReportAdapter.replaceData(page.content)
                    view!!.reportRefreshLayout.finishRefresh()
                } else {
                    problemReportAdapter.addData(page.content)
                    view!!.reportRefreshLayout.finishLoadMore()
                }
                // The pull-up gesture stays enabled only while the page reports more data.
                view!!.reportRefreshLayout.setEnableLoadMore(page.hasNextPage)
            }

            if (it.showEnd) {
                problemReportAdapter.loadMoreModule?.isEnableLoadMore = false
            }

            // Both indicators are finished, since an error can answer either a refresh or a
            // load-more request; a blank message falls back to a fixed text.
            it.showError?.let { errMsg ->
                problemReportAdapter.setEmptyView(getErrorView())
                view!!.reportRefreshLayout.finishRefresh()
                view!!.reportRefreshLayout.finishLoadMore()
                activity?.errorToast(errMsg.ifBlank { "网络异常" })
            }

            // A refresh request starts the layout's auto refresh unless one is already running,
            // and any state without it ends a running refresh.
            if (it.goRefresh) {
                if (!view!!.reportRefreshLayout.isRefreshing) {
                    view!!.reportRefreshLayout.autoRefresh()
                } else {
                    view!!.reportRefreshLayout.finishRefresh()
                }
            } else {
                view!!.reportRefreshLayout.finishRefresh()
            }
        })
    }

    //无数据显示的view
    private fun getEmptyDataView(): View {
        // The list is given as parent only so the layout params resolve; the view is not attached
        // to it here.
        val emptyView: View = layoutInflater.inflate(
            R.layout.layout_empty_view,
            view!!.rvReportTodo,
            false
        )
        emptyView.setOnClickListener { onRefresh() }
        return emptyView
    }

    //请求错误的view
    private fun getErrorView(): View {
        val errorView: View = layoutInflater.inflate(
            R.layout.layout_error_view,
            view!!.rvReportTodo,
            false
        )
        errorView.setOnClickListener { onRefresh() }
        return errorView
    }

    private fun onRefresh() {
        // The loading placeholder shows until the next state swaps in rows, an empty view or an
        // error view.
        problemReportAdapter.setEmptyView(R.layout.layout_loading_view)
        // Passes true, unlike loadMore, which uses getTodoList's default argument.
        mViewModel.getTodoList(true)
    }

    private fun loadMore() {
        mViewModel.getTodoList()
    }

    private fun initReportTodoRecyclerview() {
        problemReportAdapter.adapterAnimation = SlideInBottomAnimation()
        problemReportAdapter.setOnItemClickListener {_, _, position ->
            val bundle = Bundle()
            // Reads the row at the clicked position from the adapter's current data, so the index
            // matches what is on screen.
            bundle.putLong("report_id", problemReportAdapter.data[position].id)
            bundle.putInt("model_type", mViewModel.modelType)
            findNavController().navigate(R.id.action_nav_report_to_nav_report_detail, bundle)
        }
        view!!.rvReportTodo.layoutManager = LinearLayoutManager(activity)
        view!!.rvReportTodo.adapter = problemReportAdapter
        view!!.reportRefreshLayout.setOnRefreshListener { onRefresh() }
        view!!.reportRefreshLayout.setOnLoadMoreListener { loadMore() }
    }

    private fun initYearMonthSpinner() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // zero-based month, used directly as the spinner index
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val monthList = mutableListOf<String>()
        for (i in 1..12) {
            // Builds "01" to "12", so index 0 is "01"; with Calendar.MONTH at 2, setSelection(2)
            // picks "03".
            monthList.add("${if (i < 10) "0$i" else i}")
        }
        val monthAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_yearmonth, R.id.tvName, monthList)
        view!!.spMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The bound check keeps a position outside the list from reaching the view model.
                if (position < monthList.size){
                    mViewModel.setMonth(monthList[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        view!!.spMonth.adapter = monthAdapter
        view!!.spMonth.setSelection(month)

        val yearList = mutableListOf<String>()
        // Holds the current year first, then the nine years before it, ten entries in all.
        for (i in 0..9) {
            yearList.add("${year - i}")
        }
        val yearAdapter = ArrayAdapter(requireContext(), R.layout.item_spinner_yearmonth, R.id.tvName, yearList)
        view!!.spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position < yearList.size){
                    mViewModel.setYear(yearList[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // No selection is set here, so the spinner starts on index 0, the current year.
        view!!.spYear.adapter = yearAdapter
    }

    override fun initData() {
    }

    /**
     * The view model instance is supplied by Koin.
     */
    override fun initVM(): ProblemListViewModel =
        getViewModel()
}
