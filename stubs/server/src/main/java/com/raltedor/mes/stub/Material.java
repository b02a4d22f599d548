// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Material covers the material warehouse (wms): the class tree, material pools and their
// freezable amount, the user's outbound cart (add, list, delete, save, cancel), purchase orders,
// third classes and gas storage lists (create, edit, list, detail).
package com.raltedor.mes.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raltedor.mes.stub.Http.Refused;
import com.raltedor.mes.stub.Store.Factory;
import com.raltedor.mes.stub.Store.Freeze;
import com.raltedor.mes.stub.Store.MClass;
import com.raltedor.mes.stub.Store.Order;
import com.raltedor.mes.stub.Store.OutDetail;
import com.raltedor.mes.stub.Store.Outbound;
import com.raltedor.mes.stub.Store.Pool;
import com.raltedor.mes.stub.Store.Project;
import com.raltedor.mes.stub.Store.StorageDetail;
import com.raltedor.mes.stub.Store.StorageList;
import com.raltedor.mes.stub.Store.User;
import io.javalin.http.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.refuse;

final class Material {
    static final int OUT_ALL = 1, OUT_HALF = 2, OUT_TOTAL = 4, COIL = 4, AUXILIARY = 16;
    static final int UNREVIEWED = 1, RETURNED = 4;
    private final Store s;

    Material(Store s) { this.s = s; }

    void routes(Http.Routes r) {
        r.get("/api/material/firstClass/tree/{basicClass}", this::tree);
        r.get("/api/material/thirdClass/{id}", this::thirdClass);
        r.get("/api/wms/material/pool/find/page-list", this::pools);
        r.get("/api/wms/material/pool/freezable", this::freezable);
        r.get("/api/wms/material/pool", ctx -> ok(ctx, poolRow(pool(Http.qLongReq(ctx, "id")), true)));
        r.get("/api/wms/outboundDetail/list", ctx -> ok(ctx, Http.list(cart(Http.user(ctx)).stream().map(this::outRow).collect(Collectors.toList()))));
        r.post("/api/wms/outboundDetail/save", this::addToCart);
        r.delete("/api/wms/outboundDetail/delete", this::removeFromCart);
        r.post("/api/wms/outbound/save", this::saveOutbound);
        r.post("/api/wms/outbound/cancel", this::cancelOutbound);
        r.get("/api/wms/order/find/class-list", this::orders);
        r.post("/api/wms/storageList/gas", ctx -> saveGas(ctx, false));
        r.put("/api/wms/storageList/gas", ctx -> saveGas(ctx, true));
        r.get("/api/wms/storageList/page", this::storagePage);
        r.get("/api/wms/storageList", ctx -> ok(ctx, storageDetail(storage(Http.qLongReq(ctx, "id")))));
    }

    private Pool pool(long id) {
        Pool p = s.pools.get(id);
        if (p == null) throw Http.notFound("物料");
        return p;
    }

    private Map<String, Object> factory(Long id) {
        Factory f = id == null ? null : s.factories.get(id);
        return f == null ? null : m("createTime", s.now, "enabled", 1, "id", f.id, "name", f.name, "remark", "",
                "shortName", f.shortName, "sort", f.sort, "tagColor", f.tagColor, "updateTime", s.now);
    }

    private Map<String, Object> project(Long id) {
        Project p = id == null ? null : s.projects.get(id);
        return p == null ? null : m("contractNo", p.contractNo, "id", p.id, "name", p.name, "shortName", p.shortName);
    }

    private Map<String, Object> classFields(long thirdClassId) {
        MClass[] c = s.classPath(thirdClassId);
        return m("firstClassId", c[0] == null ? 0L : c[0].id, "firstClassName", c[0] == null ? "" : c[0].name,
                "secondClassId", c[1] == null ? 0L : c[1].id, "secondClassName", c[1] == null ? "" : c[1].name,
                "thirdClassId", thirdClassId, "thirdClassName", c[2] == null ? "" : c[2].name);
    }

    private void tree(Context ctx) {
        int basicClass;
        try { basicClass = Integer.parseInt(ctx.pathParam("basicClass")); } catch (NumberFormatException e) { throw refuse("物料类别格式错误"); }
        ok(ctx, Http.list(s.seed.materialClasses.stream().filter(c -> (c.basicClass & basicClass) != 0)
                .map(c -> m("id", c.id, "name", c.name, "otherInfo", c.basicClass, "children", c.children.stream()
                        .map(c2 -> m("id", c2.id, "name", c2.name, "otherInfo", c2.basicClass, "children", c2.children.stream()
                                .map(c3 -> m("id", c3.id, "name", c3.name, "otherInfo", m("serialNumber", c3.serialNumber, "unit", c3.unit)))
                                .collect(Collectors.toList()))).collect(Collectors.toList())))
                .collect(Collectors.toList())));
    }

