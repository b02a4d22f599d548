// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Problems covers quality problem reports of both modules: creation from a failed inspection,
// the user's list and the detail, corrective feedback, refusing a feedback and closing a report.
// Each step sends a notice over the websocket to the users it concerns.
package com.raltedor.mes.stub;

import com.google.gson.JsonObject;
import com.raltedor.mes.stub.Http.Refused;
import com.raltedor.mes.stub.Store.Attachment;
import com.raltedor.mes.stub.Store.Dict;
import com.raltedor.mes.stub.Store.Feedback;
import com.raltedor.mes.stub.Store.Problem;
import com.raltedor.mes.stub.Store.Process;
import com.raltedor.mes.stub.Store.Product;
import com.raltedor.mes.stub.Store.Project;
import com.raltedor.mes.stub.Store.Task;
import com.raltedor.mes.stub.Store.Team;
import com.raltedor.mes.stub.Store.User;
import io.javalin.http.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.raltedor.mes.stub.Http.m;
import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.refuse;

/**
 * Problem reports are kept in the shared Store for the two modules "mes" and "bridge", which
 * register the same paths, and a report from one module is treated as not found under the other. A
 * report starts OPEN when an inspection fails. Its status becomes FED_BACK when a member of the
 * responsible team posts feedback, and only one feedback may wait at a time. It becomes REFUSED
 * when the sponsor rejects a feedback, which allows new feedback, and CLOSED when the sponsor
 * closes it from any earlier status. Every step notifies the other parties through Notices,
 * leaving out the acting user, with eventType 1 for create, 2 for feedback, 3 for refusal and 4
 * for close. refuseFeedback accepts either a feedback id or a report id, and for a report id it
 * takes the report's latest feedback.
 */
final class Problems {
    static final int OPEN = 0, FED_BACK = 1, REFUSED = 2, CLOSED = 3;
    private final Store s;
    private final Notices notices;

    Problems(Store s, Notices notices) { this.s = s; this.notices = notices; }

    void routes(Http.Routes r) {
        for (String mod : List.of("mes", "bridge")) {
            r.get("/api/" + mod + "/problem/report/listProblem", ctx -> list(ctx, mod));
            r.get("/api/" + mod + "/problem/report/{id}", ctx -> ok(ctx, detail(report(ctx, mod))));
            r.put("/api/" + mod + "/problem/report/{id}", ctx -> close(ctx, mod));
            r.post("/api/" + mod + "/correctiveFeedback", ctx -> feedback(ctx, mod));
            r.put("/api/" + mod + "/correctiveFeedback", ctx -> refuseFeedback(ctx, mod));
        }
    }

    private Problem report(Context ctx, String module) { return report(Http.pathId(ctx), module); }

    private Problem report(long id, String module) {
        Problem p = s.problems.get(id);
        if (p == null || !module.equals(p.module)) throw Http.notFound("问题报告");
        return p;
    }

    private boolean involved(User u, Problem p) {
        return p.sponsorId == u.id || p.responsibleIds.contains(u.id) || p.ccIds.contains(u.id);
    }

    /** Reports waiting for this user: to be fixed (responsible) or to be reviewed (sponsor). */
    int pending(User u, String module) {
        return (int) s.problems.values().stream().filter(p -> module.equals(p.module) && p.status != CLOSED
                && ((p.responsibleIds.contains(u.id) && p.status != FED_BACK) || (p.sponsorId == u.id && p.status == FED_BACK))).count();
    }

    private List<String> paths(List<Long> attachmentIds) {
        List<String> out = new ArrayList<>();
        for (Long id : attachmentIds) {
            Attachment a = s.attachments.get(id);
            if (a == null) throw refuse("图片" + id + "不存在，请重新上传");
            out.add(a.path);
        }
        return out;
    }

    /** A report raised by a failed inspection (ProblemReportContent in the inspection request). */
    void create(String module, Task t, Product product, Process pr, Team worker, User sponsor, int qty, long recordId, JsonObject req) {
        Problem p = new Problem();
        p.id = s.nextId(); p.module = module; p.taskId = t.id; p.productId = product.id; p.productType = product.type;
        p.processId = pr.id; p.lineId = t.lineId; p.teamId = worker == null ? 0 : worker.id; p.recordId = recordId;
        p.sponsorId = sponsor.id; p.quantity = qty; p.createTime = System.currentTimeMillis();
        p.description = Http.jsOr(req, "", "description");
        Long end = Http.time(Http.js(req, "endDate"));
        p.endDate = end == null ? p.createTime + 3 * Store.DAY : end;
        for (String value : Http.jStrings(req, "qualityTroubleType", "problemType")) {
            p.problemType.add(s.seed.dicts.stream().filter(d -> d.name.equals("quality_trouble_type") && d.value.equals(value))
                    .map((Dict d) -> d.label).findFirst().orElse(value));
        }
        p.filePath = paths(Http.jLongs(req, "picIds"));
        if (worker != null) p.responsibleIds.addAll(worker.userIds);
        for (Long id : Http.jLongs(req, "userIds")) if (s.users.containsKey(id) && !p.ccIds.contains(id)) p.ccIds.add(id);
        p.status = OPEN;
        s.problems.put(p.id, p);
        Set<Long> to = new LinkedHashSet<>(p.ccIds);
        to.addAll(p.responsibleIds);
        notify(p, to, sponsor, sponsor.name + " 提交了问题报告：" + product.serialNumber + " " + pr.name + " 不合格 " + qty + " 件", 1);
    }

