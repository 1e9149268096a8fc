package com.norvodex.kuppi.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.norvodex.kuppi.server.Store.*;

import java.util.*;
import java.util.function.Function;

/** The /apiservice/<name>.php endpoints the app calls: each turns request fields into one JSON reply. */
final class Api {
    /** A multipart file part. */
    record Part(String filename, String contentType, byte[] data) {}

    private final Store st;
    private final String base;
    private Map<String, String> p;

    Api(Store st, String base) { this.st = st; this.base = base; }

    JsonObject call(String name, Map<String, String> params, Map<String, Part> files) {
        p = params;
        switch (name) {
            case "login_v1": return login();
            case "verify_otp_v1": return verifyOtp();
            case "resend_otp_v1": return resendOtp();
            case "validate_user": return validateUser();
            case "register_v1": return register();
            case "update_profile": return updateProfile();
            case "upload_profile_picture": return uploadPicture(files);
            case "get_user_verification_details": return verificationDetails();
            case "update_bank_details": return updateBank();
            case "profile_details": return profileDetails();
            case "get_dummy_photo": return o("status", "200", "result", arr(st.seed.getAsJsonArray("avatars"), (JsonElement a) -> {
                String u = a.getAsString(); return o("dummy_id", u.replaceAll("\\D", ""), "dummy_url", url(u)); }));
            case "get_all_quiz_type": return o("status", "200", "list", arr(st.seed.getAsJsonArray("quiz_types"), (JsonElement e) -> {
                JsonObject t = e.getAsJsonObject();
                return o("id", t.get("id").getAsInt(), "name", t.get("name").getAsString(), "slug", t.get("slug").getAsString(), "banner", url(t.get("banner").getAsString())); }));
            case "get_all_quiz": return allQuiz();
            case "league_v2": return leagueV2();
            case "get_league_by_type": return leagueByType();
            case "get_game_rules": return gameRules();
            case "contest_joined_v1": return join();
            case "get_join_teams_v1": return joinTeams();
            case "winner_breakup": return winnerBreakup();
            case "get_contest_joined_history_v1": return joinedHistory();
            case "my_contest_history": return myContestHistory();
            case "quiz_question": return quizQuestion();
            case "submit_answer": return submitAnswer();
            case "my_quiz_result": return myQuizResult();
            case "get_wallet": return wallet();
            case "get_tds_summary": { User u = user("user_id"); return u == null ? noUser() : ok("result", st.tds(u)); }
            case "get_transaction_history": return transactions();
            case "create_payment_order": return createOrder();
            case "add_cash_v1": return addCash();
            case "withdraw_request": return withdraw();
            case "payment_gateway_details": return gateways();
            case "get_support_details": return ok("msg", st.seed.getAsJsonObject("support").deepCopy());
            case "user_referral": return userReferral();
            case "get_referral_history": return referralHistory();
            case "get_all_notification": return notifications();
            case "admin_reports/get_leatherboard_list": return boardList();
            case "admin_reports/get_winner_breakup": return boardBreakup();
            case "admin_reports/leaderboard_use_by_user": return boardRanking();
            default: return fail("404", "Unknown service " + name);
        }
    }

