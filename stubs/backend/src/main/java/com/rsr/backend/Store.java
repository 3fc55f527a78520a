package com.rsr.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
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
 * <li>every operation: {@code open} (no token needed), {@code plain[=N[:M]]} (rsb: unencrypted, the
 * result under N, the msg under M), {@code as=N} (rsb: the answer in the payload's N instead of result),
 * {@code own=F[:G],..} (records whose F equals the session user's G, G defaulting to F; add sets
 * it), {@code result=F[:D]} (answer only field F of the record, D when it has none), {@code fields=a,b:c} (answer only these
 * fields, b taken from c), {@code as=A:F,..} (answers with whole records: field A added holding the
 * record's F), {@code msg=F} (get, read, update: the answer's msg from the record's F)</li>
 * <li>finding records: {@code key=F:G,..} (record field F matches request field G, G defaulting to
 * F; without key= and without is=/like=, the request fields that the records have); a list skips the
 * keys whose request field is empty or holds the value {@code any=V}; {@code split=G} (request field
 * G holds a comma-separated list: a key on it matches each listed value); {@code is=F:V,..} or
 * {@code is=F=V,G!=W,..} and {@code where=F:V,..} (records whose F is V, G is not W, an empty V
 * meaning empty); {@code like=F:G,..} (for each request field G given, one of the record fields F
 * paired with it contains it); {@code range=F:A:B} (F from request field A to B, B when given);
 * {@code after=F:G} (records whose F sorts after request field G, when given)</li>
 * <li>list: paged when the request carries the page field: {@code page=N,S} (request fields of page
 * number and size), rsb {@code items=rows total=total} (names in the result; a dotted items name
 * nests the list; with items= an unpaged list too); {@code bare} or {@code array} (the page alone);
 * {@code flat} (never paged); {@code group=F,..} (one record per value of these fields, with the
 * number of records as {@code count=N}, default count); {@code distinct} drops repeated answers;
 * figures over all the records found, also unpaged: {@code count=N:F:V,..} or
 * {@code counts=N:F=V,..} (records whose F is V),
 * {@code sum=N:F[:D],..} (F added up, divided by D), {@code with=C[:N]} (the fields of the first
 * record of collection C that matches the request fields it has and the own option, merged into the
 * result or put under N); {@code top}: the page itself is the result and the figures stand beside
 * it</li>
 * <li>count: the number of records that list would give</li>
 * <li>get (refused when missing) and read (null when missing): the first record found;
 * {@code self} = the session user; get {@code need=F:CODE} answers CODE when the record's F is
 * empty; {@code codeof=F} (the answer's code from the record's F), {@code missing=CODE[:MSG]} (the
 * answer when there is none), {@code exists=CODE[:MSG]} (the answer when there is one);
 * {@code wrap=N} answers {N: record}</li>
 * <li>get, read and list: {@code join=N:C:F=G[:H],..} puts into each answered record (beside it with
 * wrap=), as N, the records of collection C whose F equals the record's G (with H: only the first
 * one's field H, * for the whole record, + for their number); N=a.b joins into the record or records that an earlier
 * join put as a; get and read {@code join=N:C[:A:V]}: field N of the record holds the records of
 * collection C under the route's own option, with A equal to V</li>
 * <li>add: a record of the request fields, {@code set=} and {@code put=F:V,..} (fixed values),
 * {@code now=F[:P],..} (the time in milliseconds, or in date pattern P), with a new {@code id=F}
 * (default id); {@code unique=F}; {@code code=F} (request field F must hold a code sent to the
 * request's phone field, phone=F, as in update); {@code requires=C:CODE} (answers CODE while the
 * session user has no record in collection C, by the own option); {@code check=F:G} (request field
 * F must equal the session user's G); {@code result=} and {@code fields=} answer from the new
 * record</li>
 * <li>update: the records found ({@code self}: the session user, unless the key= request fields are
 * given) take the request fields they have, {@code set=a:b,c=v,d:=w,e:@g,..} (field a from request
 * field b, fields c and d the values v and w, field e the session user's g; also in add) and
 * {@code put=a:v,..} (field a set to v); {@code when=G:V} (changes only when request field G is V);
 * {@code msg=F} from the first of them; {@code result=} and {@code fields=} answer from it</li>
 * <li>delete: removes the records found</li>
 * <li>login: {@code phone=F} {@code secret=F} (request fields of phone and code or password,
 * default phone and code), {@code kind=F,..} (first non-empty: 1 SMS code, 3 WeChat, else
 * password), {@code wx=F,..} (WeChat id: with kind 3 it finds the user by unionId, else it is
 * bound to the user), {@code match=F,..} (user fields that must match when given),
 * {@code unbound=CODE} (WeChat id not bound, default 0006), {@code ext=F,..} (rsb ext: JSON of
 * these user fields); the answer is the user with its new token</li>
 * <li>code: keeps a new code for the request's {@code phone=F} ({@code self}: the session user's
 * phone) in the route's collection ("codes"), {@code digits=N} (default 6), prints it and answers
 * its msgId</li>
 * <li>logout: ends the session of the request's token</li>
 * </ul>
 */
final class Store {

    static final String OK = "0000";
    static final String REFUSED = "9999";

    /** An operation's answer; the app's wire format wraps it (top: figures beside the result). */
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
                return list(r, f, user, find(r, f, user, true));
            case "count":
                return ok(find(r, f, user, true).size());
            case "get":
            case "read": {
                JSONObject rec = r.has("self") ? user : first(find(r, f, user, false));
                if (rec == null && r.has("missing")) return answer(r.opt("missing", ""));
                if (rec == null) return "get".equals(r.op) ? fail("记录不存在") : ok(null);
                if (r.has("exists")) return answer(r.opt("exists", ""));
                if (r.has("need")) {
                    String[] need = r.opt("need", "").split(":");
                    if (str(rec.get(need[0])).isEmpty()) return new Answer(need[1], "", null, null);
                }
                Object data = pick(r, rec);
                if (data instanceof JSONObject) join(r, (JSONObject) data, rec, user, false);
                if (r.has("wrap")) {
                    JSONObject wrap = new JSONObject(true);
                    wrap.put(r.opt("wrap", ""), data);
                    data = wrap;
                }
                if (data instanceof JSONObject) join(r, (JSONObject) data, rec, user, true);
                String code = r.has("codeof") && !str(rec.get(r.opt("codeof", ""))).isEmpty() ? str(rec.get(r.opt("codeof", ""))) : OK;
                return new Answer(code, r.has("msg") ? str(rec.get(r.opt("msg", ""))) : "", data, null);
            }
            case "add": {
                if (!codeOk(r, f)) return fail("验证码错误");
                if (r.has("check")) {
                    String[] check = r.opt("check", "").split(":");
                    if (str(f.get(check[0])).isEmpty() || !same(f.get(check[0]), user.get(check[1]))) return fail("密码错误");
                }
                if (r.has("requires")) {
                    String[] requires = r.opt("requires", "").split(":");
                    if (with(r, Map.of(), user, requires[0]) == null) return new Answer(requires[1], "", null, null);
                }
                String unique = r.opt("unique", null);
                if (unique != null && records.stream().anyMatch(rec -> same(rec.get(unique), f.get(unique)))) {
                    return fail("已存在");
                }
                JSONObject rec = new JSONObject();
                f.forEach((k, v) -> {
                    if (!ignored(r, k)) rec.put(k, v);
                });
                for (String[] o : own(r)) rec.put(o[0], user.get(o[1]));
                set(r, f, rec, user);
                for (String now : r.list("now")) {
                    String[] fp = now.split(":", 2);
                    rec.put(fp[0], fp.length > 1 ? new java.text.SimpleDateFormat(fp[1]).format(new java.util.Date()) : System.currentTimeMillis());
                }
                String idField = r.opt("id", "id");
                Set<String> ids = records.stream().map(x -> str(x.get(idField))).collect(Collectors.toSet());
                int id = records.size() + 1;
                while (ids.contains(String.valueOf(id))) id++;
                rec.putIfAbsent(idField, String.valueOf(id));
                records.add(rec);
                return ok(r.has("result") || r.has("fields") ? pick(r, rec) : null);
            }
            case "update": {
                if (!codeOk(r, f)) return fail("验证码错误");
                boolean self = r.has("self") && r.list("key").stream().allMatch(k -> str(f.get(k.substring(k.indexOf(':') + 1))).isEmpty());
                List<JSONObject> found = self ? List.of(user) : find(r, f, user, false);
                if (found.isEmpty()) return fail("记录不存在");
                String[] when = r.opt("when", ":").split(":", 2);
                List<String> keys = r.list("key").stream().map(k -> k.contains(":") ? k.split(":")[1] : k).collect(Collectors.toList());
                for (JSONObject rec : found) {
                    if (r.has("when") && !same(f.get(when[0]), when[1])) break;
                    f.forEach((k, v) -> {
                        if (!ignored(r, k) && !keys.contains(k) && rec.containsKey(k)) rec.put(k, v);
                    });
                    set(r, f, rec, user);
                }
                Object data = r.has("result") || r.has("fields") ? pick(r, found.get(0)) : null;
                return new Answer(OK, r.has("msg") ? str(found.get(0).get(r.opt("msg", ""))) : "", data, null);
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
                String phone = r.has("self") ? str(user.get("phone")) : str(f.get(r.opt("phone", "phone")));
                if (phone.isEmpty()) return fail("手机号不能为空");
                int digits = number(r.opt("digits", "6"), 6);
                JSONObject rec = new JSONObject();
                rec.put("phone", phone);
                rec.put("code", String.format("%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits))));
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

    private Answer list(Route r, Map<String, Object> f, JSONObject user, List<JSONObject> all) {
        List<String> page = pageFields(r);
        boolean group = r.has("group");
        if (group) {
            Map<List<String>, JSONObject> groups = new LinkedHashMap<>();
            for (JSONObject rec : all) {
                List<String> key = r.list("group").stream().map(g -> str(rec.get(g))).collect(Collectors.toList());
                JSONObject one = groups.computeIfAbsent(key, k -> out(rec));
                one.put(r.opt("count", "count"), one.getIntValue(r.opt("count", "count")) + 1);
            }
            all = new ArrayList<>(groups.values());
        }
        List<Object> items = new ArrayList<>();
        for (JSONObject rec : all) {
            Object item = pick(r, rec);
            if (item instanceof JSONObject) join(r, (JSONObject) item, rec, user, true);
            if (!r.has("distinct") || !items.contains(item)) items.add(item);
        }
        boolean paged = !str(f.get(page.get(0))).isEmpty();
        boolean figures = r.has("sum") || r.has("with") || r.has("counts") || !group && r.has("count");
        if (r.has("flat") || !paged && !r.has("items") && !figures) return ok(items);
        int size = paged ? Math.max(1, number(f.get(page.get(1)), 20)) : Math.max(1, items.size());
        int num = paged ? Math.max(1, number(f.get(page.get(0)), 1)) : 1;
        List<Object> part = items.subList(Math.min(items.size(), (num - 1) * size), Math.min(items.size(), num * size));
        if (r.has("bare") || r.has("array")) return ok(part);
        JSONObject data = new JSONObject(true);
        if (!rsb) {
            data.put("page", num);
            data.put("pageSize", size);
            data.put("total", items.size());
            data.put("totalPage", (items.size() + size - 1) / size);
            data.put("list", part);
            return ok(data);
        }
        if (!r.has("top")) {
            String[] path = r.opt("items", "rows").split("\\.");
            JSONObject at = data;
            for (int i = 0; i < path.length - 1; i++) at = (JSONObject) at.computeIfAbsent(path[i], k -> new JSONObject(true));
            at.put(path[path.length - 1], part);
        }
        data.put(r.opt("total", "total"), items.size());
        if (!group) {
            List<JSONObject> found = all;
            for (String count : r.list("count")) {
                String[] nfv = count.split(":", 3);
                data.put(nfv[0], found.stream().filter(rec -> same(rec.get(nfv[1]), nfv[2])).count());
            }
        }
        for (String c : r.list("counts")) {
            String[] nfv = c.split("[:=]", 3);
            data.put(nfv[0], all.stream().filter(rec -> nfv[2].equals(str(rec.get(nfv[1])))).count());
        }
        for (String sum : r.list("sum")) {
            String[] nf = sum.split(":");
            BigDecimal total = all.stream().map(rec -> decimal(rec.get(nf[1]))).reduce(BigDecimal.ZERO, BigDecimal::add);
            data.put(nf[0], nf.length > 2 ? total.divide(new BigDecimal(nf[2])) : total.toPlainString());
        }
        if (r.has("with")) {
            String[] cn = r.opt("with", "").split(":");
            JSONObject rec = with(r, f, user, cn[0]);
            if (cn.length > 1) data.put(cn[1], rec == null ? null : out(rec));
            else if (rec != null) out(rec).forEach(data::putIfAbsent);
        }
        if (r.has("top")) return new Answer(OK, "", part, null, data);
        return ok(data);
    }

    /**
     * The records of the route's collection that the route's finding options (class comment) and
     * own option select; a list skips keys without a value.
     */
    private List<JSONObject> find(Route r, Map<String, Object> f, JSONObject user, boolean list) {
        List<String[]> match = keys(r, f);
        if (list) match.removeIf(m -> str(f.get(m[1])).isEmpty() || str(f.get(m[1])).equals(r.opt("any", null)));
        Map<String, List<String>> like = r.list("like").stream().map(e -> e.split(":"))
                .collect(Collectors.groupingBy(ab -> ab[1], Collectors.mapping(ab -> ab[0], Collectors.toList())));
        List<String> is = new ArrayList<>(r.list("is"));
        is.addAll(r.list("where"));
        String[] after = r.opt("after", ":").split(":");
        String since = after.length > 1 ? str(f.get(after[1])) : "";
        return collection(r.collection).stream()
                .filter(rec -> match.stream().allMatch(m -> values(r, f, m[1]).contains(str(rec.get(m[0])))))
                .filter(rec -> is.stream().allMatch(e -> {
                    boolean colon = !e.contains("=") || e.indexOf(':') >= 0 && e.indexOf(':') < e.indexOf('=');
                    String[] fv = colon ? e.split(":", 2) : e.split("!?=", 2);
                    return (e.contains("!=") && !colon) != fv[1].equals(str(rec.get(fv[0])));
                }))
                .filter(rec -> like.entrySet().stream().allMatch(e -> str(f.get(e.getKey())).isEmpty()
                        || e.getValue().stream().anyMatch(a -> str(rec.get(a)).contains(str(f.get(e.getKey()))))))
                .filter(rec -> r.list("range").stream().map(l -> l.split(":")).allMatch(l -> str(rec.get(l[0])).compareTo(str(f.get(l[1]))) >= 0
                        && (str(f.get(l[2])).isEmpty() || str(rec.get(l[0])).compareTo(str(f.get(l[2]))) <= 0)))
                .filter(rec -> since.isEmpty() || str(rec.get(after[0])).compareTo(since) > 0)
                .filter(rec -> owned(r, rec, user))
                .collect(Collectors.toList());
    }

    /** Record field to request field: the route's key=F:G,.., else (without is= or like=) the request fields that the records have. */
    private List<String[]> keys(Route r, Map<String, Object> f) {
        List<String[]> match = new ArrayList<>();
        for (String k : r.list("key")) match.add(new String[]{k.split(":")[0], k.contains(":") ? k.split(":")[1] : k});
        if (match.isEmpty() && !r.has("is") && !r.has("like")) {
            for (String k : f.keySet()) {
                if (!ignored(r, k) && !str(f.get(k)).isEmpty() && collection(r.collection).stream().anyMatch(rec -> rec.containsKey(k))) {
                    match.add(new String[]{k, k});
                }
            }
        }
        return match;
    }

    /** The value or values (split=) a key on request field g matches. */
    private static List<String> values(Route r, Map<String, Object> f, String g) {
        return r.list("split").contains(g) ? List.of(str(f.get(g)).split(",")) : List.of(str(f.get(g)));
    }

    private static boolean owned(Route r, JSONObject rec, JSONObject user) {
        return own(r).stream().allMatch(o -> same(rec.get(o[0]), user.get(o[1])));
    }

    /**
     * The join= option (class comment): with related, the N:C:F=G[:H] joins, else the N:C[:A:V]
     * joins of the session user's records.
     */
    private void join(Route r, JSONObject target, JSONObject source, JSONObject user, boolean related) {
        for (String j : r.list("join")) {
            String[] p = j.split(":");
            if (p.length > 2 && p[2].contains("=") != related) continue;
            if (p.length <= 2 && related) continue;
            if (!related) {
                target.put(p[0], collection(p[1]).stream()
                        .filter(x -> owned(r, x, user) && (p.length < 4 || same(x.get(p[2]), p[3])))
                        .map(Store::out).collect(Collectors.toList()));
                continue;
            }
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
                if (p.length > 3) value = "+".equals(p[3]) ? found.size() : found.isEmpty() ? null : "*".equals(p[3]) ? found.get(0) : found.get(0).get(p[3]);
                t.put(p[0].substring(dot + 1), value);
            }
        }
    }

    /** The set= option (a:b takes request field b, c=v and d:=w the values v and w, e:@g the user's g) and put=a:v. */
    private static void set(Route r, Map<String, Object> f, JSONObject rec, JSONObject user) {
        for (String set : r.list("set")) {
            int colon = set.indexOf(':');
            int equals = set.indexOf('=');
            if (colon < 0 || equals >= 0 && equals < colon) rec.put(set.substring(0, equals), set.substring(equals + 1));
            else if (set.startsWith("=", colon + 1)) rec.put(set.substring(0, colon), set.substring(colon + 2));
            else if (set.startsWith("@", colon + 1)) rec.put(set.substring(0, colon), user.get(set.substring(colon + 2)));
            else rec.put(set.substring(0, colon), f.get(set.substring(colon + 1)));
        }
        for (String put : r.list("put")) rec.put(put.split(":", 2)[0], put.split(":", 2)[1]);
    }

    /** The first record of collection c that matches the request fields its records have and the route's own option. */
    private JSONObject with(Route r, Map<String, Object> f, JSONObject user, String c) {
        List<JSONObject> records = collection(c);
        return first(records.stream()
                .filter(rec -> f.keySet().stream().allMatch(k -> ignored(r, k) || str(f.get(k)).isEmpty()
                        || records.stream().noneMatch(x -> x.containsKey(k)) || same(rec.get(k), f.get(k))))
                .filter(rec -> owned(r, rec, user))
                .collect(Collectors.toList()));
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
        return ENVELOPE.contains(field) || pageFields(r).contains(field) || field.equals(r.opt("code", null))
                || field.equals(r.opt("check", "").split(":")[0]);
    }

    private List<String> pageFields(Route r) {
        return List.of(r.opt("page", rsb ? "page,rows" : "pageNum,pageSize").split(","));
    }

    private static List<String[]> own(Route r) {
        return r.list("own").stream().map(o -> o.split(":")).map(fg -> new String[]{fg[0], fg.length > 1 ? fg[1] : fg[0]})
                .collect(Collectors.toList());
    }

    /** What the answer carries of a record: field result=, the fields= fields, or the whole record (with as=A:F). */
    private static Object pick(Route r, JSONObject rec) {
        if (r.has("result")) {
            String[] fd = r.opt("result", "").split(":", 2);
            return rec.get(fd[0]) == null && fd.length > 1 ? fd[1] : rec.get(fd[0]);
        }
        if (!r.has("fields")) {
            JSONObject copy = out(rec);
            for (String as : r.list("as")) if (as.contains(":")) copy.put(as.split(":")[0], rec.get(as.split(":")[1]));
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

    private static BigDecimal decimal(Object value) {
        try {
            return new BigDecimal(str(value));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static Answer ok(Object data) {
        return new Answer(OK, "", data, null);
    }

    /** The answer CODE[:MSG] of an option. */
    private static Answer answer(String codeMsg) {
        String[] cm = codeMsg.split(":", 2);
        return new Answer(cm[0], cm.length > 1 ? cm[1] : "", null, null);
    }

    static Answer fail(String msg) {
        return new Answer(REFUSED, msg, null, null);
    }
}
