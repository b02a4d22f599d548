/*
 * Pages a replaceable fragment list whose pages stay alive unless destroy mode is on. destroyItem
 * does nothing by default, and getItemPosition returns POSITION_NONE so every notifyDataSetChanged
 * rebuilds the pages. instantiateItem remembers the container that updateList needs.
 */
package com.raltedor.mes.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * @描述
 *
 * 带destroy状态的ViewPagerAdapter!
 */

class FragmentsStateAdapter(fm: FragmentManager?, private var fragments: MutableList<out Fragment>)
    : FragmentStatePagerAdapter(fm!!, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**摧毁模式 true 时才真正销毁页面*/
    private var destoryMode = false
    fun setDestoryMode(destoryMode: Boolean) { this.destoryMode = destoryMode }

    override fun getItem(i: Int): Fragment = fragments[i]

    override fun getCount(): Int = fragments.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    private var container: ViewGroup? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        this.container = container
        return super.instantiateItem(container, position)
    }

    /**
     * Outside destroy mode, this calls the parent destroyItem directly for each added old
     * fragment, because the override would skip it. Before any page is instantiated the container
     * is null, so this step is skipped.
     */
    fun updateList(fragments: MutableList<out Fragment>) {
        val c = container
        if (!destoryMode && c != null) {
            for (i in this.fragments.indices) {
                val f = this.fragments[i]
                if (f.isAdded) super.destroyItem(c, i, f)
            }
        }
        this.fragments = fragments
        this.notifyDataSetChanged()
    }

    @SuppressLint("MissingSuperCall")
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (destoryMode) super.destroyItem(container, position, `object`)
    }
}