    private void thirdClass(Context ctx) {
        MClass c = s.mclasses.get(Http.pathId(ctx));
        if (c == null || !c.children.isEmpty() || !s.parentClass.containsKey(c.id)) throw Http.notFound("物料种类");
        MClass first = s.classPath(c.id)[0];
        Map<String, Object> o = classFields(c.id);
        o.putAll(m("basicClass", first == null ? c.basicClass : first.basicClass, "checkUnit", c.checkUnit,
                "serialNumber", c.serialNumber, "unit", c.unit));
        ok(ctx, o);
    }

    /** The number, weight and length of a pool not yet taken by anyone's cart. */
    private double[] left(Pool p, OutDetail skip) {
        double n = p.totalNumber == null ? 0 : p.totalNumber, w = p.totalWeight, l = p.totalLength;
        for (List<OutDetail> cart : s.carts.values()) {
            for (OutDetail d : cart) {
                if (d.poolId != p.id || d == skip) continue;
                n -= d.number == null ? 0 : d.number;
                w -= d.weight == null ? 0 : d.weight;
                l -= d.totalLength == null ? 0 : d.totalLength;
            }
        }
        return new double[]{n, w, l};
    }

    /** Of a number, weight and length, the one the app counts the pool in: coils by length, plates without a count by weight. */
    private static double counted(Pool p, double n, double w, double l) {
        return p.basicClass == COIL ? l : p.totalNumber == null ? w : n;
    }

    /** MaterialPoolListItem (list) or MaterialPoolDetailInfo (detail, isFreeze as a boolean). */
    private Map<String, Object> poolRow(Pool p, boolean detail) {
        double frozen = p.freezes.stream().mapToDouble(f -> f.amount - f.outAmount).sum();
        Map<String, Object> o = classFields(p.thirdClassId);
        o.putAll(m("id", p.id, "averagePrice", p.averagePrice, "basicClass", p.basicClass, "brand", p.brand, "checkUnit", p.checkUnit,
                "color", p.color, "createTime", p.createTime, "updateTime", p.createTime, "factory", factory(p.factoryId),
                "factoryId", p.factoryId, "factoryName", s.factoryName(p.factoryId), "freezeAmount", Store.round2(frozen),
                "furnaceLotNumber", p.furnaceLotNumber, "isFreeze", detail ? (Object) (frozen > 0) : (Object) (frozen > 0 ? 1 : 0),
                "length", p.length, "measurementType", p.measurementType, "project", project(p.projectId), "projectId", p.projectId,
                "serialNumber", p.serialNumber, "specification", p.specification, "specificationId", p.thirdClassId,
                "thickness", p.thickness, "totalLength", p.totalLength, "totalNumber", p.totalNumber, "totalWeight", p.totalWeight,
                "type", p.type, "unit", p.unit, "unitNet", p.unitNetWeight, "unitNetWeight", p.unitNetWeight,
                "warehouse", p.warehouse, "warehouseId", p.warehouseId, "width", p.width));
        if (!detail) {
            o.put("freezeList", p.freezes.stream().map(f -> m("amount", f.amount, "createTime", p.createTime, "id", f.id,
                    "materialPoolId", p.id, "outAmount", f.outAmount, "project", project(f.projectId), "projectId", f.projectId,
                    "purchaseAmount", f.amount, "returnAmount", 0.0, "updateTime", p.createTime)).collect(Collectors.toList()));
        }
        return o;
    }

    private void pools(Context ctx) {
        Long basicClass = Http.qLong(ctx, "basicClass"), first = Http.qLong(ctx, "firstClassId"), second = Http.qLong(ctx, "secondClassId"),
                third = Http.qLong(ctx, "thirdClassId"), projectId = Http.qLong(ctx, "projectId"), type = Http.qLong(ctx, "type");
        Double thickness = Http.qDouble(ctx, "thickness");
        List<Object> rows = s.pools.values().stream().filter(p -> {
            MClass[] c = s.classPath(p.thirdClassId);
            return (basicClass == null || (p.basicClass & basicClass) != 0)
                    && (first == null || (c[0] != null && c[0].id == first)) && (second == null || (c[1] != null && c[1].id == second))
                    && (third == null || p.thirdClassId == third) && (projectId == null || projectId.equals(p.projectId))
                    && (type == null || (p.type & type) != 0) && (thickness == null || Math.abs(p.thickness - thickness) < 1e-6)
                    && (p.totalNumber != null && p.totalNumber > 0 || p.totalWeight > 0 || p.totalLength > 0);
        }).map(p -> poolRow(p, false)).collect(Collectors.toList());
        ok(ctx, Http.page(ctx, rows));
    }

