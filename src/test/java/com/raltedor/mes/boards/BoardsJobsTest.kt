/*
 * Checks each data-center board against the data StandInServer holds. Tests log in, open the data
 * center, tap a report tile and walk the project, monomer and area picker. They then compare
 * screen texts, list rows, spinners and the model WebView with expected values. Some tests first
 * change server state through server, which reuses the app's saved user_token, so the board must
 * show a change the app did not make itself. rows flattens each list row's TextViews in order,
 * which lets exact column values be compared.
 */
package com.raltedor.mes.boards

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.raltedor.mes.AppTestBase
import com.raltedor.mes.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The data center's boards: production, install and receipt, warehouse, yearly output, PK, and the BIM model page. */
class BoardsJobsTest : AppTestBase() {

    private fun dataCenter(user: String, password: String) {
        loggedIn(user, password)
        driver.run("nav nav_data_center")
        driver.settle(1000)
    }

    /** Taps a report tile, then, where the picker opens, the project, monomer and area. */
    private fun open(tile: String, vararg levels: String) {
        driver.run("tap ~$tile")
        // Levels are awaited one at a time because each appears only after the previous choice
        // loads; with no levels, the tile must open its board directly.
        for (level in levels) {
            assertTrue(level, driver.until { driver.screenText().contains(level) })
            driver.run("tap ~$level")
        }
        driver.settle(1000)
    }

    /**
     * Each text is awaited with until, and the failure message carries the whole screen text.
     */
    private fun shows(vararg texts: String) =
        texts.forEach { t -> assertTrue(t + " in: " + driver.screenText(), driver.until { driver.screenText().contains(t) }) }

    private fun back() {
        driver.run("back")
        driver.settle(1000)
    }

