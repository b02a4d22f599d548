// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Production covers both modules (building "mes" and "bridge"): the user's manufacture and
// inspection task lists, reporting a process, inspection results, the user's records, the
// production dashboards, process status, traces, output bars and the to-do counts.
package com.raltedor.mes.stub;

import com.google.gson.JsonObject;
import com.raltedor.mes.stub.Http.Refused;
import com.raltedor.mes.stub.Store.Line;
import com.raltedor.mes.stub.Store.Process;
import com.raltedor.mes.stub.Store.Product;
import com.raltedor.mes.stub.Store.Task;
import com.raltedor.mes.stub.Store.Team;
import com.raltedor.mes.stub.Store.User;
import com.raltedor.mes.stub.Store.Work;
import io.javalin.http.Context;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.q;
import static com.raltedor.mes.stub.Http.qLong;
import static com.raltedor.mes.stub.Http.refuse;

final class Production {
    private final Store s;
    private final Views v;
    private final Problems problems;

    Production(Store s, Views v, Problems problems) { this.s = s; this.v = v; this.problems = problems; }

    /** Path kinds of each module and the product type they stand for. */
    static final Map<String, Integer> MES = new LinkedHashMap<>(Map.of("artifact", 1, "enclosure", 2, "part", 0));
    static final Map<String, Integer> BRIDGE = new LinkedHashMap<>(Map.of("box", 100, "element", 101, "part", 102));

    void routes(Http.Routes r) {
        for (String mod : List.of("mes", "bridge")) {
            Map<String, Integer> kinds = mod.equals("mes") ? MES : BRIDGE;
            kinds.forEach((kind, type) -> {
                String base = "/api/" + mod + "/record/";
                r.get(base + "manufacture/" + kind + "/user", ctx -> records(ctx, type, false));
                r.get(base + "inspection/" + kind + "/user", ctx -> records(ctx, type, true));
                r.get(base + "manufacture/" + kind, ctx -> ok(ctx, Http.list(taskItems(Http.user(ctx), type, filter(ctx)))));
                r.get(base + "inspection/" + kind, ctx -> ok(ctx, Http.list(inspectionItems(Http.user(ctx), type, filter(ctx)))));
                String board = kind.equals("part") ? "machinePart" : kind;
                r.get("/api/" + mod + "/app/production/state/" + board + "/dashboard", ctx -> dashboard(ctx, type));
            });
            r.post("/api/" + mod + "/record/manufacture", ctx -> report(ctx, mod));
            r.post("/api/" + mod + "/record/inspection", ctx -> inspect(ctx, mod));
            r.get("/api/" + mod + "/manufacture/report/production/line/month", ctx -> lineBars(ctx, mod));
            r.get("/api/" + mod + "/manufacture/report/team/month", ctx -> teamBars(ctx, mod));
            r.get("/api/" + mod + "/manufacture/report/company/year", ctx -> yearSummary(ctx, mod));
        }
        r.get("/api/mes/production/state/machinePart/process/{id}", ctx -> ok(ctx, board(v.product(Http.pathId(ctx), 0))));
        r.get("/api/mes/production/state/artifact/process/{id}", ctx -> ok(ctx, board(v.product(Http.pathId(ctx), 1))));
        r.get("/api/bridge/production/state/box/process/{id}", ctx -> ok(ctx, board(v.product(Http.pathId(ctx), 100))));
        r.get("/api/bridge/production/state/element/process/{id}", ctx -> ok(ctx, board(v.product(Http.pathId(ctx), 101))));
        r.get("/api/mes/manufacture/report/artifact/trace", ctx -> ok(ctx, trace(v.product(Http.qLongReq(ctx, "artifactId"), 1))));
        r.get("/api/bridge/manufacture/report/box/trace", ctx -> ok(ctx, trace(v.product(Http.qLongReq(ctx, "boxId"), 100))));
        r.get("/api/bridge/manufacture/report/element/trace", ctx -> ok(ctx, trace(v.product(Http.qLongReq(ctx, "elementId"), 101))));
        r.get("/api/mes/notice/find/getTaskNumber", ctx -> ok(ctx, mesCounts(Http.user(ctx))));
        r.get("/api/bridge/notice/find/getTaskNumber", ctx -> ok(ctx, bridgeCounts(Http.user(ctx))));
    }

    /** The list filters the app sends: processId, serialNumber and one of areaId / monomerId / projectId. */
    record Filter(Long processId, String serial, Long projectId, Long monomerId, Long areaId) {
        static final Filter NONE = new Filter(null, null, null, null, null);
    }

