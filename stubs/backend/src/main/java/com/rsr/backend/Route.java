package com.rsr.backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One line of a route table (resource routes-&lt;app&gt;.txt):
 * {@code <path> <operation> <collection> [option=value | flag]...}, '#' starts a comment.
 * A path part in braces ({@code {id}}) matches any part and becomes a request field of that name.
 */
final class Route {

    final String op;
    final String collection;
    private final String[] parts;
    private final Map<String, String> options = new HashMap<>();

    private Route(String line) {
        String[] words = line.trim().split("\\s+");
        parts = words[0].split("/");
        op = words[1];
        collection = words[2];
        for (int i = 3; i < words.length; i++) {
            String[] kv = words[i].split("=", 2);
            options.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
    }

    static List<Route> load(String app) throws IOException {
        List<Route> routes = new ArrayList<>();
        try (InputStream in = Route.class.getResourceAsStream("/routes-" + app + ".txt")) {
            if (in == null) throw new IllegalArgumentException("no route table for " + app);
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String text = line.replaceAll("#.*", "").trim();
                if (!text.isEmpty()) routes.add(new Route(text));
            }
        }
        return routes;
    }

    /** Whether the path is this route's; path parts in braces are put into fields. */
    boolean matches(String path, Map<String, Object> fields) {
        String[] given = path.split("/");
        if (given.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].startsWith("{") && !parts[i].equals(given[i])) return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) fields.put(parts[i].substring(1, parts[i].length() - 1), given[i]);
        }
        return true;
    }

    boolean has(String option) {
        return options.containsKey(option);
    }

    String opt(String option, String otherwise) {
        String value = options.get(option);
        return value == null || value.isEmpty() ? otherwise : value;
    }

    /** A comma-separated option as a list; empty when absent. */
    List<String> list(String option) {
        String value = options.get(option);
        return value == null || value.isEmpty() ? List.of() : List.of(value.split(","));
    }
}
