/*
 * Runs the bridge yard's screens as the keeper, opening the tiles named with "#2" and scanning
 * with a third argument of 2. Records are then read back from the server's api/bridge routes. Some
 * tests first create a cargo list through the server with newCargo, so the screen has a known
 * list, and the returned id lets the test read that record after the screen acts. The checks
 * follow a list's status as the code sets it: 1 after weighing and 2 after a passed review.
 */
package com.raltedor.mes.stock

import com.raltedor.mes.R
import com.raltedor.mes.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bridge yard's jobs: packing, loading a truck, the pack and load records, the weight check, the stock-out review. */
class BridgeStockJobsTest : YardTestBase() {

    @Test
    fun bridgePartsAndStudsArePacked() {
        keeperAtTheWorkbench()
        open("打包#2")
        // Two scans of part 7001 and one of stud 8001 make a total of 3 over two products. The
        // server's pack then holds totalQuantity 3 and two productList entries.
        scan(7001, 102, 2)
        scan(7001, 102, 2)
        scan(8001, 103, 2)
        assertTrue(sees("总数量： 3") && sees("零\n件"))
        assertTrue(driver.screenText().contains("沿江大桥") && driver.screenText().contains("HT-2024-058"))
        // a count past the integer range changes nothing
        driver.run("tap llCargoQuantity")
        // 99999999999 is past Int.MAX_VALUE, so the total stays 3.
        enter("et_quantity", "99999999999")
        assertTrue(driver.screenText().contains("总数量： 3"))
        driver.run("tap btConfirm")
        assertTrue(toasted("操作成功！"))
        val pack = newest("api/bridge/pack/user?page=1&size=15")
        assertEquals(3, pack["totalQuantity"].asInt)
        assertEquals(2, read("api/bridge/pack/${pack["id"].asLong}")["productList"].asJsonArray.size())
    }

    @Test
    fun aTruckIsLoadedWithABridgePackageAndAPart() {
        keeperAtTheWorkbench()
        open("装车#2")
        scan(903, 111, 2)
        scan(7002, 102, 2)
        assertTrue(sees("QB20240901001") && sees("QP-02"))
        driver.run("tap btConfirm")
        driver.run("type et_driver_phone 13900000008")
        enter("et_plate", "浙B54321", "tvConfirm")
        assertTrue(toasted("上传装车清单成功"))
        val cargo = newest("api/bridge/cargoList?page=1&size=15&status=0")
        assertEquals("浙B54321", cargo["licensePlate"].asString)
        assertEquals(2, cargo["quantity"].asInt)
        // Loading package 903 sets its status on the server to 2.
        assertEquals(2, read("api/bridge/pack/simple/903")["status"].asInt)
    }

    @Test
    fun theLoadingRecordsDeleteOneListAndUpdateAnother() {
        val kept = newCargo("浙B44444")
        val deleted = newCargo("浙B55555")
        keeperAtTheWorkbench()
        open("装车#2")
        driver.run("tap action_history")
        tapRow("浙B55555")
        assertTrue(sees("确认对 浙B55555 进行操作"))
        driver.run("tap button3")
        assertTrue(toasted("删除装车清单完成"))
        // The deleted list is gone from the server, which answers with code 404 for it.
        assertEquals(404, server("GET", "api/bridge/cargoList/$deleted")["code"].asInt)

        tapRow("浙B44444")
        driver.run("tap button1")
        // Choosing the kept list opens the stock-out screen in update mode, shown by the confirm
        // button's text.
        assertTrue(driver.until { destination() == R.id.nav_bridge_stock_out && driver.text("btConfirm") == "更新装车信息" })
        assertTrue(sees("QF-001"))
        driver.run("tap btConfirm")
        enter("et_plate", "浙B44445", "tvConfirm")
        assertTrue(toasted("更新清单信息成功"))
        assertEquals("浙B44445", read("api/bridge/cargoList/$kept")["licensePlate"].asString)
    }

    @Test
    fun aBridgeListWithinTheToleranceIsWeighed() {
        keeperAtTheWorkbench()
        open("过磅复核#2")
        driver.run("tap ~浙B·22222")
        assertTrue(sees("确认过磅"))
        // 10.4 t, the two deck units' weight
        driver.run("type etWeightCheck 10.4")
        driver.run("tap ~确认过磅")
        assertTrue(toasted("过磅完成"))
        assertTrue(driver.until { destination() == R.id.nav_bridge_weight_check })
        val cargo = read("api/bridge/cargoList/962")
        assertEquals(1, cargo["status"].asInt)
        // The weight is entered in tonnes and stored in kilograms, so 10.4 becomes 10400.0. Status
        // 1 marks the list as weighed.
        assertEquals(10400.0, cargo["actualWeight"].asDouble, 0.01)
    }

    @Test
    fun anOverweightBridgeListIsWeighedWithTheApproversCode() {
        val id = newCargo("浙B77777")
        keeperAtTheWorkbench()
        open("过磅复核#2")
        driver.run("tap ~浙B77777")
        assertTrue(sees("确认过磅"))
        // 1 t against 3 kg of studs: the code goes to the approver, the admin
        driver.run("type etWeightCheck 1")
        driver.run("tap ~确认过磅")
        assertTrue(sees("发送给系统管理员(13800000001)的验证码"))
        // The code is taken from StandInServer.lastCode for the admin's phone. The 1 t entered is
        // stored as an actualWeight of 1000.0.
        enter("et_quantity", StandInServer.lastCode("13800000001"), "tvCodeConfirm")
        assertTrue(toasted("过磅完成"))
        assertEquals(1000.0, read("api/bridge/cargoList/$id")["actualWeight"].asDouble, 0.01)
    }

    @Test
    fun aWeighedBridgeListIsApprovedInTheReview() {
        val id = newCargo("浙B66666")
        // The list is weighed through the server with 3.0, the studs' weight, so the review lists
        // it without a weighing on screen.
        server("POST", "api/bridge/cargoList/check", """{"id":$id,"actualWeight":3.0}""")
        keeperAtTheWorkbench()
        open("出库复核#2")
        driver.run("tap ~浙B66666")
        assertTrue(sees("本车发货金额"))
        driver.run("tap ~复核通过")
        assertTrue(toasted("出库复核完成"))
        assertTrue(driver.until { destination() == R.id.nav_bridge_stock_out_review_list })
        // A passed review sets the list's status to 2.
        assertEquals(2, read("api/bridge/cargoList/$id")["status"].asInt)
    }

    /** A cargo list of five studs the keeper loaded earlier; its id. */
    private fun newCargo(plate: String) = server("POST", "api/bridge/cargoList",
        """{"projectId":2,"productList":[{"productId":8001,"productType":103,"productQuantity":5}],"information":""" +
            """{"licensePlate":"$plate","consignee":"钱工长","consigneePhone":"13800000005","driver":"何师傅","driverPhone":"13900000007"}}""")["data"].asLong
}
