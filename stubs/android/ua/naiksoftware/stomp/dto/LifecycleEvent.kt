// Stand-in for StompProtocolAndroid's LifecycleEvent (not served by any registry), written from
// NoticeService's calls: it reads type and, on ERROR, exception.
package ua.naiksoftware.stomp.dto

class LifecycleEvent(val type: Type, val exception: Exception? = null) {
    /**
     * The library's Type also has FAILED_SERVER_HEARTBEAT.
     */
    enum class Type { OPENED, ERROR, CLOSED }
}
