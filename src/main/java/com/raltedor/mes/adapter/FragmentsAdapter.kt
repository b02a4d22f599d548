/*
 * Serves a fixed fragment list to a ViewPager, where only the visible page is resumed. A null
 * manager throws at fm!!.
 */
package com.raltedor.mes.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * @描述 fragment adapter 用来处理viewpage里面的多个fragment
 */
class FragmentsAdapter(fm: FragmentManager?, private val mFragmentList: List<Fragment>) : FragmentPagerAdapter(
    fm!!,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size
}
