/*
 * Stand-in for the video service at videos.example, which can't be had here. It answers
 * POST /api/gushici/video over HTTPS on 127.0.0.1:443 with the videos that a data file holds for
 * the form's categoryName, as {"listVitem": "<JSON array of videos>"}; a category the file does
 * not hold gets an empty array. Its key is the trust store that surefire's argLine names, and the
 * same argLine's hosts file points videos.example at this machine.
 */
package com.brisavik.excel.stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VideoServer {

    private final HttpsServer server;

    private VideoServer(HttpsServer server) {
        this.server = server;
    }

    /** Serves the categories of data, a JSON object that maps each category name to its videos. */
    public static VideoServer start(File data) throws Exception {
        final JSONObject categories = JSONObject.parseObject(
                new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/gushici/video", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONArray videos = categories.getJSONArray(field(form, "categoryName"));
                JSONObject answer = new JSONObject();
                answer.put("listVitem", (videos == null ? new JSONArray() : videos).toJSONString());
                byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new VideoServer(server);
    }

    /** The value of name in a form-encoded body, or "" when the form lacks it. */
    private static String field(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    public void stop() {
        server.stop(0);
    }
}
