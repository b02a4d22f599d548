// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Views turns products and their places (project, monomer, area) into the app's response DTOs:
// StructureInformation, ComponentInformation, EnclosureInformation, AuxiliaryMaterialInformation and
// the bridge BridgeBox/Element/Part/AuxiliaryMaterialInformation shapes.
package com.raltedor.mes.stub;

import com.raltedor.mes.stub.Store.Area;
import com.raltedor.mes.stub.Store.MClass;
import com.raltedor.mes.stub.Store.Monomer;
import com.raltedor.mes.stub.Store.Product;
import com.raltedor.mes.stub.Store.Project;

import java.util.List;
import java.util.Map;

import static com.raltedor.mes.stub.Http.m;

final class Views {
    private final Store s;

    Views(Store s) { this.s = s; }

    static String typeName(int type) {
        switch (type) {
            case 0: case 102: return "零件";
            case 1: return "构件";
            case 2: return "围护";
            case 3: case 103: return "辅材";
            case 100: return "节段";
            case 101: return "单元件";
            default: return "未知";
        }
    }

    static String typeNameAscii(int type) {
        switch (type) {
            case 0: case 102: return "MACHINE PART";
            case 1: return "ARTIFACT";
            case 2: return "ENCLOSURE";
            case 100: return "BOX";
            case 101: return "ELEMENT";
            default: return "AUXILIARY";
        }
    }

    Product product(long id, int type) {
        Product p = s.products.get(id);
        if (p == null || p.type != type) throw Http.notFound(typeName(type));
        return p;
    }

    Map<String, Object> project(Project p) {
        return p == null ? m("id", 0L, "name", "", "shortName", "", "contractNo", "")
                : m("id", p.id, "name", p.name, "shortName", p.shortName, "contractNo", p.contractNo);
    }
    Map<String, Object> monomer(Monomer x) { return x == null ? m("id", 0L, "name", "") : m("id", x.id, "name", x.name); }
    Map<String, Object> area(Area x) { return x == null ? m("id", 0L, "name", "") : m("id", x.id, "name", x.name); }

    /** The information DTO that the app reads for a product of any type. */
    Map<String, Object> info(Product p) {
        switch (p.type) {
            case 0: return component(p);
            case 1: return structure(p);
            case 2: return enclosure(p);
            case 3: return auxiliary(p);
            case 100: case 101: return boxOrElement(p);
            case 102: return bridgePart(p);
            default: return bridgeAuxiliary(p);
        }
    }

    /** The flat project / monomer / area fields of the building DTOs. */
    private Map<String, Object> placed(Product p) {
        Area a = s.area(p.areaId);
        Monomer mo = s.monomerOf(p);
        Project pr = s.projectOf(p);
        return m("areaDivisionId", p.areaId, "areaDivisionName", a == null ? "" : a.name,
                "monomerId", mo == null ? 0L : mo.id, "monomerName", mo == null ? "" : mo.name,
                "projectId", pr == null ? 0L : pr.id, "projectName", pr == null ? "" : pr.name,
                "shortName", pr == null ? "" : pr.shortName, "contractNo", pr == null ? "" : pr.contractNo,
                "createTime", p.createTime, "updateTime", p.createTime);
    }

    private Map<String, Object> common(Product p) {
        Map<String, Object> o = placed(p);
        o.putAll(m("id", p.id, "serialNumber", p.serialNumber, "name", p.name, "quantity", p.quantity,
                "status", p.status, "lastStatus", p.status, "remark", p.remark, "drawingNumber", p.drawingNumber,
                "importStatus", 1));
        return o;
    }

    Map<String, Object> structure(Product p) {
        Map<String, Object> o = common(p);
        int assigned = s.assigned(p), finished = s.finished(p);
        boolean started = s.tasksOf(p).stream().anyMatch(t -> !t.done.isEmpty() && t.done.values().stream().anyMatch(v -> v > 0));
        o.putAll(m("abnormal", (int) s.abnormals.values().stream().filter(a -> a.targetProductId == p.id).count(),
                "area", p.surface, "artifactStatus", p.status, "grossWeight", p.grossWeight, "netWeight", p.netWeight,
                "length", p.length, "matched", true, "material", p.material, "specification", p.specification,
                "structureTypeId", p.structureTypeId,
                "taskAssignStatus", assigned == 0 ? 0 : assigned < p.quantity ? 1 : 2,
                "taskProcessStatus", finished >= p.quantity ? 2 : started ? 1 : 0,
                "totalGrossWeight", p.grossWeight * p.quantity, "totalNetWeight", p.netWeight * p.quantity,
                "unAssignQuantity", Math.max(0, p.quantity - assigned)));
        return o;
    }

    Map<String, Object> component(Product p) {
        Map<String, Object> o = common(p);
        o.putAll(m("grossWeight", p.grossWeight, "netWeight", p.netWeight, "length", p.length, "matched", true,
                "material", p.material, "specification", p.specification,
                "totalGrossWeight", p.grossWeight * p.quantity, "totalNetWeight", p.netWeight * p.quantity));
        return o;
    }

