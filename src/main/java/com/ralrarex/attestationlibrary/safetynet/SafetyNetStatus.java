package com.ralrarex.attestationlibrary.safetynet;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The device verdict of the last SafetyNet attestation that answered. The verdict flags read "1"
 * or "0", or "" while no attestation has answered.
 */
public final class SafetyNetStatus
{
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("Approov");

    private static String ctsProfileMatch = "";
    private static String basicIntegrity = "";
    private static Map<String, String> extraData = Collections.emptyMap();

    private SafetyNetStatus()
    {
    }

    /**
     * Records the verdict carried in a SafetyNet JWS result (header.payload.signature). A result
     * that isn't a JWS, such as a failure code, leaves the last verdict in place.
     *
     * @param jwsResult the attestation response
     */
    static synchronized void update(String jwsResult)
    {
        String[] parts = jwsResult == null ? new String[0] : jwsResult.split("\\.");
        if (parts.length != 3)
        {
            logger.debug("no JWS in attestation response");
            return;
        }

        try
        {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject verdict = new JSONObject(new String(payload, "UTF-8"));
            ctsProfileMatch = verdict.optBoolean("ctsProfileMatch") ? "1" : "0";
            basicIntegrity = verdict.optBoolean("basicIntegrity") ? "1" : "0";

            Map<String, String> extra = new HashMap<>();
            for (Iterator<String> keys = verdict.keys(); keys.hasNext(); )
            {
                String key = keys.next();
                if (!key.equals("ctsProfileMatch") && !key.equals("basicIntegrity"))
                    extra.put(key, String.valueOf(verdict.get(key)));
            }
            extraData = extra;
        }
        catch (IllegalArgumentException | JSONException | java.io.UnsupportedEncodingException e)
        {
            logger.debug(e.toString());
        }
    }

    public static synchronized String getCtsProfileMatch()
    {
        return ctsProfileMatch;
    }

    public static synchronized String getBasicIntegrity()
    {
        return basicIntegrity;
    }

    /**
     * @return the verdict's other fields, by name
     */
    public static synchronized Map<String, String> getExtraData()
    {
        return extraData;
    }
}
