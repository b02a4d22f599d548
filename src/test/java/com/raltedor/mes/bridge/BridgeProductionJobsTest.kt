/*
 * Drives the bridge production screens through the shared test driver and checks both what the
 * screen shows and, for some jobs, what the server then holds. Each test logs in as a seeded user
 * and opens a workbench tile, usually through open(). It then feeds scan codes or taps, and waits
 * on toasts, navigation destinations or screen text. The server() helper reads the server's state
 * as the inspector, so a test can confirm that a report, a pass or an allocation was stored and
 * not only shown.
 */
package com.raltedor.mes.bridge

import androidx.recyclerview.widget.RecyclerView
import com.bin.david.form.core.SmartTable
import com.raltedor.mes.AppTestBase
import com.raltedor.mes.MainActivity
import com.raltedor.mes.R
import com.raltedor.mes.StandInServer
import com.raltedor.mes.model.dto.response.RecordBridgeTask
import com.raltedor.mes.ui.problemReport.NewProblemReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bridge production jobs: tasks, records, quality checks, trace, box tree, special-scan allocation. */
class BridgeProductionJobsTest : AppTestBase() {


    /**
     * Logs in, taps the tile whose label is given, then waits 1500 ms so the list's first load can
     * land before the caller asserts on screen text.
     */
    private fun open(user: String, password: String, tile: String) {
        loggedIn(user, password)
        driver.run("tap ~$tile")
        driver.settle(1500)
    }