    Map<String, Object> enclosure(Product p) {
        Map<String, Object> o = common(p);
        o.putAll(m("color", p.color, "effectiveWidth", p.effectiveWidth, "length", p.length, "plateType", p.plateType,
                "thickness", p.thickness, "totalLength", p.length * p.quantity / 1000.0,
                "totalArea", p.length * p.effectiveWidth * p.quantity / 1_000_000.0));
        return o;
    }

    private Map<String, Object> classes(Product p) {
        MClass[] c = s.classPath(p.thirdClassId);
        return m("firstId", c[0] == null ? 0L : c[0].id, "firstName", c[0] == null ? "" : c[0].name,
                "secondId", c[1] == null ? 0L : c[1].id, "secondName", c[1] == null ? "" : c[1].name,
                "thirdId", c[2] == null ? 0L : c[2].id, "thirdName", c[2] == null ? "" : c[2].name);
    }

    Map<String, Object> auxiliary(Product p) {
        Map<String, Object> o = common(p);
        o.putAll(classes(p));
        o.putAll(m("auxiliaryMaterialType", p.auxiliaryMaterialType, "color", p.color, "specification", p.specification,
                "thickness", p.thickness, "unitValue", 1, "unit", p.unit));
        return o;
    }

    /** BridgeBoxInformation; elements (BridgeElementInformation) have the same shape plus material and specification. */
    Map<String, Object> boxOrElement(Product p) {
        Area a = s.area(p.areaId);
        return m("id", p.id, "serialNumber", p.serialNumber, "name", p.name, "drawingNumber", p.drawingNumber,
                "areas", List.of(area(a)), "area", area(a), "monomer", monomer(s.monomerOf(p)), "project", project(s.projectOf(p)),
                "length", p.length, "width", (int) p.width, "height", (int) p.height,
                "grossWeight", p.grossWeight, "netWeight", p.netWeight, "quantity", p.quantity, "remark", p.remark,
                "material", p.material, "specification", p.specification, "status", p.status,
                "totalGrossWeight", p.grossWeight * p.quantity, "totalNetWeight", p.netWeight * p.quantity,
                "createTime", p.createTime);
    }

    Map<String, Object> bridgePart(Product p) {
        return m("id", p.id, "area", area(s.area(p.areaId)), "monomer", monomer(s.monomerOf(p)), "project", project(s.projectOf(p)),
                "createTime", p.createTime, "updateTime", p.createTime, "drawingNumber", p.drawingNumber,
                "grossWeight", p.grossWeight, "netWeight", p.netWeight, "importStatus", 1, "lastStatus", p.status,
                "status", p.status, "length", p.length, "matched", true, "material", p.material, "quantity", p.quantity,
                "remark", p.remark, "serialNumber", p.serialNumber, "shearType", 0, "specification", p.specification,
                "totalGrossWeight", p.grossWeight * p.quantity, "totalNetWeight", p.netWeight * p.quantity);
    }

    Map<String, Object> bridgeAuxiliary(Product p) {
        Map<String, Object> o = m("id", p.id, "area", area(s.area(p.areaId)), "monomer", monomer(s.monomerOf(p)),
                "project", project(s.projectOf(p)), "color", p.color, "quantity", p.quantity, "productQuantity", p.quantity,
                "serialNumber", p.serialNumber, "specification", p.specification, "unit", p.unit, "unitValue", "1");
        o.putAll(classes(p));
        return o;
    }

    /** Row fields shared by the task, inspection and record lists. */
    Map<String, Object> row(Product p) {
        Area a = s.area(p.areaId);
        Monomer mo = s.monomerOf(p);
        Project pr = s.projectOf(p);
        return m("productId", p.id, "serialNumber", p.serialNumber, "name", p.name, "material", p.material,
                "specification", p.specification, "length", p.length, "width", p.width, "height", p.height,
                "color", p.color, "plateType", p.plateType, "thickness", p.thickness, "effectiveWidth", p.effectiveWidth,
                "areaDivisionId", p.areaId, "areaName", a == null ? "" : a.name,
                "monomerId", mo == null ? 0L : mo.id, "monomerName", mo == null ? "" : mo.name,
                "projectId", pr == null ? 0L : pr.id, "projectName", pr == null ? "" : pr.name,
                "contractNo", pr == null ? "" : pr.contractNo, "quantity", p.quantity);
    }

    /** Whether a product lies in the project, monomer or area that a list query names. */
    boolean inScope(Product p, Long projectId, Long monomerId, Long areaId) {
        if (areaId != null && p.areaId != areaId) return false;
        Monomer mo = s.monomerOf(p);
        if (monomerId != null && (mo == null || mo.id != monomerId)) return false;
        Project pr = s.projectOf(p);
        return projectId == null || (pr != null && pr.id == projectId);
    }
}
