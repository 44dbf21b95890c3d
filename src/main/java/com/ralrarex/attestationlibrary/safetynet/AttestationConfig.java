package com.ralrarex.attestationlibrary.safetynet;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Access to the attestation configuration asset (cbconfig.JSON) in its raw form.
 */
final class AttestationConfig
{
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("Approov");

    private AttestationConfig()
    {
    }

    /**
     * Returns the default configuration as the text of the cbconfig.JSON asset.
     *
     * @param context of the running application
     * @return the configuration text, or null if the asset can't be read
     */
    static String getDefaultConfig2(Context context)
    {
        try (InputStream in = context.getResources().getAssets().open("cbconfig.JSON"))
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1)
                out.write(buf, 0, n);
            return out.toString("ASCII");
        }
        catch (IOException e)
        {
            logger.warn(e.toString());
            return null;
        }
    }
}
