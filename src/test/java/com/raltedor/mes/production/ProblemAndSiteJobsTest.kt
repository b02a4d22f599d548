/*
 * Drives the quality-problem and site screens through driver and checks toasts, screen text and
 * the navigation destination. tapTile finds a workbench tile by its exact text, scrolling the grid
 * until the tile appears. openProblem builds on it: it logs in, opens the problem list and opens
 * one problem by its description. Tests that add a photo run "photo defect" before logging in. The
 * site tests scan URL-style product and cargo-list codes and end in the records screens.
 */
package com.raltedor.mes.production

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.bin.david.form.core.SmartTable
import com.raltedor.mes.AppTestBase
import com.raltedor.mes.MainActivity
import com.raltedor.mes.R
import com.raltedor.mes.ui.problemReport.NewProblemReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Quality problems (report, list, handling, photos) and the site's installation and receipt. */
class ProblemAndSiteJobsTest : AppTestBase() {

    /** Taps a tile of the workbench's grid, scrolling the grid as a user does. */
    private fun tapTile(name: String) {
        val grid = driver.find("rvWorkbenchFunctions") as RecyclerView
        // Searches depth-first from the given view for a TextView whose text equals name exactly.
        // It returns the first match in child order, or null.
        fun tile(v: View): View? = if (v is TextView && v.text.toString() == name) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tile(g.getChildAt(it)) } }
        // When the tile is not found, the right side scrolls the grid 200 px and still yields
        // false. until therefore keeps polling, with the grid one step further along each time.
        assertTrue(driver.until { tile(grid) != null || false.also { grid.scrollBy(0, 200) } })
        // The label may not take clicks itself, so the walk climbs its parents to the first
        // clickable view; if none is clickable, first throws.
        generateSequence(tile(grid)) { it.parent as? View }.first { it.isClickable }.performClick()
        driver.settle(500)
    }

    private fun openProblem(user: String, password: String, description: String) {
        loggedIn(user, password)
        tapTile("问题报告")
        // sees waits for the description to appear in the list before it is tapped. The detail
        // screen is then recognised by its 问题详情 title.
        assertTrue(sees(description))
        driver.run("tap ~$description")
        assertTrue(sees("问题详情"))
    }

    @Test
    fun aRefusedExaminationIsReportedAsAProblemWithAPhoto() {
        driver.run("photo defect")
        loggedIn("inspector", "inspect123")
        driver.run("tap ~构件检验")
        assertTrue(sees("GL-1"))
        driver.run("tap tvExamineRefuse")
        assertTrue(driver.until { driver.top() is NewProblemReportActivity })
        assertTrue(sees("焊接缺陷") && sees("尺寸偏差"))
        driver.run("tap btConfirm")
        // The report is refused first for a missing type. With type and content given, it is
        // refused for a missing photo. Only with a photo, an end date and one cc person does it go
        // through.
        assertEquals("问题类型必选", driver.toast())
        driver.run("tap ~焊接缺陷")
        driver.run("type etContent 焊缝夹渣")
        driver.run("tap btConfirm")
        assertEquals("请至少选择一张图片", driver.toast())
        driver.run("tap cdAddPhoto")
        driver.run("tap cdSelectEndDate")
        driver.run("tap button1")
        driver.run("tap cdSelectCc")
        driver.settle(1000)
        driver.run("item 1")
        driver.run("tap btConfirm")
        driver.settle(3000)
        assertEquals("问题上报完成", driver.toast())
        assertTrue(driver.top() is MainActivity)
        driver.run("back")
        tapTile("问题报告")
        assertTrue(sees("焊缝夹渣"))
    }

    @Test
    fun theProblemListShowsTheMonthsProblemsAndOpensOne() {
        loggedIn("admin", "admin123")
        // the to-do strip moves a screen along and back, the drawer stays shut; its tile a screen along
        driver.run("scroll rvWorkbenchTasks")
        driver.run("scroll rvWorkbenchTasks -1")
        // Moving the strip forward and back must leave its first tile, 构件制造, in view and the
        // drawer shut.
        assertTrue(driver.screenText().contains("构件制造") && !(driver.find("drawerLayout") as DrawerLayout).isOpen)
        driver.run("scroll rvWorkbenchTasks")
        driver.run("tap ~问题报告")
        assertTrue(sees("焊缝存在气孔，需返修"))
        assertTrue(driver.screenText().contains("板型尺寸超差"))
        driver.run("tap ~板型尺寸超差")
        assertTrue(sees("已更换压型模具，重新压制"))
        assertEquals(R.id.nav_report_detail, destination())
    }

    @Test
    fun theResponsibleTeamFeedsBackWithAPhoto() {
        driver.run("photo defect")
        openProblem("admin", "admin123", "焊缝存在气孔")
        driver.run("type ~填写整改反馈 已返修并复检")
        driver.run("tap cdAddPhoto")
        driver.run("tap btPushFeedBack")
        driver.settle(3000)
        assertEquals("新建反馈完成", driver.toast())
        assertTrue(sees("已返修并复检"))
    }

    @Test
    fun theInspectorRefusesAFeedbackThenClosesTheProblem() {
        openProblem("inspector", "inspect123", "板型尺寸超差")
        driver.run("tap ~拒绝反馈")
        driver.run("type etReason 仍有超差")
        driver.run("tap button1")
        driver.settle(2000)
        assertEquals("拒绝反馈完成", driver.toast())
        assertTrue(sees("拒绝理由： 仍有超差"))
        driver.run("tap btProblemPassed")
        driver.settle(2000)
        assertEquals("关闭问题成功", driver.toast())
        // Closing the problem shows the closed mark and hides the pass button, so both are polled
        // together.
        assertTrue(driver.until { driver.shown("ivReportClosed") && !driver.shown("btProblemPassed") })
    }

    @Test
    fun aProblemsPhotosOpenLarge() {
        openProblem("inspector", "inspect123", "焊缝存在气孔")
        driver.run("tap iv_pic")
        assertTrue(driver.until { destination() == R.id.nav_photo_view })
        // The viewer opens on the first of the problem's two photos.
        assertEquals("1 / 2", driver.text("tvCurrentPage"))
    }

    @Test
    fun theSiteRecordsAnInstallationAndItsRecordsShowIt() {
        loggedIn("site", "site123")
        driver.run("tap ~工地安装")
        driver.run("scan http://x/#/app/scan?id=2003&type=1&taskId=7&factoryId=1")
        // The installed count goes from 0 to 1 after one increase and a confirm.
        assertTrue(sees("已安装： 0"))
        driver.run("tap btnIncrease")
        driver.run("tap tvConfirm")
        driver.settle(2000)
        assertEquals("上报完成", driver.toast())
        assertTrue(sees("已安装： 1"))
        driver.run("tap action_history")
        // Records are matched by the row object's toString, so the check only needs ZC-1 to appear
        // somewhere in it.
        assertTrue(driver.until { (driver.find("tableRecords") as SmartTable<*>).tableData?.t?.any { "ZC-1" in it.toString() } == true })
    }

    @Test
    fun theSiteReceivesACargoListAndItsRecordsShowIt() {
        loggedIn("site", "site123")
        driver.run("tap ~收货")
        driver.run("scan http://x/#/app/scan?id=952&type=12&taskId=0&factoryId=1")
        // The row reads GZ-1, then 2, then the count scanned so far, which rises with each scan of
        // product 2001. Two scans are needed before the row is complete.
        assertTrue(sees("GZ-1 2 0"))
        driver.run("scan http://x/#/app/scan?id=2003&type=1&taskId=7&factoryId=1")
        driver.settle(500)
        assertEquals("所扫描产品不在发货清单内", driver.toast())
        driver.run("scan http://x/#/app/scan?id=2001&type=1&taskId=5&factoryId=1")
        assertTrue(sees("GZ-1 2 1"))
        // a count past the integer range changes nothing
        driver.run("long ~GZ-1")
        // 99999999999 is above Int.MAX_VALUE, 2147483647.
        driver.run("type et_quantity 99999999999")
        driver.run("tap button1")
        assertTrue(sees("GZ-1 2 1"))
        driver.run("tap tvConfirm")
        // With GZ-1 at 1 of 2, the confirm is refused; a second scan completes the row.
        assertEquals("请先确认清单", driver.toast())
        driver.run("scan http://x/#/app/scan?id=2001&type=1&taskId=5&factoryId=1")
        assertTrue(sees("GZ-1 2 2"))
        driver.run("tap tvConfirm")
        driver.settle(2000)
        assertEquals("收货完成", driver.toast())
        driver.run("scan http://x/#/app/scan?id=952&type=12&taskId=0&factoryId=1")
        driver.settle(1500)
        assertEquals("此清单已收货", driver.toast())
        driver.run("tap action_history")
        // The comma after 952 keeps the match from taking an id that merely begins with 952.
        assertTrue(driver.until { (driver.find("tableStockRecords") as SmartTable<*>).tableData?.t?.any { "id=952," in it.toString() } == true })
    }

    @Test
    fun theReceiptRefusesAListNotYetReviewed() {
        loggedIn("site", "site123")
        driver.run("tap ~收货")
        driver.run("scan http://x/#/app/scan?id=954&type=12&taskId=0&factoryId=1")
        driver.settle(1500)
        // A list not yet reviewed is refused, and the screen stays on its scan prompt.
        assertEquals("此清单尚未审核", driver.toast())
        assertTrue(driver.screenText().contains("请扫描发货清单上的二维码"))
    }
}
