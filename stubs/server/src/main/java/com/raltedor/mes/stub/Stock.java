// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Stock covers the yard of both modules: stock quantity, packages (building "productBag", bridge
// "pack"), cargo lists (create, edit, delete, list, detail), the weight check with its verify code,
// the audit and its information, and the site's receipt of a cargo list.
// Cargo list status: 0 loaded, 1 weighed, 2 audited, 3 received. Package status: 1 in stock, 2 loaded.
package com.raltedor.mes.stub;

import com.google.gson.JsonObject;
import com.raltedor.mes.stub.Store.Cargo;
import com.raltedor.mes.stub.Store.Item;
import com.raltedor.mes.stub.Store.Pack;
import com.raltedor.mes.stub.Store.Product;
import com.raltedor.mes.stub.Store.Project;
import com.raltedor.mes.stub.Store.User;
import io.javalin.http.Context;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.refuse;

final class Stock {
    private final Store s;
    private final Views v;
    private final Accounts accounts;

    Stock(Store s, Views v, Accounts accounts) { this.s = s; this.v = v; this.accounts = accounts; }

    void routes(Http.Routes r) {
        for (String mod : List.of("mes", "bridge")) {
            String pk = mod.equals("mes") ? "/api/mes/productBag" : "/api/bridge/pack", cl = "/api/" + mod + "/cargoList";
            r.get("/api/" + mod + "/warehouse/quantity", ctx -> {
                Product p = product(mod, Http.qLongReq(ctx, "id"), Http.qInt(ctx, "type", -1));
                ok(ctx, s.inventory(p, Http.qLong(ctx, "factoryId")));
            });
            r.post(pk, ctx -> savePack(ctx, mod, null));
            r.get(pk + "/user", ctx -> packList(ctx, mod));
            r.get(pk + "/simple/{id}", ctx -> ok(ctx, packSample(pack(ctx, mod))));
            r.get(pk + "/{id}", ctx -> ok(ctx, packDetail(pack(ctx, mod))));
            r.put(pk + "/{id}", ctx -> savePack(ctx, mod, pack(ctx, mod)));
            r.delete(pk + "/{id}", ctx -> deletePack(ctx, pack(ctx, mod)));
            r.post(cl, ctx -> saveCargo(ctx, mod, null));
            r.post(cl + "/check", ctx -> weightCheck(ctx, mod));
            r.get(cl + "/checkCaptcha", ctx -> checkCaptcha(ctx, mod));
            r.get(cl + "/auditInfo/{id}", ctx -> ok(ctx, auditInfo(cargo(ctx, mod))));
            r.put(cl + "/audit/{id}", ctx -> audit(ctx, cargo(ctx, mod)));
            r.put(cl + "/receipt/{id}", ctx -> receipt(ctx, cargo(ctx, mod)));
            r.get(cl, ctx -> cargoList(ctx, mod));
            r.get(cl + "/{id}", ctx -> ok(ctx, cargoDetail(cargo(ctx, mod))));
            r.put(cl + "/{id}", ctx -> saveCargo(ctx, mod, cargo(ctx, mod)));
            r.delete(cl + "/{id}", ctx -> deleteCargo(ctx, cargo(ctx, mod)));
        }
    }

    private static boolean bridge(String module) { return module.equals("bridge"); }

    private Product product(String module, long id, int type) {
        Product p = s.products.get(id);
        if (p == null || (type != -1 && p.type != type) || Store.isBridge(p.type) != bridge(module)) throw Http.notFound("产品");
        return p;
    }

    private Pack pack(Context ctx, String module) {
        Pack k = s.packs.get(Http.pathId(ctx));
        if (k == null || !module.equals(k.module)) throw Http.notFound("包");
        return k;
    }

    private Cargo cargo(Context ctx, String module) { return cargo(Http.pathId(ctx), module); }

    private Cargo cargo(long id, String module) {
        Cargo c = s.cargos.get(id);
        if (c == null || !module.equals(c.module)) throw Http.notFound("发运清单");
        return c;
    }

    private Project project(String module, Long id) {
        Project p = id == null ? null : s.projects.get(id);
        if (p == null || (p.modelType & (bridge(module) ? 2 : 1)) == 0) throw Http.notFound("项目");
        return p;
    }

