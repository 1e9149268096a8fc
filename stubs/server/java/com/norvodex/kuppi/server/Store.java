package com.norvodex.kuppi.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * In-memory state of the stand-in server and the rules that change it (OTP, joining, answering,
 * settling prizes, money movements). Loaded from kuppi-seed.json. Not thread-safe on its own:
 * KuppiServer serialises every request and hook on one lock.
 */
final class Store {
    static final String DT = "yyyy-MM-dd HH:mm:ss";

    // ---- model ----
    static final class User {
        String id = "", name = "", teamName = "", phone = "", email = "", gender = "", dob = "", address = "",
                city = "", state = "", country = "India", pincode = "", occupation = "", photo = "", rId = "",
                referredBy = "", fcmId = "", appVersion = "", sessionKey = "", verifyMobile = "", verifyEmail = "",
                panName = "", panNo = "", panDob = "", panState = "", panStatus = "",
                bankName = "", accountNo = "", ifsc = "", bankStatus = "";
        double addCash, cashBonus, cashWinning, referralBonus;
        long createdAt; // 0 for seeded users: they see every broadcast
        double total() { return r2(addCash + cashBonus + cashWinning + referralBonus); }
    }
    static final class Otp { String verifyId, target, code, kind; long expires; boolean used; }
    static final class Question { int id, quizId; String text; String[] options; int right; // 0-based
        int choiceId(int idx) { return id * 10 + idx + 1; } }
    static final class League {
        int id, type, quizId; String name; double fee, maxCashBonus, maxReferralBonus, commission; int size;
        int[][] breakup; boolean cancelled, settled;
        double pool() { double s = 0; for (int[] b : breakup) s += (double) b[2] * (b[1] - b[0] + 1); return s; }
        int winners() { int w = 0; for (int[] b : breakup) w = Math.max(w, b[1]); return w; }
        double prizeFor(int rank) { return prize(breakup, rank); }
    }
    static final class Quiz {
        int id, typeId, questionTime = 10, mark = 10; String name; long start, end; // start/end: offsets in the seed, then epoch ms
        List<League> contests = new ArrayList<>(); List<Question> qs = new ArrayList<>(); boolean settled;
    }
    static final class Entry {
        int id; String userId, txnId = ""; int leagueId; long joinedAt; double[] paid = new double[4]; // cb, rb, add_cash, winning
        LinkedHashMap<Integer, int[]> answers = new LinkedHashMap<>(); // questionId -> {choiceId, timeMs, right}
        int points; long timeMs; double prize; boolean refunded;
        boolean played() { return !answers.isEmpty(); }
    }
    static final class Txn { String id, userId, type, status, msg, state = "SUCCESS", ref = ""; long at; double amount, tds; }
    static final class Notif { String userId, title, message, type; long at; boolean read; int id; }
    static final class Order { String id, userId, promo, status = "PENDING"; double amount; long at; }
    static final class Board { String lbId, type, seriesName, description; double minAmount; long start, end; int[][] breakup; }

    // ---- state ----
    final JsonObject seed, config;
    final long t0 = System.currentTimeMillis();
    long offsetMs;
    int appVersionCode; boolean hardUpdate;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    final Map<Integer, Quiz> quizzes = new LinkedHashMap<>();
    final Map<Integer, League> leagues = new LinkedHashMap<>();
    final Map<Integer, Question> questions = new HashMap<>();
    final Map<Integer, Entry> entries = new LinkedHashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final List<Notif> notifs = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Board> boards = new ArrayList<>();
    final Map<String, String[]> states = new LinkedHashMap<>(); // id -> {name, slug}
    final List<KuppiServer.Sms> outbox = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    boolean echoSms; // main() prints each SMS, as a stand-in for delivery
    private int seq = 1000;
    private final Random rnd = new SecureRandom();

