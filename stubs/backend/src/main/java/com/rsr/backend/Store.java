package com.rsr.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The stand-in's store: named collections of JSON records from the data file, kept in memory, and
 * the generic operations that the route tables name. Options (route table, after the collection):
 * <ul>
 * <li>every operation: {@code open} (no token needed), {@code own=F[:G],..} (records whose F equals
 * the session user's G, G defaulting to F; add sets it), {@code result=F} (answer only field F of
 * the record), {@code fields=a,b:c} (answer only these fields, b taken from c), {@code msg=F}
 * (get, read, update: the answer's msg from the record's F), {@code is=F=V,G!=W} (records whose
 * F is V and G is not W, an empty V meaning empty), {@code split=G} (request field G holds a
 * comma-separated list: a key on it matches each listed value)</li>
 * <li>get, read and list: {@code join=N:C:F=G[:H],..} puts into each answered record, as N, the
 * records of collection C whose F equals the record's G (with H: only the first one's field H;
 * H=* the whole first one); N=a.b joins into the record or records that an earlier join put as
 * a</li>
 * <li>rsb: {@code as=N} carries the answer in the payload's N instead of result</li>
 * <li>key=F:G,.. everywhere: record field F matches request field G (G defaulting to F); list
 * skips the keys whose request field is empty or holds the value {@code any=V}</li>
 * <li>list: filtered by {@code key=} or else by the request fields that the records have, and by
 * {@code like=F:G} (record field F contains request field G when that is given),
 * {@code range=F:A:B} (F from request field A to B, B when given); {@code group=F,..} answers one
 * record per value of these fields, with the number of records as {@code count=N} (default
 * count); {@code distinct} drops repeated answers; {@code flat}: never paged; else paged when the
 * request carries
 * the page field: {@code page=N,S} (request fields of page number and size), rsb
 * {@code items=rows total=total} (names in the result; with items= an unpaged list too),
 * {@code counts=N:F=V,..} (N: how many of the records have F equal to V)</li>
 * <li>get (refused when missing) and read (null when missing): the first record matching
 * {@code key=F,..} (else the request fields that the records have); {@code self} = the session
 * user; get {@code need=F:CODE} answers CODE when the record's F is empty; {@code wrap=N} answers
 * {N: record}, joins beside it</li>
 * <li>add: a record of the request fields and {@code set=} with a new {@code id=F} (default id);
 * {@code unique=F}; {@code code=F} (request field F must hold a code sent to the request's phone
 * field, phone=F, as in update)</li>
 * <li>update: the records matching {@code key=F,..} take the request fields they have and
 * {@code set=a:b,c=v,..} (field a from request field b, field c the value v); {@code msg=F} from
 * the first of them</li>
 * <li>delete: removes the records matching {@code key=F,..}</li>
 * <li>login: {@code phone=F} {@code secret=F} (request fields of phone and code or password,
 * default phone and code), {@code kind=F,..} (first non-empty: 1 SMS code, 3 WeChat, else
 * password), {@code wx=F,..} (WeChat id: with kind 3 it finds the user by unionId, else it is
 * bound to the user), {@code match=F,..} (user fields that must match when given),
 * {@code unbound=CODE} (WeChat id not bound, default 0006), {@code ext=F,..} (rsb ext: JSON of
 * these user fields); the answer is the user with its new token</li>
 * <li>code: keeps a new code for the request's {@code phone=F} in the route's collection ("codes"),
 * prints it and answers its msgId</li>
 * <li>logout: ends the session of the request's token</li>
 * </ul>
 */
final class Store {

    static final String OK = "0000";
    static final String REFUSED = "9999";

    /** An operation's answer; the app's wire format wraps it. */
    record Answer(String code, String msg, Object data, String ext) {
    }

    private static final Set<String> ENVELOPE = Set.of("token", "sign", "nounstr", "param");
    private static final SecureRandom RANDOM = new SecureRandom();

    final boolean rsb;
    private final Map<String, List<JSONObject>> collections = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();

    Store(boolean rsb, String json) {
        this.rsb = rsb;
        JSONObject data = JSON.parseObject(json);
        for (String name : data.keySet()) {
            Object value = data.get(name);
            List<JSONObject> records = new ArrayList<>();
            if (value instanceof JSONObject) records.add((JSONObject) value);
            else records.addAll(data.getJSONArray(name).toJavaList(JSONObject.class));
            collections.put(name, records);
        }
    }

