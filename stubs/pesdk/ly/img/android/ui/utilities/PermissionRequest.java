// Stand-in for the photo-editor SDK (ly.img.android), which is not served: its runtime-permission helper.
// The stand-in camera uses no camera device and asks for no permission, so no request of the SDK's is ever
// pending and results handed in are left to the activity's own handling.
package ly.img.android.ui.utilities;

public final class PermissionRequest {
    private PermissionRequest() {
    }

    /** Told by the SDK when the permissions it asked for are granted or refused. */
    public interface Response {
        void permissionGranted();

        void permissionDenied();
    }

    /** Takes an activity's permission results; none belongs to a request of the stand-in SDK. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
