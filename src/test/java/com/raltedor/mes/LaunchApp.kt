package com.raltedor.mes

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the host's part of running the app as a user would. It starts MesApplication and
 * the manifest's launcher activity, then runs the steps given in -Dsteps (separated by "|"),
 * printing the screen and saving a PNG under target/screens/ after the start and after each step.
 *
 *   tap ID[#n]        click the view with that id (the n-th one where several share it);
 *                     ~TEXT[#n] in place of ID finds a view by its text or hint
 *   long ID[#n]       long-press it
 *   nav ID            choose the drawer item ID (a destination of the navigation graph)
 *   type ID[#n] TEXT  put TEXT into it
 *   item N            choose item N (from 1) of the topmost list or dialog list
 *   back              press back
 *   scan CODE         the handheld scanner's broadcast (the app sees the device of -Ddevice,
 *                     default C70, one of PDADeviceEnum)
 *   camera CODE       the camera screen decodes CODE
 *   wait [MS]         let the app settle (network answers included), default 1500 ms
 *
 * Run: mvn -q test -Dtest=LaunchApp -Dsteps='wait|tap tvSelectCompany|wait'
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi", shadows = [ShadowViewAnimationUtils::class])
class LaunchApp {
    @Test
    fun launch() {
        val driver = AppDriver(System.getProperty("device", "C70"))
        if (!driver.launch()) return
        driver.show("start")
        for (step in System.getProperty("steps", "").split("|").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("\n>>> $step")
            try {
                driver.run(step)
            } catch (e: Throwable) {
                println("!!! step failed: $e")
                e.printStackTrace(System.out)
            }
            driver.settle(300)
            driver.show(step.substringBefore(' '))
        }
    }
}
