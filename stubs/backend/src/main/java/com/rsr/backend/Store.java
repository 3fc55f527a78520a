package com.rsr.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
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
 * <li>every operation: {@code open} (no token needed), {@code own=F[:G]} (records whose F equals
 * the session user's G, G defaulting to F; add sets it), {@code result=F} (answer only field F of
 * the record), {@code fields=a,b:c} (answer only these fields, b taken from c), {@code msg=F}
 * (get, read, update: the answer's msg from the record's F), {@code where=F:V,..} (records whose F
 * is V, "" for none), {@code after=F:G} (records whose F sorts after request field G, when given),
 * {@code key=F:G} (get, read, list, update, delete: record field F matched against request field G)</li>
 * <li>list: filtered by the request fields that the records have, or, when the route names any of
 * them, only by {@code key=} (those given), {@code is=F:V,..} (records whose F is V) and
 * {@code like=F:G,..} (for each request field G given, one of the record fields F paired with it
 * contains it); paged when the request carries
 * the page field: {@code page=N,S} (request fields of page number and size), rsb
 * {@code items=rows total=total} (names in the result) with {@code count=N:F:V,..} (records whose
 * F is V) and {@code sum=N:F,..} (F added up) over all the records found, also unpaged;
 * {@code top}: the page itself is the result and the figures stand beside it; {@code bare} (the
 * page alone, as an array)</li>
 * <li>count: the number of records that list would give</li>
 * <li>get (refused when missing) and read (null when missing): the first record matching
 * {@code key=F,..} (else the request fields that the records have); {@code self} = the session
 * user; get {@code need=F:CODE} answers CODE when the record's F is empty; {@code wrap=N} (the
 * record under field N of the answer); {@code join=F:C[:A:V]} (field F of the answer holds the
 * records of collection C under the route's own option, with A equal to V)</li>
 * <li>answers with whole records: {@code as=A:F,..} adds field A holding the record's F</li>
 * <li>add: a record of the request fields; {@code unique=F}; {@code code=F} (request field F must
 * hold a code sent to the request's phone, as in update)</li>
 * <li>update: the records matching {@code key=F,..} take the request fields they have and
 * {@code set=a:b,..} (field a from request field b, or the value V for {@code a:=V}) and
 * {@code put=a:v,..} (field a set to v); {@code msg=F} from the first of them</li>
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
    record Answer(String code, String msg, Object data, String ext, JSONObject top) {
        Answer(String code, String msg, Object data, String ext) {
            this(code, msg, data, ext, null);
        }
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
                return list(r, f, find(r, f, user, r.list("key")));
            case "get":
            case "read": {
                JSONObject rec = r.has("self") ? user : first(find(r, f, user, r.list("key")));
                if (rec == null) return "get".equals(r.op) ? fail("记录不存在") : ok(null);
                if (r.has("need")) {
                    String[] need = r.opt("need", "").split(":");
                    if (str(rec.get(need[0])).isEmpty()) return new Answer(need[1], "", null, null);
                }
                Object data = pick(r, rec);
                if (r.has("join") && data instanceof JSONObject) {
                    String[] j = r.opt("join", "").split(":");
                    ((JSONObject) data).put(j[0], collection(j[1]).stream()
                            .filter(x -> owned(r, x, user) && (j.length < 4 || same(x.get(j[2]), j[3])))
                            .map(Store::out).collect(Collectors.toList()));
                }
                if (r.has("wrap")) data = new JSONObject(Map.of(r.opt("wrap", ""), data));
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
                if (r.has("own")) rec.put(own(r)[0], user.get(own(r)[1]));
                Set<String> ids = records.stream().map(x -> str(x.get("id"))).collect(Collectors.toSet());
                int id = records.size() + 1;
                while (ids.contains(String.valueOf(id))) id++;
                rec.putIfAbsent("id", String.valueOf(id));
                records.add(rec);
                return ok(r.has("result") ? rec.get(r.opt("result", "")) : null);
            }
            case "update": {
                if (!codeOk(r, f)) return fail("验证码错误");
                List<JSONObject> found = find(r, f, user, r.list("key"));
                if (found.isEmpty()) return fail("记录不存在");
                for (JSONObject rec : found) {
                    f.forEach((k, v) -> {
                        if (!ignored(r, k) && !keys(r).containsValue(k) && rec.containsKey(k)) rec.put(k, v);
                    });
                    for (String set : r.list("set")) {
                        String[] ab = set.split(":", 2);
                        rec.put(ab[0], ab[1].startsWith("=") ? ab[1].substring(1) : f.get(ab[1]));
                    }
                    for (String put : r.list("put")) {
                        String[] av = put.split(":", 2);
                        rec.put(av[0], av[1]);
                    }
                }
                return new Answer(OK, r.has("msg") ? str(found.get(0).get(r.opt("msg", ""))) : "", null, null);
            }
            case "delete": {
                List<JSONObject> found = find(r, f, user, r.list("key"));
                if (found.isEmpty()) return fail("记录不存在");
                records.removeIf(rec -> found.stream().anyMatch(x -> x == rec));
                return ok(null);
            }
            case "count":
                return ok(find(r, f, user, null).size());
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
        List<Object> items = all.stream().map(rec -> pick(r, rec)).collect(Collectors.toList());
        boolean paged = !str(f.get(page.get(0))).isEmpty();
        if (!paged && !r.has("count") && !r.has("sum")) return ok(items);
        int size = paged ? Math.max(1, number(f.get(page.get(1)), 20)) : Math.max(1, items.size());
        int num = paged ? Math.max(1, number(f.get(page.get(0)), 1)) : 1;
        List<Object> part = items.subList(Math.min(items.size(), (num - 1) * size), Math.min(items.size(), num * size));
        if (r.has("bare")) return ok(part);
        JSONObject data = new JSONObject(true);
        if (rsb) {
            if (!r.has("top")) data.put(r.opt("items", "rows"), part);
            data.put(r.opt("total", "total"), items.size());
            for (String count : r.list("count")) {
                String[] nfv = count.split(":", 3);
                data.put(nfv[0], all.stream().filter(rec -> same(rec.get(nfv[1]), nfv[2])).count());
            }
            for (String sum : r.list("sum")) {
                String[] nf = sum.split(":");
                data.put(nf[0], all.stream().map(rec -> new BigDecimal(str(rec.get(nf[1])).isEmpty() ? "0" : str(rec.get(nf[1]))))
                        .reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            }
            if (r.has("top")) return new Answer(OK, "", part, null, data);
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
     * The records of the route's collection that match the given request fields (null: every request
     * field that the records have) and the route's own option.
     */
    private List<JSONObject> find(Route r, Map<String, Object> f, JSONObject user, Collection<String> names) {
        List<JSONObject> records = collection(r.collection);
        Map<String, String> match = new LinkedHashMap<>();
        if (names != null && !names.isEmpty()) {
            match.putAll(keys(r));
        } else if (!r.has("is") && !r.has("like")) {
            for (String k : f.keySet()) {
                if (!ignored(r, k) && !str(f.get(k)).isEmpty() && records.stream().anyMatch(rec -> rec.containsKey(k))) match.put(k, k);
            }
        }
        String[] after = r.opt("after", ":").split(":");
        String since = after.length > 1 ? str(f.get(after[1])) : "";
        boolean list = "list".equals(r.op);
        Map<String, List<String>> like = r.list("like").stream().map(e -> e.split(":"))
                .collect(Collectors.groupingBy(ab -> ab[1], Collectors.mapping(ab -> ab[0], Collectors.toList())));
        return records.stream()
                .filter(rec -> match.entrySet().stream().allMatch(e -> {
                    Object want = f.get(e.getValue());
                    return list && str(want).isEmpty() || same(rec.get(e.getKey()), want);
                }))
                .filter(rec -> owned(r, rec, user))
                .filter(rec -> r.list("where").stream().map(w -> w.split(":", 2)).allMatch(w -> same(rec.get(w[0]), w[1])))
                .filter(rec -> since.isEmpty() || str(rec.get(after[0])).compareTo(since) > 0)
                .filter(rec -> r.list("is").stream().map(e -> e.split(":", 2)).allMatch(fv -> same(rec.get(fv[0]), fv[1])))
                .filter(rec -> like.entrySet().stream().allMatch(e -> str(f.get(e.getKey())).isEmpty()
                        || e.getValue().stream().anyMatch(a -> str(rec.get(a)).contains(str(f.get(e.getKey()))))))
                .collect(Collectors.toList());
    }

    /** The route's key option: record field to request field. */
    private static Map<String, String> keys(Route r) {
        Map<String, String> keys = new LinkedHashMap<>();
        for (String k : r.list("key")) {
            String[] ab = k.split(":");
            keys.put(ab[0], ab.length > 1 ? ab[1] : ab[0]);
        }
        return keys;
    }

    private static boolean owned(Route r, JSONObject rec, JSONObject user) {
        if (!r.has("own")) return true;
        String[] own = own(r);
        return same(rec.get(own[0]), user.get(own[1]));
    }

    /** Whether the code in the route's code field was sent to the request's phone. */
    private boolean codeOk(Route r, Map<String, Object> f) {
        return !r.has("code") || codeOk(str(f.get("phone")), str(f.get(r.opt("code", "code"))));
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

    private static String[] own(Route r) {
        String[] fg = r.opt("own", "").split(":");
        return new String[]{fg[0], fg.length > 1 ? fg[1] : fg[0]};
    }

    /** What the answer carries of a record: field result=, the fields= fields, or the whole record. */
    private static Object pick(Route r, JSONObject rec) {
        if (r.has("result")) return rec.get(r.opt("result", ""));
        if (!r.has("fields")) {
            JSONObject copy = out(rec);
            for (String as : r.list("as")) copy.put(as.split(":")[0], rec.get(as.split(":")[1]));
            return copy;
        }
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
