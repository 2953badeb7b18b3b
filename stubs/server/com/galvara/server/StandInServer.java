package com.galvara.server;

// Stand-in for the app's back end (HTTP side): answers POST /api/<method> with the JSON reply the app's
// com.galvara.net.API reads, and serves the plain pages and pictures the replies point at. Written from the
// app's callers; the state and the answers live in State and Api.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    private final HttpServer http;
    private final State state;
    private final Api api;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** A request's fields and file parts, plus the server's own address for links. */
    static class Req {
        final Map<String, List<String>> fields = new HashMap<>();
        final Map<String, List<byte[]>> files = new HashMap<>();
        final Map<String, List<String>> fileNames = new HashMap<>();
        String base;

        /** The field's first value; a missing field, or one sent as the text "null", is null. */
        String s(String name) {
            List<String> v = fields.get(name);
            return v == null || v.isEmpty() || "null".equals(v.get(0)) ? null : v.get(0);
        }

        List<String> all(String name) {
            List<String> v = fields.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        int i(String name, int def) {
            String v = s(name);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Api.Refuse("参数" + name + "格式不正确");
            }
        }

        void add(String name, String value) {
            fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private StandInServer(int port, State state) throws IOException {
        this.state = state;
        this.api = new Api(state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::onApi);
        http.createContext("/img/", this::onImage);
        http.createContext("/share/", this::onPage);
        http.createContext("/article/", this::onPage);
        http.createContext("/pay/", this::onPage);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port, State.load(readSeed()));
        } catch (IOException e) {
            throw new RuntimeException("stand-in server did not start: " + e.getMessage(), e);
        }
    }

    /** The file named by the system property "seed", else stubs/server/seed.json, else the class-path resource /seed.json. */
    private static String readSeed() throws IOException {
        Path p = Paths.get(System.getProperty("seed", "stubs/server/seed.json"));
        if (Files.exists(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("no seed: " + p.toAbsolutePath());
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent by SMS to that phone for that purpose (ZC, CZ_PWD, SEND_OUT, CZPAY_PWD), or null. */
    public String lastCode(String phone, String type) {
        synchronized (state) {
            return state.lastCode(phone, type);
        }
    }

    /** Calls an API method in-process (fields as name, value pairs, "userId" included) and returns the JSON reply. */
    public String api(String method, String... fields) {
        Req r = new Req();
        r.base = "http://127.0.0.1:" + port();
        for (int i = 0; i + 1 < fields.length; i += 2) r.add(fields[i], fields[i + 1]);
        synchronized (state) {
            return gson.toJson(api.call(method, r));
        }
    }

    public static void main(String[] a) throws InterruptedException {
        StandInServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    // ---- handlers

    private void onApi(HttpExchange ex) throws IOException {
        String method = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, Object> reply;
        try {
            Req r = parse(ex);
            synchronized (state) {
                reply = api.call(method, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new HashMap<>();
            reply.put("code", "-1");
            reply.put("msg", "服务器内部错误");
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void onImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        byte[] body;
        synchronized (state) {
            body = state.uploads.get(name);
        }
        if (body != null) {
            String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
            send(ex, 200, type, body);
        } else if (name.endsWith(".png") && !name.contains("/")) {
            send(ex, 200, "image/png", png(name.substring(0, name.length() - 4)));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "没有这张图片".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void onPage(HttpExchange ex) throws IOException {
        Req r = parse(ex);
        String html;
        synchronized (state) {
            html = api.page(ex.getRequestURI().getPath(), r);
        }
        if (html == null) {
            send(ex, 404, "text/html; charset=utf-8", Api.html("页面不存在", "<p>页面不存在</p>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- request parsing: the query string, a url-encoded form or a multipart form

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = readAll(in);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void parseForm(String s, Req r) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2;
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName == null) {
                    r.add(name, new String(data, StandardCharsets.UTF_8));
                } else if (data.length > 0) {
                    r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(data);
                    r.fileNames.computeIfAbsent(name, k -> new ArrayList<>()).add(fileName);
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        String key = " " + name + "=\"";
        int i = head.indexOf(key);
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int from = i + key.length();
        int to = head.indexOf('"', from);
        return to < 0 ? null : head.substring(from, to);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- pictures: one solid colour each, named by a hex colour or by any word

    private static final Map<String, byte[]> PNGS = new HashMap<>();

    static synchronized byte[] png(String name) throws IOException {
        byte[] b = PNGS.get(name);
        if (b == null) {
            Color c = name.matches("[0-9a-fA-F]{6}") ? new Color(Integer.parseInt(name, 16))
                    : Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
            BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            b = out.toByteArray();
            PNGS.put(name, b);
        }
        return b;
    }
}
