// Stand-in for the Lokalise SDK's context wrapper, which is not served. The real one serves strings from translations
// downloaded over the air; none can be downloaded here, so resources resolve from the app's own strings.
package co.lokalise.android.sdk.core;

import android.content.Context;
import android.content.ContextWrapper;

public class LokaliseContextWrapper extends ContextWrapper {

    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new LokaliseContextWrapper(base);
    }
}