    Store(JsonObject seed) {
        this.seed = seed;
        config = seed.getAsJsonObject("config");
        Gson g = new Gson();
        JsonObject up = seed.getAsJsonObject("app_update");
        appVersionCode = up.get("versionCode").getAsInt();
        hardUpdate = up.get("isHardUpdate").getAsBoolean();
        for (JsonElement s : seed.getAsJsonArray("states")) {
            String name = s.getAsJsonArray().get(1).getAsString();
            states.put(s.getAsJsonArray().get(0).getAsString(), new String[]{name, name.toLowerCase().replace(' ', '-')});
        }
        for (JsonElement e : seed.getAsJsonArray("quizzes")) {
            JsonObject jq = e.getAsJsonObject();
            Quiz q = new Quiz();
            q.id = jq.get("id").getAsInt(); q.typeId = jq.get("typeId").getAsInt(); q.name = jq.get("name").getAsString();
            q.start = t0 + jq.get("start").getAsLong() * 1000; q.end = t0 + jq.get("end").getAsLong() * 1000;
            q.questionTime = jq.get("questionTime").getAsInt(); q.mark = jq.get("mark").getAsInt();
            for (JsonElement ce : jq.getAsJsonArray("contests")) {
                JsonObject c = ce.getAsJsonObject();
                League l = new League();
                l.id = c.get("id").getAsInt(); l.type = c.get("type").getAsInt(); l.quizId = q.id; l.name = c.get("name").getAsString();
                l.fee = c.get("fee").getAsDouble(); l.size = c.get("size").getAsInt(); l.commission = c.get("commission").getAsDouble();
                l.maxCashBonus = c.get("maxCashBonus").getAsDouble(); l.maxReferralBonus = c.get("maxReferralBonus").getAsDouble();
                l.breakup = g.fromJson(c.get("breakup"), int[][].class);
                q.contests.add(l); leagues.put(l.id, l);
            }
            int n = 0;
            for (JsonElement qe : jq.getAsJsonArray("questions")) {
                JsonObject o = qe.getAsJsonObject();
                Question qu = new Question();
                qu.id = q.id * 10 + (++n); qu.quizId = q.id; qu.text = o.get("q").getAsString();
                qu.options = g.fromJson(o.get("o"), String[].class); qu.right = o.get("a").getAsInt();
                q.qs.add(qu); questions.put(qu.id, qu);
            }
            quizzes.put(q.id, q);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = g.fromJson(e, User.class);
            users.put(u.id, u);
            long at = t0 - 4 * 86400_000L;
            if (u.addCash > 0) txn(u, "DEPOSIT", "CREDIT", u.addCash, "Opening deposit", at);
            if (u.cashBonus > 0) txn(u, "BONUS", "CREDIT", u.cashBonus, "Opening cash bonus", at);
            if (u.cashWinning > 0) txn(u, "WINNING_AMOUNT", "CREDIT", u.cashWinning, "Opening winnings", at);
            if (u.referralBonus > 0) txn(u, "BONUS", "CREDIT", u.referralBonus, "Opening discount points", at);
        }
        for (User u : users.values()) {
            User ref = byCode(u.referredBy);
            if (ref != null) creditReferral(ref, u, t0 - 3 * 86400_000L);
        }
        for (JsonElement e : seed.getAsJsonArray("entries")) {
            JsonObject o = e.getAsJsonObject();
            League l = leagues.get(o.get("league").getAsInt());
            Entry en = newEntry(o.get("user").getAsString(), l, quizzes.get(l.quizId).start - 3600_000L);
            int i = 0;
            for (JsonElement a : o.getAsJsonArray("answers")) {
                Question qu = quizzes.get(l.quizId).qs.get(i++);
                int idx = a.getAsJsonArray().get(0).getAsInt();
                answer(en, qu, idx < 0 ? 0 : qu.choiceId(idx), a.getAsJsonArray().get(1).getAsLong());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("leaderboards")) {
            JsonObject o = e.getAsJsonObject();
            Board b = new Board();
            b.lbId = o.get("lbId").getAsString(); b.type = o.get("type").getAsString(); b.seriesName = o.get("seriesName").getAsString();
            b.description = o.get("description").getAsString(); b.minAmount = o.get("minAmount").getAsDouble();
            b.start = t0 + o.get("start").getAsLong() * 1000; b.end = t0 + o.get("end").getAsLong() * 1000;
            b.breakup = g.fromJson(o.get("breakup"), int[][].class);
            boards.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            notify(null, o.get("title").getAsString(), o.get("message").getAsString(), o.get("type").getAsString())
                    .at = t0 + o.get("at").getAsLong() * 1000;
        }
    }

    // ---- helpers ----
    long now() { return System.currentTimeMillis() + offsetMs; }
    String fmt(long ms) { return new SimpleDateFormat(DT).format(new Date(ms)); }
    String display(long ms) { return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(ms)); }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static String money(double v) { return java.math.BigDecimal.valueOf(r2(v)).stripTrailingZeros().toPlainString(); }
    static double prize(int[][] breakup, int rank) {
        for (int[] b : breakup) if (rank >= b[0] && rank <= b[1]) return b[2];
        return 0;
    }
    static String ranks(int[] b) { return b[0] == b[1] ? "" + b[0] : b[0] + "-" + b[1]; }
    double cfg(String k) { return config.get(k).getAsDouble(); }
    String cfgS(String k) { return config.get(k).getAsString(); }
    String nextId(String prefix) { return prefix + (++seq); }

