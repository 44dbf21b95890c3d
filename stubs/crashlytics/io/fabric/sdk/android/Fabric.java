// Stand-in for Fabric, the SDK host of Crashlytics, which is not served. Only the members the project calls. No code
// in this build starts Fabric (Fabric.with), so it reports itself as not initialized.
package io.fabric.sdk.android;

public class Fabric {

    private Fabric() {
    }

    public static boolean isInitialized() {
        return false;
    }
}
