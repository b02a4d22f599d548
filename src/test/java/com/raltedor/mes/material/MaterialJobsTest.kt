/*
 * Drives the app's material screens as the keeper and checks both the screen and what the server
 * holds afterwards. The private helpers build on each other in order: stockOutScreen logs in and
 * opens the stock-out, poolChosen scans a pool and sets project, person and out mode, and
 * cartOpenedWith adds a whole pool to the cart and opens the cart list. The gas-storage tests open
 * their screen the same way, and orderChosen picks an order before any scan. server returns the
 * server's answer as text, so the checks match substrings of its JSON.
 */
package com.raltedor.mes.material

import com.bin.david.form.core.SmartTable
import com.raltedor.mes.AppTestBase
import com.raltedor.mes.StandInServer
import com.raltedor.mes.model.dto.response.MaterialPoolListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The material jobs: stock-out of a pool, the pool list, the cart, gas storage. */
class MaterialJobsTest : AppTestBase() {


    /**
     * Each stock-out test starts here with the keeper's account. The 2000 ms settle lets the
     * screen load before the first scan.
     */
    private fun stockOutScreen() {
        loggedIn("keeper", "keeper123")
        driver.run("tap ~物料出库")
        driver.settle(2000)
    }

    /** A pool scanned, for the exhibition project, taken by 李建国. */
    private fun poolChosen(pool: Int, name: String, outMode: String) {
        // The scan payload is JSON with the pool id spliced in. until then polls for the pool's
        // name, so the pickers are tapped only once the pool has loaded.
        driver.run("""scan {"id":$pool,"type":5,"taskId":0,"factoryId":0}""")
        assertTrue(driver.until { driver.screenText().contains(name) })
        driver.run("tap cdProjectSelector")
        driver.run("tap ~滨江国际")
        driver.run("tap cdPersonSelector")
        driver.run("tap ~李建国")
        // outMode is the id of an out-mode radio button; these tests pass rbAll, rbTotal or
        // rbHalf.
        driver.run("tap $outMode")
        driver.settle(500)
    }

    /** The whole of a scanned pool put into the cart, and the cart opened with its rows shown. */
    private fun cartOpenedWith(pool: Int, name: String) {
        stockOutScreen()
        // rbTotal takes the whole pool, so confirming the cart later brings the pool's stock to
        // zero.
        poolChosen(pool, name, "rbTotal")
        driver.run("tap tvConfirm")
        assertTrue(driver.until { driver.toast() == "加入领料车成功" })
        driver.run("tap cdOutBoundList")
        assertTrue(driver.until { cartRows() > 0 })
    }

    /**
     * Counts the cart table's rows. Before the table has data, tableData is null and the count is
     * 0, so the until polls get a number rather than failing.
     */
    private fun cartRows() = (driver.find("tbOutboundList") as SmartTable<*>).tableData?.t?.size ?: 0

    /** The stand-in's answer to a read, as the keeper. */
    private fun server(path: String) = StandInServer.call("GET", path, token = StandInServer.token("keeper", "keeper123"))

    @Test
    fun aScannedPoolGoesIntoTheCartForTheProjectAndPerson() {
        stockOutScreen()
        poolChosen(401, "钢板/低合金钢板/Q355B钢板", "rbAll")
        // 12 sheets, 4 of them frozen for the other project
        assertTrue(driver.until { driver.screenText().contains("8.0张") })
        // a lone decimal point, as typed first, is no number yet
        driver.run("type etAmount .")
        // The second type replaces the lone point, so the amount added is 2, which the server's
        // cart then shows as number 2.
        driver.run("type etAmount 2")
        driver.run("tap tvConfirm")
        assertTrue(driver.until { driver.toast() == "加入领料车成功" })
        assertTrue(driver.screenText().contains("领料车 1"))
        val cart = server("api/wms/outboundDetail/list")
        assertTrue(cart, cart.contains("\"number\":2") && cart.contains("李建国") && cart.contains("\"materialPoolId\":401"))
    }

