// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Notices is the websocket at /bim/ws/websocket?Authorization=TOKEN speaking minimal STOMP 1.2:
// CONNECT/STOMP, SUBSCRIBE, UNSUBSCRIBE, SEND and DISCONNECT from the app; CONNECTED, MESSAGE,
// RECEIPT and ERROR back. A ping sent to /bim/ws/topics/receive is answered with a pong on
// /bim/ws/topics/event, and notices for a user go to that topic as {"type":"notice","message":"<NoticeResponseVO JSON>"}.
package com.raltedor.mes.stub;

import io.javalin.Javalin;
import io.javalin.http.UnauthorizedResponse;
import io.javalin.websocket.WsContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import static com.raltedor.mes.stub.Http.GSON;
import static com.raltedor.mes.stub.Http.m;

/**
 * Only sessions whose Authorization query token resolves to a user through accounts are accepted:
 * the token is checked before the upgrade and again on connect, and each session is then kept as a
 * Conn under its session id. Incoming text is buffered per Conn until a NUL, so a frame split over
 * several messages is parsed whole. The body runs to the first NUL and content-length is never
 * read, unlike STOMP 1.2, so a body that contains NUL is cut short. Frames are handled after the
 * buffer lock is released. Each send holds the Conn lock, and a send that throws drops the
 * session. notify pushes notice JSON to every event-topic subscription of each open session of the
 * target users.
 */
final class Notices {
    static final String EVENT = "/bim/ws/topics/event", RECEIVE = "/bim/ws/topics/receive";
    private final Store s;
    private final Accounts accounts;
    private final Map<String, Conn> conns = new ConcurrentHashMap<>();
    private final AtomicLong messageIds = new AtomicLong();

    /** One websocket session: its user, its subscriptions (id to destination) and unread input. */
    private static final class Conn {
        final WsContext ws; final long userId;
        final Map<String, String> subs = new LinkedHashMap<>();
        final StringBuilder input = new StringBuilder();
        Conn(WsContext ws, long userId) { this.ws = ws; this.userId = userId; }
    }

    private record Frame(String command, Map<String, String> headers, String body) { }

    Notices(Store s, Accounts accounts) { this.s = s; this.accounts = accounts; }

    void routes(Javalin app) {
        app.wsBeforeUpgrade("/bim/ws/websocket", ctx -> {
            synchronized (s) {
                if (accounts.byToken(ctx.queryParam("Authorization")) == null) throw new UnauthorizedResponse("登录已过期或未登录");
            }
        });
        app.ws("/bim/ws/websocket", ws -> {
            ws.onConnect(ctx -> {
                Store.User u;
                synchronized (s) { u = accounts.byToken(ctx.queryParam("Authorization")); }
                if (u == null) { ctx.closeSession(1008, "unauthorized"); return; }
                conns.put(ctx.sessionId(), new Conn(ctx, u.id));
                ctx.enableAutomaticPings(20, TimeUnit.SECONDS);
                System.out.println("[ws] " + u.username + " connected");
            });
            ws.onMessage(ctx -> {
                Conn c = conns.get(ctx.sessionId());
                if (c != null) receive(c, ctx.message());
            });
            ws.onClose(ctx -> conns.remove(ctx.sessionId()));
            ws.onError(ctx -> conns.remove(ctx.sessionId()));
        });
    }

    private void receive(Conn c, String text) {
        List<Frame> frames = new ArrayList<>();
        synchronized (c) {
            c.input.append(text);
            int end;
            while ((end = c.input.indexOf("\0")) >= 0) {
                String raw = c.input.substring(0, end);
                c.input.delete(0, end + 1);
                Frame f = parse(raw);
                if (f != null) frames.add(f);
            }
        }
        for (Frame f : frames) handle(c, f);
    }

