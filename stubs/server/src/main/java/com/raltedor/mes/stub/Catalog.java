// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Catalog answers the reference data: config, dictionaries, projects and their monomer / area
// trees, factories, production lines and processes (all, and those of the user's teams).
package com.raltedor.mes.stub;

import com.raltedor.mes.stub.Store.Dict;
import com.raltedor.mes.stub.Store.Factory;
import com.raltedor.mes.stub.Store.Line;
import com.raltedor.mes.stub.Store.Monomer;
import com.raltedor.mes.stub.Store.Process;
import com.raltedor.mes.stub.Store.Project;
import com.raltedor.mes.stub.Store.User;
import io.javalin.http.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;

final class Catalog {
    private final Store s;

    Catalog(Store s) { this.s = s; }

    void routes(Http.Routes r) {
        r.get("/api/config", ctx -> ok(ctx, s.seed.config));
        r.get("/api/dictDetail/all", this::dict);
        r.get("/api/project/simple", ctx -> ok(ctx, Http.list(s.projects.values().stream()
                .map(p -> m("createTime", p.createTime, "id", p.id, "name", p.name, "shortName", p.shortName, "status", p.status))
                .collect(Collectors.toList()))));
        r.get("/api/mes/project/tree", ctx -> ok(ctx, tree(1)));
        r.get("/api/bridge/project/tree", ctx -> ok(ctx, tree(2)));
        r.get("/api/factory/all/simple", ctx -> ok(ctx, Http.list(s.factories.values().stream()
                .map(f -> m("createTime", s.now, "enabled", 1, "id", f.id, "name", f.name, "remark", "", "sort", f.sort, "updateTime", s.now))
                .collect(Collectors.toList()))));
        for (String mod : List.of("mes", "bridge")) {
            boolean bridge = mod.equals("bridge");
            Predicate<Process> ofModule = p -> Store.isBridge(p.productType) == bridge;
            r.get("/api/" + mod + "/factory/productionLine/all/simple", ctx -> ok(ctx, Http.list(factoryLines(mod))));
            r.get("/api/" + mod + "/process/all/simple", ctx -> ok(ctx, processes(ofModule)));
            r.get("/api/" + mod + "/process/app", ctx -> {
                int type = Http.qInt(ctx, "type", -1);
                ok(ctx, processes(p -> ofModule.test(p) && p.productType == type));
            });
            r.get("/api/" + mod + "/productionLine/team/user", ctx -> userProcesses(ctx, ofModule, "produce"));
            r.get("/api/" + mod + "/productionLine/inspection/user", ctx -> userProcesses(ctx, ofModule, "inspect"));
        }
    }

    private void dict(Context ctx) {
        String name = Http.q(ctx, "name");
        List<Object> out = new ArrayList<>();
        for (Dict d : s.seed.dicts) {
            if (name != null && !name.equals(d.name)) continue;
            out.add(m("createTime", s.now, "id", d.id, "label", d.label, "name", d.name, "remark", d.remark,
                    "sort", d.sort, "value", d.value, "isSelected", false));
        }
        ok(ctx, Http.list(out));
    }

    /** ProjectTree: projects of the module (modelType bit), their monomers and areas. */
    private List<Object> tree(int modelBit) {
        List<Object> out = new ArrayList<>();
        for (Project p : s.projects.values()) {
            if ((p.modelType & modelBit) == 0) continue;
            List<Object> monomers = new ArrayList<>();
            for (Monomer mo : p.monomers) {
                List<Object> areas = mo.areas.stream().map(a -> m("id", a.id, "name", a.name, "materialType", a.materialType))
                        .collect(Collectors.toList());
                monomers.add(m("children", areas, "id", mo.id, "name", mo.name));
            }
            out.add(m("children", monomers, "id", p.id, "name", p.name, "contractNo", p.contractNo, "modelType", p.modelType));
        }
        return out;
    }

    private List<Object> factoryLines(String module) {
        List<Object> out = new ArrayList<>();
        for (Factory f : s.factories.values()) {
            List<Object> ls = new ArrayList<>();
            for (Line l : s.lines.values()) if (l.factoryId == f.id && module.equals(l.module)) ls.add(m("id", l.id, "name", l.name));
            if (!ls.isEmpty()) out.add(m("id", f.id, "name", f.name, "productionLines", ls));
        }
        return out;
    }

    static Map<String, Object> process(Process p, long time) {
        return m("createTime", time, "id", p.id, "inspectType", p.inspectType, "reportType", p.reportType, "name", p.name,
                "sort", p.sort, "type", p.productType, "updateTime", time);
    }

    private Map<String, Object> processes(Predicate<Process> filter) {
        return Http.list(s.processes.values().stream().filter(filter)
                .sorted(Comparator.comparingInt((Process p) -> p.productType).thenComparingInt(p -> p.sort))
                .map(p -> process(p, s.now)).collect(Collectors.toList()));
    }

    /** Processes of the asked product type in which the user belongs to a team of the given kind. */
    private void userProcesses(Context ctx, Predicate<Process> ofModule, String kind) {
        User u = Http.user(ctx);
        int type = Http.qInt(ctx, "processType", -1);
        ok(ctx, processes(p -> ofModule.test(p) && (type == -1 || p.productType == type)
                && s.teams.values().stream().anyMatch(t -> t.processId == p.id && kind.equals(t.kind) && t.userIds.contains(u.id))));
    }
}
