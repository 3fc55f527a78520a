// Stand-in for AMap's servers, which cannot be reached here (no class of AMap's own): the search and
// location stand-ins ask the backend stand-in's places instead, at the address that the system
// property amap.server holds (the start sets it). Its answers hold the records found in field data.
package com.amap.api.services.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class PlacesServer {

    /** The code a search hands its listener when the server can't be asked or refuses. */
    public static final int FAILED = -1;

    public interface Answer {
        /** On the main thread: the records found, or null when the server could not answer. */
        void onAnswer(JSONArray records);
    }

    private PlacesServer() {
    }

    /** Asks path with these request fields (empty ones left out) on a thread of its own. */
    public static void ask(String path, Map<String, Object> fields, Answer answer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONArray records = null;
            try {
                records = ask(path, fields);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONArray found = records;
            main.post(() -> answer.onAnswer(found));
        }, "places").start();
    }

    private static JSONArray ask(String path, Map<String, Object> fields) throws Exception {
        String server = System.getProperty("amap.server");
        if (server == null) throw new IllegalStateException("no places server: set the system property amap.server");
        Uri.Builder uri = Uri.parse(server.replaceFirst("/*$", "/") + path).buildUpon();
        fields.forEach((name, value) -> {
            if (value != null && !String.valueOf(value).isEmpty()) uri.appendQueryParameter(name, String.valueOf(value));
        });
        HttpURLConnection http = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            if (!"0000".equals(answer.optString("code"))) throw new IllegalStateException(answer.optString("msg"));
            return answer.getJSONArray("data");
        } finally {
            http.disconnect();
        }
    }
}
