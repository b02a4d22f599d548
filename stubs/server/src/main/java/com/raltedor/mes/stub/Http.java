// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Http holds the envelopes (BaseResponse, BaseListResponse, BasePageResponse), the refusal
// exception, route registration under the store's lock, and readers for queries and JSON bodies.
package com.raltedor.mes.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.http.Handler;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.systemDefault();

    /** A request the server turns down; the app shows the message. */
    static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
    }

    static Refused refuse(String message) { return new Refused(400, message); }
    static Refused notFound(String what) { return new Refused(404, what + "不存在"); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        return m("code", code, "message", message, "data", data);
    }

    static void json(Context ctx, int status, Object body) {
        ctx.status(status).contentType("application/json;charset=utf-8").result(GSON.toJson(body));
    }

    static void ok(Context ctx, Object data) { json(ctx, 200, envelope(200, "成功", data)); }
    static void ok(Context ctx, String message, Object data) { json(ctx, 200, envelope(200, message, data)); }

    static Map<String, Object> list(List<?> content) { return m("content", content, "totalElements", content.size()); }

    /** One page (1-based) of the given rows in the BasePageResponse shape. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int total = all.size();
        size = size <= 0 ? 10 : size;
        page = Math.max(1, page);
        int pages = (total + size - 1) / size;
        int from = Math.min(total, (page - 1) * size), to = Math.min(total, from + size);
        List<Integer> nums = new ArrayList<>();
        int first = Math.max(1, Math.min(page - 3, pages - 7)), last = Math.min(pages, first + 7);
        for (int i = first; i <= last; i++) nums.add(i);
        return m("content", new ArrayList<>(all.subList(from, to)), "endRow", to, "firstPage", page == 1,
                "hasNextPage", page < pages, "hasPreviousPage", page > 1, "lastPage", page >= pages,
                "navigateFirstPage", nums.isEmpty() ? 0 : nums.get(0), "navigateLastPage", nums.isEmpty() ? 0 : nums.get(nums.size() - 1),
                "navigatePages", 8, "navigatePageNums", nums, "nextPage", page < pages ? page + 1 : 0, "pageNum", page,
                "pageSize", size, "pages", pages, "prePage", page > 1 ? page - 1 : 0, "size", to - from,
                "startRow", to == from ? 0 : from + 1, "totalElements", total);
    }

    static Map<String, Object> page(Context ctx, List<?> all) {
        return page(all, qInt(ctx, "page", 1), qInt(ctx, "size", 10));
    }

    /** Registers routes whose handlers run one at a time under the store's lock. */
    static final class Routes {
        final Javalin app; final Store s;
        Routes(Javalin app, Store s) { this.app = app; this.s = s; }
        private Handler lock(Handler h) { return ctx -> { synchronized (s) { h.handle(ctx); } }; }
        void get(String path, Handler h) { app.get(path, lock(h)); }
        void post(String path, Handler h) { app.post(path, lock(h)); }
        void put(String path, Handler h) { app.put(path, lock(h)); }
        void delete(String path, Handler h) { app.delete(path, lock(h)); }
    }

    static Store.User user(Context ctx) { return ctx.attribute("user"); }

    // ---- query and path parameters ----
    static String q(Context ctx, String name) {
        String v = ctx.queryParam(name);
        return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
    }
    static Long qLong(Context ctx, String name) {
        String v = q(ctx, name);
        if (v == null) return null;
        try { return Long.parseLong(v); } catch (NumberFormatException e) { throw refuse("参数" + name + "格式错误"); }
    }
    static long qLongReq(Context ctx, String name) {
        Long v = qLong(ctx, name);
        if (v == null) throw refuse("缺少参数" + name);
        return v;
    }
    static int qInt(Context ctx, String name, int def) { Long v = qLong(ctx, name); return v == null ? def : v.intValue(); }
    static Double qDouble(Context ctx, String name) {
        String v = q(ctx, name);
        try { return v == null ? null : Double.parseDouble(v); } catch (NumberFormatException e) { throw refuse("参数" + name + "格式错误"); }
    }
    static long pathId(Context ctx) {
        try { return Long.parseLong(ctx.pathParam("id")); } catch (NumberFormatException e) { throw notFound("记录"); }
    }

    // ---- JSON bodies ----
    static JsonObject body(Context ctx) {
        try {
            JsonElement e = JsonParser.parseString(ctx.body().isBlank() ? "{}" : ctx.body());
            if (!e.isJsonObject()) throw refuse("请求体格式错误");
            return e.getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof Refused) throw e;
            throw refuse("请求体格式错误");
        }
    }
    static JsonArray bodyArray(Context ctx) {
        try { return JsonParser.parseString(ctx.body()).getAsJsonArray(); } catch (RuntimeException e) { throw refuse("请求体格式错误"); }
    }
    private static JsonElement field(JsonObject o, String... names) {
        for (String n : names) {
            JsonElement e = o == null ? null : o.get(n);
            if (e != null && !e.isJsonNull()) return e;
        }
        return null;
    }
    static String js(JsonObject o, String... names) { JsonElement e = field(o, names); return e == null ? null : e.getAsString(); }
    static String jsOr(JsonObject o, String def, String... names) { String v = js(o, names); return v == null ? def : v; }
    static Long jl(JsonObject o, String... names) {
        JsonElement e = field(o, names);
        try { return e == null ? null : e.getAsLong(); } catch (RuntimeException x) { throw refuse("字段" + names[0] + "格式错误"); }
    }
    static long jlReq(JsonObject o, String... names) {
        Long v = jl(o, names);
        if (v == null) throw refuse("缺少字段" + names[0]);
        return v;
    }
    static Integer ji(JsonObject o, String... names) { Long v = jl(o, names); return v == null ? null : v.intValue(); }
    static Double jd(JsonObject o, String... names) {
        JsonElement e = field(o, names);
        try { return e == null ? null : e.getAsDouble(); } catch (RuntimeException x) { throw refuse("字段" + names[0] + "格式错误"); }
    }
    static boolean jb(JsonObject o, String... names) { JsonElement e = field(o, names); return e != null && e.getAsBoolean(); }
    static JsonObject jo(JsonObject o, String... names) { JsonElement e = field(o, names); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    static List<JsonObject> jObjects(JsonObject o, String... names) {
        JsonElement e = field(o, names);
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }
    static List<Long> jLongs(JsonObject o, String... names) {
        JsonElement e = field(o, names);
        List<Long> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsLong());
        return out;
    }
    static List<String> jStrings(JsonObject o, String... names) {
        JsonElement e = field(o, names);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    // ---- dates ----
    /** [start, end) in epoch milliseconds for "yyyy-MM-dd", "yyyy-MM" or "yyyy"; null when the text is none of them. */
    static long[] range(String text) {
        if (text == null) return null;
        try {
            if (text.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                LocalDate d = LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d"));
                return new long[]{ms(d), ms(d.plusDays(1))};
            }
            if (text.matches("\\d{4}-\\d{1,2}")) {
                YearMonth ym = YearMonth.parse(text, DateTimeFormatter.ofPattern("yyyy-M"));
                return new long[]{ms(ym.atDay(1)), ms(ym.plusMonths(1).atDay(1))};
            }
            if (text.matches("\\d{4}")) {
                LocalDate d = LocalDate.of(Integer.parseInt(text), 1, 1);
                return new long[]{ms(d), ms(d.plusYears(1))};
            }
        } catch (RuntimeException ignored) {
            // falls through to "no range"
        }
        return null;
    }

    static long ms(LocalDate d) { return d.atStartOfDay(ZONE).toInstant().toEpochMilli(); }

    /** A point in time from epoch milliseconds or "yyyy-MM-dd[ HH:mm[:ss]]". */
    static Long time(String text) {
        if (text == null) return null;
        if (text.matches("\\d{9,}")) return Long.parseLong(text);
        try {
            if (text.length() <= 10) return ms(LocalDate.parse(text, DateTimeFormatter.ofPattern("yyyy-M-d")));
            String t = text.length() == 16 ? text + ":00" : text;
            return LocalDateTime.parse(t.replace('T', ' '), DateTimeFormatter.ofPattern("yyyy-M-d H:m:s")).atZone(ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw refuse("时间格式错误: " + text);
        }
    }

    static boolean within(long t, long[] r) { return r == null || (t >= r[0] && t < r[1]); }

    /** Whether t lies within the query's startDate..endDate (either may be absent). */
    static boolean inDates(Context ctx, long t) {
        Long from = time(q(ctx, "startDate")), to = time(q(ctx, "endDate"));
        if (to != null && q(ctx, "endDate").length() <= 10) to += Store.DAY;
        return (from == null || t >= from) && (to == null || t <= to);
    }
}
