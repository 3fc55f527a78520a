package com.rsr.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The stand-in's store: named collections of JSON records from the data file, kept in memory, and
 * the generic operations that the route tables name. Options (route table, after the collection):
 * <ul>
 * <li>every operation: {@code open} (no token needed); {@code bare} (the answer is the data alone,
 * unwrapped, as a server other than the app's answers: WeChat's); rsb (see Backend): {@code plain} (unencrypted)
 * and {@code payload=N[:M]} (the answer in the payload's field N instead of result, its msg in field
 * M instead of msg); {@code own=F[:G],..} (records whose F equals the session user's G, G defaulting
 * to F, for each pair; F:G|H:K, either of the two; add sets it, by the first), {@code owner=G,..}
 * (own= compares with the first given of these request fields, other than the value of any=,
 * instead of the session user's fields), {@code in=G:V:C} (the records of collection C instead
 * while request field G is V), {@code result=F[:D]} (answer only field F of the record, D when it
 * has none), {@code fields=a,b:c} (answer only these fields, b taken from c; {@code fields=}: none), {@code as=A:F[:K=V],..} (the
 * whole record, with field A holding its F; get and list: with K=V only where its K is V, as in count=,
 * F='W' then the value W), {@code msg=F} (get, read, update: the answer's msg from
 * the record's F, or the text V where F is 'V'); {@code self} (get, read, update, code: the session
 * user instead of the records found, unless a request field of the key= option is given); msg=
 * text V may hold {G}, the record's G; a field c of fields= may be c.d, the field d of object c</li>
 * <li>which records (list, count, get, read, update, delete): {@code key=F[:G],..} (record field F
 * equals request field G, G defaulting to F; F|H: either of the two that is not empty; a record field may stand twice; list, and with
 * {@code loose} the others, skip the keys whose request field is empty or holds the value
 * {@code any=V}; with {@code split=G,..} request field G holds a list, comma-separated or a JSON
 * array, and a key on it matches each listed value), without key= and like= the request fields that
 * the records have; {@code where=F:V,..} (F is V, "" for none; V=!W: F is not W), {@code like=F:G,..}
 * (for each request field G given, one of the record fields F paired with it contains it),
 * {@code range=F:A[:B]} (F from request field A to request field B, each bound when given),
 * {@code means=G:V:a|b|..,..} (a key on request field G holding V matches any of a, b, ..),
 * {@code also=C,..} (the records of collections C too, after the route's own),
 * {@code period=F:A[:B]} (the date F within the day or month of request field A to that of B, B
 * defaulting to A, each compared on as many characters as it has; a time in milliseconds stands for
 * its yyyy-MM-dd HH:mm:ss, a month table's name yyyy_MM for yyyy-MM; A|C: the first of them given), {@code today=F[:G]} (the date F is today's, unless request field G is
 * given), {@code ago=F:A:B[:G=V],..} (the date F lies A to B hours before now, each bound when given, B
 * not included; with G=V only while request field G is V)</li>
 * <li>get, read and list: {@code join=N:C:F=G[&..][:H],..} (field N of each answered record holds
 * the records of collection C whose F equals the answered record's G, or the value V where G is
 * 'V' (not W where G is '!W', a date of today where G is 'today'); with H only the first one's field H,
 * H=* the whole first one, H=+ their number, H=+K their K added up; N=a.b joins
 * into the record or records that wrap=, with=C:a, rows=a or an earlier join put as a); get and read:
 * {@code rows=N:L:K[:a=b&..]} (field N of the answer holds a record for each element of request list L,
 * its field K the element and its fields a the found record's b, or the value V where b is 'V'); add and update store
 * the joined fields in the records they write; {@code dated=C:F:A[:B]} (of collection C only the
 * records whose date F falls in the period of request fields A to B, as period=); {@code less=N:A:B[+C..],..} (field N of the answer, of
 * each listed record or of the list's result, where it has field A, is its A less its fields B, C..);
 * {@code share=N:A:B,..} (the same, its A as a whole per cent of its B, 0 where B is 0);
 * {@code label=N:F:V:T,..} (field N of each answered record, with its joins, is the text T of the first
 * of N's entries whose F is V, V=!W: is not W; F=a.b: the field b of one of a's records)</li>
 * <li>list: {@code group=F,..} (one record per value of these fields, the number of its records in
 * field count), {@code span=K:F} (as group=, one record per hour of the period= asked when it is one
 * day, else per day of it, each named in field K (HH:00, MM-dd) and holding the records whose date F
 * falls in it); paged when the request carries the page field, {@code page=N,S} (request fields of
 * page number and size; rsb page,rows, agentshare pageNum,pageSize). rsb: the result holds the page
 * as {@code items=rows} (a dotted name nests it) and the number of records as {@code total=total};
 * agentshare: the result is the page as a PageData, or holds it under {@code items=N}, and the
 * number of records under {@code total=N} when given. Figures in the result: {@code count=N:F:V,..}
 * (N: the records whose F is V; V=@g: the session user's g, V=!W: not W), {@code sum=N:F[:D][:K=V],..} (N: F added up, divided by D, of the
 * records whose K is V where given),
 * {@code avg=N:S,..} (N: figure S over the number of records, to two places; with group= each group
 * holds its own sum= and avg= figures too), {@code distinct=N:F,..} (N: the number of different F) and
 * {@code with=C[:N]} (the first record of collection C that matches the request fields it has and
 * the own option, merged into the result or put under N), counted over the records found with their
 * joins. Unpaged, a plain array unless the route names one of these; {@code array}: the page itself
 * is the result, a plain array (rsb: those figures stand beside it in the payload; agentshare: under
 * items=N when given, beside them); {@code only=F:G[:H]} (the page and total hold only the
 * records whose F is request field G, or the session user's H (G) when it is not given; the figures
 * count all records found); {@code div=F:D,..} (the answered field F divided by D);
 * {@code since=N:F,..} (field N of each answered record, get's too, is the time from its date F to now, as
 * D天H小时, H小时 under a day);
 * {@code seek=F:G,..} (as like=, on the answered records with their joins)</li>
 * <li>count: the number of records that list would give</li>
 * <li>get (refused when missing) and read (null when missing): the first record found;
 * {@code missing=CODE[:MSG]} (the answer when there is none), {@code exists=CODE[:MSG]} (the answer
 * when there is one), get {@code need=F:CODE} (answers CODE when the record's F is empty),
 * {@code codeof=F} (the answer's code from the record's F), {@code wrap=N} (the answer under field
 * N, joins beside it), get {@code quote=N:S:E:P:T[:U]} (field N of the answer, or each of N|M|..: its
 * price P for each U minutes begun, default 60, from its time S to the time of request field E, at
 * most its T; S, P and T fields of the answer with its joins; update stores it so in the records;
 * {@code quote=N:S:E:R}: the same by the price rule that field R holds, $per cents for each $time
 * minutes begun, at most $top cents); {@code fee=N:A:C:R+..} (as add's, field N of the answer from
 * request field A, rounded up to two places)</li>
 * <li>add: a record of the request fields, or only those of {@code take=F,..} ({@code take=}: none),
 * with a new {@code id=F} (default id); {@code unique=F}; {@code code=F} (request field F must hold a
 * code sent to the request's {@code phone=F}, default phone, as in update); {@code check=F:G[:W=V]}
 * (request field F must equal the session user's G; with W=V only while request field W is V);
 * {@code requires=C:CODE} (answers CODE while the session user has no record in collection C, by the
 * own option); set=, fill=, put=, clear=, div=,
 * now=, by=, unpack= and text= as in update; {@code link=C:F=G:a=b&..} (the records of collection C whose F matches
 * request field G, split= as in key=, get field a from the new record's b, or the value V where b is
 * 'V'); {@code into=C:L:a=b&..} (a record in collection C for each element of request list L, its
 * fields, one without L, with field a the new record's b, or the value V where b is 'V');
 * {@code tally=C:a=b&..} (the session user's records of
 * collection C, by the own option, have number a raised by the new record's b, lowered for -b; a.c
 * the field c of a); {@code from=N} (the new id one above the highest number the records hold, N at
 * least; N such as A0001 gives its form, the letters before the number and as many digits);
 * {@code fee=N:A:C:R+..[:M]} (field N is field A times the sum of the per cent rates R of
 * the session user's first record of collection C, by the own option, rounded up to a whole number,
 * and field M is A less N), {@code debit=C:F:A} (field F of the session user's first record of
 * collection C is lowered by field A, and the new record keeps what is left in its F); result= and
 * fields= answer from the new record; field N of fee= may be a.c, the field c of object a</li>
 * <li>update: the records found take the request fields they have (keys aside), or only those of
 * take=; {@code set=a:b,..} (field a from request field b, or with b=@g the session user's g),
 * {@code fill=a:b,..} (the same where b is not empty), {@code put=a:V,..} (field a the value V),
 * {@code clear=F,..} (field F null), {@code div=F:D[:P],..} (field F divided by D, to P places where
 * given), {@code now=F[:P],..}
 * (the time in milliseconds, or in date pattern P, _ standing for a space), {@code by=G[=V]:a:b,..}
 * (while request field G is given, or is V, field a from request field b, the value V where b is
 * 'V', or the session user's g where b is @g);
 * {@code when=G:V} (changes nothing unless request field G is V); {@code each=G} (once for each
 * element of request list G, its fields over the request's); {@code upsert} (where none is found, a
 * record of the key and own fields is added and updated); msg=, result= and fields= answer from the first of them;
 * {@code stamp=F,..} (field F, a time given as yyyy-MM-dd HH:mm:ss with or without its space, kept with it);
 * {@code unpack=a:F:k[:D],..} (field a from key k of the JSON text in field F, divided by D where given) and then
 * {@code text=N:T,..} (field N the text T, {G} in it the record's G, {G%} its G as a per cent, 0.5 as 50%)</li>
 * <li>delete: removes the records found (and the sessions of a user removed)</li>
 * <li>login: {@code phone=F} {@code secret=F} (request fields of phone and code or password,
 * default phone and code), {@code kind=F,..} (first non-empty: 1 SMS code, 3 WeChat, else
 * password), {@code wx=F,..} (WeChat id: with kind 3 it finds the user by unionId, else it is
 * bound to the user), {@code match=F,..} (user fields that must match when given),
 * {@code unbound=CODE} (WeChat id not bound, default 0006), {@code ext=F,..} (rsb ext: JSON of
 * these user fields); the answer is the user with its new token</li>
 * <li>code: keeps a new code of {@code digits=N} (default 6) for the request's {@code phone=F} (the
 * session user's phone with self), in the route's collection ("codes"), prints it and answers its
 * msgId</li>
 * <li>logout: ends the session of the request's token</li>
 * <li>which records, on a map: {@code near=A:B:R} (while request field A is given: the records whose
 * point, their fields A and B as latitude and longitude, lies within request field R metres of the
 * request's A and B, any distance without R, nearest first; A and B may be a=A and b=B, the record's
 * fields a and b and the request's A and B; {@code near=A:B:R:N} list answers the distance in whole
 * metres in field N of each record); {@code order=F[:G=V],..} (the records in the order of field F, -F
 * the reverse, instead of nearest first; with G=V only while request field G is V)</li>
 * </ul>
 */
final class Store {

    static final String OK = "0000";
    static final String REFUSED = "9999";

    /** An operation's answer (with figures that stand beside the result); the app's wire format wraps it. */
    record Answer(String code, String msg, Object data, String ext, JSONObject beside) {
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
        List<JSONObject> records = records(r, f);
        String owner = firstGiven(f, r.list("owner"));
        if (!owner.isEmpty() && !owner.equals(r.opt("any", null))) {
            user = new JSONObject();
            for (String[] own : own(r)) user.put(own[1], owner);
        }
        switch (r.op) {
            case "list":
                return list(r, f, user, find(r, f, user));
            case "get":
            case "read": {
                JSONObject rec = self(r, f) ? user : first(find(r, f, user));
                if (rec == null && r.has("missing")) return answer(r.opt("missing", ""));
                if (rec == null) return "get".equals(r.op) ? fail("记录不存在") : ok(null);
                if (r.has("exists")) return answer(r.opt("exists", ""));
                if (r.has("need")) {
                    String[] need = r.opt("need", "").split(":");
                    if (str(rec.get(need[0])).isEmpty()) return new Answer(need[1], "", null, null);
                }
                String code = r.has("codeof") && !str(rec.get(r.opt("codeof", ""))).isEmpty() ? str(rec.get(r.opt("codeof", ""))) : OK;
                Object data = pick(r, rec);
                if (r.has("wrap")) {
                    JSONObject wrap = new JSONObject(true);
                    wrap.put(r.opt("wrap", ""), data);
                    data = wrap;
                }
                if (data instanceof JSONObject) {
                    seen(r, (JSONObject) data, rec, user);
                    rows(r, f, (JSONObject) data, rec);
                    join(r, f, (JSONObject) data, rec);
                    since(r, (JSONObject) data, rec);
                    if (r.has("quote")) quote(r, f, (JSONObject) data);
                    charge(r, (JSONObject) data, user, f, 2);
                    less(r, (JSONObject) data);
                }
                return new Answer(code, r.has("msg") ? said(r, rec) : "", data, null);
            }
            case "add": {
                if (!codeOk(r, f)) return fail("验证码错误");
                if (r.has("check")) {
                    String[] check = r.opt("check", "").split(":");
                    boolean asked = check.length < 3 || same(f.get(check[2].split("=", 2)[0]), check[2].split("=", 2)[1]);
                    if (asked && (str(f.get(check[0])).isEmpty() || !same(f.get(check[0]), user.get(check[1])))) return fail("密码错误");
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
                    if (!ignored(r, k) && (!r.has("take") || r.list("take").contains(k))) rec.put(k, v);
                });
                for (String[] own : own(r)) rec.put(own[0], user.get(own[1]));
                assign(r, f, rec, user);
                charge(r, rec, user, rec, 0);
                String idField = r.opt("id", "id");
                Set<String> ids = records.stream().map(x -> str(x.get(idField))).collect(Collectors.toSet());
                String from = r.opt("from", "1"), prefix = from.replaceAll("\\d+$", "");
                String digits = "%0" + Math.max(1, from.length() - prefix.length()) + "d";
                int id = records.size() + 1;
                if (r.has("from")) id = Math.max(number(from.substring(prefix.length()), 1), ids.stream().filter(x -> x.startsWith(prefix))
                        .mapToInt(x -> number(x.substring(prefix.length()), 0)).max().orElse(0) + 1);
                while (ids.contains(prefix + String.format(digits, id))) id++;
                rec.putIfAbsent(idField, prefix + String.format(digits, id));
                join(r, f, rec, rec);
                records.add(rec);
                for (String link : r.list("link")) {
                    String[] p = link.split(":", 3);
                    String[] fg = p[1].split("=", 2);
                    for (JSONObject x : collection(p[0])) {
                        if (!values(r, f, fg[1]).contains(str(x.get(fg[0])))) continue;
                        fill(x, p[2], rec);
                    }
                }
                for (String into : r.list("into")) {
                    String[] p = into.split(":", 3);
                    if (!p[1].isEmpty() && !(f.get(p[1]) instanceof List)) continue;
                    for (Object e : p[1].isEmpty() ? List.of(Map.of()) : (List<?>) f.get(p[1])) {
                        JSONObject row = new JSONObject();
                        if (e instanceof Map) ((Map<?, ?>) e).forEach((k, v) -> row.put(str(k), v));
                        fill(row, p[2], rec);
                        collection(p[0]).add(row);
                    }
                }
                for (String tally : r.list("tally")) {
                    String[] p = tally.split(":", 2);
                    for (JSONObject x : collection(p[0])) {
                        if (!owned(r, x, user)) continue;
                        for (String ab : p[1].split("&")) {
                            String[] a = ab.split("=", 2);
                            JSONObject at = a[0].contains(".") ? x.getJSONObject(a[0].split("\\.")[0]) : x;
                            String name = a[0].substring(a[0].indexOf('.') + 1);
                            BigDecimal by = decimal(rec.get(a[1].replaceFirst("^-", "")));
                            at.put(name, decimal(at.get(name)).add(a[1].startsWith("-") ? by.negate() : by).toPlainString());
                        }
                    }
                }
                return ok(r.has("result") || r.has("fields") ? pick(r, rec) : null);
            }
            case "update": {
                if (!codeOk(r, f)) return fail("验证码错误");
                List<Map<String, Object>> each = new ArrayList<>();
                if (!r.has("each")) each.add(f);
                else if (f.get(r.opt("each", "")) instanceof List) {
                    for (Object e : (List<?>) f.get(r.opt("each", ""))) {
                        Map<String, Object> one = new HashMap<>(f);
                        if (e instanceof Map) ((Map<?, ?>) e).forEach((k, v) -> one.put(str(k), v));
                        each.add(one);
                    }
                }
                List<JSONObject> found = new ArrayList<>();
                String[] when = r.opt("when", ":").split(":", 2);
                for (Map<String, Object> g : each) {
                    List<JSONObject> some = self(r, g) ? List.of(user) : find(r, g, user);
                    JSONObject added = new JSONObject();
                    if (some.isEmpty() && r.has("upsert")) {
                        for (String[] ab : keys(r)) added.put(ab[0], g.get(ab[1]));
                        for (String[] own : own(r)) added.put(own[0], user.get(own[1]));
                        records.add(added);
                        some = List.of(added);
                    }
                    if (some.isEmpty()) return fail("记录不存在");
                    found.addAll(some);
                    if (r.has("when") && !same(g.get(when[0]), when[1])) continue;
                    for (JSONObject rec : some) {
                        g.forEach((k, v) -> {
                            if (!ignored(r, k) && keys(r).stream().noneMatch(ab -> ab[1].equals(k)) && (rec.containsKey(k) || rec == added)
                                    && (!r.has("take") || r.list("take").contains(k))) rec.put(k, v);
                        });
                        assign(r, g, rec, user);
                        join(r, g, rec, rec);
                        if (r.has("quote")) quote(r, g, rec);
                    }
                }
                Object data = (r.has("result") || r.has("fields")) && !found.isEmpty() ? pick(r, found.get(0)) : null;
                return new Answer(OK, r.has("msg") && !found.isEmpty() ? said(r, found.get(0)) : "", data, null);
            }
            case "delete": {
                List<JSONObject> found = find(r, f, user);
                if (found.isEmpty()) return fail("记录不存在");
                records.removeIf(rec -> found.stream().anyMatch(x -> x == rec));
                sessions.values().removeIf(u -> found.stream().anyMatch(x -> x == u));
                return ok(null);
            }
            case "count":
                return ok(find(r, f, user).size());
            case "login":
                return login(r, f, records);
            case "code": {
                String phone = self(r, f) ? str(user.get("phone")) : str(f.get(r.opt("phone", "phone")));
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
        List<Object> items = new ArrayList<>();
        for (JSONObject rec : r.has("group") || r.has("span") ? group(r, f, all) : all) {
            if (!listed(r, f, user, rec)) continue;
            Object item = pick(r, rec);
            if (item instanceof JSONObject) seen(r, (JSONObject) item, rec, user);
            if (item instanceof JSONObject) join(r, f, (JSONObject) item, rec);
            if (item instanceof JSONObject) since(r, (JSONObject) item, rec);
            String[] near = r.opt("near", "").split(":");
            if (item instanceof JSONObject && near.length > 3 && metres(r, f, rec) != null) ((JSONObject) item).put(near[3], Math.round(metres(r, f, rec)));
            if (item instanceof JSONObject) divide(r, (JSONObject) item);
            if (item instanceof JSONObject) less(r, (JSONObject) item);
            if (item instanceof JSONObject && !sought(r, f, (JSONObject) item)) continue;
            items.add(item);
        }
        boolean paged = !str(f.get(page.get(0))).isEmpty();
        if (!paged && Stream.of("items", "total", "count", "sum", "with").noneMatch(r::has)) return ok(items);
        int size = paged ? Math.max(1, number(f.get(page.get(1)), 20)) : Math.max(1, items.size());
        int num = paged ? Math.max(1, number(f.get(page.get(0)), 1)) : 1;
        List<Object> part = items.subList(Math.min(items.size(), (num - 1) * size), Math.min(items.size(), num * size));
        JSONObject data = new JSONObject(true);
        Object rows = part;
        if (!rsb && !r.has("array")) {
            JSONObject pageData = new JSONObject(true);
            pageData.put("page", num);
            pageData.put("pageSize", size);
            pageData.put("total", items.size());
            pageData.put("totalPage", (items.size() + size - 1) / size);
            pageData.put("list", part);
            if (!r.has("items")) data = pageData;
            rows = pageData;
        }
        boolean under = !rsb && r.has("array") && r.has("items");
        if (!r.has("array") && (rsb || r.has("items")) || under) {
            String[] path = r.opt("items", "rows").split("\\.");
            JSONObject at = data;
            for (int i = 0; i < path.length - 1; i++) at = (JSONObject) at.computeIfAbsent(path[i], k -> new JSONObject(true));
            at.put(path[path.length - 1], rows);
        }
        if (rsb || r.has("total")) data.put(r.opt("total", "total"), items.size());
        List<JSONObject> figured = !r.has("join") && !r.has("as") ? all : all.stream().map(rec -> {
            JSONObject joined = new JSONObject(new HashMap<>(rec));
            join(r, f, joined, rec);
            seen(r, joined, rec, user);
            return joined;
        }).collect(Collectors.toList());
        for (String count : r.list("count")) {
            String[] nfv = count.split(":", 3);
            data.put(nfv[0], figured.stream().filter(rec -> holds(rec, nfv[1], nfv[2], user)).count());
        }
        for (String sum : r.list("sum")) {
            String[] nfd = sum.split(":");
            BigDecimal total = figured.stream().filter(rec -> counted(nfd, rec)).map(rec -> decimal(rec.get(nfd[1]))).reduce(BigDecimal.ZERO, BigDecimal::add);
            data.put(nfd[0], nfd.length > 2 && !nfd[2].contains("=") ? total.divide(new BigDecimal(nfd[2])) : total);
        }
        for (String avg : r.list("avg")) data.put(avg.split(":")[0], mean(data.get(avg.split(":")[1]), all.size()));
        for (String distinct : r.list("distinct")) {
            data.put(distinct.split(":")[0], figured.stream().map(rec -> str(rec.get(distinct.split(":")[1]))).distinct().count());
        }
        if (r.has("with")) {
            String[] cn = r.opt("with", "").split(":");
            JSONObject rec = with(r, f, user, cn[0]);
            if (cn.length > 1) data.put(cn[1], rec == null ? null : out(rec));
            else if (rec != null) out(rec).forEach(data::putIfAbsent);
            if (cn.length > 1) join(r, f, data, data);
        }
        less(r, data);
        return r.has("array") && !under ? new Answer(OK, "", part, null, data) : ok(data);
    }

    /**
     * One record per value of the group= fields, or per part of the span= period, holding the number of its
     * records in field count.
     */
    private static List<JSONObject> group(Route r, Map<String, Object> f, List<JSONObject> all) {
        Map<List<String>, JSONObject> groups = new LinkedHashMap<>();
        String[] span = r.opt("span", ":").split(":", 2);
        spans(r, f).forEach((part, name) -> {
            JSONObject group = new JSONObject(true);
            group.put(span[0], name);
            group.put("count", 0);
            for (String sum : r.list("sum")) group.put(sum.split(":")[0], BigDecimal.ZERO);
            groups.put(List.of(part), group);
        });
        int cut = groups.keySet().stream().mapToInt(k -> k.get(0).length()).findFirst().orElse(0);
        for (JSONObject rec : all) {
            String date = str(rec.get(span[1]));
            List<String> key = r.has("span") ? List.of(date.substring(0, Math.min(cut, date.length())))
                    : r.list("group").stream().map(g -> str(rec.get(g))).collect(Collectors.toList());
            if (r.has("span") && !groups.containsKey(key)) continue;
            JSONObject group = groups.computeIfAbsent(key, k -> out(rec));
            group.put("count", group.getIntValue("count") + 1);
            for (String sum : r.list("sum")) {
                String[] nf = sum.split(":");
                group.put(nf[0], (group.getIntValue("count") > 1 ? decimal(group.get(nf[0])) : BigDecimal.ZERO).add(counted(nf, rec) ? decimal(rec.get(nf[1])) : BigDecimal.ZERO));
            }
        }
        for (JSONObject group : groups.values()) {
            for (String avg : r.list("avg")) group.put(avg.split(":")[0], mean(group.get(avg.split(":")[1]), group.getIntValue("count")));
        }
        return new ArrayList<>(groups.values());
    }

    /** A sum over n records, to two places (0 for none). */
    private static BigDecimal mean(Object sum, int n) {
        return n == 0 ? BigDecimal.ZERO : decimal(sum).divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP);
    }

    /** The records of the route's collection that its key=, own=, where=, like=, range=, period= and today= options let through. */
    private List<JSONObject> find(Route r, Map<String, Object> f, JSONObject user) {
        List<JSONObject> records = records(r, f);
        if (r.has("also")) {
            records = new ArrayList<>(records);
            for (String c : r.list("also")) records.addAll(collection(c));
        }
        List<String[]> match = keys(r);
        if (match.isEmpty() && !r.has("like")) {
            for (String k : f.keySet()) {
                if (!ignored(r, k) && !str(f.get(k)).isEmpty() && records.stream().anyMatch(rec -> rec.containsKey(k))) match.add(new String[]{k, k});
            }
        }
        if ("list".equals(r.op) || r.has("loose")) match.removeIf(ab -> str(f.get(ab[1])).isEmpty() || str(f.get(ab[1])).equals(r.opt("any", null)));
        Map<String, List<String>> like = r.list("like").stream().map(e -> e.split(":"))
                .collect(Collectors.groupingBy(ab -> ab[1], Collectors.mapping(ab -> ab[0], Collectors.toList())));
        String[] range = r.opt("range", "::").split(":", 3);
        String from = str(f.get(range[1])), to = range.length > 2 ? str(f.get(range[2])) : "";
        return order(r, f, near(r, records.stream()
                .filter(rec -> match.stream().allMatch(ab -> Stream.of(ab[0].split("\\|")).anyMatch(a -> values(r, f, ab[1]).contains(str(rec.get(a)))
                        && !(ab[0].contains("|") && str(rec.get(a)).isEmpty()))))
                .filter(rec -> owned(r, rec, user))
                .filter(rec -> r.list("where").stream().map(w -> w.split(":", 2))
                        .allMatch(w -> holds(rec, w[0], w[1], user)))
                .filter(rec -> like.entrySet().stream().allMatch(e -> str(f.get(e.getKey())).isEmpty()
                        || e.getValue().stream().anyMatch(a -> str(rec.get(a)).contains(str(f.get(e.getKey()))))))
                .filter(rec -> from.isEmpty() || str(rec.get(range[0])).compareTo(from) >= 0)
                .filter(rec -> to.isEmpty() || str(rec.get(range[0])).compareTo(to) <= 0)
                .filter(rec -> within(r, f, rec))
                .filter(rec -> aged(r, f, rec))
                .collect(Collectors.toList()), f));
    }

    /** The order= option: the records in the order of field F (-F the reverse), where the request asks it (G=V). */
    private static List<JSONObject> order(Route r, Map<String, Object> f, List<JSONObject> found) {
        for (String order : r.list("order")) {
            String[] p = order.split(":");
            if (p.length > 1 && !asked(f, p[1])) continue;
            Comparator<JSONObject> by = Comparator.comparing(rec -> str(rec.get(p[0].replaceFirst("^-", ""))));
            return found.stream().sorted(p[0].startsWith("-") ? by.reversed() : by).collect(Collectors.toList());
        }
        return found;
    }

    /** The ago= option: whether the record's date F lies A to B hours before now, where the request asks it (G=V). */
    private static boolean aged(Route r, Map<String, Object> f, JSONObject rec) {
        return r.list("ago").stream().map(a -> a.split(":", -1)).filter(p -> p.length < 4 || asked(f, p[3])).allMatch(p -> {
            long hours = hours(rec.get(p[0]));
            return hours >= 0 && (p[1].isEmpty() || hours >= number(p[1], 0)) && (p[2].isEmpty() || hours < number(p[2], 0));
        });
    }

    /** The since= option: field N of the answered record is the time from the record's date F to now (D天H小时, H小时 under a day). */
    private static void since(Route r, JSONObject item, JSONObject rec) {
        for (String since : r.list("since")) {
            String[] nf = since.split(":");
            long hours = hours(rec.get(nf[1]));
            if (hours >= 0) item.put(nf[0], (hours < 24 ? "" : hours / 24 + "天") + hours % 24 + "小时");
        }
    }

    /** The whole hours from a time given as yyyy-MM-dd HH:mm:ss to now; -1 for none. */
    private static long hours(Object time) {
        return millis(time) < 0 ? -1 : (System.currentTimeMillis() - millis(time)) / 3_600_000L;
    }

    /** An option's condition G=V: whether request field G is V. */
    private static boolean asked(Map<String, Object> f, String condition) {
        String[] gv = condition.split("=", 2);
        return same(f.get(gv[0]), gv.length > 1 ? gv[1] : "");
    }

    /** The near= option: the records within request field R metres of the request's point, nearest first. */
    private static List<JSONObject> near(Route r, List<JSONObject> found, Map<String, Object> f) {
        String[] abr = r.opt("near", "::").split(":", -1);
        if (metres(r, f, new JSONObject()) == null) return found;
        double radius = decimal(f.get(abr[2])).doubleValue();
        Map<JSONObject, Double> metres = new IdentityHashMap<>();
        for (JSONObject rec : found) metres.put(rec, metres(r, f, rec));
        return found.stream().filter(rec -> radius <= 0 || metres.get(rec) <= radius)
                .sorted(Comparator.comparing(metres::get)).collect(Collectors.toList());
    }

    /** The near= option: the metres from the request's point to the record's, null while the request gives none. */
    private static Double metres(Route r, Map<String, Object> f, JSONObject rec) {
        String[] abr = r.opt("near", "::").split(":", -1);
        String[] a = abr[0].split("=", 2), b = abr[1].split("=", 2);
        if (str(f.get(a[a.length - 1])).isEmpty()) return null;
        double lat = Math.toRadians(decimal(f.get(a[a.length - 1])).doubleValue()), lng = Math.toRadians(decimal(f.get(b[b.length - 1])).doubleValue());
        double rLat = Math.toRadians(decimal(rec.get(a[0])).doubleValue()), rLng = Math.toRadians(decimal(rec.get(b[0])).doubleValue());
        double h = Math.pow(Math.sin((rLat - lat) / 2), 2) + Math.cos(lat) * Math.cos(rLat) * Math.pow(Math.sin((rLng - lng) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The value or values (split=) that a key on request field g matches. */
    private static List<String> values(Route r, Map<String, Object> f, String g) {
        for (String means : r.list("means")) {
            String[] p = means.split(":", 3);
            if (p[0].equals(g) && p[1].equals(str(f.get(g)))) return List.of(p[2].split("\\|"));
        }
        if (!r.list("split").contains(g)) return List.of(str(f.get(g)));
        if (f.get(g) instanceof List) return ((List<?>) f.get(g)).stream().map(Store::str).collect(Collectors.toList());
        return List.of(str(f.get(g)).split(","));
    }

    /** The join= option: related records put into the answered record (see the class comment). */
    private void join(Route r, Map<String, Object> f, JSONObject target, JSONObject source) {
        String[] dated = r.opt("dated", ":").split(":", 2);
        for (String j : r.list("join")) {
            String[] p = j.split(":");
            int dot = p[0].lastIndexOf('.');
            List<JSONObject> into = new ArrayList<>();
            Object at = dot < 0 ? target : target.get(p[0].substring(0, dot));
            if (at instanceof JSONObject) into.add((JSONObject) at);
            if (at instanceof List) ((List<?>) at).forEach(x -> into.add((JSONObject) x));
            for (JSONObject t : into) {
                JSONObject from = dot < 0 ? source : t;
                List<JSONObject> found = collection(p[1]).stream()
                        .filter(rec -> Stream.of(p[2].split("&")).map(c -> c.split("=", 2)).allMatch(fg -> "'today'".equals(fg[1])
                                ? str(rec.get(fg[0])).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) : fg[1].startsWith("'!") != same(rec.get(fg[0]),
                                fg[1].startsWith("'") ? fg[1].replace("'", "").replaceFirst("^!", "") : from.get(fg[1]))))
                        .filter(rec -> !dated[0].equals(p[1]) || dated(dated[1], f, rec))
                        .map(Store::out).collect(Collectors.toList());
                Object value = found;
                if (p.length > 3) value = "+".equals(p[3]) ? (Object) found.size() : p[3].startsWith("+")
                        ? found.stream().map(x -> decimal(x.get(p[3].substring(1)))).reduce(BigDecimal.ZERO, BigDecimal::add) : found.isEmpty() ? null : "*".equals(p[3]) ? found.get(0) : found.get(0).get(p[3]);
                t.put(p[0].substring(dot + 1), value);
            }
        }
        List<String> labelled = new ArrayList<>();
        for (String label : r.list("label")) {
            String[] p = label.split(":", 4);
            Object at = target.get(p[1].split("\\.")[0]);
            List<?> some = p[1].contains(".") && at instanceof List ? (List<?>) at : List.of(target);
            String field = p[1].substring(p[1].indexOf('.') + 1);
            if (labelled.contains(p[0]) || some.stream().allMatch(x -> p[2].startsWith("!") == same(((JSONObject) x).get(field), p[2].replaceFirst("^!", "")))) continue;
            target.put(p[0], p[3]);
            labelled.add(p[0]);
        }
    }

    /** The rows= option: field N of the answer holds a record for each element of request list L (see the class comment). */
    private static void rows(Route r, Map<String, Object> f, JSONObject data, JSONObject rec) {
        if (!r.has("rows")) return;
        String[] p = r.opt("rows", "").split(":", 4);
        List<JSONObject> rows = new ArrayList<>();
        for (Object e : f.get(p[1]) instanceof List ? (List<?>) f.get(p[1]) : List.of()) {
            JSONObject row = new JSONObject(true);
            row.put(p[2], e);
            if (p.length > 3) fill(row, p[3], rec);
            rows.add(row);
        }
        data.put(p[0], rows);
    }

    /** The route's key option: pairs of record field and request field (a record field may stand twice). */
    private static List<String[]> keys(Route r) {
        return r.list("key").stream().map(k -> k.split(":")).map(ab -> new String[]{ab[0], ab[ab.length - 1]})
                .collect(Collectors.toCollection(ArrayList::new));
    }

    /** Whether the route answers the session user: self, unless a request field of its key= is given. */
    private static boolean self(Route r, Map<String, Object> f) {
        return r.has("self") && keys(r).stream().allMatch(ab -> str(f.get(ab[1])).isEmpty());
    }

    /** Fields that the route gives a record: set=a:b (from request field b, or the session user's g for @g) and put=a:V (the value V). */
    private static void assign(Route r, Map<String, Object> f, JSONObject rec, JSONObject user) {
        for (String set : r.list("set")) {
            String[] ab = set.split(":", 2);
            rec.put(ab[0], ab[1].startsWith("@") ? user.get(ab[1].substring(1)) : f.get(ab[1]));
        }
        for (String put : r.list("put")) rec.put(put.split(":", 2)[0], put.split(":", 2)[1]);
        for (String clear : r.list("clear")) rec.put(clear, null);
        divide(r, rec);
        for (String fill : r.list("fill")) {
            String[] ab = fill.split(":", 2);
            if (!str(f.get(ab[1])).isEmpty()) rec.put(ab[0], f.get(ab[1]));
        }
        for (String now : r.list("now")) {
            String[] fp = now.split(":", 2);
            rec.put(fp[0], fp.length > 1 ? new SimpleDateFormat(fp[1].replace('_', ' ')).format(new Date()) : System.currentTimeMillis());
        }
        for (String by : r.list("by")) {
            String[] gab = by.split(":", 3);
            String[] gv = gab[0].split("=", 2);
            if (gv.length > 1 ? !same(f.get(gv[0]), gv[1]) : str(f.get(gab[0])).isEmpty()) continue;
            rec.put(gab[1], gab[2].startsWith("'") ? gab[2].replace("'", "") : gab[2].startsWith("@") ? user.get(gab[2].substring(1)) : f.get(gab[2]));
        }
        for (String stamp : r.list("stamp")) {
            long time = millis(rec.get(stamp));
            if (time >= 0) rec.put(stamp, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
        }
        for (String unpack : r.list("unpack")) {
            String[] afkd = unpack.split(":");
            JSONObject json = str(rec.get(afkd[1])).startsWith("{") ? JSON.parseObject(str(rec.get(afkd[1]))) : new JSONObject();
            if (json.containsKey(afkd[2])) rec.put(afkd[0], decimal(json.get(afkd[2])).divide(new BigDecimal(afkd.length > 3 ? afkd[3] : "1")).toPlainString());
        }
        for (String text : r.list("text")) {
            String[] nt = text.split(":", 2);
            rec.put(nt[0], Pattern.compile("\\{(\\w+)(%?)}").matcher(nt[1]).replaceAll(g -> Matcher.quoteReplacement(g.group(2).isEmpty()
                    ? str(rec.get(g.group(1))) : decimal(rec.get(g.group(1))).movePointRight(2).stripTrailingZeros().toPlainString() + "%")));
        }
    }

    /** The div= option: field F of the record divided by D, to P places where given. */
    private static void divide(Route r, JSONObject rec) {
        for (String div : r.list("div")) {
            String[] fd = div.split(":");
            BigDecimal n = decimal(rec.get(fd[0])).divide(new BigDecimal(fd[1]));
            if (rec.get(fd[0]) != null) rec.put(fd[0], (fd.length > 2 ? n.setScale(number(fd[2], 0), RoundingMode.HALF_UP) : n).toPlainString());
        }
    }

    /** The route's collection, or collection C while request field G is V (in=G:V:C). */
    private List<JSONObject> records(Route r, Map<String, Object> f) {
        String[] gvc = r.opt("in", "::").split(":", 3);
        return collection(r.has("in") && same(f.get(gvc[0]), gvc[1]) ? gvc[2] : r.collection);
    }

    /** The msg= option: the record's field F, or the text V where F is 'V', {G} in it the record's G. */
    private static String said(Route r, JSONObject rec) {
        String m = r.opt("msg", "");
        if (!m.startsWith("'")) return str(rec.get(m));
        return Pattern.compile("\\{(\\w+)}").matcher(m.replace("'", "")).replaceAll(g -> Matcher.quoteReplacement(str(rec.get(g.group(1)))));
    }

    /**
     * The quote= option: the answer's price for the time from its S to request field E, by its fields P and T or by the
     * price rule in its field R (see the class comment).
     */
    private static void quote(Route r, Map<String, Object> f, JSONObject data) {
        String[] p = r.opt("quote", "").split(":");
        long from = millis(data.get(p[1])), to = millis(moment(f.get(p[2])));
        JSONObject rule = p.length > 4 ? data : JSON.parseObject(str(data.get(p[3])));
        if (from < 0 || to < 0 || rule == null) return;
        if (rule != data) p = new String[]{p[0], p[1], p[2], "$per", "$top", str(rule.get("$time"))};
        int cents = rule == data ? 0 : 2;
        long unit = Math.max(1, number(p.length > 5 ? p[5] : "60", 60)) * 60_000L;
        BigDecimal price = decimal(rule.get(p[3])).movePointLeft(cents).multiply(BigDecimal.valueOf(Math.max(0, (to - from + unit - 1) / unit)));
        if (!str(rule.get(p[4])).isEmpty()) price = price.min(decimal(rule.get(p[4])).movePointLeft(cents));
        for (String n : p[0].split("\\|")) data.put(n, price.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** A time given as yyyy-MM-dd HH:mm:ss, with or without its space, in milliseconds; -1 for none. */
    private static long millis(Object time) {
        try {
            return new SimpleDateFormat("yyyy-MM-ddHH:mm:ss").parse(str(time).replace(" ", "")).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * The fee= and debit= options of add: a fee by the session user's rates, and the amount taken from its balance; get and
     * read: the fee of the request's amount (amounts) on the answer.
     */
    private void charge(Route r, JSONObject rec, JSONObject user, Map<String, Object> amounts, int places) {
        for (String fee : r.list("fee")) {
            String[] p = fee.split(":");
            JSONObject rates = with(r, Map.of(), user, p[2]);
            BigDecimal rate = Stream.of(p[3].split("\\+")).map(x -> rates == null ? BigDecimal.ZERO : decimal(rates.get(x))).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal amount = decimal(amounts.get(p[1]));
            BigDecimal n = amount.multiply(rate).divide(new BigDecimal(100), places, RoundingMode.CEILING);
            JSONObject at = p[0].contains(".") ? (JSONObject) rec.computeIfAbsent(p[0].split("\\.")[0], k -> new JSONObject()) : rec;
            at.put(p[0].substring(p[0].indexOf('.') + 1), n);
            if (p.length > 4) rec.put(p[4], amount.subtract(n));
        }
        for (String debit : r.list("debit")) {
            String[] p = debit.split(":");
            JSONObject from = with(r, Map.of(), user, p[0]);
            if (from == null) continue;
            BigDecimal left = decimal(from.get(p[1])).subtract(decimal(rec.get(p[2])));
            from.put(p[1], left);
            rec.put(p[1], left);
        }
    }

    /** The only= option of list: whether a record found is listed (its F is request field G, or the session user's H). */
    private static boolean listed(Route r, Map<String, Object> f, JSONObject user, JSONObject rec) {
        if (!r.has("only")) return true;
        String[] fgh = r.opt("only", "").split(":");
        String given = str(f.get(fgh[1]));
        return same(rec.get(fgh[0]), given.isEmpty() ? user.get(fgh[fgh.length - 1]) : given);
    }

    /** The seek= option of list: like= on the answered record, whose joined fields count too. */
    private static boolean sought(Route r, Map<String, Object> f, JSONObject item) {
        Map<String, List<String>> seek = r.list("seek").stream().map(e -> e.split(":"))
                .collect(Collectors.groupingBy(ab -> ab[1], Collectors.mapping(ab -> ab[0], Collectors.toList())));
        return seek.entrySet().stream().allMatch(e -> str(f.get(e.getKey())).isEmpty()
                || e.getValue().stream().anyMatch(a -> str(item.get(a)).contains(str(f.get(e.getKey())))));
    }

    /** The today= and period= options: whether the record's date falls on today, and within the period the request names. */
    private static boolean within(Route r, Map<String, Object> f, JSONObject rec) {
        String[] today = r.opt("today", "").split(":");
        if (r.has("today") && (today.length < 2 || str(f.get(today[1])).isEmpty())
                && !str(rec.get(today[0])).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) return false;
        return dated(r.opt("period", "::"), f, rec);
    }

    /** Whether the record's date F falls within the period F:A[:B] asked (see period=). */
    private static boolean dated(String spec, Map<String, Object> f, JSONObject rec) {
        String[] bounds = bounds(spec, f);
        String from = bounds[0], to = bounds[1];
        String date = str(rec.get(spec.split(":", 2)[0]));
        return from.isEmpty() || date.substring(0, Math.min(date.length(), from.length())).compareTo(from) >= 0
                && date.substring(0, Math.min(date.length(), to.length())).compareTo(to) <= 0;
    }

    /** The period= bounds asked: request fields A and B (B defaulting to A), a time in milliseconds as a date. */
    private static String[] bounds(Route r, Map<String, Object> f) {
        return bounds(r.opt("period", "::"), f);
    }

    private static String[] bounds(String spec, Map<String, Object> f) {
        String[] period = spec.split(":", 3);
        String from = moment(Stream.of(period[1].split("\\|")).map(f::get).filter(v -> !str(v).isEmpty()).findFirst().orElse(null));
        return new String[]{from, period.length > 2 && !str(f.get(period[2])).isEmpty() ? moment(f.get(period[2])) : from};
    }

    /** The span= parts of the period= asked (date beginning to name): its hours (HH:00) when it is one day, else its days (MM-dd). */
    private static Map<String, String> spans(Route r, Map<String, Object> f) {
        Map<String, String> spans = new LinkedHashMap<>();
        String[] bounds = bounds(r, f);
        if (!r.has("span") || bounds[0].length() < 10 || bounds[1].length() < 10) return spans;
        LocalDate day = LocalDate.parse(bounds[0].substring(0, 10)), last = LocalDate.parse(bounds[1].substring(0, 10));
        if (day.equals(last)) for (int h = 0; h < 24; h++) spans.put(String.format("%s %02d", day, h), String.format("%02d:00", h));
        else for (; !day.isAfter(last); day = day.plusDays(1)) spans.put(day.toString(), day.toString().substring(5));
        return spans;
    }

    /** A time as the records hold it: milliseconds (as the app sends times) as yyyy-MM-dd HH:mm:ss, a month table's name (yyyy_MM) as yyyy-MM, other values as they are. */
    private static String moment(Object value) {
        String text = str(value);
        if (text.matches("\\d{4}_\\d{2}")) return text.replace('_', '-');
        return text.matches("\\d{12,}") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(text))) : text;
    }

    /** Whether a record counts in the figure sum=N:F[:D][:K=V]: its K is V, where the figure names one. */
    private static boolean counted(String[] sum, JSONObject rec) {
        String[] kv = sum[sum.length - 1].split("=", 2);
        return kv.length < 2 || same(rec.get(kv[0]), kv[1]);
    }

    /** The less= option: field N of the answer, where it has field A, is its A less its fields B (B+C..). */
    private static void less(Route r, JSONObject answer) {
        for (String less : r.list("less")) {
            String[] p = less.split(":");
            if (answer.containsKey(p[1])) answer.put(p[0], Stream.of(p[2].split("\\+")).map(b -> decimal(answer.get(b))).reduce(decimal(answer.get(p[1])), BigDecimal::subtract));
        }
        for (String share : r.list("share")) {
            String[] p = share.split(":");
            BigDecimal of = decimal(answer.get(p[2]));
            if (answer.containsKey(p[1])) answer.put(p[0], of.signum() == 0 ? BigDecimal.ZERO
                    : decimal(answer.get(p[1])).multiply(BigDecimal.valueOf(100)).divide(of, 0, RoundingMode.HALF_UP));
        }
    }

    private static boolean owned(Route r, JSONObject rec, JSONObject user) {
        return r.list("own").stream().allMatch(o -> Stream.of(o.split("\\|")).map(a -> a.split(":"))
                .anyMatch(fg -> same(rec.get(fg[0]), user.get(fg[fg.length - 1]))));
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

    private static BigDecimal decimal(Object value) {
        try {
            return new BigDecimal(str(value));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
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
        return ENVELOPE.contains(field) || pageFields(r).contains(field) || field.equals(r.opt("code", null))
                || field.equals(r.opt("check", "").split(":")[0]);
    }

    private List<String> pageFields(Route r) {
        return List.of(r.opt("page", rsb ? "page,rows" : "pageNum,pageSize").split(","));
    }

    private static List<String[]> own(Route r) {
        return r.list("own").stream().map(o -> o.split("\\|")[0].split(":")).map(fg -> new String[]{fg[0], fg.length > 1 ? fg[1] : fg[0]})
                .collect(Collectors.toList());
    }

    /** What the answer carries of a record: field result=, the fields= fields, or the whole record. */
    private static Object pick(Route r, JSONObject rec) {
        if (r.has("result")) {
            String[] fd = r.opt("result", "").split(":", 2);
            return rec.get(fd[0]) == null && fd.length > 1 ? fd[1] : rec.get(fd[0]);
        }
        if (!r.has("fields")) {
            JSONObject copy = out(rec);
            for (String as : r.list("as")) if (as.split(":").length == 2) copy.put(as.split(":")[0], rec.get(as.split(":")[1]));
            return copy;
        }
        JSONObject picked = new JSONObject(true);
        for (String field : r.list("fields")) {
            String[] ab = field.split(":");
            String[] from = ab[ab.length - 1].split("\\.", 2);
            picked.put(ab[0], from.length == 1 ? rec.get(from[0]) : rec.getJSONObject(from[0]) == null ? null : rec.getJSONObject(from[0]).get(from[1]));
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

    /** Whether the record's K is V (V=@g: the session user's g, V=!W: not W), as where=, count= and as= ask it. */
    private static boolean holds(JSONObject rec, String k, String v, JSONObject user) {
        String w = v.replaceFirst("^!", "");
        return v.startsWith("!") != same(rec.get(k), w.startsWith("@") ? user.get(w.substring(1)) : w);
    }

    /** The pairs a=b&..: the target's field a is the record's b, or the value V where b is 'V'. */
    private static void fill(JSONObject target, String pairs, JSONObject rec) {
        for (String ab : pairs.split("&")) target.put(ab.split("=", 2)[0], given(rec, ab.split("=", 2)[1]));
    }

    /** The record's field F, or the value V where F is 'V'. */
    private static Object given(JSONObject rec, String f) {
        return f.startsWith("'") ? f.replace("'", "") : rec.get(f);
    }

    /** The as= entries A:F:K=V of a record whose K is V: field A holds its F, or the value W where F is 'W'. */
    private static void seen(Route r, JSONObject item, JSONObject rec, JSONObject user) {
        for (String as : r.list("as")) {
            String[] p = as.split(":", 3);
            if (p.length > 2 && holds(rec, p[2].split("=", 2)[0], p[2].split("=", 2)[1], user)) {
                item.put(p[0], given(rec, p[1]));
            }
        }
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

    /** The answer CODE[:MSG] of an option. */
    private static Answer answer(String codeMsg) {
        String[] cm = codeMsg.split(":", 2);
        return new Answer(cm[0], cm.length > 1 ? cm[1] : "", null, null);
    }

    static Answer fail(String msg) {
        return new Answer(REFUSED, msg, null, null);
    }
}
