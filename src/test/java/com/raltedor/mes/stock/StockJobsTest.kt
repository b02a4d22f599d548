/*
 * Runs the building yard's screens as the keeper and reads the results back from the server's
 * api/mes routes. Some tests first create a package or a cargo list through the server, so the
 * screen has a fresh record with a known id. serial maps a package id to its bagSerial, which is
 * the text the records rows are tapped by. The cargo lists' status is checked as the code sets it:
 * 0 before weighing or after being sent back, 1 after weighing and 2 after a passed review.
 */
package com.raltedor.mes.stock

import com.raltedor.mes.R
import com.raltedor.mes.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The building yard's jobs: packing, loading a truck, the pack and load records, the weight check, the stock-out review. */
class StockJobsTest : YardTestBase() {

    @Test
    fun productsOfOneProjectArePacked() {
        keeperAtTheWorkbench()
        open("打包")
        // Two scans of 1001 and one of 4001 make a total of 3.
        scan(1001, 0)
        scan(1001, 0)
        scan(4001, 3)
        assertTrue(sees("总数量： 3"))
        assertTrue(driver.screenText().contains("滨江会展 HT-2024-031") && driver.screenText().contains("92kg"))
        // the bolts' quantity, by the line's dialog
        driver.run("tap llCargoQuantity")
        // Setting the bolts' line to 5 makes 2 + 5 = 7. After the submit, the screen's total
        // resets to 0, while the server's pack holds 7 over two products.
        enter("et_quantity", "5")
        assertTrue(sees("总数量： 7"))
        driver.run("tap btConfirm")
        assertTrue(toasted("操作成功！"))
        assertTrue(sees("总数量： 0"))
        val pack = newest("api/mes/productBag/user?page=1&size=15")
        assertEquals(7, pack["totalQuantity"].asInt)
        assertEquals(2, read("api/mes/productBag/${pack["id"].asLong}")["productList"].asJsonArray.size())
    }

    @Test
    fun packingRefusesAPackageAndMoreThanTheStockAndResetsTheList() {
        keeperAtTheWorkbench()
        open("打包")
        // Package 901 is refused when scanned for packing, so a product is added instead.
        scan(901, 11)
        assertTrue(toasted("不支持添加其他已完成的包"))
        scan(1001, 0)
        assertTrue(sees("P-1001"))
        driver.run("tap llCargoQuantity")
        enter("et_quantity", "999")
        // 999 is refused as over the stock, so the total stays 1.
        assertTrue(toasted("超出库存"))
        assertTrue(driver.screenText().contains("总数量： 1"))
        // a count past the integer range changes nothing
        driver.run("tap llCargoQuantity")
        // 99999999999 is above Int.MAX_VALUE, 2147483647.
        enter("et_quantity", "99999999999")
        assertTrue(driver.screenText().contains("总数量： 1"))
        // pulling the list down asks to reset it; an empty list can't be submitted
        driver.run("pull refreshLayout")
        assertTrue(sees("清单重置确认"))
        driver.run("tap button1")
        assertTrue(sees("总数量： 0"))
        // After the reset the list is empty and the submit button is disabled.
        assertFalse(driver.find("btConfirm").isEnabled)
    }

    @Test
    fun aTruckIsLoadedWithAPackageAndAProduct() {
        keeperAtTheWorkbench()
        open("装车")
        scan(901, 11)
        scan(2001, 1)
        assertTrue(sees("JB20240901001") && sees("GZ-1"))
        driver.run("tap btConfirm")
        driver.run("type et_driver_phone 13900000009")
        enter("et_plate", "浙A1234", "tvConfirm")
        // 浙A1234 is refused with the plate field's error, and 浙A12345 is then accepted.
        assertEquals("格式错误", (driver.find("et_plate") as android.widget.EditText).error?.toString())
        enter("et_plate", "浙A12345", "tvConfirm")
        assertTrue(toasted("上传装车清单成功"))
        val cargo = newest("api/mes/cargoList?page=1&size=15&status=0")
        assertEquals("浙A12345", cargo["licensePlate"].asString)
        assertEquals(2, cargo["quantity"].asInt)
        // Loading package 901 sets its status on the server to 2.
        assertEquals(2, read("api/mes/productBag/simple/901")["status"].asInt)
    }

    @Test
    fun theRecordsDeleteOnePackageAndOpenAnotherForEditing() {
        // Two packages of 10 and 20 studs are made through the server, and their rows are then
        // found by serial.
        val kept = newPack(10)
        val deleted = newPack(20)
        keeperAtTheWorkbench()
        open("打包")
        driver.run("tap action_history")
        tapRow(serial(deleted))
        assertTrue(sees("确认对 ${serial(deleted)} 进行操作"))
        driver.run("tap button3")
        assertTrue(toasted("删除成功"))
        assertEquals(404, server("GET", "api/mes/productBag/$deleted")["code"].asInt)

        tapRow(serial(kept))
        driver.run("tap button1")
        assertTrue(driver.until { destination() == R.id.nav_stock_out && driver.text("btConfirm") == "更新包信息" })
        // Opened for editing, the kept package shows its 10 studs.
        assertTrue(sees("FC-002") && sees("总数量： 10"))
        // back from the records, one scan counts once
        scan(4002, 3)
        // Worked: 10 studs plus one scan of 4002 make 11.
        assertTrue(sees("总数量： 11"))
        driver.run("tap llCargoQuantity")
        enter("et_quantity", "4")
        driver.run("tap btConfirm")
        assertTrue(toasted("操作成功！"))
        // Setting the line to 4 replaces the count, so the pack's first product on the server
        // holds 4.
        assertEquals(4, read("api/mes/productBag/$kept")["productList"].asJsonArray[0].asJsonObject["productQuantity"].asInt)
    }