    @Test
    fun theStockOutRefusesOtherCodesAPoolWithoutProjectAndHalfWithoutLength() {
        stockOutScreen()
        // A URL-style code of type 1 is refused here. tvConfirm with nothing scanned then gives
        // its own message.
        driver.run("scan http://x/#/app/scan?id=2001&type=1&taskId=5&factoryId=1")
        assertTrue(driver.until { driver.toast() == "仅支持扫描物料池二维码" })
        driver.run("tap tvConfirm")
        assertEquals("请扫码或选择一个物料", driver.toast())
        driver.run("""scan {"id":401,"type":5,"taskId":0,"factoryId":0}""")
        assertTrue(driver.until { driver.screenText().contains("Q355B钢板") })
        driver.run("tap tvConfirm")
        // With a pool but no project, the confirm is refused for the project. Only once the
        // project is set does the half mode's missing length become the reason.
        assertTrue(driver.until { driver.toast() == "请选择项目" })
        // half a plate needs the length cut off
        driver.run("tap cdProjectSelector")
        driver.run("tap ~滨江国际")
        driver.run("tap rbHalf")
        driver.run("tap tvConfirm")
        assertTrue(driver.until { driver.toast() == "半出长度不能为空" })
    }

    @Test
    fun aPoolPickedFromTheListFillsTheStockOut() {
        stockOutScreen()
        driver.run("tap cdMaterialPool")
        // The pool list is polled until its table holds rows, and item 2 then picks the second
        // row.
        assertTrue(driver.until { (driver.find("tbMaterialPoolList") as SmartTable<*>).tableData?.t?.isNotEmpty() == true })
        // plates kept by weight, not counted
        driver.run("item 2")
        assertTrue(driver.until { driver.shown("cdPersonSelector") })
        assertTrue(driver.until { driver.screenText().let { it.contains("钢板/低合金钢板/Q235B钢板") && it.contains("4238.6kg") } })
    }

    @Test
    fun thePoolListShowsTheChosenPoolTypeAndProject() {
        stockOutScreen()
        driver.run("tap cdMaterialPool")
        // This is a lambda, so each poll reads the table afresh. Rows are cast to
        // MaterialPoolListItem and reduced to their ids; an empty table gives null, which never
        // equals an expected list.
        val pools = { (driver.find("tbMaterialPoolList") as SmartTable<*>).tableData?.t?.map { (it as MaterialPoolListItem).id } }
        // the common pool's plates, then the pools of a project
        assertTrue(driver.until { pools() == listOf(401L, 405L) })
        // the thickness filter: a lone decimal point is no thickness yet
        // (each keystroke fetches the list: its answer lands before the next one is typed)
        driver.run("type ~厚度 .")
        driver.settle(1500)
        driver.run("type ~厚度 16")
        // Thickness 16 keeps only pool 401 of 401 and 405. Clearing the field below fetches the
        // unfiltered list again before the project filter is set.
        assertTrue(driver.until { pools() == listOf(401L) })
        driver.run("type ~厚度 ")
        driver.settle(1500)
        driver.run("tap rbPoolProject")
        driver.run("tap cdProjectSelector")
        driver.run("tap ~滨江国际")
        // Switched to project pools for 滨江国际, only pool 402 is left.
        assertTrue(driver.until { pools() == listOf(402L) })
    }

    @Test
    fun theCartIsConfirmedAndTheStockDrops() {
        cartOpenedWith(403, "型材/H型钢/热轧H型钢")
        driver.run("tap btConfirm")
        assertTrue(driver.until { driver.toast() == "操作成功" })
        assertTrue(server("api/wms/outboundDetail/list").contains("\"content\":[]"))
        // Pool 403 went into the cart whole. Once the cart is confirmed, the server's cart is
        // empty and the pool's totalNumber is 0.
        assertTrue(server("api/wms/material/pool?id=403").contains("\"totalNumber\":0"))
    }

    @Test
    fun aCartRowIsDeletedTheRestCancelledAndAnEmptyCartRefused() {
        cartOpenedWith(401, "钢板/低合金钢板/Q355B钢板")
        // The row count is taken before the delete, so the check below needs no fixed number.
        val rows = cartRows()
        driver.run("item 1")
        driver.run("tap button1")
        assertTrue(driver.until { driver.toast() == "删除成功" })
        assertTrue(driver.until { cartRows() == rows - 1 })
        driver.run("tap btCancel")
        assertTrue(driver.until { driver.toast() == "操作成功" })
        assertTrue(server("api/wms/outboundDetail/list").contains("\"content\":[]"))
        // The cancel emptied the cart, so a second cancel is refused at once with a message and
        // needs no wait.
        driver.run("tap btCancel")
        assertEquals("当前清单空空如也", driver.toast())
    }

