// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Site covers what happens after the factory: installation quantities, records and reports, the
// receipt and installation dashboards of an area, and the warehouse / installation summaries of a
// monomer, for both modules.
package com.raltedor.mes.stub;

import com.google.gson.JsonObject;
import com.raltedor.mes.stub.Store.Area;
import com.raltedor.mes.stub.Store.Install;
import com.raltedor.mes.stub.Store.Product;
import com.raltedor.mes.stub.Store.User;
import io.javalin.http.Context;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.refuse;

final class Site {
    private final Store s;

    Site(Store s) { this.s = s; }

    void routes(Http.Routes r) {
        for (String mod : List.of("mes", "bridge")) {
            boolean bridge = mod.equals("bridge");
            r.get("/api/" + mod + "/productRecord/quantity", ctx -> {
                Product p = product(bridge, Http.qLongReq(ctx, "productId"), Http.qInt(ctx, "productType", -1));
                ok(ctx, m("receiptedQuantity", s.receipted(p), "installedQuantity", s.installed(p)));
            });
            r.get("/api/" + mod + "/productRecord", ctx -> records(ctx, bridge));
            r.post("/api/" + mod + "/productRecord/install", ctx -> install(ctx, bridge));
            r.get("/api/" + mod + "/installation/summary", ctx -> summary(ctx, bridge, true));
            r.get("/api/" + mod + "/warehouse/dashboard", ctx -> summary(ctx, bridge, false));
        }
        Map.of("/api/mes/app/receipt/artifact/dashboard", 1, "/api/mes/app/receipt/enclosure/dashboard", 2,
                "/api/bridge/app/receipt/box/dashboard", 100).forEach((path, type) -> r.get(path, ctx -> board(ctx, type, false)));
        Map.of("/api/mes/app/installation/artifact/dashboard", 1, "/api/mes/app/installation/enclosure/dashboard", 2,
                "/api/bridge/app/installation/box/dashboard", 100).forEach((path, type) -> r.get(path, ctx -> board(ctx, type, true)));
    }

    private Product product(boolean bridge, long id, int type) {
        Product p = s.products.get(id);
        if (p == null || (type != -1 && p.type != type) || Store.isBridge(p.type) != bridge) throw Http.notFound("产品");
        return p;
    }

    private void install(Context ctx, boolean bridge) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        Integer type = Http.ji(b, "productType");
        Product p = product(bridge, Http.jlReq(b, "productId"), type == null ? -1 : type);
        Long projectId = Http.jl(b, "projectId");
        if (projectId != null && s.projectOf(p).id != projectId) throw refuse(p.serialNumber + " 不属于该项目");
        int qty = Http.ji(b, "quantity") == null ? 0 : Http.ji(b, "quantity");
        if (qty <= 0) throw refuse("安装数量必须大于0");
        int left = s.receipted(p) - s.installed(p);
        if (qty > left) throw refuse("可安装数量不足（已收货未安装 " + left + "）");
        Install i = new Install();
        i.id = s.nextId(); i.userId = u.id; i.productId = p.id; i.projectId = s.projectOf(p).id; i.productType = p.type;
        i.quantity = qty; i.createTime = System.currentTimeMillis();
        s.installs.add(i);
        ok(ctx, "安装上报成功", true);
    }

    private void records(Context ctx, boolean bridge) {
        User u = Http.user(ctx);
        long[] day = Http.range(Http.q(ctx, "date"));
        ok(ctx, Http.list(s.installs.stream()
                .filter(i -> i.userId == u.id && Store.isBridge(i.productType) == bridge && Http.within(i.createTime, day))
                .sorted(Comparator.comparingLong((Install i) -> i.createTime).reversed())
                .map(i -> {
                    Product p = s.products.get(i.productId);
                    return m("createTime", i.createTime, "name", p.name.isEmpty() ? Views.typeName(p.type) : p.name,
                            "productType", i.productType, "quantity", i.quantity, "serialNumber", p.serialNumber);
                }).collect(Collectors.toList())));
    }

    /** InstallStructureBoard / InstallEnclosureBoard / InstallBoxBoard rows of one area. */
    private void board(Context ctx, int type, boolean installation) {
        Long areaId = Http.qLong(ctx, "areaId");
        List<Object> rows = s.products.values().stream().filter(p -> p.type == type && (areaId == null || p.areaId == areaId))
                .sorted(Production.sorter(Http.q(ctx, "sort[]"))).map(p -> {
                    Area a = s.area(p.areaId);
                    int receipted = s.receipted(p), installed = s.installed(p), done = installation ? installed : receipted;
                    return m("id", p.id, "name", p.name, "serialNumber", p.serialNumber,
                            "length", type == 2 ? (Object) (int) p.length : p.length, "width", p.width, "height", p.height,
                            "netWeight", p.netWeight, "grossWeight", p.grossWeight, "drawingNumber", p.drawingNumber,
                            "material", p.material, "specification", p.specification, "color", p.color, "plateType", p.plateType,
                            "thickness", p.thickness, "effectiveWidth", p.effectiveWidth, "acreage", p.surface,
                            "areaId", p.areaId, "areaName", a == null ? "" : a.name,
                            "status", done == 0 ? 0 : done < p.quantity ? 1 : 2, "quantity", p.quantity,
                            "assignQuantity", s.assigned(p), "inboundQuantity", s.inbound(p, null), "outboundQuantity", s.loaded(p, 1),
                            "stockQuantity", s.inventory(p, null), "installationQuantity", installed, "receiptQuantity", receipted,
                            "siteStockQuantity", receipted - installed);
                }).collect(Collectors.toList());
        ok(ctx, Http.page(ctx, rows));
    }

    /** ArtifactWareHouseSummary-like block: quantity and weight (or, for enclosures, length in m) of all and of the done ones. */
    private Map<String, Object> block(List<Product> ps, boolean byLength, ToIntFunction<Product> done) {
        int quantity = 0, completed = 0;
        double total = 0, completedMete = 0;
        for (Product p : ps) {
            double unit = byLength ? p.length / 1000 : p.netWeight;
            int d = Math.min(p.quantity, done.applyAsInt(p));
            quantity += p.quantity;
            completed += d;
            total += unit * p.quantity;
            completedMete += unit * d;
        }
        return m("quantity", quantity, "completedQuantity", completed, "totalMete", Store.round2(total), "completedMete", Store.round2(completedMete));
    }

    /** WareHouseSummary / BridgeWareHouseSummary (type 0 inbound, 1 outbound) and InstallSummary / BridgeInstallSummary. */
    private void summary(Context ctx, boolean bridge, boolean installation) {
        long monomerId = Http.qLongReq(ctx, "monomerId");
        if (!s.monomers.containsKey(monomerId)) throw Http.notFound("单体");
        boolean outbound = Http.qInt(ctx, "type", 0) == 1;
        ToIntFunction<Product> done = installation ? s::installed : outbound ? p -> s.loaded(p, 1) : p -> s.inbound(p, null);
        List<Product> inMonomer = s.products.values().stream().filter(p -> s.monomerOf(p) != null && s.monomerOf(p).id == monomerId)
                .collect(Collectors.toList());
        if (bridge) {
            ok(ctx, m("box", block(inMonomer.stream().filter(p -> p.type == 100).collect(Collectors.toList()), false, done)));
        } else {
            ok(ctx, m("artifact", block(inMonomer.stream().filter(p -> p.type == 1).collect(Collectors.toList()), false, done),
                    "enclosure", block(inMonomer.stream().filter(p -> p.type == 2).collect(Collectors.toList()), true, done)));
        }
    }
}
