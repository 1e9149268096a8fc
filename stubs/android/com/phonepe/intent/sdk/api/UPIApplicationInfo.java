// Stand-in for PhonePe's intent SDK UPIApplicationInfo, which no registry here serves: one
// installed app that handles upi:// payment links.
package com.phonepe.intent.sdk.api;

public final class UPIApplicationInfo {
    private final String packageName;
    private final String applicationName;

    UPIApplicationInfo(String packageName, String applicationName) {
        this.packageName = packageName;
        this.applicationName = applicationName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