    private fun gasStorageScreen() {
        loggedIn("keeper", "keeper123")
        driver.run("tap ~气体入库")
        driver.settle(1500)
    }

    /** The purchase order of tomorrow's page. */
    private fun orderChosen() {
        driver.run("tap btnTomorrow")
        assertTrue(driver.until { driver.screenText().contains("CG-2024-0301") })
        driver.run("tap ~CG-2024-0301")
    }

    @Test
    fun gasOfAnOrderIsStored() {
        gasStorageScreen()
        orderChosen()
        // Code 329 is accepted as gas and opens the amount field; code 321 in the refusal test
        // below is not.
        driver.run("""scan {"id":329,"type":4,"taskId":0,"factoryId":0}""")
        assertTrue(driver.until { driver.shown("et_gas_amount") })
        driver.run("type et_gas_amount 5")
        driver.run("type et_gas_piece_price 95")
        driver.run("type et_check_net_value 6")
        driver.run("tap tvConfirm")
        assertTrue(driver.screenText().contains("氧气"))
        // the row edited again keeps its net value, and its totals follow a new price
        driver.run("item 1")
        assertEquals("6.0", text("et_check_net_value"))
        driver.run("type et_gas_piece_price 80")
        // Worked: amount 5 at price 80 gives a total price of 400, and the kept net value 6 times
        // 5 gives a check total of 30. The server's page for order 501 then reports the same
        // totals.
        assertEquals("400" to "30", text("tv_gas_total_price") to text("tv_check_total"))
        driver.run("tap tvConfirm")
        driver.run("tap btConfirm")
        assertTrue(driver.until { driver.toast() == "提交成功" })
        val page = server("api/wms/storageList/page?orderId=501&page=1&size=20")
        assertTrue(page.contains("\"totalWeight\":30.0") && page.contains("\"totalAmount\":400.0"))
    }

    @Test
    fun anEditableStorageListOfTheOrderIsChangedAndResubmitted() {
        gasStorageScreen()
        orderChosen()
        driver.settle(1000)
        driver.run("tap cdStorageHistory")
        driver.run("item 1")
        assertTrue(driver.until { driver.screenText().contains("工业气体") })
        // The first history row opens that list, and its first item opens in edit mode, shown by
        // the confirm button reading 更新.
        driver.run("item 1")
        assertEquals("更新", text("tvConfirm"))
        driver.run("type et_gas_amount 7")
        driver.run("tap tvConfirm")
        driver.run("tap btConfirm")
        assertTrue(driver.until { driver.toast() == "提交成功" })
        // Collects every id that comes just before licensePlate in the page's JSON. It then reads
        // each list until one holds the edited amount 7 as checkMete.
        val ids = Regex("\"id\":(\\d+),\"licensePlate\"").findAll(server("api/wms/storageList/page?orderId=501&page=1&size=20")).map { it.groupValues[1] }
        assertTrue(ids.any { server("api/wms/storageList?id=$it").contains("\"checkMete\":7.0") })
    }

    @Test
    fun gasStorageRefusesOtherMaterialsNoAmountAndASubmitWithoutOrder() {
        gasStorageScreen()
        driver.run("""scan {"id":321,"type":4,"taskId":0,"factoryId":0}""")
        assertTrue(driver.until { driver.toast() == "仅可录入气体" })
        driver.run("""scan {"id":329,"type":4,"taskId":0,"factoryId":0}""")
        assertTrue(driver.until { driver.shown("et_gas_amount") })
        driver.run("tap tvConfirm")
        assertEquals("请输入气体量", driver.toast())
        driver.run("tap tvCancel")
        driver.run("tap btConfirm")
        // With the dialog cancelled and no order chosen, the submit is refused.
        assertEquals("采购单必选", driver.toast())
    }
}
