// Stand-in for the app's backend (see StubServer): the route table of stub-server.json sends each
// path to one kind of work: accounts, lists paged and filtered from the data sets, details with the
// VIP gates, and the per-user state (follows, subscriptions, history, orders, sign-in...) read back.
package com.torvelix.droid.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Supplier;

class Backend {

    static final int OK = 0;
    static final int SESSION_ENDED = -2;
    static final int FAIL = 10001;
    static final int NO_PATH = 404;
    static final int VIP_BUY = 101108;

    static final class Reply {
        final int code;
        final String msg;
        final JsonElement data;

        Reply(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data == null ? JsonNull.INSTANCE : data;
        }
    }

    private static final String[] PAGE_PARAMS = {"page", "pageNo", "currPage", "pageNum"};
    private static final String[] SIZE_PARAMS = {"pageSize", "limit", "size"};
    private static final String[] KEYWORD_PARAMS = {"keyWord", "keyword", "word", "keyWords", "key"};
    private static final String[] TIME_PARAMS = {"pubDate", "time", "winTime", "registerTime"};
    private static final String[] DATE_FIELDS = {"date", "create_time", "sub_time", "createTime", "createtime", "pubDate", "time", "time_included"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final JsonObject sets;
    private final JsonObject routes;
    private final JsonObject values;
    private final JsonObject defaultMatch;
    /** Filter values that mean "any" */
    private final JsonArray any;
    private final Supplier<String> baseUrl;
    private final Random random = new Random();

    private final Map<String, JsonObject> usersByPhone = new HashMap<>();
    private final Map<String, String> phoneByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** uid, then collection name, then its rows */
    private final Map<String, Map<String, JsonArray>> state = new HashMap<>();
    private int nextId = 1000;

    Backend(JsonObject data, Supplier<String> baseUrl) {
        this.sets = data.getAsJsonObject("sets");
        this.routes = data.getAsJsonObject("routes");
        this.values = data.getAsJsonObject("values");
        this.defaultMatch = data.getAsJsonObject("match");
        this.any = values.getAsJsonArray("any");
        this.baseUrl = baseUrl;
        for (Map.Entry<String, JsonElement> set : sets.entrySet()) {
            for (JsonElement row : set.getValue().getAsJsonArray()) {
                datesFromToday(row.getAsJsonObject());
            }
        }
    }

    /** Seed dates are written "@-3" (three days ago), so that the time filters keep their rows. */
    private static void datesFromToday(JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsString().startsWith("@")) {
                String[] dayAndTime = value.getAsString().substring(1).split(" ", 2);
                String day = LocalDate.now().plusDays(Integer.parseInt(dayAndTime[0])).format(DAY);
                field.setValue(new JsonPrimitive(dayAndTime.length > 1 ? day + " " + dayAndTime[1] : day));
            } else if (value.isJsonObject()) {
                datesFromToday(value.getAsJsonObject());
            }
        }
    }

    synchronized Reply call(String path, Map<String, String> p, String token, int files) {
        JsonElement spec = routes.get(path);
        if (spec == null) {
            return new Reply(NO_PATH, "接口不存在: " + path, null);
        }
        JsonObject route = spec.isJsonObject() ? spec.getAsJsonObject() : new JsonObject();
        String kind = spec.isJsonObject() ? str(route, "do") : spec.getAsString();
        if (p.containsKey("version-int") && !route.has("newer")) {
            // the app's build (a header) counts for the update check alone
            p = new HashMap<>(p);
            p.remove("version-int");
        }
        if (route.has("rename")) {
            // params that the route keeps under other names ("rename": {sent: kept})
            p = new HashMap<>(p);
            for (Map.Entry<String, JsonElement> name : route.getAsJsonObject("rename").entrySet()) {
                if (p.containsKey(name.getKey())) {
                    p.put(name.getValue().getAsString(), p.remove(name.getKey()));
                }
            }
        }
        JsonObject user = userOf(token, p);
        if (needsUser(kind, route) && user == null) {
            return new Reply(SESSION_ENDED, "登录已失效，请重新登录", null);
        }
        if (route.has("vip") && !isVip(user)) {
            return new Reply(route.get("vip").getAsInt(), "开通会员后可查看", null);
        }
        switch (kind) {
            case "ok":
                return ok(null);
            case "value":
                return ok(value(route, p, user));
            case "sms":
                return sms(p);
            case "register":
                return register(p);
            case "login":
                return usersByPhone.containsKey(p.getOrDefault("phone", "")) || !route.has("registers") ? login(p) : register(p);
            case "tokenLogin":
                return tokenLogin(p, token);
            case "unavailable":
                return new Reply(FAIL, str(route, "msg"), null);
            case "quit":
                phoneByToken.values().removeIf(str(user, "phone")::equals);
                return ok(null);
            case "profile":
                return ok(profile(user));
            case "setProfile":
                return setProfile(user, p);
            case "password":
                return password(user, p, route);
            case "cancelAccount":
                return cancelAccount(p);
            case "list":
                return list(route, p, user, rows(route, p));
            case "detail":
                return detail(route, p, user);
            case "add":
                return add(route, p, user);
            case "mine":
                return list(route, p, user, mine(route, p, user));
            case "get":
                return get(route, p, user);
            case "update":
                return update(route, p, user);
            case "del":
                return del(route, p, user);
            case "follow":
                return follow(route, p, user);
            case "history":
                return history(route, p, user);
            case "custom":
                return custom(route, p, user);
            case "sign":
                return sign(user, route.has("add"));
            case "exchange":
                return exchange(user, p);
            case "order":
                return order(route, p, user);
            case "orderStatus":
                return orderStatus(route, p, user);
            case "comment":
                return comment(route, p, user);
            case "like":
                return like(route, p);
            case "upload":
                return upload(files);
            case "count":
                return ok(new JsonPrimitive(count(route, user)));
            default:
                return new Reply(NO_PATH, "未实现: " + kind, null);
        }
    }

    // ---- accounts

    private Reply sms(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return new Reply(FAIL, "请输入正确的手机号", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return new Reply(OK, "验证码已发送", null);
    }

    /** The code sent to the phone, used once. */
    private boolean codeMatches(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent != null && sent.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    private Reply register(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (usersByPhone.containsKey(phone)) {
            return new Reply(FAIL, "该手机号已注册", null);
        }
        if (!codeMatches(phone, first(p, "code", "phone_code"))) {
            return new Reply(FAIL, "验证码错误", null);
        }
        return loggedIn(newUser(phone, p.getOrDefault("password", "")), "注册成功");
    }

    /** By password when one is given, else by the SMS code (a new phone is registered then). */
    private Reply login(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        String password = first(p, "password", "pwd");
        JsonObject user = usersByPhone.get(phone);
        if (!password.isEmpty()) {
            if (user == null || !password.equals(str(user, "password"))) {
                return new Reply(FAIL, "账号或密码错误", null);
            }
            return loggedIn(user, "登录成功");
        }
        if (!codeMatches(phone, p.getOrDefault("code", ""))) {
            return new Reply(FAIL, "验证码错误", null);
        }
        return loggedIn(user != null ? user : newUser(phone, ""), "登录成功");
    }

    private Reply tokenLogin(Map<String, String> p, String token) {
        JsonObject user = userOf(first(p, "tokenid", "token").isEmpty() ? token : first(p, "tokenid", "token"), p);
        if (user == null) {
            return new Reply(SESSION_ENDED, "登录已失效，请重新登录", null);
        }
        return loggedIn(user, "登录成功");
    }

    private JsonObject newUser(String phone, String password) {
        JsonObject user = values.getAsJsonObject("newUser").deepCopy();
        user.addProperty("uid", String.valueOf(nextId++));
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        usersByPhone.put(phone, user);
        // the red packets that each new account gets
        coll(user, "tickets").addAll(values.getAsJsonArray("newUserTickets").deepCopy());
        return user;
    }

    private Reply loggedIn(JsonObject user, String msg) {
        String token = UUID.randomUUID().toString().replace("-", "");
        phoneByToken.put(token, str(user, "phone"));
        JsonObject login = new JsonObject();
        login.addProperty("id", Integer.parseInt(str(user, "uid")));
        login.addProperty("phone", str(user, "phone"));
        login.addProperty("nickName", str(user, "nickName"));
        login.addProperty("token", token);
        login.addProperty("tokenId", token);
        login.addProperty("is_set_custom", coll(user, "customs").size() > 0 ? 1 : 0);
        login.addProperty("isSuccse", true);
        return new Reply(OK, msg, login);
    }

    private JsonObject userOf(String token, Map<String, String> p) {
        String phone = token == null ? null : phoneByToken.get(token);
        if (phone == null && p.containsKey("token")) {
            phone = phoneByToken.get(p.get("token"));
        }
        return phone == null ? null : usersByPhone.get(phone);
    }

    private static boolean isVip(JsonObject user) {
        return user != null && user.get("vipTime").getAsLong() > System.currentTimeMillis() / 1000;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        // whether a password is set (the pages offer 设置密码 for none), never the password itself
        profile.addProperty("password", str(user, "password").isEmpty() ? "" : "******");
        // The points exchange page reads signCount as the points balance.
        profile.addProperty("signCount", user.get("points").getAsString());
        profile.addProperty("attention", coll(user, "follows").size());
        return profile;
    }

    private Reply setProfile(JsonObject user, Map<String, String> p) {
        for (Map.Entry<String, String> field : p.entrySet()) {
            if (!values.getAsJsonArray("fixedUserFields").contains(new JsonPrimitive(field.getKey()))) {
                user.addProperty(field.getKey(), field.getValue());
            }
        }
        return new Reply(OK, "修改成功", null);
    }

    /** Reset (forgotten), change or bind: the SMS code sent to the phone proves it. */
    private Reply password(JsonObject user, Map<String, String> p, JsonObject route) {
        String phone = p.getOrDefault("phone", "");
        if (!codeMatches(phone, first(p, "code", "phone_code"))) {
            return new Reply(FAIL, "验证码错误", null);
        }
        if (route.has("newPhone")) {
            String oldPhone = str(user, "phone");
            usersByPhone.remove(oldPhone);
            phoneByToken.replaceAll((token, old) -> old.equals(oldPhone) ? phone : old);
            user.addProperty("phone", phone);
            usersByPhone.put(phone, user);
        } else {
            user = user != null ? user : usersByPhone.get(phone);
            if (user == null) {
                return new Reply(FAIL, "该手机号未注册", null);
            }
        }
        String password = first(p, "password", "pwd", "pass");
        if (!password.isEmpty()) {
            user.addProperty("password", password);
        }
        return new Reply(OK, "修改成功", null);
    }

    private Reply cancelAccount(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (!codeMatches(phone, p.getOrDefault("code", ""))) {
            return new Reply(FAIL, "验证码错误", null);
        }
        JsonObject user = usersByPhone.remove(phone);
        if (user != null) {
            state.remove(str(user, "uid"));
            phoneByToken.values().removeIf(phone::equals);
        }
        return new Reply(OK, "账号已注销", null);
    }

    // ---- lists and details

    /** The set's rows, or those of the set that the type param picks ("sets": {type: set}). */
    private List<JsonObject> rows(JsonObject route, Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : sets.getAsJsonArray(setName(route, p))) {
            rows.add(row.getAsJsonObject());
        }
        // the sets whose rows the route finds too ("also": a tender's detail finds any notice)
        for (String set : route.has("also") ? strings(route.getAsJsonArray("also")) : new String[0]) {
            sets.getAsJsonArray(set).forEach(row -> rows.add(row.getAsJsonObject()));
        }
        return rows;
    }

    private String setName(JsonObject route, Map<String, String> p) {
        if (route.has("sets")) {
            JsonObject bySelector = route.getAsJsonObject("sets");
            String picked = str(bySelector, p.getOrDefault(str(route, "selector").isEmpty() ? "type" : str(route, "selector"), ""));
            return picked.isEmpty() ? str(bySelector, "default") : picked;
        }
        return str(route, "set");
    }

    private Reply list(JsonObject route, Map<String, String> p, JsonObject user, List<JsonObject> rows) {
        // the wrap of the set that the type param picks ("wraps": {set: wrap}), else the route's
        JsonObject wraps = route.has("wraps") ? route.getAsJsonObject("wraps") : new JsonObject();
        String wrap = wraps.has(setName(route, p)) ? str(wraps, setName(route, p)) : route.has("wrap") ? str(route, "wrap") : "page";
        if (route.has("all")) {
            // the params' values that mean "every row" on this route alone
            p = new HashMap<>(p);
            p.entrySet().removeIf(param -> param.getValue().equals(str(route.getAsJsonObject("all"), param.getKey())));
        }
        if (route.has("at")) {
            // params sent as a position in a served list ("at": {param: [value, field]}) match its entry there
            p = new HashMap<>(p);
            for (Map.Entry<String, JsonElement> at : route.getAsJsonObject("at").entrySet()) {
                String[] list = strings(at.getValue().getAsJsonArray());
                JsonArray served = values.getAsJsonObject(list[0]).getAsJsonArray(list[1]);
                String sent = p.getOrDefault(at.getKey(), "");
                if (sent.matches("\\d{1,9}") && Integer.parseInt(sent) < served.size()) {
                    p.put(at.getKey(), served.get(Integer.parseInt(sent)).getAsString());
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        JsonObject match = route.has("match") ? route.getAsJsonObject("match") : defaultMatch;
        JsonArray keywordParams = route.has("kw") ? route.getAsJsonArray("kw") : null;
        String keyword = keywordParams == null ? first(p, KEYWORD_PARAMS) : first(p, strings(keywordParams));
        long days = days(first(p, TIME_PARAMS));
        JsonObject where = route.has("where") ? route.getAsJsonObject("where") : new JsonObject();
        for (JsonObject row : rows) {
            boolean fixed = true;
            for (String field : where.keySet()) {
                fixed &= str(where, field).equals(str(row, field));
            }
            if (fixed && hasWords(row, keyword) && matches(row, match, p) && newer(row, days)) {
                found.add(row);
            }
        }
        String sort = p.getOrDefault("moneySort", "");
        if (!isAny(sort)) {
            Comparator<JsonObject> byMoney = Comparator.comparingDouble(row -> number(str(row, "money")));
            found.sort("从小到大".equals(sort) ? byMoney : byMoney.reversed());
        }
        int page = Math.max(1, (int) number(first(p, PAGE_PARAMS).isEmpty() ? "1" : first(p, PAGE_PARAMS)));
        int size = (int) number(first(p, SIZE_PARAMS).isEmpty() ? "10" : first(p, SIZE_PARAMS));
        size = size > 0 ? size : 10;
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject row = decorate(route, found.get(i), user);
            if (!keyword.trim().isEmpty()) {
                // the searched words, which the rows' adapters highlight
                JsonArray words = new JsonArray();
                for (String word : keyword.trim().split("\\s+")) {
                    words.add(word);
                }
                row.addProperty("word", keyword.trim());
                row.add("ikWord", words);
            }
            pageRows.add(row);
        }
        if (route.has("seen")) {
            // the rows shown to the user, which the unread count ("count" with "seen") leaves out
            JsonArray seen = coll(user, str(route, "seen"));
            pageRows.forEach(row -> {
                if (!seen.contains(row.getAsJsonObject().get("id"))) {
                    seen.add(row.getAsJsonObject().get("id"));
                }
            });
        }
        if ("array".equals(wrap)) {
            return ok(pageRows);
        }
        if ("words".equals(wrap)) {
            JsonArray words = new JsonArray();
            pageRows.forEach(row -> words.add(row.getAsJsonObject().get(str(route, "field"))));
            return ok(words);
        }
        JsonObject data = new JsonObject();
        data.add("list".equals(wrap) || "page".equals(wrap) ? "list" : wrap, pageRows);
        data.addProperty("count", found.size());
        data.addProperty("totalCount", found.size());
        data.addProperty("total", found.size());
        data.addProperty("pageSize", size);
        data.addProperty("totalPage", (found.size() + size - 1) / size);
        data.addProperty("currPage", page);
        return ok(data);
    }

    private static boolean hasWords(JsonObject row, String keyword) {
        String text = row.toString();
        for (String word : keyword.trim().split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Each given filter param must be found in one of its fields; rows without those fields pass. */
    private boolean matches(JsonObject row, JsonObject match, Map<String, String> p) {
        for (Map.Entry<String, JsonElement> filter : match.entrySet()) {
            String wanted = p.getOrDefault(filter.getKey(), "");
            if (isAny(wanted)) {
                continue;
            }
            boolean carried = false;
            boolean found = false;
            for (String field : strings(filter.getValue().getAsJsonArray())) {
                // "=field": the whole value must match (type 1 is not 11)
                boolean exact = field.startsWith("=");
                field = exact ? field.substring(1) : field;
                if (row.has(field) && !row.get(field).isJsonNull()) {
                    carried = true;
                    String value = row.get(field).getAsString();
                    found |= value.equals(wanted) || (!exact && !value.isEmpty() && (value.contains(wanted) || wanted.contains(value)));
                }
            }
            if (carried && !found) {
                return false;
            }
        }
        return true;
    }

    /** "7", "近一周" and the like: days back; anything else keeps every row. */
    private long days(String time) {
        if (time.matches("\\d{1,4}")) {
            return Long.parseLong(time);
        }
        JsonElement days = values.getAsJsonObject("timeLabels").get(time);
        return days == null ? 0 : days.getAsLong();
    }

    private static boolean newer(JsonObject row, long days) {
        if (days <= 0) {
            return true;
        }
        for (String field : DATE_FIELDS) {
            if (row.has(field) && str(row, field).matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                return !LocalDate.parse(str(row, field).substring(0, 10), DAY).isBefore(LocalDate.now().minusDays(days));
            }
        }
        return true;
    }

    /** Copies ("alias"), the follow and monitor flags ("follow", "monitor") and the page URL ("page"); "{base}" names this server. */
    private JsonObject decorate(JsonObject route, JsonObject row, JsonObject user) {
        JsonObject out = withBase(row).getAsJsonObject();
        if (route.has("alias")) {
            for (Map.Entry<String, JsonElement> alias : route.getAsJsonObject("alias").entrySet()) {
                out.add(alias.getKey(), row.get(alias.getValue().getAsString()));
            }
        }
        if (route.has("follow")) {
            boolean followed = false;
            for (JsonElement follow : coll(user, "follows")) {
                followed |= follows(follow.getAsJsonObject(), row);
            }
            for (String flag : strings(route.getAsJsonArray("follow"))) {
                out.addProperty(flag, flag.equals("attention") ? String.valueOf(followed) : followed ? "1" : "0");
            }
        }
        if (route.has("monitor")) {
            boolean monitored = false;
            for (JsonElement monitor : coll(user, "monitors")) {
                monitored |= str(monitor.getAsJsonObject(), "companyName").equals(str(row, "company"));
            }
            out.addProperty(str(route, "monitor"), monitored ? "1" : "0");
        }
        if (route.has("mark")) {
            // [flag, collection, field, row's field (id)]: 1 when the user's collection holds the row by that field
            String[] mark = strings(route.getAsJsonArray("mark"));
            boolean marked = false;
            for (JsonElement kept : coll(user, mark[1])) {
                marked |= str(kept.getAsJsonObject(), mark[2]).equals(str(row, mark.length > 3 ? mark[3] : "id"));
            }
            out.addProperty(mark[0], marked ? 1 : 0);
        }
        if (route.has("rows")) {
            // [field, set, key, count field]: the set's rows whose key is the row's id, and how many
            String[] rows = strings(route.getAsJsonArray("rows"));
            JsonArray kept = new JsonArray();
            sets.getAsJsonArray(rows[1]).forEach(child -> {
                if (str(child.getAsJsonObject(), rows[2]).equals(str(row, "id"))) {
                    kept.add(child);
                }
            });
            out.add(rows[0], kept);
            out.addProperty(rows[3], String.valueOf(kept.size()));
        }
        if (route.has("page")) {
            out.addProperty(str(route, "page"), baseUrl.get() + "page/" + str(route, "set") + "/" + str(row, "id"));
        }
        return out;
    }

    private Reply detail(JsonObject route, Map<String, String> p, JsonObject user) {
        JsonObject by = route.has("by") ? route.getAsJsonObject("by") : values.getAsJsonObject("detailBy");
        for (JsonObject row : rows(route, p)) {
            for (Map.Entry<String, JsonElement> key : by.entrySet()) {
                String wanted = p.getOrDefault(key.getKey(), "");
                if (!wanted.isEmpty() && wanted.equals(str(row, key.getValue().getAsString()))) {
                    if (row.has("gate") && !isVip(user)) {
                        int code = row.get("gate").getAsInt();
                        return new Reply(code, str(values.getAsJsonObject("gateMessages"), String.valueOf(code)), row.get("gateData"));
                    }
                    JsonObject found = decorate(route, row, user);
                    if (!route.has("nest")) {
                        return ok(found);
                    }
                    // {nest: row}, with the row's own sub-objects ("lift") beside it
                    JsonObject data = new JsonObject();
                    for (String lift : route.has("lift") ? strings(route.getAsJsonArray("lift")) : new String[0]) {
                        data.add(lift, found.remove(lift));
                    }
                    data.add(str(route, "nest"), found);
                    return ok(data);
                }
            }
        }
        return new Reply(FAIL, "数据不存在", null);
    }

    public String page(String setAndId) {
        String[] parts = setAndId.split("/");
        JsonArray rows = sets.has(parts[0]) ? sets.getAsJsonArray(parts[0]).deepCopy() : new JsonArray();
        // a row that a route found in one of its "also" sets: the ids are unique across the sets
        sets.entrySet().forEach(set -> rows.addAll(set.getValue().getAsJsonArray()));
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (parts.length > 1 && parts[1].equals(str(row, "id"))) {
                String title = first(toMap(row), "new_title", "title", "name", "company");
                return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                        + "</h3><p>" + str(row, "content") + "</p></body></html>";
            }
        }
        return "<html><body>数据不存在</body></html>";
    }

    /** The attachment that a row's "download" names ("{base}files/NAME"): a one-page PDF made here; null for none. */
    public byte[] attachment(String name) {
        for (Map.Entry<String, JsonElement> set : sets.entrySet()) {
            for (JsonElement element : set.getValue().getAsJsonArray()) {
                if (("{base}files/" + name).equals(str(element.getAsJsonObject(), "download"))) {
                    return pdf("Attachment of notice " + str(element.getAsJsonObject(), "id"));
                }
            }
        }
        return null;
    }

    /** A minimal valid PDF: one page with one line of (ASCII) text, its cross-reference table counted in bytes. */
    private static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefStart = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefStart).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    // ---- per-user state

    private JsonArray coll(JsonObject user, String name) {
        if (user == null) {
            return new JsonArray();
        }
        return state.computeIfAbsent(str(user, "uid"), uid -> new HashMap<>()).computeIfAbsent(name, n -> new JsonArray());
    }

    /** The rows kept for the user, or those of a shared set that the user added ("set"). */
    private List<JsonObject> mine(JsonObject route, Map<String, String> p, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray source = route.has("coll") ? coll(user, str(route, "coll")) : sets.getAsJsonArray(str(route, "set"));
        for (JsonElement element : source) {
            JsonObject row = element.getAsJsonObject();
            if (route.has("coll") || str(row, "uid").equals(str(user, "uid"))) {
                rows.add(0, row);
            }
        }
        if (route.has("join")) {
            List<JsonObject> joined = new ArrayList<>();
            String type = route.has("followType") ? str(route, "followType") : p.getOrDefault("type", "");
            for (JsonObject follow : rows) {
                if (!type.isEmpty() && !type.equals(str(follow, "type"))) {
                    continue;
                }
                String set = str(route.getAsJsonObject("join"), str(follow, "type"));
                for (JsonElement row : sets.has(set) ? sets.getAsJsonArray(set) : new JsonArray()) {
                    if (follows(follow, row.getAsJsonObject())) {
                        JsonObject followed = row.getAsJsonObject().deepCopy();
                        followed.addProperty("isAttention", "1");
                        joined.add(followed);
                    }
                }
            }
            return joined;
        }
        return rows;
    }

    /** Keeps the params as a row: in the user's collection ("coll") or in a shared set ("set"). */
    private Reply add(JsonObject route, Map<String, String> p, JsonObject user) {
        if (route.has("each")) {
            for (JsonElement element : com.google.gson.JsonParser.parseString(p.getOrDefault(str(route, "each"), "[]")).getAsJsonArray()) {
                Map<String, String> one = toMap(element.getAsJsonObject());
                one.putIfAbsent("companyName", one.getOrDefault("company", ""));
                JsonObject single = route.deepCopy();
                single.remove("each");
                add(single, one, user);
            }
            return new Reply(OK, "提交成功", null);
        }
        JsonArray target = route.has("coll") ? coll(user, str(route, "coll")) : sets.getAsJsonArray(str(route, "set"));
        if (route.has("unique")) {
            String field = str(route, "unique");
            removeWhere(target, row -> str(row, field).equals(p.getOrDefault(field, "")));
        }
        JsonObject row = route.has("row") ? route.getAsJsonObject("row").deepCopy() : new JsonObject();
        p.forEach(row::addProperty);
        row.addProperty("id", String.valueOf(nextId++));
        row.addProperty("uid", str(user, "uid"));
        row.addProperty("create_time", LocalDate.now().format(DAY));
        row.addProperty("createTime", LocalDate.now().format(DAY));
        if (route.has("seconds")) {
            row.addProperty("createTime", System.currentTimeMillis() / 1000);
        }
        if (route.has("now")) {
            // the field that takes the time of adding, in seconds
            row.addProperty(str(route, "now"), System.currentTimeMillis() / 1000);
        }
        if (route.has("updates")) {
            // the status given by its index ("field") passed on by name ("names") to the row it follows up ("by" its id)
            JsonObject updates = route.getAsJsonObject("updates");
            String field = str(updates, "field");
            for (JsonElement followed : coll(user, str(updates, "coll"))) {
                if (str(followed.getAsJsonObject(), "id").equals(p.getOrDefault(str(updates, "by"), ""))) {
                    JsonArray names = values.getAsJsonArray(str(updates, "names"));
                    followed.getAsJsonObject().add(field, names.get((int) number(p.getOrDefault(field, "0"))).getAsJsonObject().get("name"));
                }
            }
        }
        target.add(row);
        return new Reply(OK, "提交成功", route.has("returnsId") ? new JsonPrimitive(str(row, "id")) : null);
    }

    private Reply get(JsonObject route, Map<String, String> p, JsonObject user) {
        for (JsonObject row : mine(route, p, user)) {
            if (str(row, "id").equals(p.getOrDefault("id", "")) || !route.has("by")) {
                return ok(row);
            }
        }
        return route.has("empty") ? ok(values.get(str(route, "empty"))) : new Reply(FAIL, "数据不存在", null);
    }

    private Reply update(JsonObject route, Map<String, String> p, JsonObject user) {
        String by = route.has("by") ? str(route, "by") : "id";
        for (JsonObject row : mine(route, p, user)) {
            if (str(row, by).equals(p.getOrDefault(by, ""))) {
                p.forEach(row::addProperty);
                return new Reply(OK, "修改成功", route.has("returnsRow") ? row : null);
            }
        }
        if (route.has("orAdd")) {
            return add(route, p, user);
        }
        return new Reply(FAIL, "数据不存在", null);
    }

    private Reply del(JsonObject route, Map<String, String> p, JsonObject user) {
        JsonArray target = route.has("coll") ? coll(user, str(route, "coll")) : sets.getAsJsonArray(str(route, "set"));
        String[] by = route.has("by") ? strings(route.getAsJsonArray("by")) : new String[]{"id"};
        int before = target.size();
        removeWhere(target, row -> {
            if (!route.has("coll") && !str(row, "uid").equals(str(user, "uid"))) {
                return false;
            }
            for (String field : by) {
                String[] paramAndField = field.split("=");
                if (!str(row, paramAndField[paramAndField.length - 1]).equals(p.getOrDefault(paramAndField[0], ""))) {
                    return false;
                }
            }
            return true;
        });
        return before == target.size() && !route.has("quiet") ? new Reply(FAIL, "数据不存在", null) : new Reply(OK, "删除成功", null);
    }

    /** Follow or unfollow a row (id, type); "operate" or the route's "op" says which. */
    private Reply follow(JsonObject route, Map<String, String> p, JsonObject user) {
        String id = first(p, "id", "zhaobiao_id", "company");
        String type = route.has("followType") ? str(route, "followType") : p.getOrDefault("type", "1");
        String op = route.has("op") ? str(route, "op") : p.getOrDefault(route.has("opParam") ? str(route, "opParam") : "operate", "add");
        JsonArray follows = coll(user, "follows");
        removeWhere(follows, row -> str(row, "id").equals(id) && str(row, "type").equals(type));
        if ("add".equals(op) || "1".equals(op)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("type", type);
            p.forEach((key, value) -> {
                if (!row.has(key)) {
                    row.addProperty(key, value);
                }
            });
            follows.add(row);
            return new Reply(OK, "关注成功", null);
        }
        return new Reply(OK, "取消关注成功", null);
    }

    /** Search words by type: "add" keeps the word first and answers the words, "list", "clear". */
    private Reply history(JsonObject route, Map<String, String> p, JsonObject user) {
        JsonArray words = coll(user, "history");
        String type = p.getOrDefault("type", str(route, "type"));
        String op = str(route, "op");
        String word = first(p, "word", "keyWord");
        if ("clear".equals(op)) {
            removeWhere(words, row -> str(row, "type").equals(type));
            return ok(null);
        }
        if ("add".equals(op) && !word.isEmpty()) {
            removeWhere(words, row -> str(row, "type").equals(type) && str(row, "keyWord").equals(word));
            JsonObject row = new JsonObject();
            row.addProperty("type", type);
            row.addProperty("keyWord", word);
            words.add(row);
        }
        JsonArray list = new JsonArray();
        for (int i = words.size() - 1; i >= 0; i--) {
            JsonObject row = words.get(i).getAsJsonObject();
            if (str(row, "type").equals(type)) {
                list.add("objects".equals(str(route, "wrap")) ? row : new JsonPrimitive(str(row, "keyWord")));
            }
        }
        if ("objects".equals(str(route, "wrap"))) {
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        }
        return ok(list);
    }

    /**
     * Keyword subscriptions: "add" within the non-VIP limit (init's userMaxCustom), "result" lists
     * the route's set by the subscription's word, area and type.
     */
    private Reply custom(JsonObject route, Map<String, String> p, JsonObject user) {
        JsonArray customs = coll(user, "customs");
        if ("count".equals(str(route, "op"))) {
            return ok(newCount(route, p, user, customs));
        }
        if ("addMany".equals(str(route, "op"))) {
            JsonObject one = route.deepCopy();
            one.addProperty("op", "add");
            for (String word : p.getOrDefault("words", "").split("[,，]")) {
                Reply reply = word.trim().isEmpty() ? null : custom(one, Map.of("word", word.trim()), user);
                if (reply != null && reply.code != OK) {
                    return reply;
                }
            }
            return new Reply(OK, "订阅成功", null);
        }
        if ("words".equals(str(route, "op"))) {
            // newest first, as the subscription tab and its management page read them: the area as
            // address too, and the count of the matching tenders with the newest one's title, area and day
            JsonArray words = new JsonArray();
            for (int i = customs.size() - 1; i >= 0; i--) {
                JsonObject row = customs.get(i).getAsJsonObject().deepCopy();
                Map<String, String> query = new HashMap<>();
                query.put("keyWord", str(row, "word"));
                query.put("city", str(row, "addr"));
                query.put("type", str(row, "type"));
                JsonObject found = list(route, query, user, rows(route, query)).data.getAsJsonObject();
                row.addProperty("address", str(row, "addr"));
                row.addProperty("bidCount", found.get("count").getAsInt());
                for (JsonElement newest : found.getAsJsonArray("list")) {
                    if (!row.has("title")) {
                        row.addProperty("title", str(newest.getAsJsonObject(), "new_title"));
                        row.addProperty("bidArea", str(newest.getAsJsonObject(), "area_info"));
                        row.addProperty("bidTime", str(newest.getAsJsonObject(), "sub_time"));
                    }
                }
                words.add(row);
            }
            return ok(words);
        }
        if ("add".equals(str(route, "op"))) {
            int limit = values.getAsJsonObject("init").get("userMaxCustom").getAsInt();
            if (!isVip(user) && customs.size() >= limit) {
                return new Reply(VIP_BUY, "非会员最多可订阅" + limit + "个关键词，开通会员可订阅更多", null);
            }
            JsonObject row = new JsonObject();
            p.forEach(row::addProperty);
            row.addProperty("zId", String.valueOf(nextId));
            row.addProperty("id", nextId++);
            row.addProperty("push", (int) number(p.getOrDefault("push", "1")));
            customs.add(row);
            return new Reply(OK, "订阅成功", null);
        }
        for (JsonElement element : customs) {
            JsonObject custom = element.getAsJsonObject();
            if (str(custom, "id").equals(p.getOrDefault("id", ""))) {
                Map<String, String> query = new HashMap<>(p);
                query.put("keyWord", str(custom, "word"));
                query.put("city", str(custom, "addr"));
                query.put("type", str(custom, "type"));
                return list(route, query, user, rows(route, query));
            }
        }
        return new Reply(FAIL, "订阅不存在", null);
    }

    /** The badge: rows of the route's set that match a subscription and came in after "time" (epoch ms). */
    private JsonObject newCount(JsonObject route, Map<String, String> p, JsonObject user, JsonArray customs) {
        String since = p.getOrDefault("time", "").matches("\\d+")
                ? java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(p.get("time"))), java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) : "";
        int count = 0;
        for (JsonObject row : rows(route, p)) {
            boolean wanted = false;
            for (JsonElement custom : customs) {
                Map<String, String> query = Map.of("city", str(custom.getAsJsonObject(), "addr"));
                wanted |= hasWords(row, str(custom.getAsJsonObject(), "word")) && matches(row, route.getAsJsonObject("match"), query);
            }
            count += wanted && str(row, "create_time").compareTo(since) > 0 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(count));
        return data;
    }

    /** Sign-in: one a day, points by the run of days; "add" signs, else the state is read. */
    private Reply sign(JsonObject user, boolean add) {
        JsonArray signs = coll(user, "signs");
        String today = LocalDate.now().format(DAY);
        boolean signedToday = signs.contains(new JsonPrimitive(today));
        if (add) {
            if (signedToday) {
                return new Reply(FAIL, "今天已经签到过了", null);
            }
            signs.add(today);
            signedToday = true;
        }
        int run = 0;
        while (signs.contains(new JsonPrimitive(LocalDate.now().minusDays(signedToday ? run : run + 1).format(DAY)))) {
            run++;
        }
        if (add) {
            user.addProperty("points", user.get("points").getAsInt() + 10 * Math.min(run, 7));
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("isSign", signedToday ? 1 : 0);
        sign.addProperty("judgeTodayUserSign", signedToday ? 1 : 0);
        sign.addProperty("userContinuousSign", String.valueOf(run));
        sign.addProperty("day", String.valueOf(run));
        sign.addProperty("userSignCount", String.valueOf(signs.size()));
        sign.addProperty("count", String.valueOf(signs.size()));
        sign.addProperty("userAvailableIntegral", user.get("points").getAsString());
        sign.addProperty("allTodaySignSum", String.valueOf(signedToday ? 1 : 0));
        JsonObject log = new JsonObject();
        for (int day = 1; day <= 7; day++) {
            log.addProperty("day" + day, day <= run % 8 ? 1 : 0);
        }
        log.addProperty("isAll", run >= 7 ? 1 : 0);
        sign.add("signLog", log);
        return new Reply(OK, add ? "签到成功" : "", sign);
    }

    /** Points for VIP days, from the sign-in packages ("count" points, "days" VIP days). */
    private Reply exchange(JsonObject user, Map<String, String> p) {
        for (JsonElement element : sets.getAsJsonArray("signPackages")) {
            JsonObject pak = element.getAsJsonObject();
            if (str(pak, "id").equals(p.getOrDefault("pakId", ""))) {
                int points = user.get("points").getAsInt();
                if (points < pak.get("count").getAsInt()) {
                    return new Reply(FAIL, "积分不足", null);
                }
                user.addProperty("points", points - pak.get("count").getAsInt());
                long from = Math.max(user.get("vipTime").getAsLong(), System.currentTimeMillis() / 1000);
                user.addProperty("vipTime", from + pak.get("days").getAsLong() * 86400);
                JsonObject record = pak.deepCopy();
                record.addProperty("create_time", LocalDate.now().format(DAY));
                coll(user, "exchanges").add(record);
                return new Reply(OK, "兑换成功", null);
            }
        }
        return new Reply(FAIL, "兑换包不存在", null);
    }

    /** An order, created unpaid (payStatus 0) for the package or item the params name. */
    private Reply order(JsonObject route, Map<String, String> p, JsonObject user) {
        JsonObject order = new JsonObject();
        p.forEach(order::addProperty);
        order.remove("token");
        String orderNo = "ZB" + System.currentTimeMillis() + (nextId++);
        String item = first(p, "pakId", "meal", "id");
        order.addProperty("id", String.valueOf(nextId++));
        order.addProperty("orderNo", orderNo);
        order.addProperty("order_no", orderNo);
        order.addProperty("pakId", item);
        order.addProperty("payType", first(p, "payType", "pay_type"));
        order.addProperty("payStatus", 0);
        order.addProperty("status", 0);
        // Listed under 待支付 (type 0) until it is paid.
        order.addProperty("type", "0");
        order.addProperty("create_time", LocalDate.now().format(DAY));
        order.addProperty("createTime", LocalDate.now().format(DAY));
        for (JsonElement element : sets.getAsJsonArray("packages")) {
            if (str(element.getAsJsonObject(), "id").equals(item)) {
                order.addProperty("name", str(element.getAsJsonObject(), "name"));
                order.addProperty("orderName", str(element.getAsJsonObject(), "name"));
                order.addProperty("money", str(element.getAsJsonObject(), "money"));
            }
        }
        coll(user, "orders").add(order);
        return ok("object".equals(str(route, "wrap")) ? order : new JsonPrimitive(orderNo));
    }

    /** No payment reaches this server: each order stays unpaid. */
    private Reply orderStatus(JsonObject route, Map<String, String> p, JsonObject user) {
        for (JsonElement element : coll(user, "orders")) {
            JsonObject order = element.getAsJsonObject();
            if (str(order, "orderNo").equals(first(p, "orderNo", "order_no"))) {
                if ("order".equals(str(route, "wrap"))) {
                    return ok(order);
                }
                if ("payString".equals(str(route, "wrap"))) {
                    return ok(new JsonPrimitive("orderNo=" + str(order, "orderNo") + "&money=" + str(order, "money")));
                }
                if ("orderNo".equals(str(route, "wrap"))) {
                    return ok(new JsonPrimitive(str(order, "orderNo")));
                }
                JsonObject status = new JsonObject();
                // "unpaid": the route's own code for an unpaid order (the data mall reads 1 as not paid)
                int payStatus = order.get("payStatus").getAsInt();
                status.addProperty("payStatus", route.has("unpaid") && payStatus == 0 ? route.get("unpaid").getAsInt() : payStatus);
                status.addProperty("url", "");
                status.addProperty("name", str(order, "name"));
                return ok(status);
            }
        }
        return new Reply(FAIL, "订单不存在", null);
    }

    private Reply like(JsonObject route, Map<String, String> p) {
        for (JsonElement element : sets.getAsJsonArray(str(route, "set"))) {
            JsonObject row = element.getAsJsonObject();
            if (str(row, "id").equals(p.getOrDefault(str(route, "by"), ""))) {
                String field = str(route, "field");
                row.addProperty(field, (int) number(str(row, field)) + 1);
                return ok(null);
            }
        }
        return new Reply(FAIL, "数据不存在", null);
    }

    /** A comment kept in the commented row's list ("field"), under the user's name. */
    private Reply comment(JsonObject route, Map<String, String> p, JsonObject user) {
        for (JsonElement element : sets.getAsJsonArray(str(route, "set"))) {
            JsonObject row = element.getAsJsonObject();
            if (str(row, "id").equals(p.getOrDefault(str(route, "by"), ""))) {
                JsonObject comment = new JsonObject();
                p.forEach(comment::addProperty);
                comment.addProperty("uid", str(user, "uid"));
                comment.addProperty("userName", str(user, "nickName"));
                comment.addProperty("nickName", str(user, "nickName"));
                comment.addProperty("content", first(p, "content", "comment"));
                comment.addProperty("createTime", LocalDate.now().format(DAY));
                if (!row.has(str(route, "field"))) {
                    row.add(str(route, "field"), new JsonArray());
                }
                row.getAsJsonArray(str(route, "field")).add(comment);
                return new Reply(OK, "评论成功", null);
            }
        }
        return new Reply(FAIL, "数据不存在", null);
    }

    private Reply upload(int files) {
        JsonArray pictures = new JsonArray();
        for (int i = 0; i < files; i++) {
            JsonObject picture = new JsonObject();
            String id = String.valueOf(nextId++);
            picture.addProperty("id", id);
            picture.addProperty("img", baseUrl.get() + "files/" + id + ".jpg");
            picture.addProperty("url", baseUrl.get() + "files/" + id + ".jpg");
            picture.addProperty("path", baseUrl.get() + "files/" + id + ".jpg");
            pictures.add(picture);
        }
        return ok(pictures);
    }

    // ---- helpers

    private boolean needsUser(String kind, JsonObject route) {
        return route.has("login") || List.of("quit", "profile", "setProfile", "mine", "add", "get", "update", "del",
                "follow", "custom", "sign", "exchange", "order", "orderStatus", "count", "comment").contains(kind)
                || ("password".equals(kind) && route.has("newPhone"));
    }

    /** Strings of the values that name the server ("{base}") are pointed at it. */
    private JsonElement withBase(JsonElement value) {
        return value == null ? null : com.google.gson.JsonParser.parseString(value.toString().replace("{base}", baseUrl.get()));
    }

    /**
     * A reference value, with the user's state where the route says: "mine" {flag: collection} sets
     * the flag to 1 when the user's collection has a row and takes that row's fields that the value
     * carries; "mark" marks the rows of a list (see decorate); "newer" names the param of the app's
     * build, and the value (an update) is answered only to a build older than its version_code.
     */
    private JsonElement value(JsonObject route, Map<String, String> p, JsonObject user) {
        JsonElement value = withBase(values.get(str(route, "value")));
        if (route.has("newer")) {
            return number(p.getOrDefault(str(route, "newer"), "")) < value.getAsJsonObject().get("version_code").getAsInt() ? value : null;
        }
        if (route.has("mine")) {
            JsonObject state = value.getAsJsonObject();
            JsonObject flags = route.getAsJsonObject("mine");
            for (String flag : flags.keySet()) {
                JsonArray rows = coll(user, str(flags, flag));
                state.addProperty(flag, rows.size() > 0 ? 1 : 0);
                for (JsonElement row : rows) {
                    row.getAsJsonObject().entrySet().forEach(field -> {
                        if (state.has(field.getKey()) && !flags.has(field.getKey())) {
                            state.add(field.getKey(), field.getValue());
                        }
                    });
                }
            }
        }
        if (route.has("mark") && value.isJsonArray()) {
            JsonArray marked = new JsonArray();
            value.getAsJsonArray().forEach(row -> marked.add(decorate(route, row.getAsJsonObject(), user)));
            return marked;
        }
        return value;
    }

    /** The user's rows ("coll") or the set's rows ("set"), less those shown to the user ("seen"); "flag": 1 for any. */
    private int count(JsonObject route, JsonObject user) {
        JsonArray rows = route.has("set") ? sets.getAsJsonArray(str(route, "set")) : coll(user, str(route, "coll"));
        JsonArray seen = route.has("seen") ? coll(user, str(route, "seen")) : new JsonArray();
        int count = 0;
        for (JsonElement row : rows) {
            count += seen.contains(row.getAsJsonObject().get("id")) ? 0 : 1;
        }
        return route.has("flag") ? Math.min(count, 1) : count;
    }

    /** A follow names its row by id, or a company by its md5 (as the company page follows). */
    private static boolean follows(JsonObject follow, JsonObject row) {
        return str(follow, "id").equals(str(row, "id")) || (row.has("md5") && str(follow, "id").equals(str(row, "md5")));
    }

    private boolean isAny(String value) {
        return value.isEmpty() || any.contains(new JsonPrimitive(value));
    }

    private static Reply ok(JsonElement data) {
        return new Reply(OK, "成功", data);
    }

    private static String str(JsonObject object, String field) {
        if (object == null || field == null || !object.has(field) || object.get(field).isJsonNull()) {
            return "";
        }
        JsonElement value = object.get(field);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String key : keys) {
            String value = p.get(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String[] strings(JsonArray array) {
        String[] out = new String[array.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = array.get(i).getAsString();
        }
        return out;
    }

    private static Map<String, String> toMap(JsonObject row) {
        Map<String, String> map = new HashMap<>();
        row.keySet().forEach(key -> map.put(key, str(row, key)));
        return map;
    }

    private interface RowTest {
        boolean test(JsonObject row);
    }

    private static void removeWhere(JsonArray rows, RowTest test) {
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).isJsonObject() && test.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
            }
        }
    }
}
