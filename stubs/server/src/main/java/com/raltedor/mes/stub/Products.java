// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Products answers product information by id, the searches and product trees (artifact to
// machine parts, box to elements), pausing / restarting a product, and the special scan of
// design-change ("abnormal") products with the assignment of reused pieces to production lines.
package com.raltedor.mes.stub;

import com.google.gson.JsonObject;
import com.raltedor.mes.stub.Store.Abnormal;
import com.raltedor.mes.stub.Store.Area;
import com.raltedor.mes.stub.Store.Line;
import com.raltedor.mes.stub.Store.Monomer;
import com.raltedor.mes.stub.Store.Part;
import com.raltedor.mes.stub.Store.Process;
import com.raltedor.mes.stub.Store.Product;
import com.raltedor.mes.stub.Store.Project;
import com.raltedor.mes.stub.Store.Scan;
import com.raltedor.mes.stub.Store.Task;
import com.raltedor.mes.stub.Store.Team;
import io.javalin.http.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.refuse;

final class Products {
    private final Store s;
    private final Views v;

    Products(Store s, Views v) { this.s = s; this.v = v; }

    void routes(Http.Routes r) {
        r.get("/api/mes/artifact/app", ctx -> search(ctx, 1));
        r.get("/api/bridge/box/app", ctx -> search(ctx, 100));
        r.get("/api/bridge/element/app", ctx -> search(ctx, 101));
        r.get("/api/mes/artifactTree/machinePartList", ctx -> ok(ctx, Http.list(children(v.product(Http.qLongReq(ctx, "id"), 1), true))));
        r.get("/api/bridge/boxTree/elementList", ctx -> ok(ctx, Http.list(children(v.product(Http.qLongReq(ctx, "id"), 100), false))));
        r.get("/api/mes/artifactTree/artifactList", ctx -> {
            Product part = v.product(Http.qLongReq(ctx, "id"), 0);
            ok(ctx, Http.list(s.products.values().stream().filter(p -> p.type == 1 && p.parts.stream().anyMatch(x -> x.id == part.id))
                    .map(v::structure).collect(Collectors.toList())));
        });
        r.put("/api/mes/machinePart/status/app", ctx -> status(ctx, false));
        r.put("/api/bridge/machinePart/status/app", ctx -> status(ctx, true));
        Map<String, Integer> byPath = Map.of("/api/mes/machinePart/", 0, "/api/mes/artifact/", 1, "/api/mes/enclosure/", 2,
                "/api/mes/auxiliaryMaterial/", 3, "/api/bridge/box/", 100, "/api/bridge/element/", 101,
                "/api/bridge/machinePart/", 102, "/api/bridge/auxiliaryMaterial/", 103);
        byPath.forEach((path, type) -> r.get(path + "{id}", ctx -> ok(ctx, v.info(v.product(Http.pathId(ctx), type)))));
        r.get("/api/mes/abnormal/artifact/app/specialScan", ctx -> specialScan(ctx, false));
        r.get("/api/bridge/abnormal/box/app/specialScan", ctx -> specialScan(ctx, true));
        Map<String, Integer> deploy = Map.of("/api/mes/abnormal/machinePart", 0, "/api/mes/abnormal/artifact", 1,
                "/api/mes/abnormal/enclosure", 2, "/api/bridge/abnormal/box", 100, "/api/bridge/abnormal/element", 101,
                "/api/bridge/abnormal/machinePart", 102);
        deploy.forEach((path, type) -> r.put(path + "/scanCode/handle", ctx -> handle(ctx, type)));
    }

    /** Products of a type whose serial number or name contains the condition (all when it is empty). */
    private void search(Context ctx, int type) {
        String key = Http.q(ctx, "condition");
        String k = key == null ? null : key.toLowerCase();
        ok(ctx, Http.list(s.products.values().stream()
                .filter(p -> p.type == type && (k == null || p.serialNumber.toLowerCase().contains(k) || p.name.toLowerCase().contains(k)))
                .sorted(Comparator.comparing(p -> p.serialNumber)).map(v::info).collect(Collectors.toList())));
    }

