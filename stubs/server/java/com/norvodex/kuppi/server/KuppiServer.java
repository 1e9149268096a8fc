/*
 * KuppiServer: the stand-in replacement of the Kuppi app's server. The real server cannot be had,
 * so this small working replacement implements every call the app makes (38
 * /apiservice/<name>.php paths) from in-memory state seeded by kuppi-seed.json, plus the info
 * pages (/pages/<name>.html), uploaded photos (/uploads/<file>) and stock images (/static/<name>.png,
 * a generated one-colour PNG). It binds 127.0.0.1 only; every API reply is HTTP 200 with one
 * compact JSON object whose "status" is the string "200" on success.
 *
 * Rules worth knowing: 10 points (the quiz's "mark") per right answer, ties broken by the smaller
 * total answer time (a skipped question counts its full time); prizes are paid into cash_winning
 * when the quiz ends by the server clock; add_cash_v1 with a status other than SUCCESS marks the
 * order FAILED, credits nothing and answers "400"; a broadcast notification reaches the users who
 * had joined when it was sent.
 */
package com.norvodex.kuppi.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KuppiServer {
    /** One SMS (or email) of the outbox: where it went and its text. */
    public record Sms(String to, String text) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Store st;
    private final Map<String, Map<String, String>> lastForms = new HashMap<>();
    private final Api api;
    private final String base;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "kuppi-server"); t.setDaemon(true); return t; });

    private KuppiServer(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        st = new Store(seed);
        api = new Api(st, base);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with the seed data. */
    public static KuppiServer start(int port) {
        try { return new KuppiServer(port, loadSeed()); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return base; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        KuppiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.st.echoSms = true;
        System.out.println(s.baseUrl());
    }

    private static JsonObject loadSeed() throws IOException {
        try (Reader r = new InputStreamReader(KuppiServer.class.getResourceAsStream("/kuppi-seed.json"), StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    // ---- hooks for tests ----
    /** Every OTP sent so far, oldest first. */
    public synchronized List<Sms> outbox() {
        return new ArrayList<>(st.outbox);
    }
    /** The code of the latest OTP sent to this phone or email, or null. */
    public synchronized String lastOtpTo(String phoneOrEmail) {
        for (int i = st.outbox.size() - 1; i >= 0; i--) {
            if (!st.outbox.get(i).to().equalsIgnoreCase(phoneOrEmail)) continue;
            Matcher m = Pattern.compile("\\d+").matcher(st.outbox.get(i).text());
            String code = null;
            while (m.find()) code = m.group();
            return code;
        }
        return null;
    }
    /** The form fields of the latest call of this API (e.g. "resend_otp_v1"), as the server read them; null if none. */
    public synchronized Map<String, String> lastForm(String api) {
        return lastForms.get(api);
    }
    /** Moves the server clock (server time = real time + offset). */
    public synchronized void advanceClock(long seconds) { st.offsetMs += seconds * 1000; }
    /** Moves a quiz: it starts and ends these many seconds from the server clock (negative: in the past). */
    public synchronized void setQuizTimes(int quizId, long startInSeconds, long endInSeconds) {
        Store.Quiz q = st.quizzes.get(quizId);
        if (q == null) throw new IllegalArgumentException("no quiz " + quizId);
        q.start = st.now() + startInSeconds * 1000;
        q.end = st.now() + endInSeconds * 1000;
    }
    /** Gives each question of a quiz this many seconds. */
    public synchronized void setQuestionTime(int quizId, int seconds) { st.quizzes.get(quizId).questionTime = seconds; }
    /** Server time in epoch milliseconds. */
    public synchronized long now() { return st.now(); }
    /**
     * Adds a copy of a quiz (category, name, questions, contests) with new ids, timed as setQuizTimes,
     * so a test can join and play it alone; returns its id. Its k-th contest (1..) has id quizId*10+k.
     */
    public synchronized int copyQuiz(int fromQuizId, long startInSeconds, long endInSeconds) {
        Store.Quiz from = st.quizzes.get(fromQuizId), q = new Store.Quiz();
        q.id = Collections.max(st.quizzes.keySet()) + 1;
        q.typeId = from.typeId; q.name = from.name; q.questionTime = from.questionTime; q.mark = from.mark;
        for (Store.Question f : from.qs) {
            Store.Question x = new Store.Question();
            x.id = q.id * 10 + q.qs.size() + 1; x.quizId = q.id; x.text = f.text; x.options = f.options; x.right = f.right;
            q.qs.add(x); st.questions.put(x.id, x);
        }
        for (Store.League f : from.contests) {
            Store.League l = new Store.League();
            l.id = q.id * 10 + q.contests.size() + 1; l.quizId = q.id; l.type = f.type; l.name = f.name; l.fee = f.fee; l.size = f.size;
            l.maxCashBonus = f.maxCashBonus; l.maxReferralBonus = f.maxReferralBonus; l.commission = f.commission; l.breakup = f.breakup;
            q.contests.add(l); st.leagues.put(l.id, l);
        }
        st.quizzes.put(q.id, q);
        setQuizTimes(q.id, startInSeconds, endInSeconds);
        return q.id;
    }
    /** The app_update of get_all_quiz (the app itself is versionCode 4). */
    public synchronized void setAppVersion(int code, boolean hard) { st.appVersionCode = code; st.hardUpdate = hard; }
    /** Sends a notification to a user (null: a broadcast to every user), as the admin panel would. */
    public synchronized void sendNotification(String userId, String title, String message) { st.notify(userId, title, message, "GENERAL"); }
    /** Cancels a contest (league) and refunds its entries; false if unknown or already cancelled. */
    public synchronized boolean cancelContest(String contestId) {
        try { return st.cancel(Integer.parseInt(contestId.trim())); } catch (NumberFormatException e) { return false; }
    }
    /** Pays one contest's prizes now, by rank, as the end of its quiz would (its quiz's end then pays it no more); false if unknown or cancelled. */
    public synchronized boolean settleContest(String contestId) {
        Store.League l;
        try { l = st.leagues.get(Integer.parseInt(contestId.trim())); } catch (NumberFormatException e) { return false; }
        if (l == null || l.cancelled) return false;
        st.payPrizes(l, st.now());
        return true;
    }
    /** Sets the PAN and bank KYC statuses ("", PENDING, SUCCESS, FAILED); null leaves one unchanged. */
    public synchronized void setKycStatus(String userId, String pan, String bank) {
        Store.User u = st.users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        if (pan != null) u.panStatus = pan;
        if (bank != null) u.bankStatus = bank;
    }
    /** A user's login details (wallet included) plus KYC statuses and referred_by; null if unknown. */
    public synchronized JsonObject user(String userId) {
        Store.User u = st.users.get(userId);
        if (u == null) return null;
        JsonObject o = api.details(u);
        o.addProperty("referred_by", u.referredBy);
        o.addProperty("occupation", u.occupation);
        o.addProperty("is_verify_mobile", u.verifyMobile);
        o.addProperty("is_verify_email", u.verifyEmail);
        o.addProperty("pan_is_verify", u.panStatus);
        o.addProperty("is_bank_verify", u.bankStatus);
        o.addProperty("fcm_id", u.fcmId);
        return o;
    }
    /** Adds a user as registration would, with a team name and balances (add_cash, cash_bonus, referral_bonus, cash_winning); returns the id. */
    public synchronized String addUser(String name, String phone, String email, String teamName, double... balances) {
        Store.User u = st.newUser(name, email, phone);
        u.teamName = teamName;
        double[] b = Arrays.copyOf(balances, 4);
        u.addCash = b[0]; u.cashBonus = b[1]; u.referralBonus = b[2]; u.cashWinning = b[3];
        return u.id;
    }
    /** The id of the user with this phone or email, or null. */
    public synchronized String userIdOf(String phoneOrEmail) {
        Store.User u = st.byPhoneOrEmail(phoneOrEmail);
        return u == null ? null : u.id;
    }
    /** A joined entry: points, time_ms, rank, prize, played and its answers; null if unknown. */
    public synchronized JsonObject entry(String joinedId) {
        st.settle();
        Store.Entry e;
        try { e = st.entries.get(Integer.parseInt(joinedId.trim())); } catch (NumberFormatException x) { e = null; }
        if (e == null) return null;
        JsonArray answers = new JsonArray();
        e.answers.forEach((q, a) -> answers.add(Api.o("question_id", q, "choice_id", a[0], "time_stamp", a[1], "right", a[2] == 1)));
        return Api.o("joined_id", e.id, "user_id", e.userId, "league_id", e.leagueId, "points", e.points, "time_ms", e.timeMs,
                "rank", st.rankOf(e), "prize", e.prize, "played", e.played(), "answers", answers);
    }
    /** A user's transactions, oldest first: txn_id, txn_dt, txn_amt, txn_status, txn_type, txn_msg, state, tds. */
    public synchronized JsonArray transactions(String userId) {
        JsonArray a = new JsonArray();
        for (Store.Txn t : st.txns)
            if (t.userId.equals(userId)) a.add(Api.o("txn_id", t.id, "txn_dt", st.fmt(t.at), "txn_amt", t.amount, "txn_status", t.status,
                    "txn_type", t.type, "txn_msg", t.msg, "state", t.state, "tds", t.tds));
        return a;
    }

    // ---- transport ----
    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/apiservice/") && path.endsWith(".php")) {
                String name = path.substring("/apiservice/".length(), path.length() - 4);
                byte[] body = ex.getRequestBody().readAllBytes();
                Map<String, String> params = new HashMap<>();
                Map<String, Api.Part> files = null;
                parseForm(ex.getRequestURI().getRawQuery(), params);
                String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
                if (ct.toLowerCase().startsWith("multipart/form-data")) files = parseMultipart(body, ct, params);
                else parseForm(new String(body, StandardCharsets.UTF_8), params);
                JsonObject reply;
                synchronized (this) {
                    lastForms.put(name, params);
                    try {
                        st.settle();
                        reply = api.call(name, params, files);
                    } catch (RuntimeException e) {
                        reply = Api.fail("500", "Server error: " + e);
                    }
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/static/") && path.length() > 8) {
                String file = path.substring(8);
                if (file.endsWith(".png")) send(ex, 200, "image/png", png(file));
                else send(ex, 200, "application/octet-stream", ("Kuppi placeholder file " + file + "\n").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/pages/") && path.endsWith(".html")) {
                String name = path.substring(7, path.length() - 5);
                JsonObject pages = st.seed.getAsJsonObject("pages");
                if (!pages.has(name)) { send(ex, 404, "text/plain", "Not found".getBytes()); return; }
                String title = pages.getAsJsonArray(name).get(0).getAsString(), text = pages.getAsJsonArray(name).get(1).getAsString();
                JsonObject sup = st.seed.getAsJsonObject("support");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + text + "<hr><p>Questions? Write to "
                        + sup.get("support_email").getAsString() + " or WhatsApp " + sup.get("support_phone").getAsString() + ".</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/uploads/")) {
                String file = path.substring(9);
                byte[] data;
                synchronized (this) { data = st.uploads.get(file); }
                if (data == null) send(ex, 404, "text/plain", "Not found".getBytes());
                else send(ex, 200, file.endsWith(".png") ? "image/png" : file.endsWith(".gif") ? "image/gif"
                        : file.endsWith(".webp") ? "image/webp" : "image/jpeg", data);
            } else send(ex, 404, "text/plain", "Not found".getBytes());
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }

    /** k=v&k=v, split at the first '=', percent-decoded with '+' as space; the literal "null" is empty. */
    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : decode(pair.substring(i + 1));
            into.put(k.trim(), v.equals("null") ? "" : v);
        }
    }
    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return s.replace('+', ' '); } // a raw '%' in a raw value
    }

    /** Form fields go into params; file parts are returned by field name. */
    private static Map<String, Api.Part> parseMultipart(byte[] body, String ct, Map<String, String> params) {
        Map<String, Api.Part> files = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return files;
        String all = new String(body, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);
        for (String part : all.split(Pattern.quote(delim))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (f.find()) {
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                files.put(n.group(1), new Api.Part(f.group(1), t.find() ? t.group(1) : "", data.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                String v = new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                params.put(n.group(1), v.equals("null") ? "" : v);
            }
        }
        return files;
    }

    private final Map<String, byte[]> pngs = new HashMap<>();
    /** A 64x64 PNG of one colour chosen from the file name. */
    private synchronized byte[] png(String name) throws IOException {
        byte[] b = pngs.get(name);
        if (b != null) return b;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() & 0xFFFFFF).brighter().getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        pngs.put(name, b = out.toByteArray());
        return b;
    }
}
