/*
 * A Robolectric test used as a step runner. It reads -Ddevice and -Dsteps, then launches the app
 * through AppDriver. After every step it prints and saves the screen through driver.show, labelled
 * with the step's command word. A failing step is printed with its stack trace and the loop goes
 * on, so later steps still run and are shown.
 */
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
 *                     ~TEXT[#n] in place of ID finds a view by its text or hint, or a table row
 *                     by a text in it (only a trailing #n is the index); with a dialog on top,
 *                     steps find views in the dialog only
 *   long ID[#n]       long-press it
 *   nav ID            choose the drawer item ID (a destination of the navigation graph)
 *   type ID[#n] TEXT  put TEXT into it
 *   sms ID TARGET     type into ID the last verify code the app's server sent to TARGET
 *   item N            choose item N (from 1) of the topmost list, dialog list or table
 *   scroll ID [N]     swipe the list or scroll view ID by N screens (default 1; negative: back)
 *   pull ID           pull the refresh layout of ID (or the list in it) down to refresh
 *   back              press back
 *   photo NAME        the device's album gets a new picture NAME.png (where the photo picker looks)
 *   relaunch          leave the app (its screens close, its preferences stay) and start it again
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
        // on a device the chosen spinner item has a view, which the app's listeners read
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val driver = AppDriver(System.getProperty("device", "C70"))
        // When launch reports false, the run ends before any screen is shown.
        if (!driver.launch()) return
        driver.show("start")
        // Steps are split on |, trimmed, and blanks dropped. Without -Dsteps the loop runs zero
        // times and only the start screen is saved.
        for (step in System.getProperty("steps", "").split("|").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("\n>>> $step")
            try {
                driver.run(step)
            } catch (e: Throwable) {
                println("!!! step failed: $e")
                e.printStackTrace(System.out)
            }
            // A short settle follows every step, including a failed one, before the screen is
            // captured.
            driver.settle(300)
            // The label is the command word alone, e.g. tap for "tap tvSelectCompany".
            driver.show(step.substringBefore(' '))
        }
    }
}
