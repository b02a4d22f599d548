// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Files covers the attachment upload (kept in memory), serving files/<path> (uploaded bytes, or a
// PNG drawn for a seeded photo path) and the product drawing, a one-page PDF written here.
package com.raltedor.mes.stub;

import com.raltedor.mes.stub.Store.Attachment;
import com.raltedor.mes.stub.Store.Product;
import io.javalin.http.Context;
import io.javalin.http.UploadedFile;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.raltedor.mes.stub.Http.ok;
import static com.raltedor.mes.stub.Http.refuse;

final class Files {
    private final Store s;

    Files(Store s) { this.s = s; }

    void routes(Http.Routes r) {
        r.post("/api/attachment/actions/batch-save", this::upload);
        r.get("/files/*", this::serve);
        r.get("/api/mes/drawing/product", ctx -> drawing(ctx, false));
        r.get("/api/bridge/drawing/product", ctx -> drawing(ctx, true));
    }

    private void upload(Context ctx) throws IOException {
        List<UploadedFile> files = ctx.uploadedFiles();
        if (files.isEmpty()) throw refuse("没有上传文件");
        List<Long> ids = new ArrayList<>();
        String month = new SimpleDateFormat("yyyyMM").format(new Date());
        for (UploadedFile f : files) {
            Attachment a = new Attachment();
            a.id = s.nextId();
            a.name = f.filename() == null ? "file" : f.filename();
            a.contentType = f.contentType() == null ? "application/octet-stream" : f.contentType();
            try (InputStream in = f.content()) { a.bytes = in.readAllBytes(); }
            a.path = "attachment/" + month + "/" + a.id + "-" + a.name.replaceAll("[^A-Za-z0-9._-]", "_");
            s.attachments.put(a.id, a);
            s.files.put(a.path, a);
            ids.add(a.id);
        }
        ok(ctx, "上传成功", Http.list(ids));
    }

    private void serve(Context ctx) throws IOException {
        String path = URLDecoder.decode(ctx.path().substring("/files/".length()), StandardCharsets.UTF_8);
        Attachment a = s.files.get(path);
        if (a == null) {
            Http.json(ctx, 404, Http.envelope(404, "文件不存在：" + path, null));
            return;
        }
        ctx.contentType(a.contentType).result(a.bytes != null ? a.bytes : png(path));
    }

    /** A small picture standing in for a seeded photo. */
    static byte[] png(String label) throws IOException {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hue = Math.abs(label.hashCode());
        g.setColor(new Color(90 + hue % 120, 110 + (hue / 7) % 100, 140 + (hue / 13) % 100));
        g.fillRect(0, 0, 320, 240);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(4));
        g.drawRect(40, 60, 240, 120);
        g.drawLine(40, 60, 280, 180);
        g.drawLine(40, 180, 280, 60);
        g.drawString(label.length() > 44 ? label.substring(label.length() - 44) : label, 10, 225);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void drawing(Context ctx, boolean bridge) {
        Product p = s.products.get(Http.qLongReq(ctx, "productId"));
        Integer type = Http.qLong(ctx, "productType") == null ? null : Http.qLong(ctx, "productType").intValue();
        if (p == null || (type != null && p.type != type) || Store.isBridge(p.type) != bridge) {
            Http.json(ctx, 404, Http.envelope(404, "图纸不存在", null));
            return;
        }
        String name = (p.drawingNumber.isEmpty() ? p.serialNumber : p.drawingNumber).replaceAll("[^A-Za-z0-9._-]", "_");
        ctx.contentType("application/pdf").header("Content-Disposition", "attachment; filename=\"" + name + ".pdf\"").result(pdf(p));
    }

    private static String ascii(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else b.append(c >= 32 && c < 127 ? c : '?');
        }
        return b.toString();
    }

    /** A one-page A4 landscape PDF: frame, the product's outline with its sizes, and a title block. */
    static byte[] pdf(Product p) {
        StringBuilder c = new StringBuilder();
        c.append("1 w 20 20 802 555 re S 0.5 w 522 20 300 130 re S\n");
        double len = Math.max(p.length, 1), high = p.height > 1 ? p.height : p.width > 1 ? p.width : Math.max(len / 12, 1);
        double scale = Math.min(640 / len, 260 / high);
        double w = len * scale, h = high * scale, x = (842 - w) / 2, y = 220 + (300 - h) / 2;
        c.append(String.format(Locale.ROOT, "2 w %.1f %.1f %.1f %.1f re S\n", x, y, w, h));
        c.append(String.format(Locale.ROOT, "0.5 w %.1f %.1f m %.1f %.1f l S\n", x, y - 20, x + w, y - 20));
        List<String> lines = List.of(
                "Drawing " + p.drawingNumber, "Serial number: " + p.serialNumber, "Type: " + p.type,
                "Material: " + p.material + "   Specification: " + p.specification,
                String.format(Locale.ROOT, "Size (mm): %.0f x %.0f x %.0f", p.length, p.width, p.height),
                String.format(Locale.ROOT, "Net weight: %.1f kg   Quantity: %d", p.netWeight, p.quantity));
        c.append("BT /F1 16 Tf 40 545 Td (").append(ascii(Views.typeNameAscii(p.type) + " " + p.serialNumber)).append(") Tj ET\n");
        c.append(String.format(Locale.ROOT, "BT /F1 10 Tf %.1f %.1f Td (L = %.0f mm) Tj ET\n", x + w / 2 - 30, y - 35, p.length));
        for (int i = 0; i < lines.size(); i++) {
            c.append("BT /F1 10 Tf 532 ").append(132 - i * 18).append(" Td (").append(ascii(lines.get(i))).append(") Tj ET\n");
        }
        String stream = c.toString();
        List<String> objects = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