    private static Frame parse(String raw) {
        String t = raw.replace("\r\n", "\n").replaceFirst("^\n+", "");
        if (t.isEmpty()) return null;
        int head = t.indexOf("\n\n");
        String top = head < 0 ? t : t.substring(0, head), body = head < 0 ? "" : t.substring(head + 2);
        String[] lines = top.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.putIfAbsent(lines[i].substring(0, colon), unescape(lines[i].substring(colon + 1)));
        }
        return new Frame(lines[0].trim(), headers, body);
    }

    private static String unescape(String v) {
        return v.replace("\\r", "\r").replace("\\n", "\n").replace("\\c", ":").replace("\\\\", "\\");
    }

    private void handle(Conn c, Frame f) {
        String receipt = f.headers.get("receipt");
        switch (f.command) {
            case "CONNECT", "STOMP" -> {
                String offered = f.headers.getOrDefault("accept-version", "1.2");
                String version = offered.contains("1.2") ? "1.2" : offered.contains("1.1") ? "1.1" : "1.0";
                // The heart-beat of 0,0 turns STOMP heartbeats off for the session; the automatic
                // websocket pings enabled on connect are the only keep-alive.
                send(c, "CONNECTED\nversion:" + version + "\nheart-beat:0,0\nserver:mes-stand-in\n\n");
            }
            case "SUBSCRIBE" -> {
                synchronized (c) { c.subs.put(f.headers.getOrDefault("id", f.headers.get("destination")), f.headers.get("destination")); }
            }
            case "UNSUBSCRIBE" -> { synchronized (c) { c.subs.remove(f.headers.get("id")); } }
            case "SEND" -> onSend(c, f);
            case "DISCONNECT" -> {
                if (receipt != null) send(c, "RECEIPT\nreceipt-id:" + receipt + "\n\n");
                receipt = null;
                c.ws.closeSession();
            }
            default -> send(c, "ERROR\nmessage:unknown command " + f.command + "\n\n");
        }
        if (receipt != null) send(c, "RECEIPT\nreceipt-id:" + receipt + "\n\n");
    }

    private void onSend(Conn c, Frame f) {
        if (!RECEIVE.equals(f.headers.get("destination"))) return;
        String type;
        try {
            type = GSON.fromJson(f.body, com.google.gson.JsonObject.class).get("type").getAsString();
        } catch (RuntimeException e) {
            send(c, "ERROR\nmessage:body is not {\"type\":...}\n\n");
            return;
        }
        if ("ping".equals(type)) {
            publish(c, GSON.toJson(m("type", "pong", "message", "pong at " + System.currentTimeMillis())));
        } else if ("pong".equals(type)) {
            System.out.println("[ws] pong from user " + c.userId);
        }
    }

    /** Sends a body as MESSAGE on every subscription of the session to the event topic; false when it has none. */
    private boolean publish(Conn c, String body) {
        List<String> ids = new ArrayList<>();
        synchronized (c) { c.subs.forEach((id, dest) -> { if (EVENT.equals(dest)) ids.add(id); }); }
        for (String id : ids) {
            send(c, "MESSAGE\ndestination:" + EVENT + "\nsubscription:" + id + "\nmessage-id:" + messageIds.incrementAndGet()
                    + "\ncontent-type:application/json;charset=UTF-8\n\n" + body);
        }
        return !ids.isEmpty();
    }

    private void send(Conn c, String frame) {
        synchronized (c) {
            try {
                c.ws.send(frame + "\0");
            } catch (RuntimeException e) {
                conns.remove(c.ws.sessionId());
            }
        }
    }

    /** Sends a NoticeResponseVO to each user's open sessions. */
    void notify(Collection<Long> userIds, String projectName, String departmentName, String username, String content,
                int eventType, int type) {
        for (Long userId : userIds) {
            long noticeId = s.nextId();
            Map<String, Object> vo = m("noticeId", noticeId, "projectName", projectName, "departmentName", departmentName,
                    "username", username, "content", content, "eventType", eventType, "type", type,
                    "createTime", System.currentTimeMillis(), "hasRead", false);
            String body = GSON.toJson(m("type", "notice", "message", GSON.toJson(vo)));
            int delivered = 0;
            for (Conn c : conns.values()) if (c.userId == userId && publish(c, body)) delivered++;
            System.out.println("[notice] to user " + userId + " (" + delivered + " session(s)): " + content);
        }
    }
}
