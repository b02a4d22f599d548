/*
 * Shows a company's monthly manufacture summaries for one year in a list, with a spinner to pick
 * the year. The fragment passes the module type from its arguments to the view model and loads the
 * current year once at setup. After that, each year the user picks calls setYear. Results come
 * back through uiState. Success replaces the list rows and an error shows a toast. The
 * isFirstReady flag ties the initial load to the spinner's first selection event so that event
 * does not trigger a second load.
 */
package com.raltedor.mes.ui.manufactureData

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.animator.SiteDownAnimation
import com.raltedor.mes.databinding.FragmentCompanyManufactureDataBinding
import com.raltedor.mes.model.dto.response.CompanyManufactureSummary
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.errorToast
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_company_manufacture_data.view.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CompanyManufactureDataFragment : BaseVMFragment<CompanyManufactureDataViewModel>() {

    /**
     * Binds each CompanyManufactureSummary to item_manufacture_summary through the BR.item
     * variable. It is created lazily on first use in initView.
     */
    private val dataAdapter: BaseBindAdapter<CompanyManufactureSummary> by lazy { BaseBindAdapter(R.layout.item_manufacture_summary, BR.item) }
    /**
     * Stays true until the spinner reports its first selection. It guards both the initial setYear
     * call and the skipping of that first callback.
     */
    private var isFirstReady = true

    override fun getLayoutResId() = R.layout.fragment_company_manufacture_data

    override fun initVM(): CompanyManufactureDataViewModel = getViewModel()

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentCompanyManufactureDataBinding).viewModel = mViewModel
        // If arguments exist but lack "model_type", Bundle.getInt returns 0. The BUILDING fallback
        // is used only when there is no arguments bundle at all.
        mViewModel.modelType = arguments?.getInt("model_type") ?: FunctionModelEnum.BUILDING.value

        dataAdapter.apply {
            // Set to false so items are animated every time they are bound, not only the first
            // time.
            isAnimationFirstOnly = false
            adapterAnimation = SiteDownAnimation()
        }.also { requireView().rvCompanyManufactureData.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = it
        } }.setEmptyView(R.layout.layout_loading_view)
        // Runs after modelType is set, because the initial setYear load reads modelType to choose
        // a repository.
        initSpinner()
    }

    override fun initData() {
    }


    override fun startObserve() {
        mViewModel.uiState.observe(this, Observer {
            it.showSuccess?.let {
                // Replaces all rows with the view model's 12-month list.
                dataAdapter.replaceData(it)
            }
            it.showError?.let {
                // The toast is shown only while the fragment is attached to an activity. A null
                // error message shows nothing.
                activity?.let { act ->
                    act.errorToast(it)
                }
            }
        })
    }

    private fun initSpinner() {
        val c = Calendar.getInstance()
        val currentYear = c.get(Calendar.YEAR)
        if (isFirstReady) {
            // Loads the current year and sets dateSelected before indexOf below, so the selection
            // can find the year in dateList.
            mViewModel.setYear(currentYear.toString())
        }
        val dateList = mutableListOf<String>().apply {
            // Builds 11 entries in ascending order. For current year Y, the list runs from Y-10 up
            // to Y, so Y sits at index 10.
            for (j in 10 downTo 0) {
                add((currentYear - j).toString())
            }
        }

        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, dateList).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }.also {
            requireView().spYearSelect.adapter = it
            requireView().spYearSelect.setSelection(dateList.indexOf(mViewModel.dateSelected.get()))
        }
        requireView().spYearSelect.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // the first selection comes from setting up the spinner, the year is already loaded
                if (isFirstReady) {
                    isFirstReady = false
                } else {
                    // A user pick stores the chosen year and reloads the data through the view
                    // model.
                    mViewModel.setYear(dateList[pos])
                }
            }
        }
    }

}
