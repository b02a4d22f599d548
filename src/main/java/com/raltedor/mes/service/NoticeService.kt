/*
 * Keeps a foreground service connected to a STOMP-over-WebSocket server, shows the connection
 * state in a persistent notification and turns incoming notice frames into system notifications.
 * onCreate shows the status notification, opens the connection with startConnect and starts a
 * 3-second timer. The timer's BeatTask posts to mHandler, and run() then either requests a
 * reconnect (message 1001) or, while the link is up, sends a ping every 91 ticks. Lifecycle events
 * and incoming ping/pong frames update the counters that run() reads: isConnected, pingCount and
 * tryConnectTime. Notice frames are forwarded to mHandler as message 1002, which parses them and
 * posts a notification.
 */
package com.raltedor.mes.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.raltedor.mes.MainActivity
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.NoticeResponseVO
import com.raltedor.mes.model.dto.response.TypeBean
import com.raltedor.mes.utils.Preference

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

import luyao.util.ktx.ext.loge

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.json.JSONException
import org.json.JSONObject

import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage

class NoticeService : Service() {
    /**
     * Destination for the outgoing ping and pong frames; incoming frames arrive on the separate
     * "/bim/ws/topics/event" topic.
     */
    private val TOPIC_RECEIVE = "/bim/ws/topics/receive"
    /**
     * A single fixed id, so every startFor call replaces the same status notification instead of
     * adding another.
     */
    private val foregroundNotificationId = 0x111
    /**
     * Set by lifecycle events and by incoming pings; run() treats false as a reason to reconnect.
     */
    private var isConnected = false
    private var manager: NotificationManager? = null
    private var mainIntent: Intent? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Reconnect attempts since the last OPENED event; once it exceeds 3 while still disconnected,
     * run() stops the timer.
     */
    private var tryConnectTime = 0
    /**
     * Timer ticks since the last ping; with 3-second ticks, a ping goes out roughly every 273 s
     * (91 × 3).
     */
    private var heartBeatTimerCount = 0
    private lateinit var stompClient: StompClient
    /**
     * A delegated property, so the stored value is read again each time startConnect builds the
     * URL.
     */
    private var token by Preference("user_token", "Token")