    /** The texts of each row of a list, top down. */
    private fun rows(list: String): List<List<String>> {
        // Walks the view tree depth-first, so a row's texts come in layout order; views that are
        // neither TextView nor ViewGroup add nothing.
        fun texts(v: android.view.View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        val rv = driver.find(list) as ViewGroup
        // Only the list's current children are read, so rows that are not laid out are absent.
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /** What the user picks in a drop-down list (position from 1), told to its listener after layout as on a device. */
    private fun choose(spinner: String, position: Int) {
        // Real spinner selection is switched on only for this choice and cleared in finally, so
        // later steps see Robolectric's default even if a step throws.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            driver.run("tap $spinner")
            driver.run("item $position")
            driver.settle(1500)
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    /**
     * The call carries the app's own saved user_token, so the server takes it as coming from the
     * logged-in user.
     */
    private fun server(method: String, path: String, body: String? = null) =
        StandInServer.call(method, path, body, driver.app.getSharedPreferences("mes_preference", 0).getString("user_token", ""))

    @Test
    fun theProductionBoardShowsAnAreasProductsTheirProcessesAndFindsThemByName() {
        dataCenter("inspector", "inspect123")
        open("构件看板", "滨江国际会展中心钢结构工程", "展厅", "A区")
        // Both area tabs show, and each product shows with its count.
        shows("A区", "B区", "GZ-1", "4/6", "GL-1", "0/10", "ZC-1", "12/12")
        driver.run("tap ~GZ-1")
        shows("钢柱", "H500*300*12*20", "DWG-GZ-1")
        // the process names come from the process list, the counts from the product's state
        assertEquals(listOf(listOf("组立", "6", "0"), listOf("焊接", "6", "6"), listOf("涂装", "4", "4")), rows("rvProcessStatus"))
        driver.run("tap ivClose")
        driver.run("tap fabSearch")
        driver.run("tap rbKeyName")
        driver.run("type et_key_word 钢柱")
        driver.run("tap tvConfirm")
        // Filtering by the name 钢柱 removes GL-1 and keeps GZ-1.
        assertTrue(driver.until { !driver.screenText().contains("GL-1") })
        assertTrue(driver.screenText().contains("GZ-1"))
    }

    @Test
    fun aBoardFollowsTheMonomerChosenOnIt() {
        dataCenter("inspector", "inspect123")
        // the enclosure board of a monomer without enclosure areas has no pages
        open("围护看板", "滨江国际会展中心钢结构工程", "展厅", "A区")
        // No area tab shows, because the first monomer has no enclosure area.
        assertFalse(driver.screenText().contains("A区"))
        driver.run("tap tvMonomerName")
        driver.run("tap ~连廊")
        // After switching to the second monomer, its enclosure area and products appear.
        shows("2#连廊", "围护区", "WB-1", "50/80", "QB-1", "0/60")
        driver.run("tap ~WB-1")
        shows("屋面板", "海蓝", "YX51-380-760")
        assertEquals(listOf(listOf("压型", "60", "50")), rows("rvProcessStatus"))
    }

    @Test
    fun theBridgeBoardsShowSegmentsAndPartsAndFindPartsBySerialNumberOnly() {
        dataCenter("inspector", "inspect123")
        open("节段看板", "沿江大桥钢箱梁工程", "主桥", "第一联")
        shows("第一联", "第二联", "GL-01", "GL-02", "GL-03")
        driver.run("tap ~GL-01")
        shows("钢箱梁节段1", "69000.0")
        // Only the first column, the process names, is compared.
        assertEquals(listOf("总拼", "焊接", "涂装"), rows("rvProcessStatus").map { it[0] })
        back()
        back()
        // the bridge project stays chosen: its part board opens at once
        open("零件看板#2")
        shows("QP-01", "QP-02", "QP-03")
        driver.run("tap fabSearch")
        // Bridge parts are searched by serial number only: rbKeySN is checked and the name option
        // is disabled.
        assertTrue(driver.checked("rbKeySN"))
        assertFalse(driver.find("rbKeyName").isEnabled)
        driver.run("type et_key_word QP-02")
        driver.run("tap tvConfirm")
        assertTrue(driver.until { !driver.screenText().contains("QP-01") })
        assertTrue(driver.screenText().contains("QP-02"))
    }

    @Test
    fun theInstallBoardSumsUpTheMonomerAndShowsEachAreasInstallation() {
        dataCenter("site", "site123")
        // 4 of the 6 received supports are installed
        server("POST", "api/mes/productRecord/install", """{"productId":2003,"productType":1,"quantity":4}""")
        open("安装看板", "滨江国际会展中心钢结构工程", "展厅", "A区")
        shows("安装汇总", "A区", "B区")
        val summary = rows("rvWarehouseSummary")
        // The expected 2.93% and 14.28% are 0.84/28.62 and 4/28 (2.935… and 14.285…) cut to two
        // decimals, so a rounded rate would fail these rows.
        assertEquals(listOf("构件安装重量", "吨（t）", "总重", "已安装", "完成率", "28.62", "0.84", "2.93%"), summary[0])
        assertEquals(listOf("构件安装数量", "件", "总数", "已安装", "完成率", "28", "4", "14.28%"), summary[1])
        assertEquals("0", summary[2][6])
        driver.run("tap ~B区")
        shows("ZC-1", "4/12")
        // enclosures: the monomer has no enclosure area until another monomer is chosen
        driver.run("tap ~围护")
        // Switching to enclosures removes the building areas, because this monomer has none.
        assertTrue(driver.until { !driver.screenText().contains("B区") })
        driver.run("tap tvMonomerName")
        driver.run("tap ~连廊")
        shows("围护区", "围护安装")
        // The third row is enclosure install: 140 sheets in total, none installed, 0%.
        assertEquals(listOf("围护安装", "张", "总数", "已安装", "完成率", "140", "0", "0%"), rows("rvWarehouseSummary")[2])
        driver.run("tap ~围护区")
        shows("WB-1", "QB-1")
    }

    @Test
    fun theReceiptBoardsShowWhatTheSiteReceivedAndTheBridgeInstallBoardSumsUpSegments() {
        dataCenter("site", "site123")
        open("收货看板", "滨江国际会展中心钢结构工程", "展厅", "A区")
        shows("A区", "B区", "GZ-1", "0/6", "ZC-1", "6/12")
        back()
        // back in the data center, a bridge board asks for a bridge project
        open("收货看板#2", "沿江大桥钢箱梁工程", "主桥", "第一联")
        shows("第一联", "GL-01", "1/1", "GL-02", "0/1")
        back()
        open("安装看板#2")
        shows("安装汇总", "节段安装重量")
        val summary = rows("rvWarehouseSummary")
        assertEquals(listOf("节段安装重量", "吨（t）", "总重", "已安装", "完成率", "198.5", "0", "0%"), summary[0])
        // The sixth text of the second row is its total: three segments.
        assertEquals("3", summary[1][5])
        driver.run("tap ~第一联")
        shows("GL-01", "0/1")
    }

    @Test
    fun theWarehouseSummaryShowsInboundAndOutboundOfTheMonomer() {
        dataCenter("keeper", "keeper123")
        open("出入库汇总", "滨江国际会展中心钢结构工程", "展厅", "A区")
        shows("入库数据", "出库数据", "构件入库重量", "构件出库重量")
        // #1 and #2 pick the inbound and outbound pages' lists, which share one id.
        val inbound = rows("rvWarehouseSummary#1")
        assertEquals(listOf("构件入库重量", "吨（t）", "总重", "已入库", "入库率", "28.62", "11.12"), inbound[0].take(7))
        val outbound = rows("rvWarehouseSummary#2")
        assertEquals(listOf("构件出库数量", "件", "总数", "已出库", "出库率", "28"), outbound[1].take(6))
        // another monomer, chosen on the outbound page: the rebuilt tabs and pages start at the inbound data together
        driver.run("tap ~出库数据")
        driver.run("tap tvMonomerName")
        // item 2 picks the second monomer in the drop-down.
        driver.run("item 2")
        shows("2#连廊")
        // After the monomer change the pager is back on page 0, the inbound data.
        assertEquals(0, (driver.find("vpSummary") as androidx.viewpager.widget.ViewPager).currentItem)
        back()
        open("出入库汇总#2", "沿江大桥钢箱梁工程", "主桥", "第一联")
        shows("节段入库重量", "节段出库数量")
        assertEquals("198.5", rows("rvWarehouseSummary#1")[0][5])
    }

    @Test
    fun theYearlyOutputShowsEachMonthOfTheChosenYear() {
        dataCenter("worker", "worker123")
        open("产量汇总")
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The expected table comes from the server's own answer. Listed months become (month
        // label, weight/1000, quantity), and missing months become 0.0 and "0". For example, a
        // month with totalWeight 12500 expects 12.5.
        fun matchesServer(module: String, y: Int) {
            val answer = server("GET", "api/$module/manufacture/report/company/year?year=$y")
            val months = Regex("\"month\":(\\d+),\"yearMonth\":\"[^\"]*\",\"totalQuantity\":(\\d+),\"totalWeight\":([\\d.]+)")
                .findAll(answer).associate { it.groupValues[1].toInt() to (it.groupValues[2] to it.groupValues[3].toDouble()) }
            val expected = (1..12).map { m -> months[m]?.let { (q, w) -> Triple("${m}月", w / 1000, q) } ?: Triple("${m}月", 0.0, "0") }
            fun shown() = rows("rvCompanyManufactureData").map { Triple(it[0], it[1].toDouble(), it[2]) }
            val same = driver.until {
                // The shown weight may be up to 0.01 below the expected one, never above, so a
                // figure cut for display passes; quantities must match as strings.
                shown().size == 12 && shown().zip(expected).all { (a, b) -> a.first == b.first && b.second - a.second in 0.0..0.01 && a.third == b.third }
            }
            assertTrue("$y: ${shown()} vs $expected", same)
        }
        matchesServer("mes", year)
        // The spinner starts on the current year.
        assertEquals(year.toString(), (driver.find("spYearSelect") as android.widget.Spinner).selectedItem)
        // the year list runs from ten years back to this year
        choose("spYearSelect", 10)
        matchesServer("mes", year - 1)
        back()
        // The second 产量汇总 tile reads the bridge module's report.
        open("产量汇总#2")
        matchesServer("bridge", year)
    }

    @Test
    fun theProductionLinePKAndTheTeamPKOfAProcess() {
        dataCenter("worker", "worker123")
        open("产量PK")
        shows("生产线PK", "一号工厂-构件一线", "一号工厂-零件下料线", "一号工厂-围护板线")
        driver.run("tap ~班组PK")
        shows("构件一线 - 组立班")
        // Choosing the second process replaces the team list with that process's teams.
        choose("spProcess", 2)
        shows("构件一线 - 焊接一班")
        assertFalse(driver.screenText().contains("组立班"))
    }

    @Test
    fun theModelPageLoadsTheChosenMonomerAndHandsThePageTheServerAndToken() {
        loggedIn("site", "site123")
        driver.run("tap ~BIM模型")
        // bridge and building projects, found by contract number
        shows("沿江大桥钢箱梁工程", "滨江国际会展中心钢结构工程")
        driver.run("type etKeyWord HT-2024-031")
        assertTrue(driver.until { !driver.screenText().contains("沿江大桥") })
        // The WebView shadow records loaded URLs, evaluated script and reload count; the
        // successful-load callbacks are fired by hand, since Robolectric loads no page.
        val page = shadowOf(driver.find("wbModel") as WebView)
        page.performSuccessfulPageLoadClientCallbacks()
        driver.run("tap ~滨江国际会展中心钢结构工程")
        driver.run("tap ~展厅")
        shows("1#展厅")
        // The URL carries the chosen monomer, project and project type as query parameters on the
        // server's address.
        assertEquals("${StandInServer.URL}#/app/3d-model?monomerId=11&projectId=1&projectType=1", page.lastLoadedUrl)
        // the page finished loading: the token goes to its storage and the page starts again, once
        val token = driver.app.getSharedPreferences("mes_preference", 0).getString("user_token", "")
        // Once loaded, the page receives the saved token through localStorage and is reloaded
        // exactly once.
        assertEquals("window.localStorage.setItem('Admin-Token','$token')", page.lastEvaluatedJavascript)
        assertEquals(1, page.reloadInvocations)
        driver.run("tap tvMonomerName")
        driver.run("tap ~连廊")
        assertTrue(driver.until { page.lastLoadedUrl.contains("monomerId=12") })
        // Changing the monomer loads a new URL but does not reload again, so the count stays at 1.
        assertEquals(1, page.reloadInvocations)
    }
}
