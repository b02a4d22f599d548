// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Store holds the whole state in memory: the entities, their seed loading and the quantities that
// are computed from them (task progress, stock, shipped, received and installed counts).
package com.raltedor.mes.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class Store {
    static final long DAY = 86_400_000L;

    // ---- entities (field names match seed.json) ----
    static class Company { String objectId, companyName, logoUrl, createdAt, updatedAt, url; boolean isForTest; }
    static class User {
        long id; String username, password, name, phone, email, dept, job; int sex; boolean enabled = true;
        List<String> roles = List.of(), roleNames = List.of(), permissions = List.of();
    }
    static class Dict { long id; String name, label, value, remark = ""; int sort; }
    static class Project {
        long id; String name, shortName, contractNo, orderType = ""; int modelType, status = 1, settlementType = 1, daysAgo;
        double contractAmount, managementFee, collectionAmount, safeAmount, unitPrice; long createTime;
        List<Monomer> monomers = new ArrayList<>();
    }
    static class Monomer { long id; String name; List<Area> areas = new ArrayList<>(); transient long projectId; }
    static class Area { long id; String name; Integer materialType; transient long monomerId; }
    static class Factory { long id; String name, shortName, tagColor = "#1682e6"; int sort; }
    static class Line { long id, factoryId; String name, module; }
    static class Process { long id; String name; int productType, sort, inspectType, reportType, inspectionType; }
    static class Team { long id, lineId, processId; String name, kind; List<Long> userIds = new ArrayList<>(); }
    static class Part { long id; int quantity; }
    static class Product {
        long id, areaId, structureTypeId, thirdClassId; int type, quantity, status = 1, daysAgo, auxiliaryMaterialType;
        String serialNumber, name = "", material = "", specification = "", drawingNumber = "", plateType = "", color = "",
                remark = "", unit = "";
        double length, width, height, thickness, effectiveWidth, netWeight, grossWeight, surface;
        Map<String, Integer> stock = new HashMap<>(); List<Part> parts = new ArrayList<>();
        transient long createTime;
    }
    static class Task {
        long id, productId, lineId; int quantity, daysAgo; Long assistanceId;
        Map<String, int[]> progress = new HashMap<>();
        transient Map<Long, Integer> done = new HashMap<>(), passed = new HashMap<>(); transient long createTime;
    }
    static class Work {
        long id, userId, teamId, taskId, processId, createTime; int quantity, inspectionType; boolean inspection, passed;
    }
    static class Item { long id, productId; Long factoryId; int type, quantity; }
    static class Pack {
        long id, projectId, userId, createTime; String module, serial; int status = 1, daysAgo;
        List<Item> items = new ArrayList<>();
    }
    /** A cargo list (truck load); tripNumber counts the project's trucks from 1. */
    static class Cargo {
        long id, projectId, userId, createTime, deliveryTime, checkTime, auditTime, receiptTime; int status, daysAgo, tripNumber;
        String module, licensePlate = "", consignee = "", consigneePhone = "", driver = "", driverPhone = "";
        Long checkUserId, auditUserId, receiptUserId; double actualWeight; Double pendingWeight;
        List<Item> items = new ArrayList<>(); List<Long> packIds = new ArrayList<>();
    }
    static class Install { long id, userId, productId, projectId, createTime; int productType, quantity; }
    static class Feedback { long id, userId, createTime; String content = "", refuseReason = ""; List<String> filePath = new ArrayList<>(); }
    static class Problem {
        long id, taskId, productId, processId, lineId, teamId, recordId, sponsorId, endDate, createTime;
        String module, description = ""; int productType, quantity, status, daysAgo, endInDays;
        List<String> problemType = new ArrayList<>(), filePath = new ArrayList<>();
        List<Long> responsibleIds = new ArrayList<>(), ccIds = new ArrayList<>();
        List<Feedback> feedbacks = new ArrayList<>();
    }
    static class Scan { long processId, lineId, teamId; int quantity; }
    static class Reused { long factoryId, processId, lineId; int quantity; }
    static class Abnormal {
        long id, originProductId, targetProductId; int type, reusedHandleQuantity, scrappedQuantity;
        String changeListSerialNumber; List<Reused> reusedList = new ArrayList<>(); List<Scan> scans = new ArrayList<>();
    }
    static class Attachment { long id; String path, name, contentType; byte[] bytes; }
    static class MClass { long id; String name, serialNumber = "", unit = "", checkUnit = ""; int basicClass; List<MClass> children = new ArrayList<>(); }
    static class Freeze { long id, projectId; double amount, outAmount; }
    /** A material pool: weights in grams, lengths in millimetres; plates stocked by weight have no totalNumber. */
    static class Pool {
        long id, thirdClassId, warehouseId; int basicClass, type, measurementType;
        Integer totalNumber; Long projectId, factoryId; String serialNumber, specification = "", brand = "", color = "", furnaceLotNumber = "",
                warehouse = "", unit = "", checkUnit = "";
        double thickness, width, length, totalWeight, totalLength, unitNetWeight, averagePrice;
        List<Freeze> freezes = new ArrayList<>(); transient long createTime;
    }
    static class Order {
        long id, supplierId; Long factoryId; int basicClass, invoiceType, measurementType, transportType, type, daysAgo;
        String orderNo, supplierName, meteUnit = ""; double contractAmount, taxRate, totalMete;
        List<Long> projectIds = new ArrayList<>(); transient long createTime;
    }
    static class StorageDetail {
        long id, thirdClassId; int basicClass, type; Double purchasePrice; String remark = "", unit = ""; double volume, unitNet;
    }
    static class StorageList {
        long id, orderId, createUserId, createTime, updateTime; Long checkUserId; int basicClass, status = 1;
        String storageNo, lastNo, licensePlate; List<StorageDetail> details = new ArrayList<>();
    }
    static class OutDetail {
        long id, userId, poolId, createTime; Long receiverUserId, projectId, factoryId; Integer number, outMode, cutMode;
        Double weight, totalLength, cutMete; int outboundType; double freezableAmount;
    }
    static class Outbound { long id, userId, createTime; List<OutDetail> details = new ArrayList<>(); }

    static class Seed {
        List<Company> companies = new ArrayList<>(); JsonObject config = new JsonObject(); List<Dict> dicts = new ArrayList<>();
        List<User> users = new ArrayList<>(); List<Project> projects = new ArrayList<>(); List<Factory> factories = new ArrayList<>();
        List<Line> lines = new ArrayList<>(); List<Process> processes = new ArrayList<>(); List<Team> teams = new ArrayList<>();
        List<Product> products = new ArrayList<>(); List<Task> tasks = new ArrayList<>(); List<Pack> packs = new ArrayList<>();
        List<Cargo> cargos = new ArrayList<>(); List<Problem> problems = new ArrayList<>(); List<Abnormal> abnormals = new ArrayList<>();
        List<MClass> materialClasses = new ArrayList<>(); List<Pool> pools = new ArrayList<>(); List<Order> orders = new ArrayList<>();
        List<StorageList> storageLists = new ArrayList<>(); long weightApproverId = 1;
    }

    // ---- state ----
    final Seed seed;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Project> projects = new LinkedHashMap<>();
    final Map<Long, Monomer> monomers = new LinkedHashMap<>();
    final Map<Long, Area> areas = new LinkedHashMap<>();
    final Map<Long, Factory> factories = new LinkedHashMap<>();
    final Map<Long, Line> lines = new LinkedHashMap<>();
    final Map<Long, Process> processes = new LinkedHashMap<>();
    final Map<Long, Team> teams = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<Long, Task> tasks = new LinkedHashMap<>();
    final List<Work> works = new ArrayList<>();
    final Map<Long, Pack> packs = new LinkedHashMap<>();
    final Map<Long, Cargo> cargos = new LinkedHashMap<>();
    final List<Install> installs = new ArrayList<>();
    final Map<Long, Problem> problems = new LinkedHashMap<>();
    final Map<Long, Abnormal> abnormals = new LinkedHashMap<>();
    final Map<Long, Attachment> attachments = new LinkedHashMap<>();
    final Map<String, Attachment> files = new HashMap<>();
    final Map<Long, MClass> mclasses = new LinkedHashMap<>();
    final Map<Long, Long> parentClass = new HashMap<>();
    final Map<Long, Pool> pools = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, StorageList> storageLists = new LinkedHashMap<>();
    final Map<Long, List<OutDetail>> carts = new HashMap<>();
    final List<Outbound> outbounds = new ArrayList<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Long, String> cargoCodes = new HashMap<>();
    private long seq = 100_000;
    final long now = System.currentTimeMillis();

    Store(Path seedFile) throws Exception {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        }
        seed.users.forEach(u -> users.put(u.id, u));
        for (Project p : seed.projects) {
            p.createTime = ago(p.daysAgo);
            projects.put(p.id, p);
            for (Monomer m : p.monomers) {
                m.projectId = p.id;
                monomers.put(m.id, m);
                for (Area a : m.areas) { a.monomerId = m.id; areas.put(a.id, a); }
            }
        }
        seed.factories.forEach(f -> factories.put(f.id, f));
        seed.lines.forEach(l -> lines.put(l.id, l));
        seed.processes.forEach(p -> processes.put(p.id, p));
        seed.teams.forEach(t -> teams.put(t.id, t));
        for (Product p : seed.products) { p.createTime = ago(p.daysAgo); products.put(p.id, p); }
        for (Task t : seed.tasks) {
            t.createTime = ago(t.daysAgo);
            tasks.put(t.id, t);
            List<Process> chain = chain(products.get(t.productId));
            for (int i = 0; i < chain.size(); i++) {
                Process pr = chain.get(i);
                int[] pg = t.progress.get(String.valueOf(pr.id));
                if (pg == null) continue;
                t.done.put(pr.id, pg[0]);
                t.passed.put(pr.id, pg.length > 1 ? pg[1] : 0);
                long at = t.createTime + (i + 1) * DAY / 2;
                Team worker = team(t.lineId, pr.id, "produce");
                if (pg[0] > 0 && worker != null) {
                    works.add(work(leader(worker), worker.id, t.id, pr.id, pg[0], false, true, at));
                }
                Team checker = team(t.lineId, pr.id, "inspect");
                if (pg.length > 1 && pg[1] > 0 && checker != null) {
                    works.add(work(leader(checker), worker == null ? 0 : worker.id, t.id, pr.id, pg[1], true, true, at + 3_600_000L));
                }
            }
        }
        for (Pack p : seed.packs) { p.createTime = ago(p.daysAgo); packs.put(p.id, p); }
        for (Cargo c : seed.cargos) {
            c.createTime = ago(c.daysAgo);
            if (c.status >= 1) { c.deliveryTime = c.checkTime = c.createTime + 7_200_000L; }
            if (c.status >= 2) c.auditTime = c.checkTime + 3_600_000L;
            if (c.status >= 3) c.receiptTime = c.auditTime + DAY;
            cargos.put(c.id, c);
        }
        for (Problem p : seed.problems) {
            p.createTime = ago(p.daysAgo);
            p.endDate = p.createTime + p.endInDays * DAY;
            for (Feedback f : p.feedbacks) f.createTime = p.createTime + DAY;
            problems.put(p.id, p);
            p.filePath.forEach(this::seedFile);
            p.feedbacks.forEach(f -> f.filePath.forEach(this::seedFile));
        }
        seed.abnormals.forEach(a -> abnormals.put(a.id, a));
        indexClasses(seed.materialClasses, null);
        for (Pool p : seed.pools) { p.createTime = ago(30); pools.put(p.id, p); }
        for (Order o : seed.orders) { o.createTime = ago(o.daysAgo); orders.put(o.id, o); }
        for (StorageList s : seed.storageLists) { s.createTime = s.updateTime = ago(3); storageLists.put(s.id, s); }
    }

    private void indexClasses(List<MClass> list, Long parent) {
        for (MClass c : list) {
            mclasses.put(c.id, c);
            if (parent != null) parentClass.put(c.id, parent);
            indexClasses(c.children, c.id);
        }
    }

    /** The first, second and third class of a third-level material class (missing levels are null). */
    MClass[] classPath(long thirdClassId) {
        MClass third = mclasses.get(thirdClassId);
        Long second = parentClass.get(thirdClassId);
        Long first = second == null ? null : parentClass.get(second);
        return new MClass[]{first == null ? null : mclasses.get(first), second == null ? null : mclasses.get(second), third};
    }

    /** A seeded photo path: it has no bytes and is drawn as a PNG when asked for. */
    private void seedFile(String path) {
        Attachment a = new Attachment();
        a.path = path; a.name = path.substring(path.lastIndexOf('/') + 1); a.contentType = "image/png";
        files.put(path, a);
    }

    long ago(int days) { return now - days * DAY - 3_600_000L; }
    long nextId() { return ++seq; }

    Work work(long userId, long teamId, long taskId, long processId, int qty, boolean inspection, boolean passed, long at) {
        Work w = new Work();
        w.id = nextId(); w.userId = userId; w.teamId = teamId; w.taskId = taskId; w.processId = processId;
        w.quantity = qty; w.inspection = inspection; w.passed = passed; w.createTime = at;
        return w;
    }

    // ---- lookups ----
    Area area(long id) { return areas.get(id); }
    Monomer monomerOf(Product p) { Area a = areas.get(p.areaId); return a == null ? null : monomers.get(a.monomerId); }
    Project projectOf(Product p) { Monomer m = monomerOf(p); return m == null ? null : projects.get(m.projectId); }
    String userName(Long id) { User u = id == null ? null : users.get(id); return u == null ? "" : u.name; }
    String userPhone(Long id) { User u = id == null ? null : users.get(id); return u == null ? "" : u.phone; }
    String lineName(long id) { Line l = lines.get(id); return l == null ? "" : l.name; }
    String factoryName(Long id) { Factory f = id == null ? null : factories.get(id); return f == null ? "" : f.name; }
    String processName(long id) { Process p = processes.get(id); return p == null ? "" : p.name; }

    static boolean isBridge(int type) { return type >= 100; }
    static boolean isAuxiliary(int type) { return type == 3 || type == 103; }

    List<Process> chain(Product p) {
        if (p == null) return List.of();
        return processes.values().stream().filter(x -> x.productType == p.type)
                .sorted(Comparator.comparingInt((Process x) -> x.sort).thenComparingLong(x -> x.id)).collect(Collectors.toList());
    }

    Team team(long lineId, long processId, String kind) {
        return teams.values().stream().filter(t -> t.lineId == lineId && t.processId == processId && kind.equals(t.kind))
                .findFirst().orElse(null);
    }
    long leader(Team t) { return t.userIds.isEmpty() ? 0 : t.userIds.get(0); }

    List<Task> tasksOf(Product p) {
        return tasks.values().stream().filter(t -> t.productId == p.id).collect(Collectors.toList());
    }

    // ---- production quantities ----
    int done(Task t, long processId) { return t.done.getOrDefault(processId, 0); }
    int passed(Task t, long processId) { return t.passed.getOrDefault(processId, 0); }
    boolean inspected(Process p) { return p.inspectType != 0; }
    /** What a process hands on to the next one: the passed count when it is inspected, else the done count. */
    int output(Task t, Process p) { return inspected(p) ? passed(t, p.id) : done(t, p.id); }
    int available(Task t, Process p) {
        List<Process> chain = chain(products.get(t.productId));
        int i = chain.indexOf(p);
        int in = i <= 0 ? t.quantity : output(t, chain.get(i - 1));
        return Math.max(0, in - done(t, p.id));
    }
    int finished(Task t) {
        List<Process> chain = chain(products.get(t.productId));
        return chain.isEmpty() ? 0 : output(t, chain.get(chain.size() - 1));
    }
    int assigned(Product p) { return tasksOf(p).stream().mapToInt(t -> t.quantity).sum(); }
    int finished(Product p) { return tasksOf(p).stream().mapToInt(this::finished).sum(); }

    // ---- stock quantities ----
    private static boolean sameFactory(Long want, Long have) { return want == null || have == null || Objects.equals(want, have); }

    int inbound(Product p, Long factoryId) {
        int n = 0;
        for (Map.Entry<String, Integer> e : p.stock.entrySet()) {
            if (isAuxiliary(p.type) || sameFactory(factoryId, Long.valueOf(e.getKey()))) n += e.getValue();
        }
        for (Task t : tasksOf(p)) {
            Line l = lines.get(t.lineId);
            if (isAuxiliary(p.type) || sameFactory(factoryId, l == null ? null : l.factoryId)) n += finished(t);
        }
        return n;
    }

    /** Quantity of a product taken out of stock by packages and cargo lists, apart from the ones named. */
    int taken(Product p, Long factoryId, Long skipPack, Long skipCargo) {
        int n = 0;
        for (Pack k : packs.values()) {
            if (Objects.equals(k.id, skipPack)) continue;
            for (Item i : k.items) if (i.productId == p.id && (isAuxiliary(p.type) || sameFactory(factoryId, i.factoryId))) n += i.quantity;
        }
        for (Cargo c : cargos.values()) {
            if (Objects.equals(c.id, skipCargo)) continue;
            for (Item i : c.items) if (i.productId == p.id && (isAuxiliary(p.type) || sameFactory(factoryId, i.factoryId))) n += i.quantity;
        }
        return n;
    }

    int inventory(Product p, Long factoryId) { return Math.max(0, inbound(p, factoryId) - taken(p, factoryId, null, null)); }

    /** Quantity of a product on cargo lists whose status is at least the one given, packed ones included. */
    int loaded(Product p, int minStatus) {
        int n = 0;
        for (Cargo c : cargos.values()) {
            if (c.status < minStatus) continue;
            for (Item i : c.items) if (i.productId == p.id) n += i.quantity;
            for (Long k : c.packIds) {
                Pack pk = packs.get(k);
                if (pk != null) for (Item i : pk.items) if (i.productId == p.id) n += i.quantity;
            }
        }
        return n;
    }
    int receipted(Product p) { return loaded(p, 3); }
    int installed(Product p) { return installs.stream().filter(i -> i.productId == p.id).mapToInt(i -> i.quantity).sum(); }

    double packWeight(Pack k) {
        double w = 0;
        for (Item i : k.items) { Product p = products.get(i.productId); if (p != null) w += p.netWeight * i.quantity; }
        return round2(w);
    }
    int packQuantity(Pack k) { return k.items.stream().mapToInt(i -> i.quantity).sum(); }
    double cargoWeight(Cargo c) {
        double w = 0;
        for (Item i : c.items) { Product p = products.get(i.productId); if (p != null) w += p.netWeight * i.quantity; }
        for (Long k : c.packIds) if (packs.containsKey(k)) w += packWeight(packs.get(k));
        return round2(w);
    }
    static double round2(double v) { return Math.round(v * 100) / 100.0; }
    int cargoQuantity(Cargo c) { return c.items.stream().mapToInt(i -> i.quantity).sum() + c.packIds.size(); }
}
