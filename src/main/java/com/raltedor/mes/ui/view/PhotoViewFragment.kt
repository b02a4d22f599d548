/*
 * Full-screen image pager that reads a list of relative picture paths and a start index from the
 * fragment arguments. It fills a ViewPager with zoomable PhotoViews loaded by Glide and keeps an
 * "n / total" counter in step with the selected page. Each image request comes from getUrl, which
 * prefixes the Retrofit global domain plus "files/" and attaches an Authorization header built
 * from the stored token. initView touches vpAlbums and tvCurrentPage, so it needs the inflated
 * layout.
 */
package com.raltedor.mes.ui.view

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.raltedor.mes.R
import com.raltedor.mes.utils.Preference
import com.raltedor.mes.view.PhotoView

import kotlinx.android.synthetic.main.fragment_photo_view.*

import luyao.util.ktx.base.BaseFragment

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class PhotoViewFragment : BaseFragment() {

    private var currentPosition = 0

    private val picUrls = arrayListOf<String>()

    override fun initView() {
        arguments?.let {
            // If the URL list argument is missing, the return leaves initView entirely, so no
            // adapter is set and the pager stays empty.
            picUrls.addAll(it.getStringArrayList(PIC_URL) ?: return)
            currentPosition = it.getInt(PIC_POSITION)
            initPage()
        }
    }

    private fun initPage() {
        // Sets a 15 dp gap between pages, converted to pixels, so a density of 3.0 gives 45 px.
        vpAlbums.pageMargin = (resources.displayMetrics.density * 15).toInt()
        vpAlbums.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return picUrls.size
            }

            // Each page gets a new PhotoView, starts an asynchronous Glide load into it and adds
            // it to the container. The view itself is returned as the page key, which
            // isViewFromObject matches by identity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = PhotoView(requireContext())
                imageView.enable()
                Glide
                    .with(requireContext())
                    .load(getUrl(picUrls[position]))
                    .centerInside()
                    .into(imageView)
                container.addView(imageView)
                return imageView
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Removes the same view that instantiateItem returned for this position.
                container.removeView(`object` as View?)
            }
        }
        vpAlbums.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The position is zero-based, so the first page shows "1 / N".
                tvCurrentPage.text = "${position + 1} / ${picUrls.size}"
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // An out-of-range start index is ignored, leaving the pager on page 0 with no counter text
        // until a page is selected. The text is set here because selecting the item that is
        // already current, index 0, does not fire onPageSelected.
        if (currentPosition < picUrls.size) {
            vpAlbums.currentItem = currentPosition
            tvCurrentPage.text = "${currentPosition + 1} / ${picUrls.size}"
        }
    }

    /**
     * The token comes from the Preference delegate and defaults to "". The domain, "files/" and
     * the path are joined by plain concatenation with no separator check. The header value is "cat
     * " followed by the token.
     */
    fun getUrl(url1: String): GlideUrl {
        val token by Preference("user_token", "")
        val baseUrl =
            "${RetrofitUrlManager.getInstance().globalDomain}files/"
        return GlideUrl(
            baseUrl + url1,
            LazyHeaders.Builder()
                .addHeader(
                    "Authorization",
                    "cat $token"
                )
                .build()
        )
    }

    override fun initData() {
    }

    override fun getLayoutResId(): Int = R.layout.fragment_photo_view

    companion object {
        const val PIC_URL = "pic_url"
        const val PIC_POSITION = "pic_position"
    }
}
