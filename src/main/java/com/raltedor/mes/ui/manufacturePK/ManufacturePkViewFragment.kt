/*
 * Shows a list of PK bars for either production lines or teams, depending on a flag passed through
 * newInstance. initView reads that flag and the model type from the arguments and stores them on
 * the view model; initData and startObserve then branch on isProductLine, so they depend on
 * initView having run first. Year, month and, in team mode, process spinners push each selection
 * into the view model. Results come back through observed LiveData: barData fills the adapter,
 * processList builds the process spinner, and uiState raises error toasts.
 */
package com.raltedor.mes.ui.manufacturePK

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltedor.mes.R
import com.raltedor.mes.adapter.ManufacturePkAdapter
import com.raltedor.mes.databinding.ManufacturePkViewFragmentBinding
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.errorToast
import java.util.Calendar
import kotlinx.android.synthetic.main.manufacture_pk_view_fragment.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ManufacturePkViewFragment : BaseVMFragment<ManufacturePkViewViewModel>() {
    /**
     * Created lazily, once per fragment instance, and reused for every data refresh.
     */
    private val barAdapter: ManufacturePkAdapter by lazy { ManufacturePkAdapter() }
    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as ManufacturePkViewFragmentBinding).viewModel = mViewModel
        rvManufactureBarChart.layoutManager = LinearLayoutManager(requireActivity())
        rvManufactureBarChart.adapter = barAdapter
        barAdapter.setEmptyView(R.layout.layout_empty_view)
        arguments?.let {
            val productLine = it.getBoolean(IS_PRODUCT_LINE)
            // Here the default does apply whenever the key is missing, unlike the parent's lookup.
            val type = it.getInt("model_type", FunctionModelEnum.BUILDING.value)
            // The process spinner is shown only for team PK, because production-line PK has no
            // process filter.
            if (productLine) {
                spProcess.visibility = View.GONE
            } else {
                spProcess.visibility = View.VISIBLE
            }
            mViewModel.run {
                isProductLine = productLine
                modelType = type
            }
        }
        initYearMonthSpinner()
    }

    override fun initVM(): ManufacturePkViewViewModel = getViewModel()

    override fun getLayoutResId(): Int {
        return R.layout.manufacture_pk_view_fragment
    }

    override fun initData() {
        mViewModel.apply {
            refreshData()
            // The process list is fetched only in team mode, which matches the observer that is
            // registered only in that mode.
            if (!isProductLine) {
                getProcess()
            }
        }
    }

    override fun startObserve() {
        if (!mViewModel.isProductLine) {
            mViewModel.processList.observe(this, Observer {
                initSpinner(it)
            })
        }
        mViewModel.barData.observe(this, Observer {
            barAdapter.replaceData(it)
        })
        mViewModel.uiState.observe(this, Observer {
            // Only a non-null showError produces a toast; other states are ignored here.
            it.showError?.run {
                activity?.errorToast(this)
            }
        })
    }

    private fun initSpinner(processList: List<ProcessItem>) {
        // The spinner labels are built index-for-index from processList, so a spinner position
        // maps straight back to the same ProcessItem.
        val list = mutableListOf<String>()
        processList.forEach {
            list.add(it.name)
        }
        val arrayAdapter = ArrayAdapter<String>(requireContext(), R.layout.item_process_spinner, R.id.tvName, list)
        spProcess.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Guards against a position outside the list before its id is sent to the view
                // model.
                if (position < processList.size) {
                    mViewModel.setProcessId(processList[position].id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        spProcess.adapter = arrayAdapter
    }

    private fun initYearMonthSpinner() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which matches this list's indices: in March it returns 2,
        // and setSelection(2) selects "03".
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val month = mutableListOf<String>()
        // Produces the zero-padded labels "01" through "12"; these strings are what setMonth
        // receives.
        for (index in 1..12) {
            month.add(if (index < 10) "0$index" else index.toString())
        }
        val monthAdapter = ArrayAdapter<String>(requireContext(), R.layout.item_spinner_yearmonth, R.id.tvName, month)
        spMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position < month.size) {
                    mViewModel.setMonth(month[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        spMonth.adapter = monthAdapter
        spMonth.setSelection(currentMonth)
        val years = mutableListOf<String>()
        // Ten years, newest first: for current year Y the list runs Y, Y-1, down to Y-9, and no
        // setSelection is made because position 0 is already the current year.
        for (index in 0..9) {
            val y = currentYear - index
            years.add("$y")
        }
        val yearAdapter = ArrayAdapter<String>(requireContext(), R.layout.item_spinner_yearmonth, R.id.tvName, years)
        spYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position < years.size) {
                    mViewModel.setYear(years[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        spYear.adapter = yearAdapter
    }

    companion object {
        /**
         * The key for the product-line flag, while "model_type" is written as a literal, which is
         * the same key the parent fragment reads.
         */
        private const val IS_PRODUCT_LINE = "is_product_line"
        /**
         * Packs the flag and the model type under the exact keys that initView reads back.
         */
        @JvmStatic
        fun newInstance(isProductLine: Boolean, model: Int) =
                ManufacturePkViewFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(IS_PRODUCT_LINE, isProductLine)
                        putInt("model_type", model)
                    }
                }
    }
}
