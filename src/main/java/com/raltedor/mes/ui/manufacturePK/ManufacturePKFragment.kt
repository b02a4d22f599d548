/*
 * Builds a two-tab screen in which a TabLayout and a ViewPager each show two
 * ManufacturePkViewFragment pages. Both pages receive the same model type, taken from this
 * fragment's arguments, and differ only in the product-line flag. initView adds the tabs and pages
 * in matching order and then calls initPage, which wires listeners in both directions so that a
 * tap on a tab and a swipe of the pager move each other.
 */
package com.raltedor.mes.ui.manufacturePK

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.raltedor.mes.R
import com.raltedor.mes.adapter.FragmentsAdapter
import com.raltedor.mes.model.type.FunctionModelEnum
import kotlinx.android.synthetic.main.fragment_manufacture_p_k.*
import luyao.util.ktx.base.BaseFragment

class ManufacturePKFragment : BaseFragment() {
    override fun initData() {
    }

    override fun initView() {
        val fragments = mutableListOf<ManufacturePkViewFragment>()
        val arguments = arguments
        // The BUILDING fallback applies only when there are no arguments at all; a Bundle that
        // lacks the key makes getInt return 0.
        val type = arguments?.getInt("model_type") ?: FunctionModelEnum.BUILDING.value
        // Tab order must match the order of the fragments added below, because positions are
        // shared: position 0 is the product-line page and position 1 is the other.
        tabManufactureChart.addTab(tabManufactureChart.newTab().setText("\u751f\u4ea7\u7ebfPK"))
        tabManufactureChart.addTab(tabManufactureChart.newTab().setText("\u73ed\u7ec4PK"))
        fragments.add(ManufacturePkViewFragment.newInstance(true, type))
        fragments.add(ManufacturePkViewFragment.newInstance(false, type))
        val adapter = FragmentsAdapter(childFragmentManager, fragments)
        vpManufactureChart.adapter = adapter
        initPage()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_manufacture_p_k
    }

    private fun initPage() {
        tabManufactureChart.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tap on a tab moves the pager to the same index.
                vpManufactureChart.currentItem = tab.position
            }
        })
        vpManufactureChart.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The opposite direction: a swipe selects the matching tab, so the tab bar stays
                // in line with the visible page.
                tabManufactureChart.getTabAt(position)?.select()
            }
        })
    }
}
