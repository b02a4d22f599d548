package com.raltedor.mes.utils

import com.raltedor.mes.model.bean.ScanResultBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How a scanned code (camera or handheld scanner) becomes the product or list the screens act on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanUtilsTest {

    @Test
    fun productCodesCarryTheirTaskAndFactory() {
        assertEquals(
            ScanResultBean(42, 1, 7, 3),
            ScanUtils.covertScanResult("http://mes.example/#/app/scan?id=42&type=1&taskId=7&factoryId=3")
        )
        // a product code without its task is refused
        assertNull(ScanUtils.covertScanResult("http://mes.example/#/app/scan?id=42&type=101&factoryId=3"))
    }

    @Test
    fun packageAndCargoListCodesNeedOnlyIdAndType() {
        assertEquals(ScanResultBean(5, 112, 0, 0), ScanUtils.covertScanResult("http://mes.example/scan?id=5&type=112"))
        assertNull(ScanUtils.covertScanResult("http://mes.example/scan?id=5&type=99"))
        assertNull(ScanUtils.covertScanResult("http://mes.example/scan?id=x&type=11"))
    }

    @Test
    fun jsonCodesAreReadAsTheyAre() {
        assertEquals(ScanResultBean(9, 11, 0, 0), ScanUtils.covertScanResult("{\"id\":9,\"type\":11,\"taskId\":0,\"factoryId\":0}"))
        assertNull(ScanUtils.covertScanResult("{broken"))
        assertNull(ScanUtils.covertScanResult(""))
    }
}
