package com.rsr.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend servers of the two apps (rsb, agentshare), which cannot be had here: a
 * JDK HTTP server on 127.0.0.1 that answers the paths of one app's route table
 * (resource routes-&lt;app&gt;.txt, see {@link Route}) with the generic operations of {@link Store}
 * over the records of a JSON data file, in that app's wire format (PROTOCOL.md).
 * <p>
 * Start (from the repository root):
 * <pre>
 * mvn -B -q -pl stubs/backend compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
 * java -cp stubs/backend/target/classes:$(cat stubs/backend/target/cp.txt) com.rsr.backend.Backend 8080 stubs/backend/data/rsb.json rsb
 * </pre>
 * (port, data file, rsb or agentshare). Tests start it in their own JVM with
 * {@link #start(String, String, int)} on port 0 (a free port) and end it with {@link #stop()}.
 */
public final class Backend {

    /** rsb: the inner code of a session that expired or never was (SignUtil.decryptRes). */
    static final String RSB_EXPIRED = "-1";
    /** agentshare: the code that sonata's ApiTransformer turns into LoginOutEvent (SESSION_EXPIRED_CODE). */
    static final String AGENTSHARE_EXPIRED = "-1";

    private final Store store;
    private final List<Route> routes;
    private final HttpServer server;

    private Backend(String app, String data, int port) throws IOException {
        store = new Store("rsb".equals(app), data);
        routes = Route.load(app);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in of app (rsb or agentshare) over the records of dataJson; port 0 takes a free one. */
    public static Backend start(String app, String dataJson, int port) throws IOException {
        return new Backend(app, dataJson, port);
    }

    public static Backend start(String app, Path data, int port) throws IOException {
        return new Backend(app, Files.readString(data), port);
    }

    /** The address the app is pointed at, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The live records of a collection, for instance "codes" (the codes sent, with phone and code). */
    public List<JSONObject> collection(String name) {
        return store.collection(name);
    }

    /** A copy of a collection's records, taken between requests (store runs one at a time), for a test to read while the app asks. */
    public List<JSONObject> records(String name) {
        synchronized (store) {
            return new ArrayList<>(store.collection(name));
        }
    }

    /** The X.509 public key, Base64, that the rsb app's custom environment carries. */
    public static String rsbPublicKey() {
        return RsbCrypto.PUBLIC_KEY;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: Backend <port> <data.json> <rsb|agentshare>");
            System.exit(2);
        }
        Backend backend = start(args[2], Path.of(args[1]), Integer.parseInt(args[0]));
        System.out.println(args[2] + " backend stand-in on " + backend.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, Object> fields = new HashMap<>();
            Route route = routes.stream().filter(r -> r.matches(path, fields)).findFirst().orElse(null);
            if (route == null) {
                status = 404;
                body = ("no route for " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                readFields(exchange, fields);
                body = answer(route, fields, exchange.getRequestHeaders().getFirst("Authentication"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** The request's fields: query parameters, then the form fields or the JSON body. */
    private static void readFields(HttpExchange exchange, Map<String, Object> fields) throws IOException {
        putForm(exchange.getRequestURI().getRawQuery(), fields);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !text.isBlank()) fields.putAll(JSON.parseObject(text));
        else if (type.contains("form-urlencoded")) putForm(text, fields);
    }

    private static void putForm(String form, Map<String, Object> fields) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private byte[] answer(Route route, Map<String, Object> fields, String header) throws Exception {
        if (store.rsb && fields.get("param") instanceof String && !((String) fields.get("param")).isEmpty()) {
            try {
                openEnvelope(fields);
            } catch (Exception e) {
                return json(Map.of("code", Store.REFUSED, "msg", "请求解密失败"));
            }
        }
        String token = Store.str(fields.get("token"));
        if (token.isEmpty()) token = header;
        JSONObject user = store.session(token);
        Store.Answer a = route.has("open") || user != null ? store.run(route, fields, user, token)
                : new Store.Answer(store.rsb ? RSB_EXPIRED : AGENTSHARE_EXPIRED, "登录已过期，请重新登录", null, null);
        if (route.has("bare")) return json(a.data());
        JSONObject out = new JSONObject(true);
        if (!store.rsb) {
            out.put("code", a.code());
            out.put("data", a.data());
            out.put("msg", a.msg());
            out.put("success", Store.OK.equals(a.code()));
            if (route.has("url")) out.put("url", a.data());
            return json(out);
        }
        String[] payload = route.opt("payload", "result").split(":", 2);
        out.put("code", a.code());
        out.put(payload.length > 1 ? payload[1] : "msg", a.msg());
        out.put(payload[0], a.data());
        if (a.ext() != null) out.put("ext", a.ext());
        if (a.beside() != null) a.beside().forEach(out::putIfAbsent);
        if (route.has("plain")) return json(out);
        JSONObject inner = new JSONObject(true);
        inner.put("code", RSB_EXPIRED.equals(a.code()) ? RSB_EXPIRED : Store.OK);
        inner.put("msg", a.msg());
        inner.put("tran_sign", RsbCrypto.rsaEncrypt(JSON.toJSONString(out, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)));
        return json(Map.of("code", Store.OK, "msg", "", "sign", RsbCrypto.aesEncrypt(RsbCrypto.AES_KEY, inner.toJSONString())));
    }

    /**
     * rsb's signed envelope (form field param): RSA with the stand-in's public key around the fields,
     * the token and sign, which is AES (key from the token) of the fields' JSON.
     */
    private static void openEnvelope(Map<String, Object> fields) throws Exception {
        JSONObject envelope = JSON.parseObject(RsbCrypto.rsaDecrypt((String) fields.remove("param")));
        fields.putAll(envelope);
        String token = envelope.getString("token");
        String sign = envelope.getString("sign");
        if (token != null && token.length() >= 16 && sign != null) {
            Object signed = JSON.parse(RsbCrypto.aesDecrypt(RsbCrypto.signKey(token), sign));
            if (signed instanceof JSONObject) ((JSONObject) signed).forEach(fields::putIfAbsent);
        }
    }

    private static byte[] json(Object value) {
        return JSON.toJSONString(value, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
    }
}
