/*
 * Exercises the component factory's production screens: reporting a part's process, the daily
 * records and their date stepping, QC passing, the structure tree, trace, special-scan allocation
 * and opening a drawing. openPartTask() logs in as the worker, opens the part task list and the
 * first task's product page, which most tests start from. Checks run on screen text, toasts,
 * destinations and, for the drawing, the file written to app storage.
 */
package com.raltedor.mes.production

import android.os.Environment
import com.bin.david.form.core.SmartTable
import com.raltedor.mes.AppTestBase
import com.raltedor.mes.R
import com.raltedor.mes.ui.drawing.ProductDrawingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Production jobs: manufacture report and its records, QC examine, structure tree, trace, special scan, drawing. */
class ProductionJobsTest : AppTestBase() {

    /**
     * Waits for P-1001 in the list and for the process choice on the product page before
     * returning.
     */
    private fun openPartTask() {
        loggedIn("worker", "worker123")
        driver.run("tap ~零件制造")
        assertTrue(sees("P-1001"))
        driver.run("item 1")
        assertTrue(sees("选择下道工序"))
    }

    @Test
    fun aWorkerReportsAProcessDoneAndTheDaysRecordsShowIt() {
        openPartTask()
        assertTrue(driver.screenText().contains("完成： 30"))
        // Picks the second view labelled 钻孔 as the next process; the report then adds one to the
        // done count, 30 to 31.
        driver.run("tap ~钻孔#2")
        driver.run("tap tvConfirm")
        driver.settle(2000)
        assertEquals("上报完成", driver.toast())
        assertEquals(R.id.nav_tasks_list, destination())
        assertTrue(driver.screenText().contains("完成： 31"))
        // back on the list, each process shows once
        val processes = (driver.find("rgProcess") as android.view.ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as android.widget.TextView).text } }
        assertEquals(processes.distinct(), processes)
        // the serial-number search keeps its keyword
        driver.run("type ~输入零件编号 P-1003")
        driver.run("tap ivSearch")
        // The search keeps its keyword, so P-1003 shows and P-1001 is filtered out.
        assertTrue(driver.until { driver.screenText().contains("P-1003") && !driver.screenText().contains("P-1001") })
        driver.run("tap action_history")
        assertTrue(driver.until { (driver.find("tableRecords") as SmartTable<*>).tableData?.t?.any { "P-1001" in it.toString() } == true })
    }

    @Test
    fun theRecordsDayMovesByOneOnATapAndBySevenOnALongPress() {
        loggedIn("worker", "worker123")
        driver.run("tap ~零件制造")
        driver.run("tap action_history")
        val today = java.time.LocalDate.now()
        assertTrue(driver.until { text("tvDateSelect") == today.toString() })
        // The settle before each tap lets the previous day's load finish.
        driver.settle(1000)
        driver.run("tap btnYesterday")
        assertTrue(driver.until { text("tvDateSelect") == today.minusDays(1).toString() })
        driver.settle(1000)
        driver.run("long btnTomorrow")
        // A tap moves back one day and a long press moves forward seven, so today − 1 + 7 = today
        // + 6.
        assertTrue(driver.until { text("tvDateSelect") == today.plusDays(6).toString() })
    }

    @Test
    fun aReportWithoutTheNextProcessIsRefused() {
        openPartTask()
        driver.run("tap tvConfirm")
        driver.settle(500)
        assertEquals("请选择工序", driver.toast())
        // With no process chosen the report is refused and the app stays on the product page.
        assertEquals(R.id.nav_product_information, destination())
    }

    @Test
    fun theDrawingOfATaskOpens() {
        openPartTask()
        driver.run("tap btDrawing")
        assertTrue(driver.until { driver.top() is ProductDrawingActivity })
        // The drawing is written under the app's external downloads directory.
        val file = File(driver.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "drawing/productId1001productType0.pdf")
        // The first five bytes are the PDF header "%PDF-", so the wait passes only on a complete
        // PDF start.
        assertTrue(driver.until { file.exists() && file.readBytes().decodeToString(0, 5) == "%PDF-" })
        driver.settle(500)
        // After a further settle the drawing activity is still on top.
        assertTrue(driver.top() is ProductDrawingActivity)
    }

    @Test
    fun anInspectorPassesAStructureAndItLeavesTheList() {
        loggedIn("inspector", "inspect123")
        driver.run("tap ~构件检验")
        assertTrue(sees("GL-1"))
        driver.run("tap tvExamineConfirm")
        driver.settle(2000)
        assertEquals("上报完成", driver.toast())
        // Passing the only structure leaves the list empty.
        assertTrue(sees("暂无数据"))
    }

    @Test
    fun theStructureTreeShowsPartsAndProcessStates() {
        loggedIn("inspector", "inspect123")
        driver.run("tap ~构件树")
        driver.run("scan http://x/#/app/scan?id=2001&type=1&taskId=5&factoryId=1")
        assertTrue(sees("P-1002"))
        // Structure 2001 lists its parts; P-1001 is linked with quantity 4.
        assertTrue(driver.screenText().contains("关联零件： 2 P-1001 数量： 4"))
        driver.run("tap llStructureInfo")
        assertTrue(sees("组立 6 0 焊接 6 6 涂装 4 4"))
        driver.run("back")
        driver.run("item 1")
        // "item 1" opens the first part's process states.
        assertTrue(sees("下料 30 24 0 钻孔 20 0 0"))
    }

    @Test
    fun aStructuresTraceShowsItsProcessesTeamsAndReports() {
        loggedIn("inspector", "inspect123")
        driver.run("tap ~产品溯源")
        driver.run("scan http://x/#/app/scan?id=2001&type=1&taskId=5&factoryId=1")
        assertTrue(sees("组立 焊接 涂装"))
        driver.run("tap ~焊接")
        assertTrue(sees("焊接一班"))
        driver.run("tap ~焊接一班")
        // Drilling into process 焊接 and then its team shows the production entry of quantity 6.
        assertTrue(sees("生产 李建国 6"))
    }

    @Test
    fun aKeeperAllocatesAnAbnormalProductToALineAndProcess() {
        loggedIn("keeper", "keeper123")
        driver.run("tap ~特殊扫码")
        driver.run("scan http://x/#/app/scan?id=2003&type=1&taskId=7&factoryId=1")
        assertTrue(sees("BG-2024-007"))
        driver.run("item 1")
        // The product starts with 3 available. Adding one allocation to 构件一线 / 焊接 leaves 2.
        assertTrue(sees("可用： 3"))
        driver.run("tap llProductLine")
        assertTrue(sees("构件一线"))
        driver.run("tap ~构件一线")
        driver.run("tap ~焊接")
        driver.run("tap btnIncrease")
        driver.run("tap tvAdd")
        assertTrue(sees("可用： 2"))
        driver.run("tap tvConfirm")
        driver.settle(2000)
        assertEquals("特殊扫码分配提交成功", driver.toast())
        // A fresh scan still shows 2 available and the stored allocation "构件一线 焊接 1", so it
        // survived the submit.
        driver.run("scan http://x/#/app/scan?id=2003&type=1&taskId=7&factoryId=1")
        assertTrue(sees("BG-2024-007"))
        driver.run("item 1")
        assertTrue(sees("可用： 2"))
        assertTrue(driver.screenText().contains("构件一线 焊接 1"))
    }
}
