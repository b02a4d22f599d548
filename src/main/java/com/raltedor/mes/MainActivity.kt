/*
 * Hosts the navigation drawer, the toolbar menu and the two ways a barcode can be scanned.
 * initView attaches the toolbar and drawer to the nav graph and fills the drawer header from the
 * current user and the saved company JSON. It then registers a scanner broadcast receiver when the
 * device model matches a PDADeviceEnum entry, requests permissions and starts NoticeService. A
 * hardware scanner broadcast and ScanCodeActivity's result both end in resolveResult, which posts
 * a ScanResultBean on the SCAN_RESULT_DATA channel for the current page. currentPageId,
 * productType and modelType are refreshed on every destination change and decide the fab, the
 * visible menu items and where the history action goes.
 */
package com.raltedor.mes

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.CompanyResult
import com.raltedor.mes.model.type.PDADeviceEnum
import com.raltedor.mes.service.NoticeService
import com.raltedor.mes.ui.login.LoginActivity
import com.raltedor.mes.ui.scan.ScanCodeActivity
import com.raltedor.mes.utils.Preference
import com.raltedor.mes.utils.ScanUtils
import com.raltedor.mes.utils.errorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import luyao.util.ktx.base.BaseActivity

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Event channel key: any String posted on it opens the camera scanner through
         * startObserver.
         */
        const val SCAN_ACTION = "scan_action"
        /**
         * Event channel on which resolveResult posts every parsed ScanResultBean.
         */
        const val SCAN_RESULT_DATA = "scan_data"
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Id of the current nav destination, 0 before the first destination change; the fab, both menu
     * callbacks and onBackPressed all branch on it.
     */
    private var currentPageId = 0
    /**
     * Set true only when registerBroadcast actually registered the receiver, so onDestroy
     * unregisters only a receiver that was registered.
     */
    private var isPda = false
    /**
     * JSON of a CompanyResult kept in preferences; the empty default parses to null, so the header
     * logo is left unchanged.
     */
    private var company: String by Preference("company_serverV2", "")
    /**
     * Both stay -1 until a destination passes arguments, then are copied into the bundles built by
     * the history action.
     */
    private var productType = -1
    private var modelType = -1
    /**
     * Intent extra key the receiver reads; registerBroadcast replaces it with the matching
     * device's key, otherwise "data" is used.
     */
    private var dataKey = "data"

    /**
     * Saved login credentials, cleared by the logout button of the exit dialog.
     */
    private var usernameSaved: String by Preference("username", "")
    private var passwordSaved: String by Preference("password", "")

    private val receiver = MyCodeReceiver()
    /**
     * Request code for the permission prompt; the prompt asks for all three entries of permissions
     * even though only write storage and camera are checked.
     */
    private val requestExternal = 1
    private val permissions = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun initData() {}

    /**
     * The toolbar must be the support action bar before setupActionBarWithNavController uses it,
     * and registerBroadcast sets dataKey before any scanner broadcast can arrive.
     */
    override fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(R.id.nav_home, R.id.nav_data_center)
        ).setOpenableLayout(findViewById<DrawerLayout>(R.id.drawerLayout))
            .setFallbackOnNavigateUpListener { false }
            .build()
        // Top-level destinations nav_home and nav_data_center show the drawer icon; the fallback
        // listener returns false so onSupportNavigateUp can fall through to super.
        setupActionBarWithNavController(navController, appBarConfiguration)
        findViewById<NavigationView>(R.id.navView).setupWithNavController(navController)

        initControllerEvent(navController)

        setHeaderView()

        registerBroadcast()

        startObserver()

        verifyStoragePermissions(this)

        initService()
    }

    /**
     * Shows the user as "dept - name" with the phone below, e.g. dept "A", name "B" gives "A - B".
     */
    private fun setHeaderView() {
        val currentUser = MesApplication.CURRENT_USER
        val navHeader = findViewById<NavigationView>(R.id.navView).getHeaderView(0)
        navHeader.findViewById<TextView>(R.id.tvUserName).text = "${currentUser.dept} - ${currentUser.name}"
        navHeader.findViewById<TextView>(R.id.tvUserDepartment).text = currentUser.phone
        var companyResult: CompanyResult? = null
        // Malformed company JSON throws and is swallowed, leaving companyResult null and the logo
        // untouched.
        try {
            companyResult = Gson().fromJson(company, CompanyResult::class.java)
        } catch (e: Exception) {
        }
        if (companyResult != null) {
            val ivHeader = navHeader.findViewById<ImageView>(R.id.ivHeader)
            // A logoUrl starting with "http" is loaded remotely with Glide; any other value is
            // treated as a mipmap resource name.
            if (companyResult.logoUrl.startsWith("http")) {
                Glide.with(this)
                    .load(companyResult.logoUrl)
                    .centerInside()
                    .into(ivHeader)
            } else {
                ivHeader.setImageResource(getResourceId(companyResult.logoUrl))
            }
        }
    }

    /**
     * A null name falls back to icon_login; otherwise getIdentifier looks the name up among this
     * package's mipmaps and returns 0 when none matches.
     */
    private fun getResourceId(imageName: String?): Int {
        return if (imageName == null) {
            R.mipmap.icon_login
        } else {
            val resourceId = resources.getIdentifier(
                imageName,
                "mipmap",
                baseContext.packageName
            )
            resourceId
        }
    }

    private fun initControllerEvent(navController: NavController) {
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            // Only the eight scan pages start the camera scanner; on any other page a click does
            // nothing.
            when (currentPageId) {
                R.id.nav_box_tree,
                R.id.nav_product_trance,
                R.id.nav_product_tree,
                R.id.nav_tasks_list,
                R.id.nav_product_examine,
                R.id.nav_bridge_product_examine,
                R.id.nav_bridge_tasks_list,
                R.id.nav_bridge_trance -> {
                    startScan()
                }
                else -> {

                }
            }
        }
        // Runs on every destination change, including the first, so currentPageId, the fab and the
        // menu stay in step with the visible page.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            currentPageId = destination.id
            if (arguments != null) {
                // Bundle.getInt returns 0 for a missing key, so arguments without productType or
                // model_type overwrite the previous values with 0, not -1.
                productType = arguments.getInt("productType")
                modelType = arguments.getInt("model_type")
            }
            // Forces onPrepareOptionsMenu to run again with the new currentPageId.
            invalidateOptionsMenu()
            when (destination.id) {
                R.id.nav_box_tree,
                R.id.nav_product_trance,
                R.id.nav_product_tree,
                R.id.nav_bridge_trance -> {
                    setFabImg(R.mipmap.icon_scan_search)
                }

                // Task and examine pages also take their toolbar title from the optional "title"
                // argument.
                R.id.nav_tasks_list,
                R.id.nav_product_examine,
                R.id.nav_bridge_tasks_list,
                R.id.nav_bridge_product_examine -> {
                    setFabImg(R.mipmap.icon_scan_search)
                    arguments?.let {
                        arguments.getString("title")?.let { setToolbarTitle(it) }
                    }
                }

                // Stock-out pages hide the fab; since getBoolean defaults to false, a missing
                // isStock also sets the packing title, while null arguments leave the title
                // unchanged.
                R.id.nav_bridge_stock_out -> {
                    findViewById<FloatingActionButton>(R.id.fab).hide()
                    if (arguments != null && !arguments.getBoolean("isStock")) {
                        setToolbarTitle("产品打包")
                    }
                }
                R.id.nav_stock_out -> {
                    findViewById<FloatingActionButton>(R.id.fab).hide()
                    if (arguments != null && !arguments.getBoolean("isStock")) {
                        setToolbarTitle("产品打包")
                    }
                }
                else -> {
                    findViewById<FloatingActionButton>(R.id.fab).hide()
                }
            }
        }
    }

    /**
     * Sets the icon, then hides and shows the button so it is visible even after an earlier
     * destination hid it.
     */
    private fun setFabImg(resId: Int) {
        findViewById<FloatingActionButton>(R.id.fab).setImageResource(resId)
        findViewById<FloatingActionButton>(R.id.fab).hide()
        findViewById<FloatingActionButton>(R.id.fab).show()
    }

    /**
     * Changes the title on the toolbar itself, then sets the toolbar as the support action bar
     * again.
     */
    private fun setToolbarTitle(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.title = title
        setSupportActionBar(toolbar)
    }

    /**
     * Matches Build.MODEL against each PDADeviceEnum modelName; if several entries match, all
     * their actions are added but the last one's dataKey is kept.
     */
    private fun registerBroadcast() {
        val deviceName = Build.MODEL
        val intentFilter = IntentFilter()
        PDADeviceEnum.values().forEach {
            if (it.modelName == deviceName) {
                intentFilter.addAction(it.boardCastName)
                dataKey = it.dataKey
            }
        }
        // With no matching model the filter is empty, no receiver is registered and isPda stays
        // false.
        if (intentFilter.countActions() != 0) {
            registerReceiver(receiver, intentFilter)
            isPda = true
        }
    }

    private fun startObserver() {
        // Bound to this activity's lifecycle, so posts on SCAN_ACTION start a scan only while the
        // activity is observing.
        LiveEventBus.get(SCAN_ACTION, String::class.java).observe(this, Observer {
            startScan()
        })
    }

    private fun verifyStoragePermissions(activity: Activity) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permission2 = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )

        // The prompt appears when either write storage or camera is missing; if both are granted
        // nothing is requested.
        if (permission != PackageManager.PERMISSION_GRANTED ||
            permission2 != PackageManager.PERMISSION_GRANTED
        ) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                requestExternal
            )
        }
    }

    /**
     * Inner class so onReceive can read dataKey and call resolveResult on this activity.
     */
    inner class MyCodeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val content = intent.getStringExtra(dataKey)    //GET SCANNER RESULT
            // covertScanResult yields null for content it cannot convert, which shows an error
            // toast and posts nothing.
            val scanData = ScanUtils.covertScanResult(content)
            if (scanData != null) {
                resolveResult(scanData)
            } else {
                errorToast("当前二维码格式错误，请重新扫描")
            }
        }
    }

    /**
     * Single exit point for both scanner paths; pages observing SCAN_RESULT_DATA receive the bean.
     */
    fun resolveResult(scanResult: ScanResultBean) {
        val search = LiveEventBus.get<ScanResultBean>(SCAN_RESULT_DATA)
        search.post(scanResult)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item1 = menu.findItem(R.id.action_settings)
        val item2 = menu.findItem(R.id.action_history)
        // History shows on list, check and stock-out pages, settings only on home, and both are
        // hidden everywhere else.
        when (currentPageId) {
            R.id.nav_tasks_list,
            R.id.nav_product_examine,
            R.id.nav_product_install,
            R.id.nav_stock_out_review_list,
            R.id.nav_bridge_tasks_list,
            R.id.nav_bridge_stock_out_review_list,
            R.id.nav_site_receipt,
            R.id.nav_bridge_product_examine,
            R.id.nav_bridge_weight_check,
            R.id.nav_weight_check,
            R.id.nav_stock_out,
            R.id.nav_bridge_stock_out -> {
                item2.isVisible = true
                item1.isVisible = false
            }
            R.id.nav_home -> {
                item2.isVisible = false
                item1.isVisible = true
            }
            else -> {
                item2.isVisible = false
                item1.isVisible = false
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        when (item.itemId) {
            R.id.action_history -> {
                val navController = findNavController(R.id.nav_host_fragment)
                // The history target depends on the current page; task pages pass is_manufacture
                // true and examine pages false, each with the productType captured at the last
                // destination change.
                when (currentPageId) {
                    R.id.nav_tasks_list -> {
                        val bundle = Bundle()
                        bundle.putInt("productType", productType)
                        bundle.putBoolean("is_manufacture", true)
                        navController.navigate(R.id.nav_tasks_record, bundle)
                    }
                    R.id.nav_product_install -> {
                        val bundle = Bundle()
                        bundle.putInt("model_type", modelType)
                        navController.navigate(R.id.nav_install_records, bundle)
                    }
                    R.id.nav_site_receipt -> {
                        val bundle = Bundle()
                        bundle.putInt("model_type", modelType)
                        navController.navigate(R.id.nav_site_receipt_record, bundle)
                    }
                    R.id.nav_stock_out_review_list -> navController.navigate(R.id.nav_stock_record)
                    R.id.nav_product_examine -> {
                        val bundle = Bundle()
                        bundle.putInt("productType", productType)
                        bundle.putBoolean("is_manufacture", false)
                        navController.navigate(R.id.nav_tasks_record, bundle)
                    }
                    R.id.nav_bridge_tasks_list -> {
                        val bundle = Bundle()
                        bundle.putInt("productType", productType)
                        bundle.putBoolean("is_manufacture", true)
                        navController.navigate(R.id.nav_bridge_tasks_record, bundle)
                    }
                    // All bridge stock-related pages share one record screen, and the non-bridge
                    // weight-check and stock-out pages share nav_stock_record.
                    R.id.nav_bridge_stock_out_review_list,
                    R.id.nav_bridge_weight_check,
                    R.id.nav_bridge_stock_out -> {
                        navController.navigate(R.id.nav_bridge_stock_record)
                    }
                    R.id.nav_weight_check,
                    R.id.nav_stock_out -> {
                        navController.navigate(R.id.nav_stock_record)
                    }
                    R.id.nav_bridge_product_examine -> {
                        val bundle = Bundle()
                        bundle.putInt("productType", productType)
                        bundle.putBoolean("is_manufacture", false)
                        navController.navigate(R.id.nav_bridge_tasks_record, bundle)
                    }
                    else -> {

                    }
                }
            }
            R.id.action_settings -> {
                val navController = findNavController(R.id.nav_host_fragment)
                navController.navigate(R.id.nav_setting)
            }
            else -> {

            }
        }
        // Returns super's result even when an item was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Lets navigateUp open the drawer on top-level pages or go up; when it returns false,
        // super handles it.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2 is the request code used by startScan; on RESULT_OK the "scan_result" extra is read as
        // ScanResultBean JSON.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val scanResult = it.getStringExtra("scan_result")
                    val scanData = Gson().fromJson(scanResult, ScanResultBean::class.java)
                    resolveResult(scanData)
                }
            }
        }
    }

    private fun initService() {
        // Started here and stopped in onDestroy, so NoticeService runs while this activity exists.
        startService(Intent(this, NoticeService::class.java))
    }

    override fun onDestroy() {
        // Unregistering is guarded because the receiver is registered only on matching PDA models.
        if (isPda) {
            unregisterReceiver(receiver)
        }
        stopService(Intent(this, NoticeService::class.java))
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back on home opens a dialog instead of leaving; other pages use normal back navigation.
        if (currentPageId == R.id.nav_home) {
            AlertDialog.Builder(this).apply {
                setTitle("提示")
                setMessage("确认退出应用吗？")
                setPositiveButton("确定") { _, _ ->
                    finish()
                }
                setNegativeButton("取消") { dialog, which ->
                }
                // Logout clears the saved credentials, opens LoginActivity and finishes this
                // activity.
                setNeutralButton("注销") { _, _ ->
                    usernameSaved = ""
                    passwordSaved = ""
                    startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                    finish()
                }
                show()
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun startScan() {
        // Request code 2 routes the camera result to onActivityResult.
        startActivityForResult(Intent(this, ScanCodeActivity::class.java), 2)
    }
}