    @Test
    fun theElementTasksOfTheUsersProcessesOpenAProduct() {
        // The list opens on its first process, where FB-01 is listed.
        open("worker", "worker123", "单元件制造")
        assertTrue(driver.until { driver.screenText().contains("FB-01") })
        // the first process's tasks: 底板单元 has passed it
        assertFalse(driver.screenText().contains("DB-01"))
        // Switching the process tab to 矫正 replaces the list, so the wait needs DB-01 present and
        // DBL-01 absent together.
        driver.run("tap ~矫正")
        // 顶板单元 has no element welded yet
        assertTrue(driver.until { driver.screenText().contains("DB-01") && !driver.screenText().contains("DBL-01") })
        // "item 1" opens the first row of the current list, which under 矫正 is DB-01, as the
        // product page's text confirms.
        driver.run("item 1")
        assertTrue(driver.until { destination() == R.id.nav_product_information })
        val screen = driver.screenText()
        assertTrue(screen, screen.contains("DB-01") && screen.contains("底板单元"))
        // back on the list, each process shows once
        driver.run("back")
        assertTrue(driver.until { destination() == R.id.nav_bridge_tasks_list && driver.screenText().contains("DB-01") })
        // Reads the labels of rgProcess's children, each cast to TextView. Comparing the list with
        // its distinct() copy fails if coming back from the product page adds the tabs a second
        // time.
        val processes = (driver.find("rgProcess") as android.view.ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as android.widget.TextView).text } }
        assertEquals(processes.distinct(), processes)
    }

    @Test
    fun aScanOnTheTaskListOpensOnlyAListedTaskOfTheListsType() {
        open("worker", "worker123", "单元件制造")
        assertTrue(driver.until { driver.screenText().contains("FB-01") })
        // A box code (type 100) on a list of elements (type 101) is refused by its type.
        driver.run("scan http://x/#/app/scan?id=5001&type=100&taskId=10&factoryId=2")
        assertTrue(driver.until { driver.toast() == "产品类型不符" })
        // 底板单元 is not in this process's list
        driver.run("scan http://x/#/app/scan?id=6001&type=101&taskId=13&factoryId=2")
        assertTrue(driver.until { driver.toast() == "无所选产品" })
        // Element 6002 is type 101 and present in this process's list, so it opens its product
        // page.
        driver.run("scan http://x/#/app/scan?id=6002&type=101&taskId=14&factoryId=2")
        assertTrue(driver.until { destination() == R.id.nav_product_information })
        assertTrue(driver.screenText().contains("FB-01"))
    }

    @Test
    fun aReportedElementShowsInTodaysRecords() {
        open("worker", "worker123", "单元件制造")
        driver.run("tap ~矫正")
        assertTrue(driver.until { driver.screenText().contains("DB-01") })
        driver.run("item 1")
        assertTrue(driver.until { destination() == R.id.nav_product_information })
        // tvConfirm reports the element. The toast is awaited before the history is opened, so the
        // new record exists when the records table loads.
        driver.run("tap tvConfirm")
        assertTrue(driver.until { driver.toast() == "上报完成" })
        driver.run("tap action_history")
        assertTrue(driver.until { destination() == R.id.nav_bridge_tasks_record })
        // The rows are cast to RecordBridgeTask, and the wait ends once any row's serialNumber is
        // DB-01.
        assertTrue(driver.until {
            (driver.find("tableRecords") as SmartTable<*>).tableData!!.t.any { (it as RecordBridgeTask).serialNumber == "DB-01" }
        })
    }

    @Test
    fun aScannedBoxShowsItsElementsAndItsProcesses() {
        open("inspector", "inspect123", "节段树")
        // The box tree accepts only box codes; 5001 has type 100.
        driver.run("""scan http://x/#/app/scan?id=5001&type=100&taskId=10&factoryId=2""")
        assertTrue(driver.until { driver.screenText().contains("钢箱梁节段1") })
        assertEquals("2", text("tvComponentType"))
        assertTrue(driver.screenText().let { it.contains("DB-01") && it.contains("FB-01") })
        // llStructureInfo opens the box's process states. The assertion message is the whole
        // screen text, so a failure prints what was shown.
        driver.run("tap llStructureInfo")
        assertTrue(driver.until { driver.shown("rvProcessStatus") })
        val info = driver.screenText()
        assertTrue(info, info.contains("总拼") && info.contains("焊接") && info.contains("涂装") && info.contains("69000.0"))
        driver.run("back")
        // an element of the box
        driver.run("tap ~底板单元")
        assertTrue(driver.until { driver.screenText().contains("板单元组焊") })
        driver.run("back")
        // an element's code is not a box's
        driver.run("""scan http://x/#/app/scan?id=6001&type=101&taskId=13&factoryId=2""")
        // The toast is read at once, without a wait, so the refusal must already be showing when
        // run returns.
        assertEquals("仅支持节段二维码", driver.toast())
    }

    @Test
    fun aScannedElementShowsItsTrace() {
        loggedIn("inspector", "inspect123")
        // the bridge module's tile (the building one comes first)
        driver.run("tap ~产品溯源#2")
        driver.settle(1500)
        driver.run("""scan http://x/#/app/scan?id=6001&type=101&taskId=13&factoryId=2""")
        assertTrue(driver.until { driver.shown("tv_serial_number") })
        assertEquals("DB-01", text("tv_serial_number"))
        assertTrue(driver.screenText().let { it.contains("板单元组焊") && it.contains("矫正") })
    }

    @Test
    fun aBoxFailedGoesToAProblemReportAndOnePassedIsRecorded() {
        open("inspector", "inspect123", "节段检验")
        assertTrue(driver.until { driver.screenText().contains("GL-02") })
        // Refusing opens the problem report activity. Going back returns to MainActivity with
        // GL-02 still listed, so the same box can then be passed.
        driver.run("tap tvExamineRefuse")
        assertTrue(driver.until { driver.top() is NewProblemReportActivity })
        driver.run("back")
        assertTrue(driver.until { driver.top() is MainActivity })
        driver.run("tap tvExamineConfirm")
        assertTrue(driver.until { driver.toast() == "上报完成" })
        assertTrue(driver.until { driver.screenText().contains("暂无数据") })
        // The pass is checked on the server: the box's process entry with id 8 now shows quantity
        // 1 and inspectionQuantity 1.
        val welding = server("api/bridge/production/state/box/process/5002")
        assertTrue(welding, welding.contains("{\"id\":8,\"quantity\":1,\"inspectionQuantity\":1"))
    }

    @Test
    fun aSpecialScanAllocatesAReusedBoxToALineAndProcess() {
        loggedIn("keeper", "keeper123")
        // the bridge module's tile, below the building one: the user scrolls down to it
        val tiles = driver.find("rvWorkbenchFunctions") as RecyclerView
        // Scrolls the workbench grid to its last item so the lower tile exists in the layout. The
        // 500 ms settle lets the layout run before the tap looks the tile up.
        tiles.scrollToPosition(tiles.adapter!!.itemCount - 1)
        driver.settle(500)
        driver.run("tap ~特殊扫码#2")
        driver.settle(1500)
        driver.run("scan http://x/#/app/scan?id=5003&type=100&taskId=12&factoryId=2")
        assertTrue(driver.until { driver.screenText().contains("BG-2024-011") })
        driver.run("tap ~GL-03")
        driver.run("tap llProductLine")
        driver.run("tap ~箱梁总拼线")
        driver.run("tap ~总拼")
        // btnIncrease raises the quantity before tvAdd adds the line and process as an allocation
        // row, shown by cvProductLineName.
        driver.run("tap btnIncrease")
        driver.run("tap tvAdd")
        assertTrue(driver.until { driver.shown("cvProductLineName") })
        driver.run("tap tvConfirm")
        assertTrue(driver.until { driver.toast() == "特殊扫码分配提交成功" })
        // the submitted product leaves the screen
        assertTrue(driver.until { driver.shown("llEmptyInfo") })
        // After the submit, the special-scan query for box 5003 carries teamName 总拼班, so the
        // allocation was stored with that team.
        val scans = server("api/bridge/abnormal/box/app/specialScan?id=5003&type=100")
        assertTrue(scans, scans.contains("\"teamName\":\"总拼班\""))
    }

    /** The stand-in's answer to a read, as the inspector. */
    private fun server(path: String) = StandInServer.call("GET", path, token = StandInServer.token("inspector", "inspect123"))
}