    List<JSONObject> collection(String name) {
        return collections.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** The user of a token, or null when the token is unknown. */
    JSONObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    synchronized Answer run(Route r, Map<String, Object> f, JSONObject user, String token) {
        List<JSONObject> records = collection(r.collection);
        switch (r.op) {
            case "list":
                return list(r, f, find(r, f, user, true));
            case "get":
            case "read": {
                JSONObject rec = r.has("self") ? user : first(find(r, f, user, false));
                if (rec == null) return "get".equals(r.op) ? fail("记录不存在") : ok(null);
                if (r.has("need")) {
                    String[] need = r.opt("need", "").split(":");
                    if (str(rec.get(need[0])).isEmpty()) return new Answer(need[1], "", null, null);
                }
                Object data = pick(r, rec);
                if (r.has("wrap")) {
                    JSONObject wrap = new JSONObject(true);
                    wrap.put(r.opt("wrap", ""), data);
                    data = wrap;
                }
                if (data instanceof JSONObject) join(r, (JSONObject) data, rec);
                return new Answer(OK, r.has("msg") ? str(rec.get(r.opt("msg", ""))) : "", data, null);
            }
            case "add": {
                if (!codeOk(r, f)) return fail("验证码错误");
                String unique = r.opt("unique", null);
                if (unique != null && records.stream().anyMatch(rec -> same(rec.get(unique), f.get(unique)))) {
                    return fail("已存在");
                }
                JSONObject rec = new JSONObject();
                f.forEach((k, v) -> {
                    if (!ignored(r, k)) rec.put(k, v);
                });
                for (String[] o : own(r)) rec.put(o[0], user.get(o[1]));
                set(r, f, rec);
                String idField = r.opt("id", "id");
                Set<String> ids = records.stream().map(x -> str(x.get(idField))).collect(Collectors.toSet());
                int id = records.size() + 1;
                while (ids.contains(String.valueOf(id))) id++;
                rec.putIfAbsent(idField, String.valueOf(id));
                records.add(rec);
                return ok(r.has("result") ? rec.get(r.opt("result", "")) : null);
            }
            case "update": {
                if (!codeOk(r, f)) return fail("验证码错误");
                List<JSONObject> found = find(r, f, user, false);
                if (found.isEmpty()) return fail("记录不存在");
                Collection<String> keys = keys(r, f).values();
                for (JSONObject rec : found) {
                    f.forEach((k, v) -> {
                        if (!ignored(r, k) && !keys.contains(k) && rec.containsKey(k)) rec.put(k, v);
                    });
                    set(r, f, rec);
                }
                return new Answer(OK, r.has("msg") ? str(found.get(0).get(r.opt("msg", ""))) : "", null, null);
            }
            case "delete": {
                List<JSONObject> found = find(r, f, user, false);
                if (found.isEmpty()) return fail("记录不存在");
                records.removeIf(rec -> found.stream().anyMatch(x -> x == rec));
                return ok(null);
            }
            case "login":
                return login(r, f, records);
            case "code": {
                String phone = str(f.get(r.opt("phone", "phone")));
                if (phone.isEmpty()) return fail("手机号不能为空");
                JSONObject rec = new JSONObject();
                rec.put("phone", phone);
                rec.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
                rec.put("msgId", UUID.randomUUID().toString().replace("-", ""));
                records.add(rec);
                System.out.println("code for " + phone + ": " + rec.get("code"));
                return ok(new JSONObject(Map.of("msgId", rec.get("msgId"))));
            }
            case "logout":
                if (token != null) sessions.remove(token);
                return ok(null);
            default:
                throw new IllegalArgumentException("unknown operation " + r.op);
        }
    }

    private Answer login(Route r, Map<String, Object> f, List<JSONObject> users) {
        String phone = str(f.get(r.opt("phone", "phone")));
        String secret = str(f.get(r.opt("secret", "code")));
        String kind = firstGiven(f, r.list("kind"));
        String wx = firstGiven(f, r.list("wx"));
        JSONObject user;
        if ("3".equals(kind)) {
            user = wx.isEmpty() ? null : first(users.stream().filter(u -> wx.equals(str(u.get("unionId")))).collect(Collectors.toList()));
            if (user == null) {
                Object data = r.has("result") ? wx : new JSONObject(Map.of("unionId", wx));
                return new Answer(r.opt("unbound", "0006"), "微信未绑定手机号", data, null);
            }
        } else {
            user = first(users.stream().filter(u -> phone.equals(str(u.get("phone")))
                    && r.list("match").stream().allMatch(m -> str(f.get(m)).isEmpty() || same(u.get(m), f.get(m))))
                    .collect(Collectors.toList()));
            if (user == null) return fail("用户不存在");
            if ("1".equals(kind) ? !codeOk(phone, secret) : secret.isEmpty() || !secret.equals(str(user.get("password")))) {
                return fail("1".equals(kind) ? "验证码错误" : "账号或密码错误");
            }
            if (!wx.isEmpty()) user.put("unionId", wx);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        JSONObject answer = out(user);
        answer.put("token", token);
        String ext = null;
        if (r.has("ext")) {
            JSONObject e = new JSONObject();
            for (String name : r.list("ext")) e.put(name, user.get(name));
            ext = e.toJSONString();
        }
        return new Answer(OK, "", pick(r, answer), ext);
    }

    private Answer list(Route r, Map<String, Object> f, List<JSONObject> all) {
        List<String> page = pageFields(r);
        if (r.has("group")) {
            Map<List<String>, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject rec : all) {
                List<String> key = r.list("group").stream().map(g -> str(rec.get(g))).collect(Collectors.toList());
                JSONObject group = groups.computeIfAbsent(key, k -> out(rec));
                group.put(r.opt("count", "count"), group.getIntValue(r.opt("count", "count")) + 1);
            }
            all = new ArrayList<>(groups.values());
        }
        List<JSONObject> counted = all;
        List<Object> items = new ArrayList<>();
        for (JSONObject rec : all) {
            Object item = pick(r, rec);
            if (item instanceof JSONObject) join(r, (JSONObject) item, rec);
            if (!r.has("distinct") || !items.contains(item)) items.add(item);
        }
        boolean paged = !str(f.get(page.get(0))).isEmpty();
        if (r.has("flat") || !paged && !r.has("items")) return ok(items);
        int size = paged ? Math.max(1, number(f.get(page.get(1)), 20)) : Math.max(1, items.size());
        int num = paged ? Math.max(1, number(f.get(page.get(0)), 1)) : 1;
        List<Object> part = items.subList(Math.min(items.size(), (num - 1) * size), Math.min(items.size(), num * size));
        JSONObject data = new JSONObject(true);
        if (rsb) {
            data.put(r.opt("items", "rows"), part);
            data.put(r.opt("total", "total"), items.size());
            for (String c : r.list("counts")) {
                String[] nfv = c.split("[:=]", 3);
                data.put(nfv[0], counted.stream().filter(rec -> nfv[2].equals(str(rec.get(nfv[1])))).count());
            }
        } else {
            data.put("page", num);
            data.put("pageSize", size);
            data.put("total", items.size());
            data.put("totalPage", (items.size() + size - 1) / size);
            data.put("list", part);
        }
        return ok(data);
    }

    /**
     * The records of the route's collection that match the route's key (else every request field
     * that the records have), is, like and own options; a list skips keys without a value.
     */
    private List<JSONObject> find(Route r, Map<String, Object> f, JSONObject user, boolean list) {
        Map<String, String> match = keys(r, f);
        if (list) match.values().removeIf(g -> str(f.get(g)).isEmpty() || str(f.get(g)).equals(r.opt("any", null)));
        return collection(r.collection).stream()
                .filter(rec -> match.entrySet().stream().allMatch(m -> values(r, f, m.getValue()).contains(str(rec.get(m.getKey())))))
                .filter(rec -> r.list("is").stream().allMatch(is -> {
                    String[] fv = is.split("!?=", 2);
                    return is.contains("!=") != fv[1].equals(str(rec.get(fv[0])));
                }))
                .filter(rec -> r.list("like").stream().map(l -> l.split(":"))
                        .allMatch(l -> str(rec.get(l[0])).contains(str(f.get(l[1])))))
                .filter(rec -> r.list("range").stream().map(l -> l.split(":")).allMatch(l -> str(rec.get(l[0])).compareTo(str(f.get(l[1]))) >= 0
                        && (str(f.get(l[2])).isEmpty() || str(rec.get(l[0])).compareTo(str(f.get(l[2]))) <= 0)))
                .filter(rec -> own(r).stream().allMatch(o -> same(rec.get(o[0]), user.get(o[1]))))
                .collect(Collectors.toList());
    }

    /** Record field to request field: the route's key=F:G,.., else the request fields that the records have. */
    private Map<String, String> keys(Route r, Map<String, Object> f) {
        Map<String, String> match = new LinkedHashMap<>();
        for (String k : r.list("key")) match.put(k.split(":")[0], k.contains(":") ? k.split(":")[1] : k);
        if (match.isEmpty()) {
            for (String k : f.keySet()) {
                if (!ignored(r, k) && !str(f.get(k)).isEmpty() && collection(r.collection).stream().anyMatch(rec -> rec.containsKey(k))) {
                    match.put(k, k);
                }
            }
        }
        return match;
    }

    /** The value or values (split=) a key on request field g matches. */
    private static List<String> values(Route r, Map<String, Object> f, String g) {
        return r.list("split").contains(g) ? List.of(str(f.get(g)).split(",")) : List.of(str(f.get(g)));
    }

    /** The join= option: related records put into the answered record (see the class comment). */
    private void join(Route r, JSONObject target, JSONObject source) {
        for (String j : r.list("join")) {
            String[] p = j.split(":");
            String[] fg = p[2].split("=");
            int dot = p[0].lastIndexOf('.');
            List<JSONObject> into = new ArrayList<>();
            if (dot < 0) {
                into.add(target);
            } else {
                Object at = target.get(p[0].substring(0, dot));
                if (at instanceof JSONObject) into.add((JSONObject) at);
                if (at instanceof List) ((List<?>) at).forEach(x -> into.add((JSONObject) x));
            }
            for (JSONObject t : into) {
                Object key = (dot < 0 ? source : t).get(fg[1]);
                List<JSONObject> found = collection(p[1]).stream().filter(rec -> same(rec.get(fg[0]), key))
                        .map(Store::out).collect(Collectors.toList());
                Object value = found;
                if (p.length > 3) value = found.isEmpty() ? null : "*".equals(p[3]) ? found.get(0) : found.get(0).get(p[3]);
                t.put(p[0].substring(dot + 1), value);
            }
        }
    }

    /** The set= option: a:b takes request field b, c=v the value v. */
    private static void set(Route r, Map<String, Object> f, JSONObject rec) {
        for (String set : r.list("set")) {
            String[] ab = set.split(set.contains("=") ? "=" : ":", 2);
            rec.put(ab[0], set.contains("=") ? ab[1] : f.get(ab[1]));
        }
    }

    /** Whether the code in the route's code field was sent to the request's phone (phone=F). */
    private boolean codeOk(Route r, Map<String, Object> f) {
        return !r.has("code") || codeOk(str(f.get(r.opt("phone", "phone"))), str(f.get(r.opt("code", "code"))));
    }

    private boolean codeOk(String phone, String code) {
        return !code.isEmpty() && collection("codes").stream()
                .anyMatch(c -> phone.equals(str(c.get("phone"))) && code.equals(str(c.get("code"))));
    }

    private boolean ignored(Route r, String field) {
        return ENVELOPE.contains(field) || pageFields(r).contains(field) || field.equals(r.opt("code", null));
    }

    private List<String> pageFields(Route r) {
        return List.of(r.opt("page", rsb ? "page,rows" : "pageNum,pageSize").split(","));
    }

    private static List<String[]> own(Route r) {
        return r.list("own").stream().map(o -> o.split(":")).map(fg -> new String[]{fg[0], fg.length > 1 ? fg[1] : fg[0]})
                .collect(Collectors.toList());
    }

    /** What the answer carries of a record: field result=, the fields= fields, or the whole record. */
    private static Object pick(Route r, JSONObject rec) {
        if (r.has("result")) return rec.get(r.opt("result", ""));
        if (!r.has("fields")) return out(rec);
        JSONObject picked = new JSONObject(true);
        for (String field : r.list("fields")) {
            String[] ab = field.split(":");
            picked.put(ab[0], rec.get(ab.length > 1 ? ab[1] : ab[0]));
        }
        return picked;
    }

    /** A copy of a record for an answer; a user's password stays in the store. */
    private static JSONObject out(JSONObject rec) {
        JSONObject copy = new JSONObject(new HashMap<>(rec));
        copy.remove("password");
        return copy;
    }

    private static JSONObject first(List<JSONObject> records) {
        return records.isEmpty() ? null : records.get(0);
    }

    private static String firstGiven(Map<String, Object> f, List<String> names) {
        return names.stream().map(n -> str(f.get(n))).filter(v -> !v.isEmpty()).findFirst().orElse("");
    }

    private static boolean same(Object a, Object b) {
        return Objects.equals(str(a), str(b));
    }

    private static int number(Object value, int otherwise) {
        try {
            return Integer.parseInt(str(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static Answer ok(Object data) {
        return new Answer(OK, "", data, null);
    }

    static Answer fail(String msg) {
        return new Answer(REFUSED, msg, null, null);
    }
}
