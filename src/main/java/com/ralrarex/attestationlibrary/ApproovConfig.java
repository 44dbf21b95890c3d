/*
 * Holds the settings for reaching the attestation servers: an Android Context, an attestation URL,
 * a failover URL, a customer name and a timeout. getDefaultConfig builds a config from the JSON
 * asset cbconfig.JSON and requires both URL keys. It returns null when the context is null, when
 * the asset can't be read or parsed, or when a key is missing. Configs can also be built directly
 * and filled in through the setters.
 */
package com.ralrarex.attestationlibrary;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for configuring communication with Attestation 3.0 services
 */
public class ApproovConfig {

    // Returns the default config placed under the assets with the name cbconfig.JSON
    /**
     * Returns the default configuration object use for connecting to Attestation servers
     *
     * @param context of the running application
     * @return default ApproovConfig object, or null if it could not be read
     */
    public static ApproovConfig getDefaultConfig(Context context) {
        if (context == null) {
            LOGGER.warn("Passed null context to getDefaultConfig()");
            return null;
        }

        // The config is created first but is returned only after both URL keys are read; each
        // early return throws it away.
        ApproovConfig config = new ApproovConfig(context);
        AssetManager am = context.getResources().getAssets();
        String config_filename = "cbconfig.JSON";
        JSONObject json;
        try {
            InputStream is = am.open(config_filename);
            StringBuilder builder = new StringBuilder();
            // Each chunk of up to 1024 bytes is decoded as ASCII on its own and appended, and the
            // whole text then goes to JSONObject in one piece.
            if (is != null) {
                byte[] buf = new byte[1024];
                int n;
                while ((n = is.read(buf)) != -1) {
                    builder.append(new String(buf, 0, n, "ASCII"));
                }
                is.close();
            }
            // An empty or malformed asset makes this throw JSONException, and the method then
            // returns null.
            json = new JSONObject(builder.toString());
        } catch (JSONException e) {
            LOGGER.error("CA3_3004");
            LOGGER.error(e.toString());
            return null;
        } catch (IOException e) {
            LOGGER.error("CA3_3003");
            LOGGER.error(e.toString());
            return null;
        }

        try {
            if (json.has("attestation-url")) {
                String url = json.getString("attestation-url");
                // A malformed URL is only logged. The field stays null and loading goes on, so the
                // returned config can hold a null attestation URL.
                try {
                    config.attestationUrl = new URL(url);
                } catch (MalformedURLException e) {
                    LOGGER.error("CA3_2057");
                }
            } else {
                // A missing key, unlike a malformed URL, ends the load with null.
                LOGGER.error("CA3_3005");
                return null;
            }

            if (json.has("failover-url")) {
                try {
                    config.failoverUrl = new URL(json.getString("failover-url"));
                } catch (MalformedURLException e) {
                    LOGGER.error("CA3_2058");
                }
            } else {
                LOGGER.error("CA3_3084");
                return null;
            }

        } catch (JSONException e) {
            LOGGER.error("CA3_3008");
            LOGGER.error(e.toString());
            return null;
        }

        // The file is never read for the timeout; every config from this method gets 30.
        config.timeout = 30; // Always set the timeout to a default of 30.
        return config;
    }

    /**
     * Only the context is set here. Both URLs and the customer name start null and the timeout
     * starts at 0 until set.
     */
    public ApproovConfig(Context context) {
        this.context = context;
    }

    public void setAttestationUrl(URL implicitURL) {
        attestationUrl = implicitURL;
    }

    public void setFailoverUrl(URL implicitURL) {
        failoverUrl = implicitURL;
    }

    public URL getAttestationUrl() {
        return attestationUrl;
    }

    public URL getFailoverUrl() {
        return failoverUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    //-----------------------------
    //  PRIVATE MEMBER FIELDS
    //-----------------------------
    Context context;

    private URL attestationUrl;
    private URL failoverUrl;

    private String customerName;
    private int timeout;

    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("Approov");
}
