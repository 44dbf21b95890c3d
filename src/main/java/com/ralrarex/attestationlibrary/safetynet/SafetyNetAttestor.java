/*
 * Implements the attestation client on Android with Google Play SafetyNet. connect queues attest
 * on a single-thread executor that has a one-slot queue. attest starts a SafetyNet task and blocks
 * for up to ten seconds on a latch that the task's success or failure listener releases. Two
 * atomic flags let only one request run at a time: attesting clears when attest finishes, and
 * awaitingResponse clears when a task listener fires. The token or a failure code is stored as
 * lastResult under resultLock and read back through getPublicKey, while a broadcast receiver,
 * registered while any state listener exists, turns connectivity changes into ConnectionState
 * values.
 */
package com.ralrarex.attestationlibrary.safetynet;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Base64;

import com.ralrarex.attestationlibrary.AttestationClient;
import com.ralrarex.attestationlibrary.CA3AttestationInternal;
import com.ralrarex.attestationlibrary.ConnectionListener;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SafetyNetAttestor implements AttestationClient
{
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("Approov");
    private Context context;
    /**
     * Created fresh for each attest call, and the listener that fires counts it down once to wake
     * the waiting thread.
     */
    CountDownLatch responseLatch;
    /**
     * Written on the task listener's thread and read by the attesting thread after the latch
     * releases.
     */
    private String responseToken;

    private String lastResult;
    /**
     * Used only as the monitor that guards lastResult for attest, reportFailure, clearLastResult
     * and getPublicKey.
     */
    private String resultLock;
    /**
     * The list is static but replaced by every constructor, so every receiver iterates the list of
     * the most recently built instance.
     */
    private static List<ConnectionListener> listeners;
    private ConnectivityReceiver receiver;
    /**
     * One worker thread with a one-slot queue and AbortPolicy allows one running and one waiting
     * attest task. A further submission throws RejectedExecutionException, which connect turns
     * into false.
     */
    private final ThreadPoolExecutor executor;
    /**
     * True from the moment attest accepts a request until it stores a result or reports failure.
     */
    private AtomicBoolean attesting;
    /**
     * True from acceptance until a SafetyNet listener fires, or until task setup throws. It can
     * therefore outlive a timed-out wait.
     */
    private AtomicBoolean awaitingResponse;

    /**
     * Records the reason as the last result, marks the callback initialized and clears attesting.
     * awaitingResponse is left alone; the task listeners clear it, or attest if the task never started.
     */
    private void reportFailure(String reason, CA3AttestationInternal callback)
    {
        logger.debug(reason);

        synchronized (resultLock)
        {
            lastResult = reason;
        }

        // The callback is marked initialized on failure as well as on success.
        callback.markInitialized();
        attesting.set(false);
    }

    /**
     * Maps each Android NetworkInfo state to the ConnectionState of the same name, and any other
     * value, such as UNKNOWN, falls to UNKNOWN.
     */
    private static ConnectionState toNetworkState(NetworkInfo.State state)
    {
        ConnectionState genericState;

        switch (state)
        {
            case CONNECTING:
                genericState = ConnectionState.CONNECTING;
                break;
            case CONNECTED:
                genericState = ConnectionState.CONNECTED;
                break;
            case SUSPENDED:
                genericState = ConnectionState.SUSPENDED;
                break;
            case DISCONNECTING:
                genericState = ConnectionState.DISCONNECTING;
                break;
            case DISCONNECTED:
                genericState = ConnectionState.DISCONNECTED;
                break;
            default:
                genericState = ConnectionState.UNKNOWN;
        }

        return genericState;
    }

    /**
     * Receives connectivity-change broadcasts and sends the resulting ConnectionState to every
     * listener in the static list.
     */
    public final class ConnectivityReceiver extends BroadcastReceiver
    {
        private SafetyNetAttestor owner;

        ConnectivityReceiver(SafetyNetAttestor parent)
        {
            super();
            owner = parent;
        }

        @Override
        public final void onReceive(Context context, Intent intent)
        {
            // With the network-state permission it asks for the current active network, and a null
            // active network is reported as DISCONNECTED.
            if (owner.context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED)
            {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

                if (activeNetwork != null)
                {
                    ConnectionState networkState = toNetworkState(activeNetwork.getState());

                    for (ConnectionListener listener : SafetyNetAttestor.listeners)
                        listener.onStateChanged(networkState);
                }
                else
                {
                    for (ConnectionListener listener : SafetyNetAttestor.listeners)
                        listener.onStateChanged(ConnectionState.DISCONNECTED);
                }
            }
            else
            {
                // Without the permission it falls back to the networkInfo extra carried by the
                // intent, and a missing or wrongly typed extra notifies nobody.
                Object extra = intent.getExtras().get("networkInfo");

                if ((extra != null) && (extra instanceof NetworkInfo))
                {
                    NetworkInfo networkInfo = (NetworkInfo) extra;
                    ConnectionState networkState = toNetworkState(networkInfo.getState());

                    // A disconnect of a network whose type name is VPN is reported as CONNECTED
                    // instead, and nothing else is sent for that broadcast.
                    if ((networkState == ConnectionState.DISCONNECTED) && networkInfo.getTypeName().equals("VPN"))
                    {
                        for (ConnectionListener listener : SafetyNetAttestor.listeners)
                            listener.onStateChanged(ConnectionState.CONNECTED);

                        return;
                    }

                    for (ConnectionListener listener : SafetyNetAttestor.listeners)
                        listener.onStateChanged(networkState);
                }
            }
        }
    }

    /**
     * Construct the attestor object with a given context.
     * @param context
     */
    public SafetyNetAttestor(Context context)
    {
        this.context = context;
        // Because listeners is static, this replaces the list for all instances and drops any
        // listeners that earlier instances added.
        listeners = new LinkedList<>();
        receiver = new ConnectivityReceiver(this);

        new HashMap<>();
        lastResult = "";
        responseToken = "";
        resultLock = "";
        // Core and maximum pool size are both 1, with a 5000 ms keep-alive and a non-fair queue of
        // capacity 1.
        executor = new ThreadPoolExecutor(1, 1, 5000L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(1, false), new ThreadPoolExecutor.AbortPolicy());
        attesting = new AtomicBoolean(false);
        awaitingResponse = new AtomicBoolean(false);
    }

    /**
     * Attest the passed byte array with the Google Play SafetyNet attestation
     * service. This is a blocking call which requires network access and waits
     * up to 10 seconds for the response.
     *
     * @param bytes        this is the byte array that is passed to the service.
     * @param nonce        this is the string passed along with the byte array
     *                     to the SafetyNet attest call.
     * @param callback     the reference to the connection for state access.
     * @return the result to be used for registration, or null for failure
     */
    public final String attest(final byte[] bytes, final String nonce, CA3AttestationInternal callback)
    {
        boolean okay = false;

        synchronized (this)
        {
            // The two flags are checked and set together under the instance lock, so two callers
            // cannot both pass. A new request is refused while an earlier SafetyNet task has not
            // reported, even if its waiter already timed out.
            if ((!attesting.get()) && (!awaitingResponse.get()))
            {
                okay = true;
                attesting.set(true);
                awaitingResponse.set(true);
            }
        }

        if (okay)
        {
            String reason = null;
            // Cleared so that a value from an earlier request is never returned for this one.
            responseToken = "";

            if (bytes != null)
            {
                if (nonce != null)
                {
                    // A new latch replaces the old one without overlap, because awaitingResponse
                    // keeps a new call out until the previous task's listener has run.
                    responseLatch = new CountDownLatch(1);

                    try
                    {
                        SafetyNetClient safetyNetClient = SafetyNet.getClient(context);

                        Task<SafetyNetApi.AttestationResponse> task =
                                safetyNetClient.attest(bytes, nonce);

                        task.addOnSuccessListener(new OnSuccessListener<SafetyNetApi.AttestationResponse>()
                        {
                            @Override
                            public final void onSuccess(SafetyNetApi.AttestationResponse response)
                            {
                                // Indicate successful completion of the callback
                                responseToken = response.getJwsResult();
                                SafetyNetStatus.update(responseToken);
                                logger.debug("CA3_2044");
                                responseLatch.countDown();
                                callback.markInitialized();
                                // Together with onFailure and the setup catch, this is one of only
                                // three places that clear awaitingResponse.
                                awaitingResponse.set(false);
                            }
                        });

                        task.addOnFailureListener(new OnFailureListener()
                        {
                            @Override
                            public final void onFailure(Exception e)
                            {
                                // An error occurred while communicating with the service.
                                logger.debug("CA3_2045");
                                // The failure code is stored as the token, so the waiting thread
                                // finds a non-null token and returns that code as the result, not
                                // null.
                                responseToken = "CA3_2045";
                                responseLatch.countDown();
                                callback.markInitialized();
                                awaitingResponse.set(false);
                            }
                        });

                        try {
                            // A timeout or an interrupt records CA3_2046, while the task may still
                            // finish later and clear awaitingResponse.
                            if (responseLatch.await(10L, TimeUnit.SECONDS)) {
                                // responseToken is null here only if getJwsResult returned null,
                                // which leads to CA3_2047.
                                if (responseToken != null) {
                                    logger.debug("CA3_2048");

                                    synchronized (resultLock)
                                    {
                                        lastResult = responseToken;
                                    }

                                    // On this path attesting is cleared here directly, because
                                    // reportFailure is not called.
                                    attesting.set(false);
                                    return lastResult;
                                } else {
                                    reason = "CA3_2047";
                                }
                            }
                            else
                            {
                                reason = "CA3_2046";
                            }
                        } catch (InterruptedException ie) {
                            reason = "CA3_2046";
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        reason = "CA3_2049";
                        // No listener is expected to fire after setup throws, so awaitingResponse
                        // is cleared here or later requests would be refused.
                        awaitingResponse.set(false);
                    }
                }
                else
                {
                    reason = "CA3_2050";
                }
            }
            else
            {
                reason = "CA3_2043";
            }

            // Every failure reason set above ends here, storing the reason as lastResult and
            // returning null.
            reportFailure(reason, callback);
            return null;
        }

        // A call refused by the flags returns null without touching lastResult or the callback.
        return null;
    }

    @Override
    public final String getSessionId()
    {
        ContentResolver contentResolver = context.getContentResolver();
        // Returns the device's Settings.Secure ANDROID_ID as the session identifier.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }

    @Override
    public final void removeStateListener(ConnectionListener listener)
    {
        // The receiver is unregistered when the last listener is removed, and a call on an already
        // empty list does nothing.
        if (!listeners.isEmpty())
        {
            listeners.remove(listener);

            if (listeners.isEmpty())
                context.unregisterReceiver(receiver);
        }
    }

    /**
     * Connect to the Google Play SafetyNet attestation API
     *
     * @param nonce may be empty, to clear the last state, or non-empty
     * @param data
     * @return false if the attestation request was rejected, else true
     */
    @Override
    public final boolean connect(final String nonce, final String data, final CA3AttestationInternal callback)
    {
        // A non-empty nonce queues an attest. An empty nonce only clears the last result. A null
        // nonce throws, since isEmpty is called on it.
        if (!nonce.isEmpty())
        {
            try
            {
                executor.submit(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        logger.trace("CA3_2041");
                        // The data string is converted with the platform default charset, and
                        // attest's return value is dropped, so the outcome reaches callers only
                        // through lastResult and the callback.
                        attest(data.getBytes(), nonce, callback);
                    }
                });
            }
            catch (RejectedExecutionException ree)
            {
                logger.trace("rejected new SN request");
                // Reached when one task is running and another is already queued.
                return false;
            }
        }
        else
        {
            clearLastResult();
        }

        return true;
    }

    /**
     * Encodes the bytes as Base64 without line wraps; no signature is made.
     * @param bytes
     * @return
     */
    @Override
    public final byte[] signData(byte[] bytes) {
        return Base64.encode(bytes, 2);
    }

    /**
     * Returns the path of the application's APK, or null if it cannot be read.
     * @return path of the application's APK
     */
    @Override
    public final String getDeviceId()
    {
        String appPackage = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info;
        try {
            info = pm.getApplicationInfo(appPackage, 0);
            // sourceDir is the path of the installed APK file.
            return info.sourceDir;
        }
        catch (Throwable e) {
            // Any failure, including an unknown package name, gives null.
            return null;
        }
    }

    @Override
    public final void addStateListener(ConnectionListener listener)
    {
        // The receiver is registered only when the first listener is added, which matches the
        // unregister in removeStateListener.
        if (listeners.isEmpty())
            context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        listeners.add(listener);
    }

    @Override
    public final String getCertificate() {
        return AttestationConfig.getDefaultConfig2(context);
    }

    @Override
    public final String getPublicKey()
    {
        synchronized (resultLock)
        {
            // Returns the last JWS token or failure code. The value is an empty string before any
            // attempt and after clearLastResult.
            return lastResult;
        }
    }

    public final void clearLastResult()
    {
        synchronized (resultLock)
        {
            lastResult = "";
        }
    }

    /**
     * Returns the package name of the application.
     *
     * @return Package name of the application.
     */
    @Override
    public final String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public final void shutdown() {
        // Attempts to interrupt a running attest, whose latch wait then ends with CA3_2046, and
        // discards any queued task.
        executor.shutdownNow();
    }
}
