/*
 * Sets up process-wide state when the application starts. It stores the application context,
 * follows the system night mode, starts Koin with appModule, and configures LiveEventBus, the
 * default SmartRefreshLayout header and the Pgy crash manager. It then creates the notification
 * channels. The companion object holds global values. CURRENT_USER and PROJECT_TREE are lateinit
 * and are not assigned here, so reading them before other code sets them throws.
 */
package com.raltedor.mes

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.raltedor.mes.di.appModule
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.UserInformation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pgyersdk.crash.PgyCrashManager
import com.scwang.smart.refresh.header.BezierRadarHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.properties.Delegates
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MesApplication : Application() {
    companion object {
        /**
         * Delegates.notNull throws if this is read before onCreate assigns it.
         */
        var CONTEXT: Context by Delegates.notNull()
        const val NOTIFICATION_CHANNEL_ID_SERVICE = "com.isaqa.constructionmanage.service"
        const val NOTIFICATION_CHANNEL_ID_TASK = "com.isaqa.constructionmanage.notice"
        lateinit var CURRENT_USER: UserInformation
        lateinit var PROJECT_TREE: ProjectTree
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this.applicationContext
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        startKoin {
            androidContext(this@MesApplication)
            modules(appModule)
        }
        // Observers keep receiving events even while their lifecycle owner is not in an active
        // state.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
        // The creator runs for each SmartRefreshLayout that has no header of its own, and tints it
        // with colorPrimary over white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white)
            BezierRadarHeader(context)
        }
        PgyCrashManager.register()
        PgyCrashManager.setIsIgnoreDefaultHander(false)
        initChannel()
    }

    private fun initChannel() {
        // Notification channels exist only from Android O (API 26) on; below that nothing is
        // created. Creating a channel whose id already exists does not add a second one, so
        // running this on every start is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL_ID_SERVICE, "App Service", NotificationManager.IMPORTANCE_DEFAULT))
            manager.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL_ID_TASK, "Task Notice", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
