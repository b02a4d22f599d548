// Stand-in for StompProtocolAndroid's StompMessage (not served by any registry), written from
// NoticeService's calls: one STOMP frame; the app reads payload (the frame's body).
package ua.naiksoftware.stomp.dto

/**
 * The library keeps headers as a StompHeader list; this stub uses a map.
 */
class StompMessage(val command: String, val headers: Map<String, String>, val payload: String)
