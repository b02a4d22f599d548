/*
 * Sets up a toolbar with a back arrow and loads the bundled agreement page into the WebView.
 */
package com.raltedor.mes.ui.web

import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.raltedor.mes.R
import luyao.util.ktx.base.BaseActivity

/**
 * Shows the user agreement, a page shipped with the app.
 */
class WebActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_web

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = "用户协议"
        setSupportActionBar(toolbar)
        // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun initData() {
        findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/user_agreement.html")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up acts as back and returns to whichever screen opened this one.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
