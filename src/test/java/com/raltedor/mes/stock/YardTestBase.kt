package com.raltedor.mes.stock

import android.widget.TextView
import com.bin.david.form.core.SmartTable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raltedor.mes.AppTestBase
import com.raltedor.mes.R
import com.raltedor.mes.StandInServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the yard's job tests share: the keeper at the workbench, scanning, the record table, the server's answers. */
abstract class YardTestBase : AppTestBase() {
    private var token: String? = null

    fun keeperAtTheWorkbench() = loggedIn("keeper", "keeper123")

    fun open(tile: String) {
        driver.run("tap ~$tile")
        driver.settle(1500)
    }

    /** The handheld scanner reads a product's or a package's code. */
    fun scan(id: Long, type: Int, factory: Long = 1) {
        driver.run("scan http://mes.example/#/app/scan?id=$id&type=$type&taskId=1&factoryId=$factory")
        driver.settle(800)
    }

    private var toastsSeen = 0

    /** Whether a toast with [text] showed since the last one found (a later one may cover it). */
    fun toasted(text: String) = driver.until {
        val all = shadowOf(driver.app).shownToasts
        val i = all.drop(toastsSeen).indexOfFirst { t -> t.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() == text }
        if (i >= 0) toastsSeen += i + 1
        i >= 0
    }


    /** Types into a dialog's field and taps its button. */
    fun enter(field: String, value: String, button: String = "button1") {
        driver.run("type $field $value")
        driver.run("tap $button")
        driver.settle(800)
    }

    /** Taps the row of the record table that holds [text], as a finger does, once the table has stopped refreshing. */
    fun tapRow(text: String) {
        assertTrue(driver.until {
            table().tableData?.t?.any { it.toString().contains(text) } == true &&
                (driver.find("recordRefreshLayout") as SmartRefreshLayout).state == RefreshState.None
        })
        driver.run("tap ~$text")
        driver.settle(500)
    }

    private fun table() = driver.find("tableStockRecords") as SmartTable<*>

    /** The keeper's call to the server stand-in: its answer (code, message, data). */
    fun server(method: String, path: String, body: String? = null): JsonObject = JsonParser.parseString(
        StandInServer.call(method, path, body, token ?: StandInServer.token("keeper", "keeper123").also { token = it })
    ).asJsonObject

    fun read(path: String): JsonObject = server("GET", path)["data"].asJsonObject

    /** The newest record of a page the server answers. */
    fun newest(path: String): JsonObject = read(path)["content"].asJsonArray[0].asJsonObject
}