    User byCode(String code) {
        if (code == null || code.trim().isEmpty()) return null;
        for (User u : users.values()) if (u.rId.equalsIgnoreCase(code.trim())) return u;
        return null;
    }
    User byPhoneOrEmail(String s) {
        if (s == null || s.isEmpty()) return null;
        for (User u : users.values()) if (u.phone.equals(s) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(s))) return u;
        return null;
    }
    String newSession() { return Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong()); }

    Txn txn(User u, String type, String status, double amount, String msg, long at) {
        Txn t = new Txn();
        t.id = nextId("KT"); t.userId = u.id; t.type = type; t.status = status; t.amount = r2(amount); t.msg = msg; t.at = at;
        txns.add(t);
        return t;
    }
    Notif notify(String userId, String title, String message, String type) {
        Notif n = new Notif();
        n.id = notifs.size() + 1; n.userId = userId; n.title = title; n.message = message; n.type = type; n.at = now();
        notifs.add(n);
        return n;
    }

    // ---- OTP ----
    /** A new code of six random digits, made here and sent only to the target. */
    Otp issueOtp(String target, String kind) {
        Otp o = new Otp();
        o.verifyId = nextId("V"); o.target = target; o.kind = kind;
        o.code = String.format("%06d", rnd.nextInt(1_000_000));
        o.expires = now() + (long) cfg("otp_lifetime_s") * 1000;
        otps.put(o.verifyId, o);
        outbox.add(new KuppiServer.Sms(target, "Your Mentobile code is " + o.code));
        if (echoSms) System.out.println("SMS to " + target + ": Your Mentobile code is " + o.code);
        return o;
    }
    /** Null when fine, else the reason. The record is used up on success. */
    String checkOtp(String verifyId, String otp, String target) {
        Otp o = otps.get(verifyId);
        if (o == null) return "Invalid verification request, please resend the OTP";
        if (o.used) return "This OTP was already used";
        if (now() > o.expires) return "OTP expired, please resend";
        if (!o.target.isEmpty() && !o.target.equalsIgnoreCase(target)) return "OTP was sent to a different number";
        if (!o.code.equals(otp)) return "Invalid OTP";
        o.used = true;
        return null;
    }

    // ---- referral ----
    /** A new user with a verified mobile, the next id and a referral code made from the name. */
    User newUser(String name, String email, String phone) {
        User u = new User();
        int id = 0;
        for (String k : users.keySet()) id = Math.max(id, Integer.parseInt(k));
        u.id = String.valueOf(id + 1); u.name = name; u.email = email; u.phone = phone;
        String letters = (name.replaceAll("[^A-Za-z]", "").toUpperCase() + "KUPP").substring(0, 4);
        u.rId = letters + (1000 + id + 1);
        u.verifyMobile = "SUCCESS"; u.sessionKey = newSession();
        u.photo = "/static/avatar_default.png";
        u.createdAt = now();
        users.put(u.id, u);
        return u;
    }

    void creditReferral(User referrer, User friend, long at) {
        double bonus = cfg("referral_bonus");
        referrer.referralBonus = r2(referrer.referralBonus + bonus);
        Txn t = txn(referrer, "BONUS", "CREDIT", bonus, "Referral bonus: " + friend.name + " joined with your code", at);
        t.ref = friend.id;
        notify(referrer.id, "Referral bonus", "You got Rs " + money(bonus) + " because " + friend.name + " joined Kuppi.", "REFERRAL").at = at;
    }

    // ---- contests ----
    List<Entry> entriesOf(League l) {
        List<Entry> r = new ArrayList<>();
        for (Entry e : entries.values()) if (e.leagueId == l.id) r.add(e);
        return r;
    }
    int spotLeft(League l) { return Math.max(0, l.size - entriesOf(l).size()); }
    Entry entryOf(String userId, int leagueId) {
        for (Entry e : entries.values()) if (e.leagueId == leagueId && e.userId.equals(userId)) return e;
        return null;
    }
    Entry newEntry(String userId, League l, long at) {
        Entry e = new Entry();
        e.id = 5000 + entries.size() + 1; e.userId = userId; e.leagueId = l.id; e.joinedAt = at;
        entries.put(e.id, e);
        return e;
    }
    /** Fee split as the app's Profile.getWalletAmountforJoinContest: {cash_bonus, referral, add_cash, winning}, or null if short. */
    static double[] split(User u, League l) {
        double fee = l.fee;
        double cb = r2(Math.min(u.cashBonus, fee * l.maxCashBonus / 100));
        double rb = r2(Math.min(Math.min(u.referralBonus, fee * l.maxReferralBonus / 100), fee - cb));
        double rest = r2(fee - cb - rb);
        double ac = Math.min(u.addCash, rest);
        double cw = r2(rest - ac);
        return cw > u.cashWinning + 1e-9 ? null : new double[]{cb, rb, ac, cw};
    }
    /** Ranked: points desc, total answer time asc, earlier join first. */
    List<Entry> ranked(League l) {
        List<Entry> r = entriesOf(l);
        r.sort(Comparator.comparingInt((Entry e) -> -e.points).thenComparingLong(e -> e.timeMs).thenComparingInt(e -> e.id));
        return r;
    }
    int rankOf(Entry e) { return ranked(leagues.get(e.leagueId)).indexOf(e) + 1; }

    /** Records the first answer per question; points = quiz mark per right answer; time = ms used (a skip counts the full time). */
    void answer(Entry e, Question q, int choiceId, long ms) {
        if (e.answers.containsKey(q.id)) return;
        Quiz quiz = quizzes.get(q.quizId);
        boolean right = choiceId == q.choiceId(q.right);
        long used = choiceId == 0 ? quiz.questionTime * 1000L : Math.max(0, Math.min(ms, quiz.questionTime * 1000L));
        e.answers.put(q.id, new int[]{choiceId, (int) ms, right ? 1 : 0});
        if (right) e.points += quiz.mark;
        e.timeMs += used;
    }

    /** Pays the prizes of every quiz ended by the server clock (once). */
    void settle() {
        for (Quiz q : quizzes.values()) {
            if (q.settled || q.end > now()) continue;
            q.settled = true;
            for (League l : q.contests) payPrizes(l, q.end);
        }
    }

    /** Pays a contest's prizes by rank into cash_winning, once, each recorded as WINNING_AMOUNT at the given time. */
    void payPrizes(League l, long at) {
        if (l.cancelled || l.settled) return;
        l.settled = true;
        Quiz q = quizzes.get(l.quizId);
        int rank = 0;
        for (Entry e : ranked(l)) {
            e.prize = l.prizeFor(++rank);
            if (e.prize <= 0) continue;
            User u = users.get(e.userId);
            u.cashWinning = r2(u.cashWinning + e.prize);
            txn(u, "WINNING_AMOUNT", "CREDIT", e.prize, "Won rank " + rank + " in " + l.name, at);
            notify(u.id, "You won Rs " + money(e.prize), "Rank " + rank + " in " + l.name + " (" + q.name + ")", "WINNING").at = at;
        }
    }

    /** Cancels a contest: every entry is refunded to the balances it was paid from. */
    boolean cancel(int leagueId) {
        League l = leagues.get(leagueId);
        if (l == null || l.cancelled) return false;
        l.cancelled = true;
        for (Entry e : entriesOf(l)) {
            if (e.refunded) continue;
            e.refunded = true;
            User u = users.get(e.userId);
            u.cashBonus = r2(u.cashBonus + e.paid[0]); u.referralBonus = r2(u.referralBonus + e.paid[1]);
            u.addCash = r2(u.addCash + e.paid[2]); u.cashWinning = r2(u.cashWinning + e.paid[3]);
            double sum = e.paid[0] + e.paid[1] + e.paid[2] + e.paid[3];
            if (sum > 0) txn(u, "REFUND", "CREDIT", sum, "Refund: " + l.name + " was cancelled", now());
            notify(u.id, "Contest cancelled", l.name + " was cancelled" + (sum > 0 ? "; Rs " + money(sum) + " refunded." : "."), "CONTEST");
        }
        return true;
    }

    // ---- leaderboards ----
    /** Standings of a board: {userId, score, timeMs} sorted, keeping those with score >= minAmount and > 0. */
    List<Object[]> standings(Board b) {
        Map<String, double[]> score = new LinkedHashMap<>();
        if (b.type.equals("DEPOSIT")) {
            for (Txn t : txns)
                if (t.type.equals("DEPOSIT") && t.at >= b.start && t.at < b.end) score.computeIfAbsent(t.userId, k -> new double[2])[0] += t.amount;
        } else {
            for (Entry e : entries.values()) {
                League l = leagues.get(e.leagueId); Quiz q = quizzes.get(l.quizId);
                if (l.cancelled || !e.played() || q.start < b.start || q.start >= b.end) continue;
                double[] s = score.computeIfAbsent(e.userId, k -> new double[2]);
                s[0] += e.points; s[1] += e.timeMs;
            }
        }
        List<Object[]> r = new ArrayList<>();
        score.forEach((id, s) -> { if (s[0] > 0 && s[0] >= b.minAmount) r.add(new Object[]{id, r2(s[0]), (long) s[1]}); });
        r.sort(Comparator.comparingDouble((Object[] a) -> -(double) a[1]).thenComparingLong(a -> (long) a[2])
                .thenComparing(a -> (String) a[0]));
        return r;
    }

    /** TDS summary over the current financial year (from 1 April), from the transactions. */
    JsonObject tds(User u) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now());
        int fy = c.get(Calendar.MONTH) >= Calendar.APRIL ? c.get(Calendar.YEAR) : c.get(Calendar.YEAR) - 1;
        c.clear(); c.set(fy, Calendar.APRIL, 1);
        long from = c.getTimeInMillis();
        double opening = 0, dep = 0, wd = 0, tds = 0;
        for (Txn t : txns) {
            if (!t.userId.equals(u.id)) continue;
            if (t.at < from) {
                if (t.type.equals("DEPOSIT") || t.type.equals("WINNING_AMOUNT")) opening += t.amount;
                if (t.type.equals("WITHDRAW_REQUEST")) opening -= t.amount;
            } else if (t.type.equals("DEPOSIT")) dep += t.amount;
            else if (t.type.equals("WITHDRAW_REQUEST")) { wd += t.amount; tds += t.tds; }
        }
        JsonObject o = new JsonObject();
        o.addProperty("opening_balance", money(opening));
        o.addProperty("total_deposit", money(dep));
        o.addProperty("total_withdraw", money(wd));
        o.addProperty("net_winning", money(Math.max(0, wd - dep - opening)));
        o.addProperty("total_tds_paid", money(tds));
        o.addProperty("msg_effective_date", "TDS of " + Math.round(cfg("tds_rate") * 100) + "% applies to net winnings withdrawn from 01 Apr " + fy + " (FY " + fy + "-" + (fy + 1) % 100 + ").");
        o.addProperty("msg_openning_balance", "Opening balance = your deposits and winnings left in the wallet on 01 Apr " + fy + ".");
        return o;
    }
    /** TDS on a withdrawal: the rate on the rise of net winnings (withdrawals - deposits - opening balance) it causes. */
    double tdsOn(User u, double amount) {
        JsonObject s = tds(u);
        double dep = Double.parseDouble(s.get("total_deposit").getAsString()), wd = Double.parseDouble(s.get("total_withdraw").getAsString());
        double open = Double.parseDouble(s.get("opening_balance").getAsString());
        double before = Math.max(0, wd - dep - open), after = Math.max(0, wd + amount - dep - open);
        return r2((after - before) * cfg("tds_rate"));
    }

    JsonArray stateList() {
        JsonArray a = new JsonArray();
        states.forEach((id, s) -> { JsonObject o = new JsonObject(); o.addProperty("id", Integer.parseInt(id));
            o.addProperty("state", s[0]); o.addProperty("slug", s[1]); a.add(o); });
        return a;
    }
}