    private static Filter filter(Context ctx) {
        return new Filter(qLong(ctx, "processId"), q(ctx, "serialNumber"), qLong(ctx, "projectId"), qLong(ctx, "monomerId"), qLong(ctx, "areaId"));
    }

    private List<Task> tasksOfType(int type, Filter f) {
        List<Task> out = new ArrayList<>();
        for (Task t : s.tasks.values()) {
            Product p = s.products.get(t.productId);
            if (p == null || p.type != type || !v.inScope(p, f.projectId, f.monomerId, f.areaId)) continue;
            if (f.serial != null && !p.serialNumber.toLowerCase().contains(f.serial.toLowerCase())) continue;
            out.add(t);
        }
        return out;
    }

    private static boolean member(Team t, User u) { return t != null && t.userIds.contains(u.id); }

    /** TaskItemStructure / TaskItemEnclosure / TaskItemBridge rows: processes of the user's teams with work available. */
    List<Map<String, Object>> taskItems(User u, int type, Filter f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Task t : tasksOfType(type, f)) {
            Product p = s.products.get(t.productId);
            List<Process> chain = s.chain(p);
            for (int i = 0; i < chain.size(); i++) {
                Process pr = chain.get(i);
                if (f.processId != null && pr.id != f.processId) continue;
                if (!member(s.team(t.lineId, pr.id, "produce"), u)) continue;
                int done = s.done(t, pr.id), avail = s.available(t, pr);
                if (avail <= 0) continue;
                Process next = i + 1 < chain.size() ? chain.get(i + 1) : null;
                Map<String, Object> row = v.row(p);
                row.putAll(m("taskId", t.id, "processId", pr.id, "processName", pr.name,
                        "nextProcessId", next == null ? 0L : next.id, "nextProcessName", next == null ? "" : next.name,
                        "sequence", i, "amount", done, "assignQuantity", t.quantity, "availableAmount", avail,
                        "excessAmount", avail, "status", p.status, "assistanceId", t.assistanceId,
                        "productionLineId", t.lineId, "productionLineName", s.lineName(t.lineId)));
                out.add(row);
            }
        }
        return out;
    }

    /** ExamineItemStructure / ExamineItemEnclosure / ExamineItemBridge rows: reported quantity waiting for the user's inspection. */
    List<Map<String, Object>> inspectionItems(User u, int type, Filter f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Task t : tasksOfType(type, f)) {
            Product p = s.products.get(t.productId);
            List<Process> chain = s.chain(p);
            for (int i = 0; i < chain.size(); i++) {
                Process pr = chain.get(i);
                if (!s.inspected(pr) || (f.processId != null && pr.id != f.processId)) continue;
                if (!member(s.team(t.lineId, pr.id, "inspect"), u)) continue;
                int done = s.done(t, pr.id), passed = s.passed(t, pr.id), waiting = done - passed;
                if (waiting <= 0) continue;
                Team worker = s.team(t.lineId, pr.id, "produce");
                Process next = i + 1 < chain.size() ? chain.get(i + 1) : null;
                Map<String, Object> row = v.row(p);
                row.putAll(m("taskId", t.id, "processId", pr.id, "processName", pr.name,
                        "nextProcessId", next == null ? null : next.id, "nextProcessName", next == null ? null : next.name,
                        "inspectionType", pr.inspectionType, "inspectionAmount", passed, "amount", done, "status", p.status,
                        "assignQuantity", t.quantity, "inspectedQuantity", passed, "excessAmount", waiting,
                        "produceTeamId", worker == null ? 0L : worker.id, "userName", lastReporter(t, pr, worker),
                        "pushQuantity", waiting, "productionLineName", s.lineName(t.lineId)));
                out.add(row);
            }
        }
        return out;
    }

    private String lastReporter(Task t, Process pr, Team worker) {
        return s.works.stream().filter(w -> !w.inspection && w.taskId == t.id && w.processId == pr.id)
                .max(Comparator.comparingLong(w -> w.createTime)).map(w -> s.userName(w.userId))
                .orElse(worker == null ? "" : s.userName(s.leader(worker)));
    }

    private Task task(JsonObject b, String module) {
        Task t = s.tasks.get(Http.jlReq(b, "taskId"));
        if (t == null) throw Http.notFound("任务");
        Product p = s.products.get(t.productId);
        if (Store.isBridge(p.type) != module.equals("bridge")) throw refuse("该任务不属于" + (module.equals("bridge") ? "桥梁" : "建钢") + "模块");
        return t;
    }

    private Process processOf(Task t, JsonObject b) {
        Process pr = s.processes.get(Http.jlReq(b, "processId"));
        if (pr == null || !s.chain(s.products.get(t.productId)).contains(pr)) throw refuse("该工序不属于此产品");
        return pr;
    }

    private void report(Context ctx, String module) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        Task t = task(b, module);
        Product p = s.products.get(t.productId);
        Process pr = processOf(t, b);
        Team team = s.team(t.lineId, pr.id, "produce");
        if (!member(team, u)) throw new Refused(403, "您不在该工序的生产班组中");
        if (p.status != 1) throw refuse(p.serialNumber + " 已暂停生产");
        int qty = Http.ji(b, "quantity") == null ? 0 : Http.ji(b, "quantity");
        if (qty <= 0) throw refuse("上报数量必须大于0");
        int avail = s.available(t, pr);
        if (qty > avail) throw refuse("上报数量超过可上报数量（" + avail + "）");
        t.done.merge(pr.id, qty, Integer::sum);
        s.works.add(s.work(u.id, team.id, t.id, pr.id, qty, false, true, System.currentTimeMillis()));
        ok(ctx, "上报成功", true);
    }

    private void inspect(Context ctx, String module) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        Task t = task(b, module);
        Product p = s.products.get(t.productId);
        Process pr = processOf(t, b);
        if (!s.inspected(pr)) throw refuse(pr.name + " 无需检验");
        if (!member(s.team(t.lineId, pr.id, "inspect"), u)) throw new Refused(403, "您不在该工序的质检班组中");
        if (p.status != 1) throw refuse(p.serialNumber + " 已暂停生产");
        int qty = Http.ji(b, "quantity") == null ? 0 : Http.ji(b, "quantity");
        int waiting = s.done(t, pr.id) - s.passed(t, pr.id);
        if (qty <= 0) throw refuse("检验数量必须大于0");
        if (qty > waiting) throw refuse("检验数量超过待检数量（" + waiting + "）");
        boolean passed = Http.jb(b, "isPassed", "passed");
        Team worker = s.team(t.lineId, pr.id, "produce");
        Work w = s.work(u.id, worker == null ? 0 : worker.id, t.id, pr.id, qty, true, passed, System.currentTimeMillis());
        w.inspectionType = Http.ji(b, "inspectionType") == null ? 0 : Http.ji(b, "inspectionType");
        s.works.add(w);
        if (passed) {
            t.passed.merge(pr.id, qty, Integer::sum);
        } else {
            // a failed quantity goes back to the process to be made again
            t.done.merge(pr.id, -qty, Integer::sum);
            JsonObject req = Http.jo(b, "problemRequest");
            if (req.size() > 0) problems.create(module, t, p, pr, worker, u, qty, w.id, req);
        }
        ok(ctx, passed ? "检验通过" : "检验不通过，已退回返工", true);
    }

    private void records(Context ctx, int type, boolean inspection) {
        User u = Http.user(ctx);
        long[] day = Http.range(q(ctx, "date"));
        List<Object> out = new ArrayList<>();
        s.works.stream().filter(w -> w.userId == u.id && w.inspection == inspection && Http.within(w.createTime, day))
                .sorted(Comparator.comparingLong((Work w) -> w.createTime).reversed())
                .forEach(w -> {
                    Task t = s.tasks.get(w.taskId);
                    Product p = t == null ? null : s.products.get(t.productId);
                    if (p == null || p.type != type) return;
                    Team team = s.teams.get(w.teamId);
                    Map<String, Object> row = v.row(p);
                    row.putAll(m("createTime", w.createTime, "teamUserName", team == null ? "" : team.name,
                            "teamUserId", team == null ? null : team.id, "processId", w.processId,
                            "processName", s.processName(w.processId), "quantity", w.quantity, "isPassed", w.passed));
                    out.add(row);
                });
        ok(ctx, Http.list(out));
    }

    /** One product's production state: StructureDataBoard, ComponentDataBoard, EnclosureDataBoard, BoxAndElementDataBoard or BridgePartDataBoard. */
    Map<String, Object> board(Product p) {
        List<Task> ts = s.tasksOf(p);
        List<Object> procs = new ArrayList<>();
        for (Process pr : s.chain(p)) {
            int done = ts.stream().mapToInt(t -> s.done(t, pr.id)).sum();
            int passed = ts.stream().mapToInt(t -> s.passed(t, pr.id)).sum();
            int sampled = s.works.stream().filter(w -> w.inspection && w.passed && w.inspectionType == 1 && w.processId == pr.id
                    && ts.stream().anyMatch(t -> t.id == w.taskId)).mapToInt(w -> w.quantity).sum();
            procs.add(m("id", pr.id, "quantity", done, "inspectionQuantity", passed,
                    "firstInspectionQuantity", passed, "secondInspectionQuantity", sampled));
        }
        return m("id", p.id, "serialNumber", p.serialNumber, "name", p.name, "drawingNumber", p.drawingNumber,
                "material", p.material, "specification", p.specification, "length", p.length, "width", p.width,
                "height", p.height, "thickness", p.thickness, "effectiveWidth", p.effectiveWidth, "color", p.color,
                "plateType", p.plateType, "netWeight", p.netWeight, "grossWeight", p.grossWeight, "quantity", p.quantity,
                "assignQuantity", s.assigned(p), "completedQuantity", s.finished(p), "status", p.status, "process", procs);
    }

    private void dashboard(Context ctx, int type) {
        Long areaId = qLong(ctx, "areaId");
        String serial = q(ctx, "serialNumber"), name = q(ctx, "name");
        List<Object> rows = s.products.values().stream()
                .filter(p -> p.type == type && (areaId == null || p.areaId == areaId))
                .filter(p -> serial == null || p.serialNumber.toLowerCase().contains(serial.toLowerCase()))
                .filter(p -> name == null || p.name.contains(name))
                .sorted(sorter(q(ctx, "sort[]")))
                .map(this::board).collect(Collectors.toList());
        ok(ctx, Http.page(ctx, rows));
    }

    /** The "field.asc|desc" order of the dashboards; id and serialNumber are known, anything else keeps id order. */
    static Comparator<Product> sorter(String sort) {
        Comparator<Product> c = sort != null && sort.startsWith("serialNumber")
                ? Comparator.comparing((Product p) -> p.serialNumber) : Comparator.comparingLong((Product p) -> p.id);
        return sort != null && sort.endsWith(".desc") ? c.reversed() : c;
    }

    /** StructureTrance / BoxAndElementTrance: per process, per team, the manufacture and inspection records. */
    Map<String, Object> trace(Product p) {
        List<Task> ts = s.tasksOf(p);
        List<Object> procs = new ArrayList<>();
        for (Process pr : s.chain(p)) {
            Map<Long, List<Work>> byTeam = new LinkedHashMap<>();
            for (Work w : s.works) {
                if (w.processId == pr.id && ts.stream().anyMatch(t -> t.id == w.taskId)) byTeam.computeIfAbsent(w.teamId, k -> new ArrayList<>()).add(w);
            }
            List<Object> teamList = new ArrayList<>();
            byTeam.forEach((teamId, ws) -> {
                Team team = s.teams.get(teamId);
                teamList.add(m("teamId", teamId, "name", team == null ? "" : team.name,
                        "manufactureTraceList", ws.stream().filter(w -> !w.inspection)
                                .map(w -> m("createTime", w.createTime, "quantity", w.quantity, "userName", s.userName(w.userId))).collect(Collectors.toList()),
                        "inspectionTraceList", ws.stream().filter(w -> w.inspection)
                                .map(w -> m("createTime", w.createTime, "quantity", w.quantity, "isPassed", w.passed, "userName", s.userName(w.userId)))
                                .collect(Collectors.toList())));
            });
            procs.add(m("id", pr.id, "name", pr.name, "teamTraceList", teamList));
        }
        return m("material", p.material, "name", p.name, "processTraceList", procs, "productId", p.id,
                "quantity", p.quantity, "serialNumber", p.serialNumber);
    }

    /** Manufacture records of the module that finished a product (its last process), within the range. */
    private List<Work> output(String module, long[] range) {
        List<Work> out = new ArrayList<>();
        for (Work w : s.works) {
            if (w.inspection || !Http.within(w.createTime, range)) continue;
            Task t = s.tasks.get(w.taskId);
            Product p = t == null ? null : s.products.get(t.productId);
            if (p == null || Store.isBridge(p.type) != module.equals("bridge")) continue;
            List<Process> chain = s.chain(p);
            if (!chain.isEmpty() && chain.get(chain.size() - 1).id == w.processId) out.add(w);
        }
        return out;
    }

    private double weight(Work w) {
        Task t = s.tasks.get(w.taskId);
        return s.products.get(t.productId).netWeight * w.quantity;
    }

    private long[] monthRange(Context ctx) {
        long[] r = Http.range(q(ctx, "month"));
        if (r == null) throw refuse("月份格式应为yyyy-MM");
        return r;
    }

    private void lineBars(Context ctx, String module) {
        List<Work> ws = output(module, monthRange(ctx));
        List<Object> out = new ArrayList<>();
        for (Line l : s.lines.values()) {
            if (!module.equals(l.module)) continue;
            List<Work> mine = ws.stream().filter(w -> s.tasks.get(w.taskId).lineId == l.id).collect(Collectors.toList());
            out.add(m("name", l.name, "factoryName", s.factoryName(l.factoryId),
                    "totalQuantity", mine.stream().mapToInt(w -> w.quantity).sum(), "totalWeight", Store.round2(mine.stream().mapToDouble(this::weight).sum())));
        }
        ok(ctx, Http.list(out));
    }

    private void teamBars(Context ctx, String module) {
        long processId = Http.qLongReq(ctx, "processId");
        long[] month = monthRange(ctx);
        List<Object> out = new ArrayList<>();
        for (Team team : s.teams.values()) {
            Line l = s.lines.get(team.lineId);
            if (team.processId != processId || !"produce".equals(team.kind) || l == null || !module.equals(l.module)) continue;
            List<Work> mine = s.works.stream().filter(w -> !w.inspection && w.teamId == team.id && w.processId == processId
                    && Http.within(w.createTime, month)).collect(Collectors.toList());
            out.add(m("productionLineId", l.id, "productionLineName", l.name, "teamId", team.id,
                    "teamUserId", s.leader(team), "teamUsername", team.name,
                    "totalQuantity", mine.stream().mapToInt(w -> w.quantity).sum(), "totalWeight", Store.round2(mine.stream().mapToDouble(this::weight).sum())));
        }
        ok(ctx, Http.list(out));
    }

    /** CompanyManufactureSummary per month: {month, yearMonth, totalQuantity, totalWeight}. */
    private void yearSummary(Context ctx, String module) {
        String year = q(ctx, "year");
        long[] range = Http.range(year != null && year.matches("\\d{4}") ? year : null);
        Map<Integer, int[]> qty = new LinkedHashMap<>();
        Map<Integer, Double> weight = new LinkedHashMap<>();
        for (Work w : output(module, range)) {
            int month = ZonedDateTime.ofInstant(Instant.ofEpochMilli(w.createTime), Http.ZONE).getMonthValue();
            qty.computeIfAbsent(month, k -> new int[1])[0] += w.quantity;
            weight.merge(month, weight(w), Double::sum);
        }
        List<Object> out = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            if (!qty.containsKey(month)) continue;
            out.add(m("month", month, "yearMonth", (range == null ? "" : year + "-") + String.format("%02d", month),
                    "totalQuantity", qty.get(month)[0], "totalWeight", Store.round2(weight.get(month))));
        }
        ok(ctx, Http.list(out));
    }

    private int count(List<?> rows) { return rows.size(); }

    private Map<String, Object> mesCounts(User u) {
        return m("artifactManufactureNumber", count(taskItems(u, 1, Filter.NONE)),
                "artifactInspectionNumber", count(inspectionItems(u, 1, Filter.NONE)),
                "enclosureManufactureNumber", count(taskItems(u, 2, Filter.NONE)),
                "enclosureInspectionNumber", count(inspectionItems(u, 2, Filter.NONE)),
                "machinePartManufactureNumber", count(taskItems(u, 0, Filter.NONE)),
                "machinePartInspectionNumber", count(inspectionItems(u, 0, Filter.NONE)),
                "problemNumber", problems.pending(u, "mes"),
                "cargoListNumber", cargoCount("mes", 0), "auditNumber", cargoCount("mes", 1));
    }

    private Map<String, Object> bridgeCounts(User u) {
        return m("boxManufactureNumber", count(taskItems(u, 100, Filter.NONE)),
                "boxInspectionNumber", count(inspectionItems(u, 100, Filter.NONE)),
                "elementManufactureNumber", count(taskItems(u, 101, Filter.NONE)),
                "elementInspectionNumber", count(inspectionItems(u, 101, Filter.NONE)),
                "bridgeMachinePartManufactureNumber", count(taskItems(u, 102, Filter.NONE)),
                "bridgeMachinePartInspectionNumber", count(inspectionItems(u, 102, Filter.NONE)),
                "bridgeProblemNumber", problems.pending(u, "bridge"),
                "bridgeCargoListNumber", cargoCount("bridge", 0), "bridgeAuditNumber", cargoCount("bridge", 1));
    }

    private int cargoCount(String module, int status) {
        return (int) s.cargos.values().stream().filter(c -> Objects.equals(c.module, module) && c.status == status).count();
    }
}
