/*
 * Sets up each Robolectric job test. Every test gets a fresh AppDriver, and StandInServer is
 * started once per class and stopped after it. After each test the app's activities are finished
 * and Koin is stopped. Subclasses build on serverChosen, logIn and loggedIn. loggedIn needs them
 * in that order, because the server preference must be written before launch reads it. text, sees
 * and destination read the current screen through the driver.
 */
package com.raltedor.mes

import com.google.gson.Gson
import com.raltedor.mes.model.dto.response.CompanyResult
import androidx.navigation.findNavController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job tests: the app runs under Robolectric as LaunchApp runs it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi", shadows = [ShadowViewAnimationUtils::class])
abstract class AppTestBase {
    lateinit var driver: AppDriver

    @Before
    fun startDriver() {
        // A new driver for every test, so no state held by the previous test's driver carries
        // over.
        driver = AppDriver()
    }

    /** The app closes after each test, so that its screens stop taking the next test's scans. */
    @After
    fun stopApp() {
        // Only the top activity is finished, then the driver settles, so the one below resumes
        // before it too is finished; the loop ends when the driver counts none left.
        while (driver.activities > 0) {
            driver.top().finish()
            driver.settle(100)
        }
        // Koin keeps one global context, so it is stopped here to let the next test's application
        // start its own.
        stopKoin()
    }

    /** The server the user chose earlier (what ServerSettingActivity saves). */
    fun serverChosen() {
        // The server is written the way the app stores it: a CompanyResult as JSON under
        // company_serverV2 in mes_preference. commit is synchronous, so the value is on disk
        // before launch reads it.
        driver.app.getSharedPreferences("mes_preference", 0).edit().putString(
            "company_serverV2",
            Gson().toJson(CompanyResult("自定义", StandInServer.URL, "icon_server_server", false, "", "", ""))
        ).commit()
    }

    /** Logs in from the login screen as a user does. */
    fun logIn(user: String, password: String) {
        driver.run("type etAccount $user")
        driver.run("type etPassword $password")
        // The agreement box toggles, so it is tapped only when unchecked; tapping a checked box
        // would clear it, and the login would then be refused.
        if (!driver.checked("cbUserAgreement")) driver.run("tap cbUserAgreement")
        driver.run("tap rlLogin")
        // 4000 ms covers the login call and the reveal animation that ends in the main screen.
        driver.settle(4000)
    }

    /** Logs in from the start and reaches the workbench. */
    fun loggedIn(user: String, password: String) {
        serverChosen()
        driver.launch()
        logIn(user, password)
        assertTrue(driver.top() is MainActivity)
    }

    fun text(id: String) = driver.text(id)

    fun sees(text: String) = driver.until { driver.screenText().contains(text) }

    fun destination() = driver.top().findNavController(R.id.nav_host_fragment).currentDestination?.id

    companion object {
        /**
         * Started once per test class, so a class's tests share the server's state while each
         * class begins fresh.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() = StandInServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = StandInServer.stop()
    }
}