    /** What the pool holds for the project, in the unit the app counts it in: what no cart has taken, less what
     *  other projects have frozen and not yet taken out; another project's pool holds nothing for it. */
    private void freezable(Context ctx) {
        Pool p = pool(Http.qLongReq(ctx, "id"));
        Long projectId = Http.qLong(ctx, "projectId");
        double[] left = left(p, null);
        double amount = p.projectId != null && !p.projectId.equals(projectId) ? 0 : counted(p, left[0], left[1], left[2]);
        amount -= p.freezes.stream().filter(f -> projectId == null || f.projectId != projectId).mapToDouble(f -> f.amount - f.outAmount).sum();
        ok(ctx, m("freezableAmount", Store.round2(Math.max(0, amount))));
    }

    private List<OutDetail> cart(User u) { return s.carts.computeIfAbsent(u.id, k -> new ArrayList<>()); }

    private void addToCart(Context ctx) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        Pool p = pool(Http.jlReq(b, "materialPoolId", "poolId"));
        OutDetail d = new OutDetail();
        d.id = s.nextId(); d.userId = u.id; d.poolId = p.id; d.createTime = System.currentTimeMillis();
        d.outMode = Http.ji(b, "outMode");
        d.cutMode = Http.ji(b, "cutMode", "cutMeteType");
        d.cutMete = Http.jd(b, "cutMete");
        d.outboundType = Http.ji(b, "outboundType", "type") == null ? 0 : Http.ji(b, "outboundType", "type");
        d.projectId = Http.jl(b, "projectId");
        d.factoryId = Http.jl(b, "factoryId");
        d.receiverUserId = Http.jl(b, "userId");
        d.freezableAmount = Http.jd(b, "freezableAmount") == null ? 0 : Http.jd(b, "freezableAmount");
        if (d.outMode == null || (d.outMode != OUT_ALL && d.outMode != OUT_HALF && d.outMode != OUT_TOTAL)) throw refuse("请选择出库方式");
        if (d.projectId == null && (p.basicClass & AUXILIARY) == 0) throw refuse("请选择项目");
        if (d.projectId != null && !s.projects.containsKey(d.projectId)) throw Http.notFound("项目");
        if (p.projectId != null && d.projectId != null && !p.projectId.equals(d.projectId)) throw refuse("该物料属于其他项目的项目库");
        if (d.receiverUserId != null && !s.users.containsKey(d.receiverUserId)) throw Http.notFound("领料人");
        double[] left = left(p, null);
        if (d.outMode == OUT_TOTAL) {
            if (left[0] <= 0 && left[1] <= 0) throw refuse("该物料已无可出库数量");
            d.number = (int) left[0]; d.weight = left[1]; d.totalLength = left[2];
        } else if (d.outMode == OUT_HALF) {
            if (d.cutMete == null || d.cutMete <= 0) throw refuse("半出长度不能为空");
            if (p.length <= 0 || d.cutMete >= p.length) throw refuse("半出长度必须小于整料长度（" + p.length + "）");
            if (left[0] < 1) throw refuse("该物料已无可出库数量");
            double share = d.cutMete / p.length;
            d.number = 0; d.weight = p.unitNetWeight * share; d.totalLength = d.cutMete;
        } else {
            Integer number = Http.ji(b, "number");
            Double weight = Http.jd(b, "weight"), length = Http.jd(b, "totalLength");
            if (number != null && number > 0) {
                if (number > left[0]) throw refuse("出库数量超过可用数量（" + (int) left[0] + "）");
                d.number = number; d.weight = p.unitNetWeight * number; d.totalLength = p.length * number;
            } else if (weight != null && weight > 0) {
                if (weight > left[1] + 1e-6) throw refuse(String.format("出库重量超过可用重量（%.2fkg）", left[1] / 1000));
                d.number = 0; d.weight = weight; d.totalLength = p.totalWeight > 0 ? p.totalLength * weight / p.totalWeight : 0;
            } else if (length != null && length > 0) {
                if (length > left[2] + 1e-6) throw refuse(String.format("出库长度超过可用长度（%.2fm）", left[2] / 1000));
                d.number = 0; d.totalLength = length; d.weight = p.totalLength > 0 ? p.totalWeight * length / p.totalLength : 0;
            } else {
                throw refuse("请输入出库数量");
            }
        }
        d.weight = Store.round2(d.weight);
        d.totalLength = Store.round2(d.totalLength);
        cart(u).add(d);
        ok(ctx, "加入领料车成功", d.id);
    }

    /** OutboundListItem. */
    private Map<String, Object> outRow(OutDetail d) {
        Pool p = s.pools.get(d.poolId);
        Project project = d.projectId == null ? null : s.projects.get(d.projectId);
        Map<String, Object> o = classFields(p.thirdClassId);
        String tip = d.outMode == OUT_HALF ? "半出 " + d.cutMete : d.outMode == OUT_TOTAL ? "全部出库" : "";
        o.putAll(m("id", d.id, "averagePrice", p.averagePrice, "basicClass", p.basicClass, "brand", p.brand, "checkUnit", p.checkUnit,
                "color", p.color, "createTime", d.createTime, "updateTime", d.createTime, "factoryId", p.factoryId == null ? 0L : p.factoryId,
                "factoryName", s.factoryName(p.factoryId), "furnaceLotNumber", p.furnaceLotNumber, "length", p.length,
                "materialPoolId", p.id, "materialPoolType", p.type, "measurementType", p.measurementType, "number", d.number,
                "outboundId", 0L, "outboundType", d.outboundType, "project", project(d.projectId), "projectId", d.projectId == null ? 0L : d.projectId,
                "projectName", project == null ? "" : project.name, "receiverUserId", d.receiverUserId == null ? d.userId : d.receiverUserId,
                "receiverUserName", s.userName(d.receiverUserId == null ? d.userId : d.receiverUserId), "serialNumber", p.serialNumber,
                "specification", p.specification, "supplierId", 0L, "thickness", p.thickness, "tip", tip,
                "totalAmount", d.weight == null ? null : Math.round(d.weight / 1e6 * p.averagePrice * 100) / 100.0,
                "totalLength", d.totalLength, "unit", p.unit, "volume", null, "warehouseId", p.warehouseId, "weight", d.weight,
                "width", p.width));
        return o;
    }

    private void removeFromCart(Context ctx) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : Http.bodyArray(ctx)) ids.add(e.getAsLong());
        List<OutDetail> cart = cart(Http.user(ctx));
        if (!cart.removeIf(d -> ids.contains(d.id))) throw Http.notFound("出库明细");
        ok(ctx, "删除成功", true);
    }

    private void requirePermission(User u, String permission) {
        if (!u.permissions.contains(permission)) throw new Refused(403, "没有权限执行此操作");
    }

    private void saveOutbound(Context ctx) {
        User u = Http.user(ctx);
        requirePermission(u, "materialOutBoundSave");
        List<OutDetail> cart = cart(u);
        if (cart.isEmpty()) throw refuse("领料车为空");
        for (OutDetail d : cart) {
            Pool p = s.pools.get(d.poolId);
            if (p.totalNumber != null) p.totalNumber -= d.number == null ? 0 : d.number;
            p.totalWeight = Store.round2(Math.max(0, p.totalWeight - (d.weight == null ? 0 : d.weight)));
            p.totalLength = Store.round2(Math.max(0, p.totalLength - (d.totalLength == null ? 0 : d.totalLength)));
            for (Freeze f : p.freezes) {
                if (d.projectId != null && f.projectId == d.projectId) f.outAmount = Store.round2(Math.min(f.amount, f.outAmount
                        + counted(p, d.number == null ? 0 : d.number, d.weight == null ? 0 : d.weight, d.totalLength == null ? 0 : d.totalLength)));
            }
        }
        Outbound o = new Outbound();
        o.id = s.nextId(); o.userId = u.id; o.createTime = System.currentTimeMillis(); o.details = new ArrayList<>(cart);
        s.outbounds.add(o);
        cart.clear();
        System.out.println("[outbound] " + u.username + " saved outbound " + o.id + " with " + o.details.size() + " item(s)");
        ok(ctx, "出库成功", o.id);
    }

    private void cancelOutbound(Context ctx) {
        User u = Http.user(ctx);
        requirePermission(u, "materialOutBoundCancel");
        List<OutDetail> cart = cart(u);
        if (cart.isEmpty()) throw refuse("领料车为空");
        cart.clear();
        ok(ctx, "已取消出库", true);
    }

    private List<Map<String, Object>> projects(List<Long> ids) {
        return ids.stream().map(this::project).filter(x -> x != null).collect(Collectors.toList());
    }

    private void orders(Context ctx) {
        Long basicClass = Http.qLong(ctx, "basicClass");
        ok(ctx, Http.list(s.orders.values().stream().filter(o -> basicClass == null || (o.basicClass & basicClass) != 0)
                .map(o -> m("basicClass", o.basicClass, "contractAmount", o.contractAmount, "invoiceType", o.invoiceType,
                        "measurementType", o.measurementType, "meteUnit", o.meteUnit, "orderId", o.id, "orderNo", o.orderNo,
                        "organizeTime", o.createTime, "project", projects(o.projectIds),
                        "projectId", o.projectIds.stream().map(String::valueOf).collect(Collectors.joining(",")),
                        "supplierId", o.supplierId, "supplierName", o.supplierName, "taxRate", o.taxRate, "totalMete", o.totalMete,
                        "transportType", o.transportType, "type", o.type))
                .collect(Collectors.toList())));
    }

    private StorageList storage(long id) {
        StorageList l = s.storageLists.get(id);
        if (l == null) throw Http.notFound("入库单");
        return l;
    }

    private boolean priceOnSubmit() {
        try {
            return (s.seed.config.getAsJsonObject("wmsBase").get("fillAmountMethod").getAsInt() & 2) != 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void saveGas(Context ctx, boolean edit) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        StorageList l;
        if (edit) {
            l = storage(Http.jlReq(b, "id"));
            if (l.status != UNREVIEWED && l.status != RETURNED) throw refuse("已审核的入库单不能修改");
        } else {
            l = new StorageList();
            l.id = s.nextId(); l.createUserId = u.id; l.createTime = System.currentTimeMillis();
        }
        Order order = s.orders.get(Http.jlReq(b, "orderId"));
        if (order == null) throw Http.notFound("采购订单");
        List<JsonObject> rows = Http.jObjects(b, "detailList");
        if (rows.isEmpty()) throw refuse("请至少添加一条入库明细");
        List<StorageDetail> details = new ArrayList<>();
        for (JsonObject row : rows) {
            StorageDetail d = new StorageDetail();
            d.id = s.nextId();
            d.thirdClassId = Http.jlReq(row, "thirdClassId");
            if (!s.mclasses.containsKey(d.thirdClassId)) throw Http.notFound("物料种类" + d.thirdClassId);
            d.basicClass = Http.ji(row, "basicClass") == null ? order.basicClass : Http.ji(row, "basicClass");
            d.type = Http.ji(row, "type") == null ? 0 : Http.ji(row, "type");
            d.purchasePrice = Http.jd(row, "purchasePrice");
            if (priceOnSubmit() && d.purchasePrice == null) throw refuse("请填写单价");
            d.remark = Http.jsOr(row, "", "remark");
            d.unit = Http.jsOr(row, s.mclasses.get(d.thirdClassId).unit, "unit");
            d.volume = Http.jd(row, "volume") == null ? 0 : Http.jd(row, "volume");
            d.unitNet = Http.jd(row, "unitNet") == null ? 0 : Http.jd(row, "unitNet");
            if (d.volume <= 0) throw refuse("请填写气瓶容积");
            details.add(d);
        }
        l.orderId = order.id;
        l.basicClass = Http.ji(b, "basicClass") == null ? order.basicClass : Http.ji(b, "basicClass");
        l.details = details;
        l.lastNo = Http.js(b, "lastNo");
        l.licensePlate = Http.jsOr(b, "", "licensePlate");
        String no = Http.js(b, "storageNo");
        l.storageNo = no != null && !no.isBlank() ? no : l.storageNo != null ? l.storageNo
                : "RK" + new SimpleDateFormat("yyyyMMdd").format(new Date(l.createTime)) + "-" + l.id;
        l.status = UNREVIEWED;
        l.updateTime = System.currentTimeMillis();
        s.storageLists.put(l.id, l);
        ok(ctx, edit ? "修改成功" : "提交成功", l.id);
    }

    private double totalWeight(StorageList l) { return l.details.stream().mapToDouble(d -> d.unitNet * d.volume).sum(); }

    /** MaterialStorageListRecord. */
    private Map<String, Object> storageRow(StorageList l) {
        Order o = s.orders.get(l.orderId);
        List<Map<String, Object>> projects = projects(o.projectIds);
        return m("basicClass", l.basicClass, "checkUserName", s.userName(l.checkUserId), "createTime", l.createTime, "id", l.id,
                "licensePlate", l.licensePlate, "measurementType", o.measurementType, "orderId", o.id, "orderNo", o.orderNo,
                "project", projects, "projectId", o.projectIds.stream().map(String::valueOf).collect(Collectors.joining(",")),
                "projectName", projects.stream().map(p -> (String) p.get("shortName")).collect(Collectors.joining("、")),
                "reusable", 0, "status", l.status, "storageNo", l.storageNo, "supplierId", o.supplierId, "supplierName", o.supplierName,
                "totalAmount", Store.round2(l.details.stream().mapToDouble(d -> d.purchasePrice == null ? 0 : d.purchasePrice * d.volume).sum()),
                "totalLength", 0.0, "totalNum", l.details.size(), "totalNumber", l.details.size(), "totalWeight", Store.round2(totalWeight(l)),
                "transportType", o.transportType, "unit", o.meteUnit, "userName", s.userName(l.createUserId));
    }

    private void storagePage(Context ctx) {
        Long orderId = Http.qLong(ctx, "orderId"), status = Http.qLong(ctx, "status");
        List<Object> rows = s.storageLists.values().stream()
                .filter(l -> (orderId == null || l.orderId == orderId) && (status == null || (l.status & status) != 0))
                .sorted(Comparator.comparingLong((StorageList l) -> l.createTime).reversed())
                .map(this::storageRow).collect(Collectors.toList());
        ok(ctx, Http.page(ctx, rows));
    }

    /** MaterialStorageDetail with its MaterialStorageDetailItem rows. */
    private Map<String, Object> storageDetail(StorageList l) {
        Order o = s.orders.get(l.orderId);
        Long projectId = o.projectIds.isEmpty() ? null : o.projectIds.get(0);
        Project project = projectId == null ? null : s.projects.get(projectId);
        Long factoryId = o.factoryId;
        List<Object> items = new ArrayList<>();
        for (StorageDetail d : l.details) {
            MClass c = s.mclasses.get(d.thirdClassId);
            Map<String, Object> it = classFields(d.thirdClassId);
            it.putAll(m("id", d.id, "basicClass", d.basicClass, "brand", "", "checkMete", d.volume, "checkUnit", c.checkUnit, "color", "",
                    "containTaxPrice", d.purchasePrice, "containTaxUnitPrice", d.purchasePrice, "costPrice", d.purchasePrice,
                    "createTime", l.createTime, "updateTime", l.updateTime, "factory", factory(factoryId), "factoryId", factoryId,
                    "factoryName", s.factoryName(factoryId), "furnaceLotNumber", "", "length", 0.0, "measurementType", o.measurementType,
                    "number", 1, "project", project(projectId), "projectId", projectId, "projectName", project == null ? "" : project.name,
                    "purchaseId", o.id, "purchaseNo", o.orderNo, "remark", d.remark, "serialNumber", c.serialNumber, "specification", "",
                    "status", l.status, "storageListId", l.id, "supplierId", o.supplierId, "supplierName", o.supplierName,
                    "taxRate", o.taxRate, "taxType", 1, "thickness", 0.0, "totalAmount", d.purchasePrice == null ? null : d.purchasePrice * d.volume, "type", d.type,
                    "unit", d.unit, "unitNet", d.unitNet, "unitNetWeight", d.unitNet, "unitPrice", d.purchasePrice,
                    "volume", d.volume, "warehouse", "", "weight", d.unitNet * d.volume, "width", 0.0));
            items.add(it);
        }
        Map<String, Object> row = storageRow(l);
        row.putAll(m("checkUserId", l.checkUserId == null ? 0L : l.checkUserId, "createUserId", l.createUserId,
                "createUserName", s.userName(l.createUserId), "detailList", items, "logisticId", 0L, "logisticName", "",
                "supplyType", 1, "totalTaxAmount", row.get("totalAmount"), "totalVolume", l.details.stream().mapToDouble(d -> d.volume).sum(),
                "updateTime", l.updateTime, "lastNo", l.lastNo));
        return row;
    }
}
