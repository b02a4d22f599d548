package com.raltedor.mes

import com.raltedor.mes.ui.login.LoginActivity
import com.raltedor.mes.ui.serverSetting.ServerSettingActivity
import com.raltedor.mes.ui.user.UpdatePasswordActivity
import com.raltedor.mes.ui.web.WebActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The jobs of the login screen: server choice, login, update check, password reset. */
class LoginJobsTest : AppTestBase() {

    @Test
    fun chooseTheServerFromTheListOrByAddressKeptForTheNextStart() {
        driver.launch()
        assertTrue(driver.screenText().contains("请先选择服务器"))
        driver.run("tap button1")
        driver.settle(2000)
        assertTrue(driver.top() is ServerSettingActivity)
        driver.run("item 1")
        driver.settle(300)
        assertTrue(driver.screenText(), driver.screenText().contains("示例钢构制造有限公司 ${StandInServer.URL}"))

        val custom = "http://localhost:${StandInServer.PORT}/"
        driver.run("long cdServerSelected")
        driver.run("type et_text $custom")
        driver.run("tap button1")
        driver.settle(300)
        assertTrue(driver.screenText().contains(custom))
        driver.run("back")
        driver.settle(500)

        // the next start goes straight to the login screen, on the chosen server
        driver.start(driver.app.packageManager.getLaunchIntentForPackage(driver.app.packageName)!!)
        driver.settle(1000)
        assertFalse(driver.screenText().contains("请先选择服务器"))
        assertEquals(custom, RetrofitUrlManager.getInstance().globalDomain.toString())
    }

    @Test
    fun logInBehindThePrivacyAgreementWithTheServersAnswer() {
        serverChosen()
        driver.launch()
        driver.run("type etAccount admin")
        driver.run("type etPassword wrong123")
        driver.run("tap rlLogin")
        driver.settle(500)
        // refused without the agreement; the user is led to the agreement page
        assertTrue(driver.screenText().contains("登陆前需查看并同意用户隐私协议"))
        driver.run("tap button1")
        driver.settle(500)
        assertTrue(driver.top() is WebActivity)
        // back on the login screen the app logs in with what was typed: the server refuses it
        driver.run("back")
        driver.settle(3000)
        assertTrue(driver.checked("cbUserAgreement"))
        assertEquals("用户名或密码错误", driver.toast())
        assertTrue(driver.top() is LoginActivity)

        logIn("admin", "admin123")
        assertTrue(driver.top() is MainActivity)
        assertEquals("系统管理员", MesApplication.CURRENT_USER.name)

        // the password is kept encrypted, not in the clear; the next start logs in with it, and
        // with one that an older version kept in the clear
        val prefs = driver.app.getSharedPreferences("mes_preference", 0)
        assertFalse(prefs.getString("password", "")!!.contains("admin123"))
        for (saved in listOf(prefs.getString("password", "")!!, "admin123")) {
            prefs.edit().putString("password", saved).commit()
            driver.run("relaunch")
            driver.settle(4000)
            assertTrue(driver.top() is MainActivity)
        }
    }

    @Test
    fun checkForAnUpdateOnTheLoginScreen() {
        serverChosen()
        driver.launch()
        driver.run("tap tvCheckUpdate")
        driver.settle(500)
        assertEquals("无可用更新", driver.toast())
    }

    @Test
    fun resetThePasswordByPhoneOrEmailCodeThenLogIn() {
        serverChosen()
        driver.launch()
        for ((user, account, password, name) in listOf(
            listOf("worker", "13800000002", "Worker2026", "李建国"),
            listOf("inspector", "qc@factory.example", "Inspect2026", "王质检")
        )) {
            driver.run("tap tvForgetPassword")
            driver.settle(300)
            assertTrue(driver.top() is UpdatePasswordActivity)
            driver.run("type etPhoneNumber $account")
            driver.run("tap btSendCode")
            driver.settle(1500)
            driver.run("sms ~验证码 $account")
            driver.run("type etPasswordNew $password")
            driver.run("type ~再次输入 $password")
            driver.run("tap btConfirm")
            driver.settle(1500)
            assertTrue(driver.top() is LoginActivity)

            logIn(user, password)
            assertTrue(driver.top() is MainActivity)
            assertEquals(name, MesApplication.CURRENT_USER.name)
            // log out: back on the home screen, then 注销
            driver.run("back")
            driver.run("tap button3")
            driver.settle(1500)
        }
    }

    @Test
    fun aServerThatIsNotThereOrNotAnAddressIsRefused() {
        driver.launch()
        driver.run("tap button1")
        driver.settle(1000)
        driver.run("long cdServerSelected")
        driver.run("type et_text notaurl")
        driver.run("tap button1")
        driver.settle(300)
        assertFalse(driver.screenText().contains("notaurl"))
        // an address where no server answers: the login fails with the app's own message
        driver.run("long cdServerSelected")
        driver.run("type et_text http://127.0.0.1:9/")
        driver.run("tap button1")
        driver.run("back")
        driver.settle(500)
        logIn("admin", "admin123")
        assertEquals("登陆失败", driver.toast())
        assertTrue(driver.top() is LoginActivity)
    }

    @Test
    fun aNewPasswordMustBeStrongAndConfirmedBeforeItIsSent() {
        serverChosen()
        driver.launch()
        driver.run("tap tvForgetPassword")
        // a wrong address is told in the field's error popup, and the user goes on and corrects it
        driver.run("type etPhoneNumber 1380000000x")
        assertEquals("手机号或邮箱格式不正确", (driver.find("etPhoneNumber") as android.widget.EditText).error?.toString())
        driver.run("type etPhoneNumber 13800000005")
        driver.run("tap btSendCode")
        driver.settle(1000)
        driver.run("sms ~验证码 13800000005")
        driver.run("type etPasswordNew abc123")
        assertEquals("密码需为6-20位大小写字母数字组合", (driver.find("etPasswordNew") as android.widget.EditText).error?.toString())
        driver.run("type etPasswordNew Site2026")
        driver.run("type ~再次输入 Site2027")
        assertFalse(driver.find("btConfirm").isEnabled)
        driver.run("type ~再次输入 Site2026")
        assertTrue(driver.find("btConfirm").isEnabled)
    }
}