    // ---- small helpers ----
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) j.add(k, (JsonElement) v);
            else if (v instanceof Number) j.add(k, new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) j.add(k, new JsonPrimitive((Boolean) v));
            else j.addProperty(k, v == null ? "" : v.toString());
        }
        return j;
    }
    static JsonObject ok(Object... kv) { JsonObject j = o("status", "200"); o(kv).entrySet().forEach(e -> j.add(e.getKey(), e.getValue())); return j; }
    static JsonObject fail(String code, String msg, Object... kv) {
        JsonObject j = o("status", code, "msg", msg); o(kv).entrySet().forEach(e -> j.add(e.getKey(), e.getValue())); return j;
    }
    static <T> JsonArray arr(Iterable<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray(); for (T t : items) a.add(f.apply(t)); return a;
    }
    private String p(String k) { return p.getOrDefault(k, ""); }
    private int pi(String k) { try { return Integer.parseInt(p(k).trim()); } catch (NumberFormatException e) { return -1; } }
    private User user(String key) { return st.users.get(p(key)); }
    private JsonObject noUser() { return fail("404", "User not found, please log in again"); }
    String url(String path) { return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : base + path; }
    private static boolean isEmail(String s) { return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }
    private static boolean isPhone(String s) { return s.matches("\\d{10}"); }
    private static String m(double v) { return Store.money(v); }
    private String stateName(String id) { String[] s = st.states.get(id); return s == null ? "" : s[0]; }
    private String quizStatus(Quiz q, League l) {
        long now = st.now();
        return l != null && l.cancelled ? "CANCELLED" : now < q.start ? "UPCOMING" : now < q.end ? "LIVE" : "COMPLETED";
    }
    private String shareMsg(User u) { return st.cfgS("share_msg").replace("{code}", u.rId); }

    JsonObject details(User u) {
        boolean editTeam = u.teamName.isEmpty() || st.entries.values().stream().noneMatch(e -> e.userId.equals(u.id));
        return o("id", u.id, "name", u.name, "team_name", u.teamName, "is_edit_team_name", editTeam ? "1" : "0",
                "phone", u.phone, "email", u.email, "gender", u.gender, "dob", u.dob, "address", u.address, "city", u.city,
                "state", stateName(u.state), "state_id", u.state, "country", u.country, "photo", url(u.photo), "pincode", u.pincode,
                "r_id", u.rId, "add_cash", u.addCash, "referral_bonus", u.referralBonus, "cash_bonus", u.cashBonus,
                "cash_winning", u.cashWinning, "session_key", u.sessionKey);
    }
    private void remember(User u) {
        if (u == null) return;
        if (!p("fcm_id").isEmpty()) u.fcmId = p("fcm_id");
        if (!p("app_version").isEmpty()) u.appVersion = p("app_version");
    }

    // ---- sign-in, registration, profile ----
    private JsonObject login() {
        String un = p("username").trim(), by = p("login_by").toUpperCase();
        if (by.equals("GOOGLE") || by.equals("FACEBOOK")) {
            User u = isEmail(un) ? st.byPhoneOrEmail(un) : null;
            if (u == null) return o("status", "304", "msg", "No account for " + un + ", please register");
            remember(u);
            u.sessionKey = st.newSession();
            u.verifyEmail = "SUCCESS";
            if (u.photo.isEmpty() && p("photo_url").startsWith("http")) u.photo = p("photo_url");
            return ok("msg", "Welcome back, " + u.name, "details", details(u), "wallet_amount", u.total());
        }
        if (un.isEmpty()) return fail("400", "Enter your mobile number or email");
        User u = st.byPhoneOrEmail(un);
        if (u == null) return o("status", "302", "msg", un + " is not registered, please sign up");
        remember(u);
        Otp otp = st.issueOtp(un, "LOGIN");
        return ok("msg", "OTP sent to " + un, "verify_id", otp.verifyId);
    }

    private JsonObject verifyOtp() {
        String type = p("verification_type").toUpperCase(), target = p("phone").trim();
        if (type.equals("OTP") || type.isEmpty()) {
            User u = st.byPhoneOrEmail(target);
            if (u == null) return fail("404", "No account for " + target);
            String err = st.checkOtp(p("verify_id"), p("otp"), target);
            if (err != null) return fail("400", err);
            if (target.contains("@")) u.verifyEmail = "SUCCESS"; else u.verifyMobile = "SUCCESS";
            u.sessionKey = st.newSession();
            return ok("msg", "Logged in successfully", "details", details(u));
        }
        User u = user("user_id");
        if (u == null) return noUser();
        boolean email = type.equals("EMAIL");
        if (email ? !isEmail(target) : !isPhone(target)) return fail("400", email ? "Enter a valid email" : "Enter a valid 10 digit mobile number");
        User other = st.byPhoneOrEmail(target);
        if (other != null && other != u) return fail("400", target + " is already used by another account");
        String err = st.checkOtp(p("verify_id"), p("otp"), target);
        if (err != null) return fail("400", err);
        if (email) { u.email = target; u.verifyEmail = "SUCCESS"; } else { u.phone = target; u.verifyMobile = "SUCCESS"; }
        if (u.sessionKey.isEmpty()) u.sessionKey = st.newSession();
        return ok("msg", (email ? "Email" : "Mobile number") + " verified", "details", details(u));
    }

    private JsonObject resendOtp() {
        String target = p("phone").trim(), type = p("type").isEmpty() ? "PHONE" : p("type").toUpperCase();
        if (target.isEmpty()) return fail("400", "Nothing to send the OTP to", "verify_id", "");
        Otp otp = st.issueOtp(target, type);
        return ok("msg", "OTP sent to " + target, "verify_id", otp.verifyId);
    }

    /** Null when the new account's email, phone and referral code are acceptable, else the reason. */
    private String checkNewAccount(String email, String phone, String ref) {
        if (!isEmail(email)) return "Enter a valid email";
        if (!isPhone(phone)) return "Enter a valid 10 digit mobile number";
        if (st.byPhoneOrEmail(phone) != null) return "Mobile number " + phone + " is already registered";
        if (st.byPhoneOrEmail(email) != null) return "Email " + email + " is already registered";
        if (!ref.isEmpty() && st.byCode(ref) == null) return "Invalid referral code " + ref;
        return null;
    }

    private JsonObject validateUser() {
        String phone = p("phone").trim(), err = checkNewAccount(p("email").trim(), phone, p("referred_by").trim());
        if (err != null) return fail("400", err);
        Otp otp = st.issueOtp(phone, "REGISTER");
        return ok("verify_id", otp.verifyId, "msg", "OTP sent to " + phone);
    }

    private JsonObject register() {
        String name = p("name").trim(), email = p("email").trim(), phone = p("phone").trim(), ref = p("referred_by").trim();
        if (name.isEmpty()) return fail("400", "Enter your name");
        String err = checkNewAccount(email, phone, ref);
        if (err == null) err = st.checkOtp(p("verify_id"), p("otp"), phone);
        if (err != null) return fail("400", err);
        User u = st.newUser(name, email, phone);
        u.fcmId = p("fcm_id"); u.appVersion = p("app_version");
        User referrer = st.byCode(ref);
        u.referredBy = referrer == null ? "" : referrer.rId;
        double bonus = st.cfg("signup_bonus");
        if (bonus > 0) { u.cashBonus = bonus; st.txn(u, "BONUS", "CREDIT", bonus, "Welcome bonus", st.now()); }
        if (referrer != null) st.creditReferral(referrer, u, st.now());
        st.notify(u.id, "Welcome to Kuppi", "Hi " + name + ", set your team name and join your first contest.", "GENERAL");
        return ok("msg", "Registered successfully", "details", details(u));
    }

    private JsonObject updateProfile() {
        User u = user("id");
        if (u == null) return noUser();
        String name = p("name").trim(), team = p("team_name").trim(), email = p("email").trim(), state = p("state").trim();
        if (name.isEmpty()) return fail("400", "Enter your name");
        if (team.isEmpty()) return fail("400", "Enter a team name");
        if (!team.equals(u.teamName)) {
            if (details(u).get("is_edit_team_name").getAsString().equals("0")) return fail("400", "Team name can't be changed after joining a contest");
            for (User x : st.users.values()) if (x != u && x.teamName.equalsIgnoreCase(team)) return fail("400", "Team name " + team + " is taken");
        }
        if (state.equals("0")) state = "";
        if (!state.isEmpty() && !st.states.containsKey(state)) return fail("400", "Unknown state");
        if (!email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
            if (!isEmail(email)) return fail("400", "Enter a valid email");
            if (st.byPhoneOrEmail(email) != null) return fail("400", "Email " + email + " is already registered");
            u.email = email; u.verifyEmail = "";
        }
        u.name = name; u.teamName = team; u.gender = p("gender"); u.dob = p("dob"); u.address = p("address");
        u.state = state; u.occupation = p("occupation");
        return ok("msg", "Profile updated");
    }

    private JsonObject uploadPicture(Map<String, Part> files) {
        User u = user("user_id");
        if (u == null) return o("status", "404", "message", "User not found");
        if (files == null) {
            String path = p("image_path").trim();
            if (!p("type").equalsIgnoreCase("DUMMY_PHOTO") || path.isEmpty()) return o("status", "400", "message", "Choose an avatar");
            u.photo = path;
        } else {
            Part f = files.get("image");
            if (f == null || f.data().length == 0) return o("status", "400", "message", "Please choose a picture");
            String fn = f.filename() == null ? "" : f.filename().toLowerCase();
            String ext = fn.endsWith(".png") ? ".png" : fn.endsWith(".gif") ? ".gif" : fn.endsWith(".webp") ? ".webp" : ".jpg";
            String file = "u" + u.id + "_" + st.nextId("") + ext;
            st.uploads.put(file, f.data());
            u.photo = "/uploads/" + file;
        }
        return o("status", "200", "message", "Profile picture updated", "image_name", url(u.photo));
    }

    private JsonObject verificationDetails() {
        User u = user("user_id");
        if (u == null) return noUser();
        return ok("verification_type", st.cfgS("verification_type"),
                "verification_details", o("is_verify_email", u.verifyEmail, "is_verify_mobile", u.verifyMobile,
                        "pan_name", u.panName, "pan_no", u.panNo, "pan_dob", u.panDob, "pan_state", u.panState, "pan_photo", "",
                        "pan_is_verify", u.panStatus, "bank_name", u.bankName, "account_no", u.accountNo, "ifcs", u.ifsc,
                        "bank_proof", "", "is_bank_verify", u.bankStatus),
                "state", st.stateList());
    }

    private JsonObject updateBank() {
        User u = user("user_id");
        if (u == null) return noUser();
        if (p("type").equalsIgnoreCase("PAN")) {
            if (!u.panStatus.isEmpty() && !u.panStatus.equalsIgnoreCase("FAILED")) return fail("400", "PAN details were already submitted");
            String no = p("pan_number").trim().toUpperCase(), dob = p("pan_dob").trim(), state = p("pan_state").trim();
            if (p("pan_name").trim().isEmpty()) return fail("400", "Enter the name on your PAN card");
            if (!no.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return fail("400", "Enter a valid PAN number");
            try {
                java.time.LocalDate d = java.time.LocalDate.parse(dob);
                if (d.plusYears(18).isAfter(java.time.LocalDate.now())) return fail("400", "You must be 18 or older");
            } catch (Exception e) { return fail("400", "Enter your date of birth as yyyy-MM-dd"); }
            if (state.equals("0") || !st.states.containsKey(state)) return fail("400", "Select your state");
            u.panName = p("pan_name").trim(); u.panNo = no; u.panDob = dob; u.panState = state; u.panStatus = "PENDING";
            return ok("msg", "PAN details submitted for verification");
        }
        if (p("type").equalsIgnoreCase("BANK")) {
            if (!u.bankStatus.isEmpty() && !u.bankStatus.equalsIgnoreCase("FAILED")) return fail("400", "Bank details were already submitted");
            String acc = p("account_no").trim(), ifsc = p("ifcs_code").trim().toUpperCase();
            if (p("bank_name").trim().isEmpty()) return fail("400", "Enter the account holder's name");
            if (!acc.matches("\\d{8,18}")) return fail("400", "Enter a valid account number");
            if (!acc.equals(p("re_account_no").trim())) return fail("400", "Account numbers do not match");
            if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return fail("400", "Enter a valid IFSC code");
            u.bankName = p("bank_name").trim(); u.accountNo = acc; u.ifsc = ifsc; u.bankStatus = "PENDING";
            return ok("msg", "Bank details submitted for verification");
        }
        return fail("400", "Unknown document type");
    }

    private JsonObject profileDetails() {
        User u = user("user_id");
        if (u == null) return noUser();
        Set<Integer> quizzes = new HashSet<>();
        int contests = 0, played = 0, wins = 0;
        for (Entry e : st.entries.values()) {
            if (!e.userId.equals(u.id)) continue;
            quizzes.add(st.leagues.get(e.leagueId).quizId); contests++;
            if (e.played()) played++;
            if (e.prize > 0) wins++;
        }
        JsonArray pd = new JsonArray();
        pd.add(o("dob", u.dob, "photo_url", url(u.photo), "series_count", "" + quizzes.size(), "share_msg", shareMsg(u),
                "wins_count", "" + wins, "contest_count", "" + contests, "match_count", "" + played, "occupation", u.occupation,
                "state", u.state, "cash_winning", m(u.cashWinning), "cash_bonus", m(u.cashBonus),
                "referral_bonus", m(u.referralBonus), "add_cash", m(u.addCash)));
        return ok("profile_details", pd,
                "verification_details", o("is_verify_mobile", u.verifyMobile, "is_verify_email", u.verifyEmail,
                        "is_verify_bank", u.bankStatus, "is_verify_pan", u.panStatus));
    }

    // ---- quizzes and contests ----
    private List<League> live(Quiz q) { List<League> r = new ArrayList<>(); for (League l : q.contests) if (!l.cancelled) r.add(l); return r; }
    private JsonObject typeOf(String key, int id) {
        for (JsonElement e : st.seed.getAsJsonArray(key)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return o("id", id, "name", "", "slug", "", "color", "#888888", "image", "", "banner", "");
    }
    private JsonObject quizRow(Quiz q) {
        double pool = 0; int joined = 0;
        for (League l : live(q)) { pool += l.pool(); joined += st.entriesOf(l).size(); }
        return o("quiz_id", q.id, "quiz_type_id", q.typeId, "quiz_name", q.name, "start_dt", st.fmt(q.start), "end_dt", st.fmt(q.end),
                "prize_pool", m(pool), "total_joined_user", "" + joined, "total_contest", "" + live(q).size());
    }

    private JsonObject allQuiz() {
        remember(user("user_id"));
        JsonObject up = st.seed.getAsJsonObject("app_update");
        List<Quiz> open = new ArrayList<>();
        for (Quiz q : st.quizzes.values())
            if (q.start > st.now() && (p("type_id").isEmpty() || p("type_id").equals("" + q.typeId))) open.add(q);
        open.sort(Comparator.comparingLong(q -> q.start));
        return o("status", "200",
                "banners", arr(st.seed.getAsJsonArray("banners"), (JsonElement e) -> { JsonObject b = e.getAsJsonObject();
                    return o("id", b.get("id").getAsInt(), "name", url(b.get("name").getAsString()), "banner_type", b.get("banner_type").getAsString(),
                            "banner_link", b.has("banner_link") ? b.get("banner_link").getAsString() : ""); }),
                "app_update", o("title_text", up.get("title_text").getAsString(), "versionCode", st.appVersionCode,
                        "versionDesc", up.get("versionDesc").getAsString(), "versionName", up.get("versionName").getAsString(),
                        "updated_by", up.get("updated_by").getAsString(), "app_link", url(st.cfgS("app_link")), "isHardUpdate", st.hardUpdate ? 1 : 0),
                "contest_list", arr(open, this::quizRow));
    }

    private JsonObject leagueItem(User u, League l) {
        Quiz q = st.quizzes.get(l.quizId);
        JsonObject t = typeOf("league_types", l.type);
        Entry mine = u == null ? null : st.entryOf(u.id, l.id);
        int joined = st.entriesOf(l).size(), winners = l.winners();
        String winPer = m(Math.min(100, winners * 100.0 / l.size));
        return o("id", "" + l.id, "quiz_id", "" + q.id, "start_dt", st.fmt(q.start), "end_dt", st.fmt(q.end), "display_dt", st.display(q.start),
                "created", st.fmt(st.t0), "type", "" + l.type, "type_name", t.get("name").getAsString(),
                "quiz_type_name", typeOf("quiz_types", q.typeId).get("name").getAsString(), "name", l.name,
                "winning_amount_str", "₹ " + m(l.pool()), "winning_amount", m(l.pool()), "contest_size", "" + l.size,
                "winner", "" + winners, "entry_fees", m(l.fee), "commission", m(l.commission), "multi_joined", "0",
                "cancel_contest", l.cancelled ? "1" : "0", "auto_adjust", "0", "strip_color", t.get("color").getAsString(),
                "winners_per", winPer, "winning_per", winPer, "top_prize", m(l.prizeFor(1)), "max_teams", "1", "winners", "" + winners,
                "league_name", l.name, "slug", t.get("slug").getAsString(), "image", url(t.get("image").getAsString()),
                "max_cash_bonus_used", l.maxCashBonus, "max_referral_bonus_used", l.maxReferralBonus,
                "is_played", mine != null && mine.played() ? "1" : "0", "spot_left", "" + st.spotLeft(l),
                "league_joined_count", "" + joined, "is_joined", mine != null, "joined_id", mine == null ? "" : "" + mine.id,
                "joined_count", mine == null ? "0" : "1");
    }

    private JsonObject leagueV2() {
        Quiz q = st.quizzes.get(pi("quiz_id"));
        if (q == null) return fail("404", "Quiz not found");
        User u = user("user_id");
        Map<Integer, List<League>> groups = new TreeMap<>();
        for (League l : live(q)) groups.computeIfAbsent(l.type, k -> new ArrayList<>()).add(l);
        JsonArray out = new JsonArray();
        groups.forEach((type, ls) -> {
            JsonObject t = typeOf("league_types", type);
            out.add(o("bg_strip_color", t.get("color").getAsString(), "type_name", t.get("name").getAsString(), "typeid", "" + type,
                    "slug", t.get("slug").getAsString(), "image", url(t.get("image").getAsString()), "contest_count", ls.size(),
                    "leagueData", arr(ls.subList(0, Math.min(3, ls.size())), l -> leagueItem(u, l))));
        });
        return ok("league", out);
    }

    private JsonObject leagueByType() {
        Quiz q = st.quizzes.get(pi("quiz_id"));
        if (q == null) return fail("404", "Quiz not found");
        User u = user("user_id");
        List<League> ls = new ArrayList<>();
        for (League l : live(q)) if (("" + l.type).equals(p("type_id"))) ls.add(l);
        return ok("league", arr(ls, l -> leagueItem(u, l)));
    }

    private JsonObject gameRules() {
        League l = st.leagues.get(pi("league_id"));
        if (l == null || (pi("quiz_id") > 0 && l.quizId != pi("quiz_id"))) return fail("404", "Contest not found");
        Quiz q = st.quizzes.get(l.quizId);
        String cond = "<p>" + q.qs.size() + " questions, " + q.questionTime + " seconds each.</p><p>" + q.mark
                + " points for each right answer, none for a wrong or skipped one.</p><p>Ties are broken by the smaller total answer time.</p>"
                + "<p>Entry fee Rs " + m(l.fee) + ": up to " + m(l.maxCashBonus) + "% from cash bonus and " + m(l.maxReferralBonus)
                + "% from discount points.</p>";
        return ok("game_rules", o("total_questions", "" + q.qs.size(), "mark_per_question", "" + q.mark,
                "time_per_question", "" + q.questionTime, "game_condition", cond));
    }

    private JsonObject balances(User u, String msg) {
        return ok("msg", msg, "add_cash", u.addCash, "referral_bonus", u.referralBonus, "cash_bonus", u.cashBonus, "cash_winning", u.cashWinning);
    }

    private JsonObject join() {
        User u = user("user_id");
        if (u == null) return noUser();
        League l = st.leagues.get(pi("league_id"));
        if (l == null) return fail("404", "Contest not found");
        Quiz q = st.quizzes.get(l.quizId);
        String txnId = p("txn_id").trim();
        for (Entry x : st.entries.values()) // idempotent per txn_id
            if (!txnId.isEmpty() && txnId.equals(x.txnId) && x.userId.equals(u.id)) return balances(u, "Already joined with this transaction");
        if (l.cancelled) return fail("400", "This contest was cancelled");
        if (st.now() >= q.start) return fail("400", "This quiz has already started");
        if (u.teamName.isEmpty()) return fail("400", "Set your team name first");
        if (st.entryOf(u.id, l.id) != null) return fail("400", "You have already joined this contest");
        if (st.spotLeft(l) == 0) return fail("400", "Contest is full");
        double[] s = Store.split(u, l);
        if (s == null) return fail("400", "Not enough balance, please add cash");
        u.cashBonus = Store.r2(u.cashBonus - s[0]); u.referralBonus = Store.r2(u.referralBonus - s[1]);
        u.addCash = Store.r2(u.addCash - s[2]); u.cashWinning = Store.r2(u.cashWinning - s[3]);
        Entry e = st.newEntry(u.id, l, st.now());
        e.paid = s; e.txnId = txnId;
        if (l.fee > 0) {
            Txn t = st.txn(u, "JOIN_CONTEST", "DEBIT", l.fee, "Joined " + l.name + " (bonus " + m(s[0]) + ", discount points " + m(s[1])
                    + ", deposit " + m(s[2]) + ", winnings " + m(s[3]) + ")", st.now());
            if (!txnId.isEmpty()) t.id = txnId;
        }
        st.notify(u.id, "Contest joined", "You joined " + l.name + " of " + q.name + ".", "CONTEST");
        return balances(u, "Joined " + l.name);
    }

    private JsonObject joinTeams() {
        League l = st.leagues.get(pi("league_id"));
        if (l == null) return fail("404", "Contest not found", "teams", new JsonArray(), "is_played", "0");
        Quiz q = st.quizzes.get(l.quizId);
        User u = user("user_id");
        boolean over = st.now() >= q.end;
        List<Entry> ranked = st.ranked(l);
        JsonArray teams = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            Entry e = ranked.get(i);
            User x = st.users.get(e.userId);
            teams.add(o("id", e.id, "league_id", "" + l.id, "photo", url(x.photo), "user_team_name", x.teamName.isEmpty() ? x.name : x.teamName,
                    "rank", "" + (i + 1), "points", "" + e.points, "quiz_id", "" + q.id, "user_id", x.id,
                    "winning_amount", m(q.settled ? e.prize : 0), "contest_status", quizStatus(q, l)));
        }
        return ok("league_details", o("id", l.id, "winning_amount", m(l.pool()), "winner", "" + l.winners(), "quiz_name", q.name,
                        "quiz_id", "" + q.id, "contest_size", l.size, "entry_fees", m(l.fee), "team_name", u == null ? "" : u.teamName,
                        "spot_left", "" + st.spotLeft(l), "start_dt", st.fmt(q.start), "top_prize", m(l.prizeFor(1))),
                "teams", teams, "is_played", over ? "1" : "0");
    }

    private JsonObject winnerBreakup() {
        League l = st.leagues.get(pi("contest_id"));
        if (l == null) return fail("404", "Contest not found", "winner_breakup", new JsonArray());
        JsonArray a = new JsonArray();
        for (int i = 0; i < l.breakup.length; i++) {
            int[] b = l.breakup[i];
            a.add(o("id", i + 1, "ranks", Store.ranks(b), "percent", m(l.pool() == 0 ? 0 : b[2] * 100.0 / l.pool()), "amount", m(b[2])));
        }
        return ok("winner_breakup", a);
    }

    private JsonObject joinedHistory() {
        Quiz q = st.quizzes.get(pi("quiz_id"));
        if (q == null) return fail("404", "Quiz not found");
        User u = user("user_id");
        if (u == null) return noUser();
        JsonArray rows = new JsonArray();
        for (League l : q.contests) {
            Entry e = st.entryOf(u.id, l.id);
            if (e == null) continue;
            rows.add(o("end_dt", st.fmt(q.end), "start_dt", st.fmt(q.start), "joined_id", e.id, "quiz_type_id", "" + q.typeId,
                    "quiz_id", "" + q.id, "spot_left", st.spotLeft(l), "entry_fees", m(l.fee), "league_id", l.id, "team_id", e.id,
                    "type", "" + l.type, "winning_amount", m(l.pool()), "winning_amount_str", "₹ " + m(l.pool()), "contest_size", l.size,
                    "winner", "" + l.winners(), "top_prize", m(l.prizeFor(1)), "league_joined_count", "" + st.entriesOf(l).size(),
                    "is_joined", true, "is_played", e.played() ? "1" : "0", "tournament_status", quizStatus(q, l),
                    "display_dt", st.display(q.start)));
        }
        return ok("quiz_details", o("quiz_name", q.name, "quiz_type_name", typeOf("quiz_types", q.typeId).get("name").getAsString()),
                "contest_joined", rows);
    }

    private JsonObject myContestHistory() {
        User u = user("user_id");
        if (u == null) return noUser();
        boolean upcoming = !p("status").equalsIgnoreCase("FINISH");
        String cat = p("category_id");
        JsonArray rows = new JsonArray();
        for (Quiz q : st.quizzes.values()) {
            if ((!cat.isEmpty() && !cat.equals("0") && !cat.equals("" + q.typeId)) || (q.end > st.now()) != upcoming) continue;
            double won = 0; boolean mine = false;
            for (League l : q.contests) { Entry e = st.entryOf(u.id, l.id); if (e != null) { mine = true; won += e.prize; } }
            if (!mine) continue;
            JsonObject r = quizRow(q);
            r.remove("total_contest");
            r.addProperty("display_date", st.display(q.start));
            r.addProperty("status", quizStatus(q, null));
            r.addProperty("wining_amount", m(won));
            rows.add(r);
        }
        return ok("contest_list", rows);
    }

    private JsonArray optionList(Question qu) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < qu.options.length; i++)
            a.add(o("choice_id", qu.choiceId(i), "is_right_choice", i == qu.right ? 1 : 0, "choice", qu.options[i]));
        return a;
    }

    private JsonObject quizQuestion() {
        League l = st.leagues.get(pi("contest_id"));
        if (l == null || (pi("quiz_id") > 0 && l.quizId != pi("quiz_id"))) return fail("404", "Contest not found");
        Quiz q = st.quizzes.get(l.quizId);
        if (l.cancelled) return fail("410", "This contest was cancelled. Your entry fee has been refunded to your wallet.");
        if (st.now() < q.start) return fail("425", "The quiz has not started yet");
        if (st.now() >= q.end) return fail("410", "The quiz is over");
        return ok("quiz_question", arr(q.qs, qu -> o("quiz_type_id", "" + q.typeId, "question_id", qu.id, "quiz_id", "" + q.id,
                "question", qu.text, "status", "ACTIVE", "created_dt", st.fmt(st.t0), "question_time", q.questionTime, "options", optionList(qu))));
    }

    private JsonObject submitAnswer() {
        Entry e = st.entries.get(pi("contest_joined_id"));
        if (e == null || !e.userId.equals(p("user_id")) || (pi("league_id") > 0 && e.leagueId != pi("league_id")))
            return fail("404", "Entry not found");
        League l = st.leagues.get(e.leagueId);
        Quiz q = st.quizzes.get(l.quizId);
        Question qu = st.questions.get(pi("question_id"));
        if (qu == null || qu.quizId != q.id) return fail("404", "Question not found");
        if (l.cancelled) return fail("410", "This contest was cancelled");
        if (st.now() < q.start) return fail("400", "The quiz has not started yet");
        if (st.now() >= q.end) return fail("400", "The quiz is over");
        int choice = Math.max(0, pi("choice_id"));
        if (choice != 0 && (choice < qu.choiceId(0) || choice > qu.choiceId(qu.options.length - 1))) return fail("400", "Invalid choice");
        long ms;
        try { ms = Long.parseLong(p("time_stamp").trim()); } catch (NumberFormatException x) { ms = 0; }
        st.answer(e, qu, choice, ms);
        return ok("quiz_id", "" + q.id);
    }

    private JsonObject myQuizResult() {
        League l = st.leagues.get(pi("league_id"));
        Entry e = l == null ? null : st.entryOf(p("user_id"), l.id);
        if (e == null) return fail("404", "No result found", "quiz_questions", new JsonArray());
        Quiz q = st.quizzes.get(l.quizId);
        String cat = typeOf("quiz_types", q.typeId).get("name").getAsString();
        return ok("quiz_questions", arr(q.qs, qu -> {
            int[] a = e.answers.getOrDefault(qu.id, new int[]{0, 0, 0});
            String text = a[0] == 0 ? "" : qu.options[a[0] - qu.choiceId(0)];
            return o("quiz_id", "" + q.id, "question_id", qu.id, "quiz_type", cat, "question", qu.text, "choice_id", "" + a[0],
                    "choice", text, "answer_time", m(Math.max(0, a[1]) / 1000.0), "questions", optionList(qu));
        }));
    }

    // ---- wallet ----
    private boolean canWithdraw(User u) { return u.panStatus.equalsIgnoreCase("SUCCESS") && u.bankStatus.equalsIgnoreCase("SUCCESS"); }

    private JsonObject wallet() {
        User u = user("user_id");
        if (u == null) return noUser();
        String last = "";
        for (Txn t : st.txns) if (t.userId.equals(u.id) && t.type.equals("WITHDRAW_REQUEST")) last = t.state;
        return ok("add_cash", u.addCash, "referral_bonus", u.referralBonus, "cash_bonus", u.cashBonus, "cash_winning", u.cashWinning,
                "min_amount", st.cfg("min_withdraw"), "is_withdraw_request", canWithdraw(u), "withdraw_request_status", last,
                "withdraw_type", st.cfgS("withdraw_type"));
    }

    private JsonObject transactions() {
        User u = user("user_id");
        if (u == null) return fail("404", "User not found", "trans", new JsonArray());
        String type = p("txn_type").toUpperCase();
        List<Txn> list = new ArrayList<>();
        for (Txn t : st.txns) // newest first: later records first, then a stable sort by time
            if (t.userId.equals(u.id) && (type.isEmpty() || type.equals("ALL") || t.type.equals(type))) list.add(0, t);
        list.sort(Comparator.comparingLong((Txn t) -> -t.at));
        return ok("trans", arr(list, t -> o("txn_id", t.id, "txn_dt", st.fmt(t.at), "txn_amt", t.amount, "txn_status", t.status,
                "txn_type", t.type, "txn_msg", t.msg)));
    }

    private JsonObject createOrder() {
        User u = user("user_id");
        if (u == null) return noUser();
        double amt;
        try { amt = Double.parseDouble(p("amount").trim()); } catch (NumberFormatException e) { return fail("400", "Enter a valid amount"); }
        if (!(amt >= 1)) return fail("400", "Amount should be at least Rs 1");
        String promo = p("promocode").trim().toUpperCase();
        if (!promo.isEmpty() && !st.config.getAsJsonObject("promocodes").has(promo)) return fail("400", "Invalid promocode " + promo);
        Order o = new Order();
        o.id = st.nextId("ORD"); o.userId = u.id; o.amount = Store.r2(amt); o.promo = promo; o.at = st.now();
        st.orders.put(o.id, o);
        return ok("msg", "Order created", "order_id", o.id);
    }

    private JsonObject addCash() {
        User u = user("user_id");
        if (u == null) return noUser();
        Order o = st.orders.get(p("order_id"));
        if (o == null || !o.userId.equals(u.id)) return fail("404", "Unknown payment order");
        if (!o.status.equals("PENDING")) return fail("400", "This order was already settled (" + o.status + ")");
        if (!p("status").equalsIgnoreCase("SUCCESS")) {
            o.status = "FAILED";
            return fail("400", "Payment failed, nothing was added to your wallet");
        }
        if (!p("amount").trim().isEmpty()) {
            try { if (Math.abs(Double.parseDouble(p("amount").trim()) - o.amount) > 0.001) return fail("400", "Amount does not match the order"); }
            catch (NumberFormatException e) { return fail("400", "Amount does not match the order"); }
        }
        o.status = "PAID";
        u.addCash = Store.r2(u.addCash + o.amount);
        Txn t = st.txn(u, "DEPOSIT", "CREDIT", o.amount, "Added via " + (p("from").isEmpty() ? "PHONEPAY" : p("from")) + " (order " + o.id + ")", st.now());
        if (!p("txn_id").trim().isEmpty()) t.id = p("txn_id").trim();
        String msg = "Rs " + m(o.amount) + " added to your wallet";
        if (!o.promo.isEmpty()) {
            JsonObject pc = st.config.getAsJsonObject("promocodes").getAsJsonObject(o.promo);
            double bonus = Store.r2(Math.min(pc.get("max").getAsDouble(), o.amount * pc.get("percent").getAsDouble() / 100));
            u.cashBonus = Store.r2(u.cashBonus + bonus);
            st.txn(u, "BONUS", "CREDIT", bonus, "Promocode " + o.promo, st.now());
            msg += " with Rs " + m(bonus) + " bonus";
        }
        st.notify(u.id, "Cash added", msg + ".", "DEPOSIT");
        return ok("msg", msg);
    }

    private JsonObject withdraw() {
        User u = user("user_id");
        if (u == null) return noUser();
        if (!p("session_key").isEmpty() && !u.sessionKey.isEmpty() && !p("session_key").equals(u.sessionKey))
            return fail("401", "Session expired, please log in again");
        String txnId = p("txn_id").trim();
        for (Txn t : st.txns)
            if (!txnId.isEmpty() && t.id.equals(txnId) && t.userId.equals(u.id) && t.type.equals("WITHDRAW_REQUEST"))
                return ok("msg", "Withdraw request already received", "cash_winning", m(u.cashWinning));
        double amt, min = st.cfg("min_withdraw");
        try { amt = Double.parseDouble(p("amount").trim()); } catch (NumberFormatException e) { return fail("400", "Enter a valid amount"); }
        if (!canWithdraw(u)) return fail("403", "Verify your PAN and bank details to withdraw");
        if (!(amt >= min) || amt > u.cashWinning + 1e-9)
            return fail("400", "Amount should be greater than or equals to Rs." + m(min) + " or less then your winning amount");
        amt = Store.r2(amt);
        double tds = st.tdsOn(u, amt);
        u.cashWinning = Store.r2(u.cashWinning - amt);
        String via = p("withdraw_type").isEmpty() ? "PAYTM" : p("withdraw_type");
        Txn t = st.txn(u, "WITHDRAW_REQUEST", "PENDING", amt, "Withdraw to " + via + ": TDS Rs " + m(tds) + ", payout Rs " + m(amt - tds), st.now());
        t.state = "PENDING"; t.tds = tds;
        if (!txnId.isEmpty()) t.id = txnId;
        st.notify(u.id, "Withdraw requested", "Your request of Rs " + m(amt) + " is being processed.", "WITHDRAW");
        return ok("msg", "Withdraw request of Rs " + m(amt) + " received", "cash_winning", m(u.cashWinning));
    }

    private JsonObject gateways() {
        JsonObject g = st.seed.getAsJsonObject("gateways").deepCopy();
        for (String k : List.of("quick_payments", "gateway_details"))
            for (JsonElement e : g.getAsJsonArray(k)) e.getAsJsonObject().addProperty("icon", url(e.getAsJsonObject().get("icon").getAsString()));
        g.addProperty("status", "200");
        return g;
    }

    // ---- referral, notifications ----
    private List<User> referred(User u) {
        List<User> r = new ArrayList<>();
        for (User x : st.users.values()) if (!u.rId.isEmpty() && x.referredBy.equalsIgnoreCase(u.rId)) r.add(x);
        return r;
    }

    private JsonObject userReferral() {
        User u = user("user_id");
        if (u == null) return noUser();
        String how = st.cfgS("refer_msg").replace("{bonus}", m(st.cfg("referral_bonus")));
        return ok("msg", how, "page_msg", "Your code: " + u.rId, "msg_how_it_works", how, "share_msg", shareMsg(u), "referral_code", u.rId,
                "banner_link", url("/static/banner_refer.png"), "app_link", url(st.cfgS("app_link")), "ios_app_link", st.cfgS("ios_app_link"),
                "ios_app_id", st.cfgS("ios_app_id"), "referral_count", "" + referred(u).size());
    }

    private JsonObject referralHistory() {
        User u = user("user_id");
        if (u == null) return noUser();
        double earned = 0;
        for (Txn t : st.txns) if (t.userId.equals(u.id) && !t.ref.isEmpty()) earned += t.amount;
        return ok("total_earn", m(earned), "invite_details", arr(referred(u), x -> o("team_name", x.teamName.isEmpty() ? x.name : x.teamName,
                "photo_url", url(x.photo))));
    }

    private JsonObject notifications() {
        User u = user("user_id");
        if (u == null) return o("status", "404", "message", "User not found", "notification", new JsonArray());
        List<Notif> list = new ArrayList<>();
        for (Notif n : st.notifs) if (n.userId == null ? n.at >= u.createdAt : n.userId.equals(u.id)) list.add(0, n);
        list.sort(Comparator.comparingLong((Notif n) -> -n.at));
        JsonArray a = arr(list, n -> o("id", "" + n.id, "title", n.title, "message", n.message, "image", "", "is_read", n.read ? 1 : 0,
                "created_dt", st.fmt(n.at), "type", n.type, "type_icon", url("/static/ic_" + n.type.toLowerCase() + ".png")));
        for (Notif n : list) if (n.userId != null) n.read = true;
        return list.isEmpty() ? o("status", "404", "message", "No notifications yet", "notification", a)
                : o("status", "200", "message", list.size() + " notifications", "notification", a);
    }

    // ---- leaderboards ----
    private Board board(String id) { for (Board b : st.boards) if (b.lbId.equals(id)) return b; return null; }
    private static int winCount(int[][] breakup) { int w = 0; for (int[] b : breakup) w = Math.max(w, b[1]); return w; }

    private JsonObject boardList() {
        List<Board> list = new ArrayList<>();
        for (Board b : st.boards) if (b.type.equalsIgnoreCase(p("type"))) list.add(b);
        list.sort(Comparator.comparingLong((Board b) -> -b.start));
        if (list.isEmpty()) return fail("404", "No leaderboards", "result", new JsonArray());
        return ok("result", arr(list, b -> o("lbId", b.lbId, "type", b.type, "seriesId", b.lbId, "win_count", "" + winCount(b.breakup),
                "start_dt", st.fmt(b.start), "end_dt", st.fmt(b.end), "description", b.description, "min_amount", m(b.minAmount),
                "seriesName", b.seriesName)));
    }

    private JsonObject boardBreakup() {
        Board b = board(p("lboard_id"));
        if (b == null) return fail("404", "Leaderboard not found", "result", new JsonArray());
        return ok("result", arr(Arrays.asList(b.breakup), r -> o("rank", Store.ranks(r), "prize", m(r[2]))));
    }

    private JsonObject boardRanking() {
        Board b = board(p("lb_id"));
        if (b == null) return fail("404", "Leaderboard not found", "result", new JsonArray());
        List<Object[]> rows = st.standings(b);
        JsonArray a = new JsonArray();
        String me = p("user_id");
        JsonObject mine = o("user_id", me, "user_name", "", "profic_pic", "", "my_rank", "0", "my_points", "0", "my_prize", "0");
        User meU = st.users.get(me);
        if (meU != null) { mine.addProperty("user_name", meU.teamName.isEmpty() ? meU.name : meU.teamName); mine.addProperty("profic_pic", url(meU.photo)); }
        for (int i = 0; i < rows.size(); i++) {
            User x = st.users.get((String) rows.get(i)[0]);
            String prize = m(Store.prize(b.breakup, i + 1)), pts = m((double) rows.get(i)[1]);
            a.add(o("id", x.id, "points", pts, "rank", "" + (i + 1), "prize", prize, "gift", "", "name", x.teamName.isEmpty() ? x.name : x.teamName,
                    "player_photo", url(x.photo)));
            if (x.id.equals(me)) { mine.addProperty("my_rank", "" + (i + 1)); mine.addProperty("my_points", pts); mine.addProperty("my_prize", prize); }
        }
        return ok("result", a, "info_url", url("/pages/point_system.html"), "my_user_data", mine);
    }
}
