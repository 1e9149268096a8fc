// Stand-in for PhonePe's intent SDK entry point, which no registry here serves. BILLING STAND-IN:
// no payment is ever made. The intent from getImplicitIntent opens StandInPaymentActivity, which
// answers at once with RESULT_CANCELED (payment not made) unless a test has called
// setPaidForTest(true). The app never calls setPaidForTest.
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class PhonePe {
    static final String EXTRA_DATA = "com.phonepe.intent.sdk.standin.DATA";
    static final String EXTRA_CHECKSUM = "com.phonepe.intent.sdk.standin.CHECKSUM";
    static final String EXTRA_URL = "com.phonepe.intent.sdk.standin.URL";
    static final String EXTRA_TARGET_PACKAGE = "com.phonepe.intent.sdk.standin.TARGET_PACKAGE";

    private static Context appContext;
    private static volatile boolean paidForTest;

    private PhonePe() {}

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** The installed apps that handle upi://pay links, as the package manager reports them. */
    public static List<UPIApplicationInfo> getUpiApps() throws PhonePeInitException {
        Context context = requireContext();
        PackageManager pm = context.getPackageManager();
        Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<UPIApplicationInfo> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(upi, 0)) {
            if (info.activityInfo == null) {
                continue;
            }
            CharSequence label = info.loadLabel(pm);
            apps.add(new UPIApplicationInfo(info.activityInfo.packageName,
                    label == null ? info.activityInfo.packageName : label.toString()));
        }
        return apps;
    }

    /**
     * The intent to start for result. It opens the stand-in payment screen, which returns
     * RESULT_CANCELED unless a test set it to answer paid.
     */
    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String upiAppPackage)
            throws PhonePeInitException {
        requireContext();
        Intent intent = new Intent(context, StandInPaymentActivity.class);
        intent.putExtra(EXTRA_DATA, request.getData());
        intent.putExtra(EXTRA_CHECKSUM, request.getChecksum());
        intent.putExtra(EXTRA_URL, request.getUrl());
        // The package only rides along as an extra and no UPI app is opened, whereas the SDK's
        // intent hands the payment to that app.
        intent.putExtra(EXTRA_TARGET_PACKAGE, upiAppPackage);
        return intent;
    }

    /** For tests only: makes the stand-in payment screen answer paid (true) or not (false, default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    static boolean isPaidForTest() {
        return paidForTest;
    }

    private static synchronized Context requireContext() throws PhonePeInitException {
        if (appContext == null) {
            throw new PhonePeInitException("PhonePe.init(Context) has not been called");
        }
        return appContext;
    }
}