    /** Reads and checks product rows: they exist, belong to the project and fit in stock (minus the record being edited). */
    private List<Item> items(List<JsonObject> rows, String module, Project project, Long skipPack, Long skipCargo) {
        List<Item> out = new ArrayList<>();
        Map<String, Integer> wanted = new HashMap<>();
        for (JsonObject row : rows) {
            Item i = new Item();
            i.id = s.nextId();
            i.productId = Http.jlReq(row, "productId");
            i.factoryId = Http.jl(row, "factoryId");
            if (i.factoryId != null && i.factoryId == 0) i.factoryId = null;
            Integer type = Http.ji(row, "type", "productType");
            Integer qty = Http.ji(row, "productQuantity", "quantity");
            i.quantity = qty == null ? 0 : qty;
            Product p = product(module, i.productId, type == null ? -1 : type);
            i.type = p.type;
            if (s.projectOf(p) != project) throw refuse(p.serialNumber + " 不属于项目 " + project.shortName);
            if (i.quantity <= 0) throw refuse(p.serialNumber + " 数量必须大于0");
            String key = p.id + "/" + (Store.isAuxiliary(p.type) ? null : i.factoryId);
            int sum = wanted.merge(key, i.quantity, Integer::sum);
            Long f = Store.isAuxiliary(p.type) ? null : i.factoryId;
            int left = s.inbound(p, f) - s.taken(p, f, skipPack, skipCargo);
            if (sum > left) throw refuse(p.serialNumber + " 库存不足（可用 " + Math.max(0, left) + "）");
            out.add(i);
        }
        return out;
    }