    /** ComponentInfoInStructureTree rows of an artifact, or BridgeElementInformation rows of a box. */
    private List<Object> children(Product parent, boolean building) {
        List<Object> out = new ArrayList<>();
        for (Part part : parent.parts) {
            Product p = s.products.get(part.id);
            if (p == null) continue;
            out.add(building ? m("grossWeight", p.grossWeight, "length", p.length, "material", p.material, "quantity", part.quantity,
                    "id", p.id, "serialNumber", p.serialNumber, "specification", p.specification,
                    "totalGrossWeight", p.grossWeight * part.quantity) : v.info(p));
        }
        return out;
    }

    private void status(Context ctx, boolean bridge) {
        JsonObject b = Http.body(ctx);
        Product p = s.products.get(Http.jlReq(b, "id"));
        if (p == null || Store.isBridge(p.type) != bridge) throw Http.notFound("产品");
        int status = Http.ji(b, "status") == null ? -1 : Http.ji(b, "status");
        if (status != 0 && status != 1) throw refuse("状态只能是0（暂停）或1（正常）");
        if (status == 0 && (Http.js(b, "remark") == null || Http.js(b, "remark").isBlank())) throw refuse("请填写暂停理由");
        if (p.status == status) throw refuse(status == 0 ? "该产品已暂停" : "该产品未暂停");
        p.status = status;
        p.remark = status == 0 ? "暂停：" + Http.js(b, "remark") : "";
        System.out.println("[status] " + p.serialNumber + " -> " + (status == 0 ? "paused" : "running"));
        ok(ctx, status == 0 ? "已暂停" : "已重启", true);
    }

    private void specialScan(Context ctx, boolean bridge) {
        long id = Http.qLongReq(ctx, "id");
        int type = Http.qInt(ctx, "type", -1);
        if (Store.isBridge(type) != bridge) throw refuse("产品类型不属于该模块");
        ok(ctx, Http.list(s.abnormals.values().stream().filter(a -> a.type == type && (a.originProductId == id || a.targetProductId == id))
                .map(this::abnormal).collect(Collectors.toList())));
    }

    private int scanned(Abnormal a) { return a.scans.stream().mapToInt(x -> x.quantity).sum(); }

    /** AbnormalProductInfo / BridgeAbnormalProductInfo. */
    private Map<String, Object> abnormal(Abnormal a) {
        Product origin = s.products.get(a.originProductId), target = s.products.get(a.targetProductId);
        Project project = s.projectOf(target);
        return m("id", a.id, "type", a.type, "changeListSerialNumber", a.changeListSerialNumber,
                "contractNo", project == null ? "" : project.contractNo,
                "originComponent", detail(origin, a), "targetComponent", detail(target, a),
                "reusedList", a.reusedList.stream().map(x -> {
                    Line l = s.lines.get(x.lineId);
                    return m("factoryId", x.factoryId, "factoryName", s.factoryName(x.factoryId), "processId", x.processId,
                            "processName", s.processName(x.processId), "productionLineId", x.lineId,
                            "productionLineName", l == null ? "" : l.name, "quantity", x.quantity);
                }).collect(Collectors.toList()),
                "hasScanList", a.scans.stream().map(x -> {
                    Team t = s.teams.get(x.teamId);
                    return m("processId", x.processId, "processName", s.processName(x.processId), "productionLineId", x.lineId,
                            "productionLineName", s.lineName(x.lineId), "quantity", x.quantity, "teamId", x.teamId,
                            "teamName", t == null ? "" : t.name, "isFromApp", false);
                }).collect(Collectors.toList()),
                "targetTaskList", s.tasksOf(target).stream().map(t -> {
                    Line l = s.lines.get(t.lineId);
                    return m("factoryId", l == null ? 0L : l.factoryId, "factoryName", l == null ? "" : s.factoryName(l.factoryId),
                            "id", t.id, "producedQuantity", s.finished(t), "productionLineId", t.lineId,
                            "productionLineName", s.lineName(t.lineId), "quantity", t.quantity);
                }).collect(Collectors.toList()));
    }

