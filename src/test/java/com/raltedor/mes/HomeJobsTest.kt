/*
 * Drives the home screen after logging in as different accounts. Each test logs in through
 * loggedIn, issues driver steps, and settles. It then asserts on screen text, the navigation
 * destination, preferences, toasts or posted notifications. The expected texts are the data
 * StandInServer holds for each account, so the assertions depend on that server's data.
 */
package com.raltedor.mes

import com.raltedor.mes.ui.login.LoginActivity
import com.raltedor.mes.ui.scan.ScanCodeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The jobs from the home screen on: workbench, data center, user information, settings, log out, scan, history, notices. */
class HomeJobsTest : AppTestBase() {

    @Test
    fun theWorkbenchShowsTheUsersTilesAndToDoCountsAndATileOpensItsScreen() {
        loggedIn("worker", "worker123")
        val screen = driver.screenText()
        assertTrue(screen, screen.contains("待办事项") && screen.contains("构件制造"))
        // The workbench holds only this account's tiles, and this one is not among them.
        assertFalse(screen.contains("打包"))
        driver.run("pull refreshLayout")
        driver.settle(2000)
        // After the pull and a settle the layout must no longer be refreshing, so the reload
        // finished.
        assertFalse((driver.find("refreshLayout") as SmartRefreshLayout).isRefreshing)
        driver.run("tap ~构件制造")
        driver.settle(1500)
        assertEquals(R.id.nav_tasks_list, destination())
    }

    @Test
    fun theDataCenterShowsReportTilesAndPicksTheProject() {
        loggedIn("admin", "admin123")
        driver.run("nav nav_data_center")
        driver.settle(1500)
        assertTrue(driver.screenText().contains("产量汇总"))
        // A leading ~ finds the view by its text rather than its id.
        driver.run("tap ~构件看板")
        // project, monomer, area: the board opens
        for (level in listOf("滨江国际会展中心钢结构工程", "展厅", "A区")) {
            // Each picker level appears only after the previous tap loads it, so the test waits
            // for its text before tapping it.
            assertTrue(driver.until { driver.screenText().contains(level) })
            driver.run("tap ~$level")
        }
        // until waits for the board to become the destination; the assertion after it reports the
        // actual id if that never happened.
        driver.until { destination() == R.id.nav_data_board }
        assertEquals(R.id.nav_data_board, destination())
        assertTrue(driver.screenText().contains("1#展厅"))
    }

    @Test
    fun theDrawerShowsTheUsersInformation() {
        loggedIn("keeper", "keeper123")
        driver.run("nav nav_user_information")
        driver.settle(1000)
        val screen = driver.screenText()
        assertTrue(screen, screen.contains("赵仓管") && screen.contains("仓储部") && screen.contains("13800000004") && screen.contains("男"))
    }

    @Test
    fun settingsShowTheServerAndVersionAndChangeSwitchesModulesAndCheckForUpdates() {
        loggedIn("admin", "admin123")
        driver.run("tap action_settings")
        driver.settle(1000)
        assertEquals(R.id.nav_setting, destination())
        assertTrue(driver.screenText().contains(StandInServer.URL) && driver.screenText().contains("3.4.5"))
        driver.run("tap swAutoLogin")
        // The default of true makes the check fail when the key is absent, so only a written false
        // passes.
        assertFalse(driver.app.getSharedPreferences("mes_preference", 0).getBoolean("is_auto_login", true))
        driver.run("tap llCheckUpdate")
        driver.settle(500)
        assertEquals("无可用更新", driver.toast())
        // the bridge module off: its tiles leave the workbench
        assertTrue(driver.checked("cbBridge"))
        driver.run("tap cbBridge")
        driver.run("back")
        driver.settle(1000)
        // With the bridge module unchecked its tile is hidden, while a building tile still shows.
        assertFalse(driver.shown("ivModelBridge"))
        assertTrue(driver.shown("ivModelBuilding"))
    }

    @Test
    fun logOutFromSettingsAndExitFromTheHomeScreen() {
        loggedIn("site", "site123")
        driver.run("tap action_settings")
        driver.settle(500)
        driver.run("tap btLoginOut")
        driver.settle(1000)
        assertTrue(driver.top() is LoginActivity)
        // Logging out leaves the password field empty.
        assertEquals("", driver.text("etPassword"))

        logIn("site", "site123")
        // Back on the home screen opens a dialog. button1 is its positive button, and here it
        // closes the app, leaving zero activities.
        driver.run("back")
        driver.run("tap button1")
        driver.settle(500)
        assertEquals(0, driver.activities)
    }

    @Test
    fun aScannedCodeReachesTheScreenThatAsked() {
        loggedIn("inspector", "inspect123")
        driver.run("tap ~构件树")
        driver.settle(1000)
        assertEquals(R.id.nav_product_tree, destination())
        // the handheld scanner
        driver.run("scan http://mes.example/#/app/scan?id=2001&type=1&taskId=1&factoryId=1")
        driver.settle(2000)
        assertTrue(driver.screenText().contains("GZ-1"))
        // the camera screen
        driver.run("tap fab")
        driver.settle(500)
        assertTrue(driver.top() is ScanCodeActivity)
        // The camera screen decodes the code and closes, returning to MainActivity, where the
        // second product shows.
        driver.run("camera http://mes.example/#/app/scan?id=2003&type=1&taskId=1&factoryId=1")
        driver.settle(2000)
        assertTrue(driver.top() is MainActivity)
        assertTrue(driver.screenText().contains("ZC-1"))
    }

    @Test
    fun theToolbarHistoryOpensTheRecordsOfTheList() {
        loggedIn("worker", "worker123")
        driver.run("tap ~构件制造")
        driver.settle(1500)
        driver.run("tap action_history")
        driver.settle(1500)
        assertEquals(R.id.nav_tasks_record, destination())
    }

    @Test
    fun aNoticeForTheUserBecomesANotification() {
        // the notices follow the user who is logged in, not one who logged out before
        loggedIn("site", "site123")
        // Back, then button3 (the dialog's neutral button), logs the first account out and leaves
        // the login screen for the second.
        driver.run("back")
        driver.run("tap button3")
        driver.settle(1000)
        logIn("keeper", "keeper123")
        driver.settle(1500)
        // The notice service is found among the running services once the keeper account has
        // logged in.
        assertTrue(driver.services.any { it.javaClass.simpleName == "NoticeService" })
        // the inspector closes problem report 801, which the keeper is told of
        StandInServer.call("PUT", "api/mes/problem/report/801", "{}", StandInServer.token("inspector", "inspect123"))
        driver.settle(2000)
        // Robolectric's NotificationManager shadow keeps every posted notification, and
        // android.text is the content-text extra of each one.
        val manager = org.robolectric.Shadows.shadowOf(driver.app.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(manager.allNotifications.any { it.extras.getCharSequence("android.text")?.contains("关闭了问题报告 #801") == true })
    }
}