    private String serial(String prefix, long time, long count) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + String.format("%03d", count);
    }

    // ---- packages ----

    private void savePack(Context ctx, String module, Pack old) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        if (old != null && old.status != 1) throw refuse("包已装车，不能修改");
        Project project = project(module, Http.jl(b, "projectId"));
        List<JsonObject> rows = Http.jObjects(b, "productList");
        if (rows.isEmpty()) throw refuse("包内至少要有一个产品");
        List<Item> items = items(rows, module, project, old == null ? null : old.id, null);
        Pack k = old;
        if (k == null) {
            k = new Pack();
            k.id = s.nextId(); k.module = module; k.userId = u.id; k.createTime = System.currentTimeMillis();
            long today = s.packs.values().stream().filter(x -> module.equals(x.module) && x.createTime >= Http.ms(LocalDate.now())).count();
            k.serial = serial(bridge(module) ? "QB" : "JB", k.createTime, today + 1);
            s.packs.put(k.id, k);
        }
        k.projectId = project.id;
        k.items = items;
        ok(ctx, old == null ? "打包成功" : "修改成功", k.id);
    }

    private void deletePack(Context ctx, Pack k) {
        if (k.status != 1) throw refuse("包已装车，不能删除");
        s.packs.remove(k.id);
        ok(ctx, "删除成功", true);
    }

    private int packType(Pack k) { return k.items.isEmpty() ? -1 : k.items.get(0).type; }

    private Map<String, Object> packSample(Pack k) {
        Project p = s.projects.get(k.projectId);
        int type = packType(k);
        Map<String, Object> o = m("createTime", k.createTime, "id", k.id, "totalQuantity", s.packQuantity(k), "status", k.status,
                "totalWeight", s.packWeight(k), "type", type, "typeName", Views.typeName(type) + "包");
        if (bridge(k.module)) {
            o.putAll(m("packSerial", k.serial, "project", v.project(p), "packUserId", k.userId, "packUserName", s.userName(k.userId)));
        } else {
            o.putAll(m("bagSerial", k.serial, "projectId", k.projectId, "projectName", p.name, "shortName", p.shortName,
                    "contractNo", p.contractNo, "userId", k.userId, "userName", s.userName(k.userId)));
        }
        return o;
    }

    static String infoKey(int type) {
        switch (type) {
            case 0: case 102: return "machinePartInfo";
            case 1: return "artifactInfo";
            case 2: return "enclosureInfo";
            case 100: return "boxInfo";
            case 101: return "elementInfo";
            default: return "auxiliaryInfo";
        }
    }

    /** ProductInPack / BridgeProductInPack, or the same row on a cargo list (ProductInCargoListInfo / BridgeProductInCargoListInfo). */
    private Map<String, Object> itemRow(Item i, String module, Long cargoId) {
        Product p = s.products.get(i.productId);
        Map<String, Object> o = m(infoKey(p.type), v.info(p), "id", i.id, "factoryId", i.factoryId == null ? 0L : i.factoryId,
                "inventory", s.inventory(p, i.factoryId));
        if (bridge(module)) o.putAll(m("productType", p.type, cargoId == null ? "packQuantity" : "loadQuantity", i.quantity));
        else o.putAll(m("type", p.type, "productQuantity", i.quantity));
        if (cargoId != null) o.put("cargoListId", cargoId);
        return o;
    }

    private Map<String, Object> packDetail(Pack k) {
        Map<String, Object> o = packSample(k);
        o.remove("totalQuantity");
        o.remove("totalWeight");
        o.put("productList", k.items.stream().map(i -> itemRow(i, k.module, null)).collect(Collectors.toList()));
        return o;
    }

    private void packList(Context ctx, String module) {
        User u = Http.user(ctx);
        Long projectId = Http.qLong(ctx, "projectId");
        List<Object> rows = s.packs.values().stream()
                .filter(k -> module.equals(k.module) && k.userId == u.id && (projectId == null || k.projectId == projectId)
                        && Http.inDates(ctx, k.createTime))
                .sorted(Comparator.comparingLong((Pack k) -> k.createTime).reversed())
                .map(this::packSample).collect(Collectors.toList());
        ok(ctx, Http.page(ctx, rows));
    }

    // ---- cargo lists ----

    private void saveCargo(Context ctx, String module, Cargo old) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        if (old != null && old.status != 0) throw refuse("清单已过磅，不能修改");
        Project project = project(module, Http.jl(b, "projectId"));
        List<Long> packIds = Http.jLongs(b, "productBagIds", "packIds");
        List<JsonObject> rows = Http.jObjects(b, "productRecords", "productList");
        if (packIds.isEmpty() && rows.isEmpty()) throw refuse("清单内至少要有一个产品或包");
        Set<Long> mine = old == null ? Set.of() : new LinkedHashSet<>(old.packIds);
        for (Long id : new LinkedHashSet<>(packIds)) {
            Pack k = s.packs.get(id);
            if (k == null || !module.equals(k.module)) throw Http.notFound("包" + id);
            if (k.projectId != project.id) throw refuse("包 " + k.serial + " 不属于项目 " + project.shortName);
            if (k.status != 1 && !mine.contains(id)) throw refuse("包 " + k.serial + " 已装车");
        }
        List<Item> items = items(rows, module, project, null, old == null ? null : old.id);
        JsonObject info = Http.jo(b, "information");
        Cargo c = old;
        if (c == null) {
            c = new Cargo();
            c.id = s.nextId(); c.module = module; c.userId = u.id; c.createTime = System.currentTimeMillis();
            c.tripNumber = 1 + s.cargos.values().stream().filter(x -> x.projectId == project.id).mapToInt(x -> x.tripNumber).max().orElse(0);
            s.cargos.put(c.id, c);
        } else {
            c.packIds.forEach(id -> { if (s.packs.containsKey(id)) s.packs.get(id).status = 1; });
        }
        c.projectId = project.id;
        c.items = items;
        c.packIds = new ArrayList<>(new LinkedHashSet<>(packIds));
        c.packIds.forEach(id -> s.packs.get(id).status = 2);
        c.consignee = Http.jsOr(info, "", "consignee");
        c.consigneePhone = Http.jsOr(info, "", "consigneePhone");
        c.licensePlate = Http.jsOr(info, "", "licensePlate");
        c.driver = Http.jsOr(info, "", "driver", "name");
        c.driverPhone = Http.jsOr(info, "", "driverPhone", "phone");
        ok(ctx, old == null ? "装车成功" : "修改成功", c.id);
    }

    private void deleteCargo(Context ctx, Cargo c) {
        if (c.status != 0) throw refuse("清单已过磅，不能删除");
        c.packIds.forEach(id -> { if (s.packs.containsKey(id)) s.packs.get(id).status = 1; });
        s.cargos.remove(c.id);
        ok(ctx, "删除成功", true);
    }

    private String origin(Cargo c) {
        Set<String> names = new LinkedHashSet<>();
        List<Item> all = new ArrayList<>(c.items);
        c.packIds.forEach(id -> { if (s.packs.containsKey(id)) all.addAll(s.packs.get(id).items); });
        for (Item i : all) if (i.factoryId != null) names.add(s.factoryName(i.factoryId));
        return names.isEmpty() ? s.factories.values().stream().findFirst().map(f -> f.name).orElse("") : String.join("、", names);
    }

    /** CargoListsItem / BridgeCargoListsItem. */
    private Map<String, Object> cargoRow(Cargo c) {
        Project p = s.projects.get(c.projectId);
        Map<String, Object> o = m("id", c.id, "createTime", c.createTime, "deliveryTime", c.deliveryTime,
                "licensePlate", c.licensePlate, "tripNumber", c.tripNumber, "theoreticalWeight", s.cargoWeight(c),
                "actualWeight", c.actualWeight, "quantity", s.cargoQuantity(c), "status", c.status, "contractNo", p.contractNo,
                "senderUserName", s.userName(c.userId), "productOrigin", origin(c), "consignee", c.consignee,
                "consigneePhone", c.consigneePhone);
        if (bridge(c.module)) o.putAll(m("project", v.project(p), "loadUserName", s.userName(c.userId)));
        else o.putAll(m("projectId", p.id, "projectName", p.name, "shortName", p.shortName));
        return o;
    }

    private void cargoList(Context ctx, String module) {
        Integer status = Http.qLong(ctx, "status") == null ? null : Http.qLong(ctx, "status").intValue();
        List<Object> rows = s.cargos.values().stream()
                .filter(c -> module.equals(c.module) && (status == null || c.status == status) && Http.inDates(ctx, c.createTime))
                .sorted(Comparator.comparingLong((Cargo c) -> c.createTime).reversed())
                .map(this::cargoRow).collect(Collectors.toList());
        ok(ctx, Http.page(ctx, rows));
    }

    private Map<String, Object> cargoDetail(Cargo c) {
        Project p = s.projects.get(c.projectId);
        List<Object> list = new ArrayList<>();
        for (Item i : c.items) list.add(itemRow(i, c.module, c.id));
        for (Long id : c.packIds) {
            Pack k = s.packs.get(id);
            if (k == null) continue;
            list.add(bridge(c.module)
                    ? m("packInfo", packSample(k), "cargoListId", c.id, "id", k.id, "factoryId", 0L, "inventory", k.status == 1 ? 1 : 0,
                    "loadQuantity", 1, "productType", 111)
                    : m("productBagInfo", packSample(k), "cargoListId", c.id, "id", k.id, "factoryId", 0L, "inventory", k.status == 1 ? 1 : 0,
                    "productQuantity", 1, "type", 11));
        }
        Map<String, Object> o = m("id", c.id, "actualWeight", c.actualWeight, "consignee", c.consignee, "consigneePhone", c.consigneePhone,
                "deliveryDate", c.deliveryTime, "licensePlate", c.licensePlate, "productList", list, "quantity", s.cargoQuantity(c),
                "status", c.status, "settlementType", p.settlementType, "theoreticalWeight", s.cargoWeight(c), "tripNumber", c.tripNumber,
                "productOrigin", origin(c));
        long checkUser = c.checkUserId == null ? 0L : c.checkUserId;
        if (bridge(c.module)) {
            o.putAll(m("project", v.project(p), "checkUserPhone", s.userPhone(c.checkUserId), "checkUserId", checkUser,
                    "checkUserName", s.userName(c.checkUserId), "driver", c.driver, "driverPhone", c.driverPhone,
                    "loadUserPhone", s.userPhone(c.userId), "loadUserId", c.userId, "loadUserName", s.userName(c.userId)));
        } else {
            o.putAll(m("projectId", p.id, "projectName", p.name, "contractNo", p.contractNo, "shortName", p.shortName,
                    "checkPhone", s.userPhone(c.checkUserId), "checkUserId", checkUser, "checkUserName", s.userName(c.checkUserId),
                    "name", c.driver, "phone", c.driverPhone, "senderPhone", s.userPhone(c.userId), "senderUserId", c.userId,
                    "senderUserName", s.userName(c.userId)));
        }
        return o;
    }

    // ---- weighing, audit, receipt ----

    private double errorPercentage() {
        try {
            return s.seed.config.getAsJsonObject("wmsBase").get("errorPercentage").getAsDouble();
        } catch (RuntimeException e) {
            return 5;
        }
    }

    private void pass(Cargo c, double weight, User u) {
        c.status = 1;
        c.actualWeight = weight;
        c.checkUserId = u.id;
        c.checkTime = c.deliveryTime = System.currentTimeMillis();
        c.pendingWeight = null;
        s.cargoCodes.remove(c.id);
    }

    private void weightCheck(Context ctx, String module) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        Cargo c = cargo(Http.jlReq(b, "id"), module);
        if (c.status != 0) throw refuse("该清单已过磅");
        Double actual = Http.jd(b, "actualWeight");
        double theoretical = s.cargoWeight(c);
        if (actual == null && s.projects.get(c.projectId).settlementType == 2) throw refuse("按重量结算的清单必须填写过磅重量");
        if (actual != null && actual <= 0) throw refuse("过磅重量必须大于0");
        if (actual != null && theoretical > 0 && Math.abs(actual - theoretical) / theoretical * 100 > errorPercentage()) {
            User approver = s.users.getOrDefault(s.seed.weightApproverId, u);
            c.pendingWeight = actual;
            s.cargoCodes.put(c.id, accounts.newCode(approver.phone, "weight-check cargoList " + c.id));
            ok(ctx, String.format("过磅重量超出误差范围（理论重量 %.1fkg），需要验证码", theoretical),
                    m("id", c.id, "phone", approver.phone, "name", approver.name, "isPass", false));
            return;
        }
        pass(c, actual == null ? theoretical : actual, u);
        ok(ctx, "过磅完成", m("id", c.id, "isPass", true));
    }

    private void checkCaptcha(Context ctx, String module) {
        Cargo c = cargo(Http.qLongReq(ctx, "id"), module);
        if (c.status != 0) throw refuse("该清单已过磅");
        String expected = s.cargoCodes.get(c.id);
        if (expected == null || c.pendingWeight == null) throw refuse("该清单没有待验证的过磅");
        if (!expected.equals(Http.q(ctx, "verifyCode"))) throw refuse("验证码错误");
        pass(c, c.pendingWeight, Http.user(ctx));
        ok(ctx, "验证成功", m("id", c.id, "isPass", true));
    }

    private double amount(Cargo c) {
        double kg = c.actualWeight > 0 ? c.actualWeight : s.cargoWeight(c);
        return Math.round(kg / 1000 * s.projects.get(c.projectId).unitPrice * 100) / 100.0;
    }

    /** StockOutAuditInfo / BridgeOutAuditInfo: the project's money beside this cargo list. */
    private Map<String, Object> auditInfo(Cargo c) {
        Project p = s.projects.get(c.projectId);
        double delivered = s.cargos.values().stream().filter(x -> x.projectId == p.id && x.status >= 1).mapToDouble(this::amount).sum();
        Map<String, Object> o = m("contractAmount", p.contractAmount, "orderType", p.orderType, "managementFee", p.managementFee,
                "totalDeliveryAmount", delivered, "totalCollectionAmount", p.collectionAmount,
                "availableAmount", p.collectionAmount + p.safeAmount - delivered, "safeAmount", p.safeAmount,
                "licensePlate", c.licensePlate, "deliveryAmount", amount(c), "checkUserName", s.userName(c.checkUserId),
                "checkTime", c.checkTime, "tripNumber", c.tripNumber);
        if (bridge(c.module)) o.putAll(m("project", v.project(p), "loadUserName", s.userName(c.userId), "loadTime", c.createTime));
        else o.putAll(m("contractNo", p.contractNo, "name", p.name, "shortName", p.shortName,
                "senderUserName", s.userName(c.userId), "sendTime", c.createTime));
        return o;
    }

    private void audit(Context ctx, Cargo c) {
        String flag = ctx.formParam("isAudit") != null ? ctx.formParam("isAudit") : ctx.queryParam("isAudit");
        if (flag == null) throw refuse("缺少审核结果isAudit");
        if (c.status != 1) throw refuse(c.status == 0 ? "清单尚未过磅" : "清单已审核");
        if (Boolean.parseBoolean(flag.replace("\"", "").trim())) {
            c.status = 2;
            c.auditUserId = Http.user(ctx).id;
            c.auditTime = System.currentTimeMillis();
            ok(ctx, "审核通过", true);
        } else {
            c.status = 0;
            c.actualWeight = 0;
            c.checkUserId = null;
            c.checkTime = c.deliveryTime = 0;
            ok(ctx, "已退回重新过磅", false);
        }
    }

    private void receipt(Context ctx, Cargo c) {
        if (c.status == 3) throw refuse("此清单已收货");
        if (c.status != 2) throw refuse(c.status == 0 ? "此清单尚未过磅" : "此清单尚未审核");
        c.status = 3;
        c.receiptUserId = Http.user(ctx).id;
        c.receiptTime = System.currentTimeMillis();
        System.out.println("[receipt] cargoList " + c.id + " (trip " + c.tripNumber + ") received");
        ok(ctx, "收货成功", true);
    }

}