    companion object {
        private const val TAG = "NoticeService"
    }

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * mainIntent must be set before startFor, because the status notification's PendingIntent uses
     * it.
     */
    override fun onCreate() {
        super.onCreate()
        // Process-wide: errors RxJava cannot deliver to a subscriber, including those from the
        // send() calls in ping and pong that have no error consumer, are logged here instead of
        // going to the default handler, which rethrows them.
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            throwable.message?.let { loge(it, TAG) }
        }
        // 通知显示服务状态
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mainIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward through onNewIntent
        // instead of stacking a new instance.
        mainIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startFor("开始连接")
        // 开始连接消息服务
        startConnect(false)
        //定时器
        initBeatTask()
    }

    // 开启前台服务，显示状态
    private fun startFor(content: String) {
        val notification: Notification = NotificationCompat.Builder(
            this, "com.isaqa.constructionmanage.service"
        ).setSmallIcon(R.mipmap.icon_mes_notice).setContentTitle(resources.getString(R.string.app_name))
            .setContentText(content).setShowWhen(true).setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        // Calling startForeground again with the same id just updates the text of the running
        // foreground notification.
        startForeground(foregroundNotificationId, notification)
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so a fresh container is needed
     * before the new client's subscriptions are added.
     */
    private fun resetSubscriptions() {
        compositeDisposable?.dispose()
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Pings sent minus pongs received; it goes up in run() and down on each "pong" frame, and
     * reaches 4 after four unanswered pings.
     */
    private var pingCount: Int = 0

    /**
     * 开始连接服务
     */
    @SuppressLint("CheckResult")
    private fun startConnect(isReconnect: Boolean) {
        // The domain is joined to the path without a separator, and the token travels as the
        // Authorization query parameter.
        val url = "${RetrofitUrlManager.getInstance().globalDomain}bim/ws/websocket?Authorization=${token}"
        Log.i(TAG, "startConnect: $url")
        // Each reconnect disposes the old subscriptions and disconnects the previous client before
        // building a new one.
        resetSubscriptions()
        // Skipped on the first call, because stompClient is lateinit and not assigned yet.
        if (isReconnect) {
            stompClient.disconnect()
        }
        // A new client is built on every call, so the lifecycle and topic subscriptions below
        // always belong to the current connection.
        stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url)
        // get lifecycle of stomp
        val lifecycle = stompClient!!.lifecycle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { lifecycleEvent ->
                when (lifecycleEvent.type) {
                    // A successful open resets both counters, so the reconnect budget and the
                    // unanswered-ping count start from zero.
                    LifecycleEvent.Type.OPENED -> {
                        startFor("消息通知服务连接正常")
                        isConnected = true
                        tryConnectTime = 0
                        pingCount = 0
                        Log.d(TAG, "Stomp connection opened")
                    }
                    // With isConnected false, the next timer tick (within about 3 s) sends 1001
                    // and triggers a reconnect.
                    LifecycleEvent.Type.ERROR -> {
                        startFor("消息通知服务连接异常")
                        isConnected = false
                        Log.e(TAG, "Error", lifecycleEvent.exception)
                    }
                    LifecycleEvent.Type.CLOSED -> {
                        startFor("消息通知服务断开")
                        isConnected = false
                        Log.d(TAG, "Stomp connection closed")
                    }
                    else -> {}
                }
            }, Consumer {
                Log.e(TAG, "Error on subscribe topic", it)
            })
        // resetSubscriptions() above assigns compositeDisposable, so onDestroy can dispose these
        // subscriptions.
        compositeDisposable?.add(lifecycle)
        // get information of stomp topic, 接收的消息
        val topic = stompClient.topic("/bim/ws/topics/event")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ topicMessage: StompMessage ->
                val reason = topicMessage.payload
                Log.i(TAG, "Receive: $reason")
                // Malformed JSON makes Gson throw, and the exception is logged; a payload of JSON
                // null yields null. Both cases leave typeBean null, and the frame is dropped.
                var typeBean: TypeBean? = null
                try {
                    typeBean = Gson().fromJson(reason, TypeBean::class.java)
                } catch (e: Exception) {
                    e.message?.let { loge(it, TAG) }
                }
                if (typeBean == null) {
                    return@subscribe
                }
                // Any type other than these three is ignored.
                when (typeBean.type) {
                    "notice" -> {
                        // The notice body is parsed later, in mHandler's 1002 branch, so parse
                        // errors there do not end this subscription.
                        mHandler.sendMessage(Message().apply {
                            what = 1002;
                            obj = typeBean.message
                        })
                    }
                    "ping" -> {
                        // A ping from the server shows the link is alive even if no OPENED event
                        // has been seen.
                        isConnected = true
                        pong()
                    }
                    "pong" -> {
                        // Extra pongs can push the count below zero, which only delays the
                        // reconnect triggered by pingCount > 3.
                        pingCount--
                    }
                }
            }, { throwable ->
                Log.e(TAG, "Error on subscribe topic", throwable)
            })
        compositeDisposable?.add(topic)

        // Both observers are subscribed before connect(), so they are in place when the connection
        // events arrive.
        stompClient.connect()
    }

    /**
     * 获取心跳包
     */
    private val heatBeatRunnable = Runnable {
        // Inside this lambda, run() resolves to the service's own run() below, not to
        // Runnable.run, so it does not recurse.
        run()
    }

    private fun run() {
        // Example: after a failure, ticks send 1001 with tryConnectTime at 0, 1, 2 and 3; on the
        // fifth tick it is 4, and the timer is cancelled.
        if (pingCount > 3 || !isConnected) {
            if (tryConnectTime > 3 && !isConnected) {
                // initBeatTask is called only from onCreate, so once the timer is cancelled, no
                // more pings or reconnects happen until the service is recreated.
                serverTimer?.cancel()
            } else {
                mHandler.sendEmptyMessage(1001)
            }
        } else {
            // Only counts while connected with at most 3 unanswered pings; the counter passes 90
            // on the 91st tick.
            heartBeatTimerCount++
            if (heartBeatTimerCount > 90) {
                heartBeatTimerCount = 0
                pingCount++
                ping()
            }
        }
    }

    // 1001: reconnect, 1002: show a received notice
    var mHandler = Handler(Handler.Callback { mes ->
        when (mes.what) {
            1001 -> {
                // Counted before the attempt, so it counts attempts made, not failures observed.
                tryConnectTime++
                startConnect(true)
            }
            1002 -> {
                // If obj is not a String, the cast yields null; Gson returns null for null input,
                // and the noticeId check then skips it.
                val noticeResponseVO = mes.obj as? String
                try {
                    val fromJson = Gson().fromJson(noticeResponseVO, NoticeResponseVO::class.java)
                    if (fromJson?.noticeId != null) {
                        makeNewNotification(fromJson)
                    }
                } catch (e: Exception) {
                    e.message?.let { loge(it, TAG) }
                }
            }
        }
        // Returning false also passes the message to the Handler's own handleMessage, which the
        // plain Handler leaves empty.
        false
    })

    private var beatTask: BeatTask? = null
    private var serverTimer: Timer? = null

    private fun initBeatTask() {
        if (serverTimer == null) {
            serverTimer = Timer()
        }
        // Cancels any earlier task so only one BeatTask runs on the shared Timer.
        if (beatTask != null) {
            beatTask!!.cancel()
            beatTask = null
        }
        beatTask = BeatTask()
        // First tick after 3 s, then every 3 s on the Timer's own background thread.
        serverTimer?.schedule(beatTask, 3000, 3000)
    }

    private fun pong() {
        val js: JSONObject = JSONObject()
        try {
            js.put("type", "pong")
            js.put("message", "pong at " + System.currentTimeMillis())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The Completable is subscribed without an error consumer, so send failures go to the
        // global handler set in onCreate.
        stompClient.send(TOPIC_RECEIVE, js.toString()).subscribe()
    }

    private fun ping() {
        val js: JSONObject = JSONObject()
        try {
            js.put("type", "ping")
            js.put("message", "ping at" + System.currentTimeMillis())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        stompClient.send(TOPIC_RECEIVE, js.toString()).subscribe()
    }

    private fun makeNewNotification(noticeResponseVO: NoticeResponseVO) {
        val resultIntent = Intent()
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        resultIntent.setClass(this, MainActivity::class.java)
        val notification = NotificationCompat.Builder(
            this, "com.isaqa.constructionmanage.notice"
        ).setSmallIcon(R.mipmap.icon_mes_notice).setAutoCancel(true)
            .setContentTitle(noticeResponseVO.departmentName).setContentText(noticeResponseVO.content).setShowWhen(true)
            .setOngoing(true).setContentIntent(
                PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            ).build()
        // The notice id becomes the notification id, so a repeated noticeId replaces its earlier
        // notification, while different ids stack.
        manager!!.notify(noticeResponseVO.noticeId!!.toInt(), notification)
    }

    override fun onDestroy() {
        // Removes the status notification as the service leaves the foreground.
        stopForeground(true)
        stompClient.disconnect()
        compositeDisposable?.dispose()
        serverTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Timer tasks run off the main thread, so this only posts to mHandler; run() and the counters
     * are then handled on the handler's looper, the same main thread the lifecycle and topic
     * observers use.
     */
    private inner class BeatTask : TimerTask() {
        override fun run() {
            mHandler.post(heatBeatRunnable)
        }
    }
}