    private void notify(Problem p, Set<Long> to, User from, String content, int eventType) {
        to.remove(from.id);
        Product product = s.products.get(p.productId);
        Project project = product == null ? null : s.projectOf(product);
        notices.notify(to, project == null ? "" : project.name, from.dept, from.name, content, eventType, 1);
    }

    private Map<String, Object> item(Problem p) {
        Product product = s.products.get(p.productId);
        Project project = product == null ? null : s.projectOf(product);
        Team team = s.teams.get(p.teamId);
        User sponsor = s.users.get(p.sponsorId);
        return m("createTime", p.createTime, "departmentName", sponsor == null ? "" : sponsor.dept, "description", p.description,
                "problemType", p.problemType, "endDate", p.endDate, "id", p.id, "productLineName", s.lineName(p.lineId),
                "projectName", project == null ? "" : project.name, "recordId", p.recordId,
                "responsibleTeam", team == null ? "" : team.name, "sponsor", s.userName(p.sponsorId), "status", p.status);
    }

    private Map<String, Object> detail(Problem p) {
        Product product = s.products.get(p.productId);
        Map<String, Object> o = item(p);
        o.putAll(m("correctiveFeedback", p.feedbacks.stream().map(f -> m("id", f.id, "content", f.content, "createTime", f.createTime,
                        "filePath", f.filePath, "refuseReason", f.refuseReason)).collect(Collectors.toList()),
                "filePath", p.filePath,
                "carbonCopy", p.ccIds.stream().map(id -> m("id", id, "name", s.userName(id))).collect(Collectors.toList()),
                "productType", p.productType, "processName", s.processName(p.processId),
                "productLineName", s.lineName(p.lineId),
                "productName", product == null ? "" : (product.name.isEmpty() ? Views.typeName(product.type) : product.name),
                "productSerialNumber", product == null ? "" : product.serialNumber,
                "responsibleIds", p.responsibleIds, "sponsorIds", List.of(p.sponsorId), "quantity", p.quantity));
        return o;
    }

    private void list(Context ctx, String module) {
        User u = Http.user(ctx);
        long[] month = Http.range(Http.q(ctx, "month"));
        List<Object> rows = s.problems.values().stream()
                .filter(p -> module.equals(p.module) && involved(u, p) && Http.within(p.createTime, month))
                .sorted(Comparator.comparingLong((Problem p) -> p.createTime).reversed())
                .map(this::item).collect(Collectors.toList());
        ok(ctx, Http.page(ctx, rows));
    }

    private void feedback(Context ctx, String module) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        Problem p = report(Http.jlReq(b, "reportId", "id"), module);
        if (p.status == CLOSED) throw refuse("问题已关闭");
        if (!p.responsibleIds.contains(u.id)) throw new Refused(403, "只有责任班组成员可以提交整改反馈");
        if (p.status == FED_BACK) throw refuse("已有待审核的整改反馈");
        String content = Http.js(b, "content");
        if (content == null || content.isBlank()) throw refuse("请填写整改内容");
        Feedback f = new Feedback();
        f.id = s.nextId(); f.userId = u.id; f.content = content; f.createTime = System.currentTimeMillis();
        f.filePath = paths(Http.jLongs(b, "joiningPicIds", "picIds"));
        p.feedbacks.add(f);
        p.status = FED_BACK;
        notify(p, new LinkedHashSet<>(List.of(p.sponsorId)), u, u.name + " 对问题报告 #" + p.id + " 提交了整改反馈", 2);
        ok(ctx, "反馈成功", f.id);
    }

    private void refuseFeedback(Context ctx, String module) {
        User u = Http.user(ctx);
        JsonObject b = Http.body(ctx);
        long id = Http.jlReq(b, "id");
        String reason = Http.js(b, "refuseReason");
        if (reason == null || reason.isBlank()) throw refuse("请填写驳回原因");
        Problem p = null;
        Feedback f = null;
        for (Problem x : s.problems.values()) {
            for (Feedback y : x.feedbacks) if (y.id == id && module.equals(x.module)) { p = x; f = y; }
        }
        if (p == null) {
            p = report(id, module);
            if (p.feedbacks.isEmpty()) throw refuse("该问题还没有整改反馈");
            f = p.feedbacks.get(p.feedbacks.size() - 1);
        }
        if (p.status == CLOSED) throw refuse("问题已关闭");
        if (p.sponsorId != u.id) throw new Refused(403, "只有问题发起人可以驳回整改");
        if (!f.refuseReason.isEmpty()) throw refuse("该反馈已被驳回");
        f.refuseReason = reason;
        p.status = REFUSED;
        notify(p, new LinkedHashSet<>(p.responsibleIds), u, u.name + " 驳回了问题报告 #" + p.id + " 的整改反馈：" + reason, 3);
        ok(ctx, "已驳回", null);
    }

    private void close(Context ctx, String module) {
        User u = Http.user(ctx);
        Problem p = report(ctx, module);
        if (p.status == CLOSED) throw refuse("问题已关闭");
        if (p.sponsorId != u.id) throw new Refused(403, "只有问题发起人可以关闭问题");
        p.status = CLOSED;
        Set<Long> to = new LinkedHashSet<>(p.responsibleIds);
        to.addAll(p.ccIds);
        notify(p, to, u, u.name + " 关闭了问题报告 #" + p.id, 4);
        ok(ctx, "问题已关闭", null);
    }
}
