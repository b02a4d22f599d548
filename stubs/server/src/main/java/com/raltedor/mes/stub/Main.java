// Part of the stand-in for the factory's MES server and company-list service, not the real server.
// Main reads server.properties (port, rsa.privateKey, seed), loads the seed into memory, and
// serves the app's REST calls, the company list, files and the STOMP websocket on one port.
//
// Settings file: --config=PATH, -Dmes.config=PATH, ./server.properties, ./stubs/server/server.properties
// or the one beside target/ of this jar, first found. Port: --port=N, -Dmes.port=N or -Dport=N, else the file's "port".
package com.raltedor.mes.stub;

import com.raltedor.mes.stub.Http.Refused;
import io.javalin.Javalin;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

public final class Main {
    private Main() { }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String configArg = null, portArg = System.getProperty("mes.port", System.getProperty("port"));
        for (String a : args) {
            if (a.startsWith("--config=")) configArg = a.substring(9);
            else if (a.startsWith("--port=")) portArg = a.substring(7);
        }
        if (configArg == null) configArg = System.getProperty("mes.config");
        Path config = findConfig(configArg);
        Properties props = new Properties();
        try (Reader r = java.nio.file.Files.newBufferedReader(config, StandardCharsets.UTF_8)) { props.load(r); }
        int port = Integer.parseInt(portArg != null ? portArg : props.getProperty("port", "8090").trim());
        String host = props.getProperty("host", "0.0.0.0").trim();
        String selfUrl = "http://" + props.getProperty("company.host", "127.0.0.1").trim() + ":" + port + "/";
        Path seed = config.toAbsolutePath().getParent().resolve(props.getProperty("seed", "seed.json").trim());
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(props.getProperty("rsa.privateKey", "").trim())));

        Store store = new Store(seed);
        start(store, key, host, port, selfUrl);
        System.out.println("MES stand-in listening on port " + port + " (settings " + config.toAbsolutePath() + ", seed " + seed + ")");
        System.out.println("Company list: " + selfUrl + "1/classes/companies");
    }

    private static Path findConfig(String given) {
        List<Path> candidates = new ArrayList<>();
        if (given != null) candidates.add(Paths.get(given));
        candidates.add(Paths.get("server.properties"));
        candidates.add(Paths.get("stubs", "server", "server.properties"));
        try {
            Path jar = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            candidates.add(jar.getParent().getParent().resolve("server.properties"));
        } catch (Exception ignored) {
            // running from classes without a code source: the other candidates remain
        }
        for (Path p : candidates) if (java.nio.file.Files.isRegularFile(p)) return p;
        throw new IllegalStateException("server.properties not found (tried " + candidates + ")");
    }

    static Javalin start(Store store, PrivateKey key, String host, int port, String selfUrl) {
        Javalin app = Javalin.create(cfg -> {
            cfg.showJavalinBanner = false;
            cfg.jetty.modifyWebSocketServletFactory(f -> f.setIdleTimeout(Duration.ofMinutes(10)));
            cfg.requestLogger.http((ctx, ms) -> System.out.println("[http] " + ctx.method() + " " + ctx.path() + " -> " + ctx.statusCode()));
        });
        Accounts accounts = new Accounts(store, key, selfUrl);
        Views views = new Views(store);
        Notices notices = new Notices(store, accounts);
        Problems problems = new Problems(store, notices);

        app.before("/api/*", ctx -> {
            if (Accounts.open(ctx.method().name(), ctx.path())) return;
            Store.User u;
            synchronized (store) { u = accounts.byToken(ctx.header("Authorization")); }
            if (u == null) throw Accounts.unauthorized();
            ctx.attribute("user", u);
        });
        app.exception(Refused.class, (e, ctx) ->
                Http.json(ctx, e.code == 401 ? 401 : 200, Http.envelope(e.code, e.getMessage(), null)));
        app.exception(Exception.class, (e, ctx) -> {
            e.printStackTrace();
            Http.json(ctx, 500, Http.envelope(500, "服务器内部错误：" + e.getMessage(), null));
        });
        app.error(404, ctx -> {
            if (ctx.result() == null || !ctx.result().startsWith("{")) {
                Http.json(ctx, 404, Http.envelope(404, "接口不存在：" + ctx.method() + " " + ctx.path(), null));
            }
        });

        Http.Routes r = new Http.Routes(app, store);
        accounts.routes(r);
        new Catalog(store).routes(r);
        new Production(store, views, problems).routes(r);
        problems.routes(r);
        new Products(store, views).routes(r);
        new Stock(store, views, accounts).routes(r);
        new Site(store).routes(r);
        new Material(store).routes(r);
        new Files(store).routes(r);
        notices.routes(app);
        return app.start(host, port);
    }
}
