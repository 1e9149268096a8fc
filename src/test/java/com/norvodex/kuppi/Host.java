/*
 * Shared static state ties the test helpers together: one KuppiServer per sandbox, whose base URL
 * reaches the app through the kuppi.server system property. There is also a list of subscriptions
 * to MyRxBus's tick stream, collected by an RxJava hook that boot installs. boot must run before
 * each test's first activity, because it disposes the previous list, reinstalls the hook and
 * registers the providers. launch and follow drive activities, and waitFor and settle pump the
 * main looper while real background threads and the server answer. api, signIn and screenshot set
 * up or inspect state around these.
 */
package com.norvodex.kuppi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvodex.kuppi.models.Profile;
import com.norvodex.kuppi.server.KuppiServer;
import com.norvodex.kuppi.utility.MyRxBus;
import com.norvodex.kuppi.utility.WebService;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The host's part for runs under Robolectric: the replacement server, the setting that points the
 * app at it, the library providers a device would create from the manifest, starting the activity
 * an app asked for, and waiting while requests and timers run.
 */
public final class Host {

    /**
     * Static, so it lives as long as the Robolectric sandbox; it is started lazily on first use.
     */
    private static KuppiServer server;
    /**
     * Holds every observer subscribed to the tick stream since the last boot. Disposed ones stay
     * in the list, and countdowns() filters them out.
     */
    private static final List<Disposable> COUNTDOWNS = new ArrayList<>();

    private Host() {
    }

    /** Starts the server once per sandbox and points the app's requests at it. */
    public static KuppiServer server() {
        if (server == null) {
            server = KuppiServer.start(0);
            // The property is set only once, when the server first starts, and carries its base
            // URL to the app's request code.
            System.setProperty("kuppi.server", server.baseUrl());
        }
        return server;
    }

    /** What a device does before the first activity: the server and the manifest's providers. */
    public static KuppiServer boot() {
        KuppiServer s = server();
        // The screens of the run before are gone, as on a device: their countdowns stop.
        COUNTDOWNS.forEach(Disposable::dispose);
        COUNTDOWNS.clear();
        Observable<Long> ticks = MyRxBus.instanceOf().getEvents();
        // The hook sees every Observable subscription but records only those made directly on the
        // shared tick Observable. It returns the observer unchanged, so subscription behaviour is
        // not altered. Calling boot again replaces the previous hook.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> {
            if (source == ticks) {
                COUNTDOWNS.add((Disposable) observer);
            }
            return observer;
        });
        // A no-op executor: tasks the SDK hands to it are dropped, so none of them run in the
        // background during a test.
        FacebookSdk.setExecutor(r -> { });
        // Registers each provider under the authority the manifest would declare, as a device does
        // before the app starts.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.norvodex.kuppi.FacebookInitProvider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.norvodex.kuppi.com.squareup.picasso");
        // A device signs every installed package; Robolectric's package manager holds no signature.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.norvodex.kuppi");
        // getInternalMutablePackageInfo returns the live record, so setting signatures here
        // changes what the app's package manager reports.
        info.signatures = new Signature[]{new Signature("4b75707069")};
        return s;
    }

    /** One call of the server's API from outside the app (another device, a test's setup); its JSON reply. */
    public static JsonObject api(String name, String form) throws Exception {
        // This goes straight to the server's base URL, bypassing the app's URL mapping; name is
        // the script name without .php.
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "/apiservice/" + name + ".php").openConnection();
        c.setDoOutput(true);
        // Writing to the output stream with doOutput set makes HttpURLConnection send a POST.
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            // An HTTP error status throws from getInputStream, and a reply that is not an object
            // throws from getAsJsonObject.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Stores a server user as the app does after its OTP login, so a run starts signed in. */
    public static String signIn(String userId) {
        // Each server field is copied into the Profile singleton. A field missing from the record
        // throws NullPointerException at its d.get call.
        JsonObject d = server().user(userId);
        Profile p = Profile.getProfile();
        p.setUserId(userId);
        p.setName(d.get("name").getAsString());
        p.setTeam_name(d.get("team_name").getAsString());
        p.setPhone(d.get("phone").getAsString());
        p.setEmailID(d.get("email").getAsString());
        p.setGender(d.get("gender").getAsString());
        p.setDob(d.get("dob").getAsString());
        p.setAddress(d.get("address").getAsString());
        p.setState(d.get("state").getAsString());
        p.setPhoto(d.get("photo").getAsString());
        p.setReferralID(d.get("r_id").getAsString());
        p.setAddCash(d.get("add_cash").getAsString());
        p.setCashBonus(d.get("cash_bonus").getAsString());
        p.setReferralCash(d.get("referral_bonus").getAsString());
        p.setWinningAmount(d.get("cash_winning").getAsString());
        // The session key is kept apart from the profile fields, through a static setter.
        Profile.setSessionKey(d.get("session_key").getAsString());
        return userId;
    }

    /** Starts an activity as the system would, up to resumed and visible. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // has laid out its views.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, or fails when it asked for none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // intent can be followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Only the target class name is compared; the intent's extras pass on unchanged to the
        // launched activity.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return launch(expected, next);
    }

    /** How many subscriptions to MyRxBus's ticks (a row's or a screen's countdown) made since boot still run. */
    public static long countdowns() {
        return COUNTDOWNS.stream().filter(d -> !d.isDisposed()).count();
    }

    /** Runs the main looper until the condition holds, letting real time pass for requests. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 15 s of wall-clock time, because requests run on real threads, not on the
        // paused looper.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idle runs everything posted to the main looper so far, including WebService replies
            // and list updates.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short real sleep gives the executor and the server time between polls; at 20
                // ms that is at most about 750 polls before the limit.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request made so far has been answered and its callback has run. */
    public static void settle() {
        AtomicBoolean done = new AtomicBoolean();
        // The app's requests run one at a time in order, so this one answers after all before it.
        new WebService(RuntimeEnvironment.getApplication(), server().baseUrl() + "/pages/faq.html", 0, "", false,
                (response, requestCode) -> done.set(true)).execute();
        // The probe posts empty params to a static page. Its reply is not a JSON object, so the
        // callback gets null, but it still runs and sets done.
        waitFor(done::get);
    }

    /** Writes what the activity shows to target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, …) is needed because createBitmap throws for a zero width or height, which
        // an unmeasured decor view has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the test run's working directory; mkdirs creates the folder the
        // first time.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