    /** A package of studs the keeper made earlier; its id. */
    private fun newPack(studs: Int) = server("POST", "api/mes/productBag",
        """{"projectId":1,"productList":[{"productId":4002,"type":3,"productQuantity":$studs}]}""")["data"].asLong

    private fun serial(pack: Long) = read("api/mes/productBag/simple/$pack")["bagSerial"].asString

    @Test
    fun anOverweightListIsWeighedWithTheApproversCode() {
        keeperAtTheWorkbench()
        open("过磅复核")
        driver.run("tap ~浙A·24680")
        assertTrue(sees("确认过磅"))
        // a weight that is no number is refused with a message
        enter("etWeightCheck", ".", "~确认过磅")
        assertTrue(toasted("重量格式错误"))
        driver.run("type etWeightCheck 2")
        driver.run("tap ~确认过磅")
        // 2 t against 1360 kg: the code goes to the approver, the admin
        assertTrue(sees("发送给系统管理员(13800000001)的验证码"))
        // A wrong code, 0000000, is refused before the admin's latest code is entered.
        enter("et_quantity", "0000000", "tvCodeConfirm")
        assertTrue(toasted("验证码错误"))
        enter("et_quantity", StandInServer.lastCode("13800000001"), "tvCodeConfirm")
        assertTrue(toasted("过磅完成"))
        assertTrue(driver.until { destination() == R.id.nav_weight_check })
        val cargo = read("api/mes/cargoList/953")
        assertEquals(1, cargo["status"].asInt)
        // The 2 t entered is stored as 2000.0 kg, with status 1.
        assertEquals(2000.0, cargo["actualWeight"].asDouble, 0.01)
    }

    @Test
    fun aListWithoutTheConsigneesPhoneAsksForItBeforeTheWeighing() {
        // The list is posted with a phone but no consigneePhone, so starting the weighing asks for
        // the logistics details first.
        val id = server("POST", "api/mes/cargoList", """{"projectId":1,"productRecords":[{"productId":4002,"type":3,"productQuantity":5}],""" +
            """"information":{"licensePlate":"浙A88888","phone":"13900000007"}}""")["data"].asLong
        keeperAtTheWorkbench()
        open("过磅复核")
        driver.run("tap ~浙A88888")
        assertTrue(sees("确认过磅"))
        driver.run("tap ~确认过磅")
        assertTrue(sees("物流信息录入"))
        enter("et_recipient_phone", "13800000005", "tvConfirm")
        assertTrue(toasted("更新清单信息成功"))
        val cargo = read("api/mes/cargoList/$id")
        assertEquals("13800000005", cargo["consigneePhone"].asString)
        // Saving the phone updates the list without weighing it: status stays 0 and the quantity
        // stays 5.
        assertEquals(0, cargo["status"].asInt)
        assertEquals(5, cargo["quantity"].asInt)
    }

    @Test
    fun aWeighedListIsApprovedInTheReview() {
        keeperAtTheWorkbench()
        open("出库复核")
        driver.run("tap ~浙A·13579")
        assertTrue(sees("本车发货金额"))
        driver.run("tap ~复核通过")
        assertTrue(toasted("出库复核完成"))
        assertTrue(driver.until { destination() == R.id.nav_stock_out_review_list })
        assertEquals(2, read("api/mes/cargoList/954")["status"].asInt)
    }

    @Test
    fun aListSentBackInTheReviewIsToBeWeighedAgain() {
        val id = server("POST", "api/mes/cargoList", """{"projectId":1,"productRecords":[{"productId":4002,"type":3,"productQuantity":5}],""" +
            """"information":{"licensePlate":"浙A77777","phone":"13900000007","consigneePhone":"13800000005"}}""")["data"].asLong
        // The list is weighed through the server with its own theoreticalWeight as actualWeight,
        // which puts it into the review.
        server("POST", "api/mes/cargoList/check", """{"id":$id,"actualWeight":${read("api/mes/cargoList/$id")["theoreticalWeight"]}}""")
        keeperAtTheWorkbench()
        open("出库复核")
        driver.run("tap ~浙A77777")
        assertTrue(sees("本车发货金额"))
        driver.run("tap ~退回重新过磅")
        assertTrue(toasted("出库复核完成"))
        // Sent back from the review, the list returns to status 0, the same as an unweighed list.
        assertEquals(0, read("api/mes/cargoList/$id")["status"].asInt)
    }
}