    private Map<String, Object> detail(Product p, Abnormal a) {
        Area area = s.area(p.areaId);
        Monomer mo = s.monomerOf(p);
        Project pr = s.projectOf(p);
        List<Process> chain = s.chain(p);
        int assigned = s.assigned(p);
        return m("id", p.id, "area", (int) p.surface, "areaName", area == null ? "" : area.name, "assignQuantity", assigned,
                "color", p.color, "drawingNumber", p.drawingNumber, "effectiveWidth", p.effectiveWidth,
                "grossWeight", p.grossWeight, "length", p.length, "width", p.width, "height", p.height, "material", p.material,
                "monomerName", mo == null ? "" : mo.name, "name", p.name, "netWeight", p.netWeight,
                "outboundQuantity", s.loaded(p, 1), "plateType", p.plateType,
                "processList", chain.stream().map(x -> m("id", x.id, "name", x.name, "sequence", chain.indexOf(x)))
                        .collect(Collectors.toList()),
                "producedQuantity", s.finished(p), "projectShortName", pr == null ? "" : pr.shortName, "quantity", p.quantity,
                "reusedHandleQuantity", a.reusedHandleQuantity,
                "reusedQuantity", a.reusedList.stream().mapToInt(x -> x.quantity).sum(),
                "scrappedQuantity", a.scrappedQuantity, "serialNumber", p.serialNumber, "specification", p.specification,
                "structureTypeId", p.structureTypeId, "thickness", p.thickness, "unassignQuantity", Math.max(0, p.quantity - assigned));
    }

    /** Assigns reused pieces to the target product's production lines; they count as made up to the given process. */
    private void handle(Context ctx, int type) {
        JsonObject b = Http.body(ctx);
        Abnormal a = s.abnormals.get(Http.jlReq(b, "id"));
        if (a == null || a.type != type) throw Http.notFound("异常产品");
        List<JsonObject> items = Http.jObjects(b, "scanList", "deployList");
        if (items.isEmpty()) throw refuse("请至少分配一次后提交");
        Product target = s.products.get(a.targetProductId);
        List<Process> chain = s.chain(target);
        int total = 0;
        List<Scan> scans = new ArrayList<>();
        for (JsonObject x : items) {
            Scan sc = new Scan();
            sc.processId = Http.jlReq(x, "processId");
            sc.lineId = Http.jlReq(x, "productionLineId", "planListId");
            sc.quantity = Http.ji(x, "quantity") == null ? 0 : Http.ji(x, "quantity");
            if (sc.quantity <= 0) throw refuse("分配数量必须大于0");
            Process pr = s.processes.get(sc.processId);
            if (pr == null || !chain.contains(pr)) throw refuse("工序不属于目标产品");
            if (s.tasksOf(target).stream().noneMatch(t -> t.lineId == sc.lineId)) throw refuse("该产线没有目标产品的任务");
            Team team = s.team(sc.lineId, sc.processId, "produce");
            sc.teamId = team == null ? 0 : team.id;
            total += sc.quantity;
            scans.add(sc);
        }
        int left = a.reusedHandleQuantity - scanned(a);
        if (total > left) throw refuse("分配数量超过可用的再利用数量（" + left + "）");
        for (Scan sc : scans) {
            a.scans.add(sc);
            Task t = s.tasksOf(target).stream().filter(x -> x.lineId == sc.lineId).findFirst().orElseThrow();
            for (Process pr : chain.subList(0, chain.indexOf(s.processes.get(sc.processId)) + 1)) {
                t.done.put(pr.id, Math.min(t.quantity, s.done(t, pr.id) + sc.quantity));
                if (s.inspected(pr)) t.passed.put(pr.id, Math.min(t.quantity, s.passed(t, pr.id) + sc.quantity));
            }
        }
        ok(ctx, "分配成功", true);
    }
}
