package com.ralrarex.attestationlibrary.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralrarex.attestationlibrary.CA3AttestationInternal;
import com.ralrarex.attestationlibrary.ConnectivityChangeListener;
import com.ralrarex.attestationlibrary.PlatformSpecifics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains specific services that are provided by the Android OS. These need to get translated to work with
 * Approov. 
 */
public final class AndroidPlatformSpecifics implements PlatformSpecifics {

    /**
     * The root views whose WebViews get the Approov user agent.
     */
    private List views;

    /**
     * The context provides access to the Android application context, which is used for WebViews and the PackageManager.
     */
    private Context context;

    /**
     * Listeners will receive connectivity updates.
     */
    private List listeners;

    /**
     * This receiver listens for connectivity changes.
     */
    private NetworkChangeReceiver receiver;
    
    /**
     * The approov webViews collection.
     */
    private HashMap webViews;
    
    /**
     * The visited webView collection.
     */
    private HashSet visitedWebViews;

    /**
     * Set if an update of the user agent is required.
     */
    private boolean userAgentPending = false;

    /**
     * The logger used by this class.
     */
    private static final Logger logger = LoggerFactory.getLogger("Approov");

    /**
     * Create a platform specifics that supports Approov. 
     * 
     * @param context The context used to get tokens for WebViews
     */
    public AndroidPlatformSpecifics(Context context) {
        // The context
        this.context = context;

        // The root views that are searched for WebViews.
        views = Collections.synchronizedList(new LinkedList());

        // Listeners will receive connectivity updates.
        listeners = new LinkedList();

        // Setup the receiver.
        receiver = new NetworkChangeReceiver(this);

        // Create the webView collections.
        webViews = new HashMap();
        visitedWebViews = new HashSet();
    }

    /**
     * This method sets the Approov entry of the user agent.
     *
     * @param approovVersionId The value placed after 'Approov/'
     * @param userAgent The user agent to which the value gets appended
     * @return The user agent with Approov attached
     */
    @Deprecated
    private static String appendUserAgent(String approovVersionId, String userAgent) {
        // Example: ("X", "Mozilla/5.0") gives "Mozilla/5.0 Approov/X", and ("X", "A Approov/1 B")
        // gives "A Approov/X B". userAgent must not be null, because indexOf on null throws
        // NullPointerException.
        StringBuffer newUserAgent = new StringBuffer();

        // I will use the .indexOf() method to find the 'Approov/' tokens, if there isn't one, I'll simply append it.
        int found = userAgent.indexOf("Approov/");
        if(found == -1) {
            newUserAgent.append(userAgent);
            newUserAgent.append(" ");
            newUserAgent.append("Approov/");
            newUserAgent.append(approovVersionId);
        } else {
            // Shift the index to the beginning of the version.
            found += "Approov/".length();

            // Append everything that was before the current 'Approov/' details.
            newUserAgent.append(userAgent.substring(0, found));

            // Append the version information as well.
            newUserAgent.append(approovVersionId);

            // Check to see if there are any other details.
            int next = userAgent.indexOf(' ', found);
            // With no space after the old version, everything past "Approov/" is replaced, so "A
            // Approov/1" becomes "A Approov/X".
            if(next != -1) {
                // Append this information as well.
                newUserAgent.append(userAgent.substring(next));
            }
        }

        return newUserAgent.toString();
    }

    /**
     * Recursively walks through the view tree and any views that are WebViews get the Approov user agent.
     * 
     * @param view The current view that is being probed
     * @param indent The indent of the tree
     * @param attestationContext The attestation library that performs the operations on the webView
     */
    private void applyUserAgentToViews(View view, final String indent, final CA3AttestationInternal attestationContext) {
        if(view != null) {
            // Recording the view in visitedWebViews is what keeps it in webViews after
            // updateUserAgent prunes unvisited entries.
            if (view instanceof WebView) {
                // Get the view and cast it to a view.
                final WebView webView = (WebView)view;

                // Add this view to the visited list. This way when an update happens I can see if it was visited
                // during that cycle and remove it from the webViews list otherwise.
                visitedWebViews.add(webView);

                webViews.containsKey(webView);

                // Create a handler that will fix the web browser.
                Handler h = new Handler(context.getMainLooper());

                // If the user agent should be updated, then swap it.
                if (attestationContext.shouldUpdateUserAgent()) {
                    // Run the process on the main thread of the application.
                    h.post(new Runnable() {
                        @Override
                        public void run() {
                            // WebView settings are touched only on the main thread. The current
                            // string is read when the task runs, not when it is posted, so it
                            // reflects any change made in between.
                            String origUserAgent = webView.getSettings().getUserAgentString();
                            String newUserAgent = appendUserAgent(attestationContext.getUserAgentValue(), origUserAgent);

                            webView.getSettings().setUserAgentString(newUserAgent);
                        }
                    });
                }
            }

            // A WebView is itself a ViewGroup, so its children are walked too. indent gains one
            // space per level and is only passed down.
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup)view;

                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    // Null children are skipped so the recursion never receives null from a sparse
                    // child slot.
                    if(child != null) {
                        applyUserAgentToViews(child, indent + " ", attestationContext);
                    }
                }
            }
        }
    }

    /**
     * NetworkChangeReceiver holds the broadcast receiver for connectivity changes.
     */
    public final class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * The platform specifics that created this receiver.
         */
        private AndroidPlatformSpecifics specifics;

        /**
         * Create the receiver for the given platform specifics.
         */
        NetworkChangeReceiver(AndroidPlatformSpecifics specifics) {
            super();

            this.specifics = specifics;
        }

        /**
         * Translates the Android network state to a ConnectionStatus.
         *
         * @param state The Android network state.
         * @return The matching connection status.
         */
        final ConnectionStatus toConnectionStatus(NetworkInfo.State state) {
            // A null state would throw NullPointerException here. UNKNOWN and any unlisted state
            // both become UNKNOWN.
            switch(state) {
                case CONNECTED: {
                    return ConnectionStatus.CONNECTED;
                }
                case CONNECTING: {
                    return ConnectionStatus.CONNECTING;
                }
                case DISCONNECTED: {
                    return ConnectionStatus.DISCONNECTED;
                }
                case DISCONNECTING: {
                    return ConnectionStatus.DISCONNECTING;
                }
                case SUSPENDED: {
                    return ConnectionStatus.SUSPENDED;
                }
                case UNKNOWN:
                default: {
                    return ConnectionStatus.UNKNOWN;
                }
            }
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean hasPermissions = false;

            // Without the network state permission the state is taken from the intent instead.
            if (AndroidPlatformSpecifics.this.context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                hasPermissions = true;
            }

            if (hasPermissions) {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // No active network is reported to every listener as DISCONNECTED rather than
                // skipped.
                if (info == null) {
                    // No active network means the device is disconnected.
                    Iterator it = AndroidPlatformSpecifics.this.listeners.iterator();
                    while (it.hasNext()) {
                        ConnectivityChangeListener listener = (ConnectivityChangeListener)it.next();
                        listener.onConnectivityChanged(ConnectionStatus.DISCONNECTED);
                    }
                } else {
                    ConnectionStatus status = toConnectionStatus(info.getState());
                    Iterator it = AndroidPlatformSpecifics.this.listeners.iterator();
                    while (it.hasNext()) {
                        ConnectivityChangeListener listener = (ConnectivityChangeListener)it.next();
                        listener.onConnectivityChanged(status);
                    }
                }
            } else {
                //
                // Will try to get the active network via the bundles.
                //
                Object obj = intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                if(obj != null && obj instanceof NetworkInfo) {
                    // Cast the connection info.
                    NetworkInfo info = (NetworkInfo) obj;

                    // Get the state of the change.
                    ConnectionStatus status = toConnectionStatus(info.getState());
                    // Only this fallback path treats a VPN disconnect specially. The permission
                    // path passes the state through unchanged.
                    if (status == ConnectionStatus.DISCONNECTED && info.getTypeName().equals("VPN")) {
                        // A disconnect of a VPN network is reported upstream as a connection.
                        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
                            ConnectivityChangeListener listener = (ConnectivityChangeListener)it.next();
                            listener.onConnectivityChanged(ConnectionStatus.CONNECTED);
                        }
                    } else {
                        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
                            ConnectivityChangeListener listener = (ConnectivityChangeListener)it.next();
                            listener.onConnectivityChanged(status);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final InputStream openConfigStream() throws IOException {
        // The asset name is matched exactly, including case. A missing asset surfaces as
        // IOException to the caller.
        return context.getResources().getAssets().open("cbconfig.JSON");
    }

    @Override
    @Deprecated
    public final void updateUserAgent(CA3AttestationInternal attestationContext) {
        // Update the system wide user agent if required.
        if (attestationContext.shouldUpdateUserAgent()) {
            // Only the JVM-wide http.agent property is changed here. WebViews are updated
            // separately below.
            String origUserAgent = System.getProperty("http.agent");
            String newUserAgent = appendUserAgent(attestationContext.getUserAgentValue(), origUserAgent);

            System.setProperty("http.agent", newUserAgent);
        }
        

        // Prior to capturing all the WebViews, I have to have a visited collection. This collection will get
        // populated with every visit of a webView.
        visitedWebViews.clear();

        // Capture all the WebViews that exist in the tree.
        synchronized (views) {
            // Iterating a synchronizedList requires holding its lock; otherwise another thread
            // adding a root view could cause ConcurrentModificationException.
            Iterator it = views.iterator();
            while(it.hasNext()) {
                // Get the root and look through all the children.
                View root = (View)it.next();
                applyUserAgentToViews(root, ".", attestationContext);
            }
        }

        // Now I need to determine what webViews are not being used any more.
        ArrayList removeThem = new ArrayList();
        // Unvisited keys are collected first, because removing from webViews while iterating its
        // keySet would throw ConcurrentModificationException.
        for(Iterator it = webViews.keySet().iterator(); it.hasNext();){
            WebView webView = (WebView)it.next();
            if (!visitedWebViews.contains(webView)) {
                removeThem.add(webView);
            }
        }

        // Remove all of the unvisited web view items.
        for (Iterator it = removeThem.iterator(); it.hasNext();){
            WebView webView = (WebView)it.next();
            webViews.remove(webView);
        }
    }

    @Override
    public final void addConnectivityListener(ConnectivityChangeListener listener) {
        // The first listener, setup the listener.
        if (listeners.isEmpty()) {
            // The receiver is registered only when going from zero listeners to one.
            // removeConnectivityListener unregisters on the reverse, so the two calls must stay
            // paired.
            context.registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // Duplicates are kept, so a listener added twice is notified twice. It must also be
        // removed twice before the receiver is unregistered.
        listeners.add(listener);
    }

    @Override
    public final byte[] base64Encode(byte[] source) {
        // NO_WRAP keeps the output on one line with no line terminators.
        return Base64.encode(source, Base64.NO_WRAP);
    }

    /**
     * Get the package name associated with the current application.
     *
     * @return The current pacakge name.
     */
    @Override
    public final String getPackageName() {
        return context.getPackageName();
    }

    @Override
    public final void removeConnectivityListener(ConnectivityChangeListener listener) {
        // This guard prevents unregistering a receiver that was never registered. Removing an
        // unknown listener from a non-empty list leaves the receiver registered.
        if (!listeners.isEmpty()) {
            listeners.remove(listener);

            // Remove the connectivity listener from the app after the last listener has deregistered.
            if (listeners.isEmpty()) {
                context.unregisterReceiver(this.receiver);
            }
        }
    }

    @Override
    public final String getApkPath() {
        // Get the application's fully qualified package name.
        String packageName = context.getPackageName();

        // Get the application info.
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        // Any failure, not only a missing package, makes this method return null. Callers must
        // handle null.
        try {
            info = pm.getApplicationInfo(packageName, 0);
        }catch(Throwable t) {
            // Can't find this item, return null.
            return null;
        }

        // Return the apk path file.
        return info.sourceDir;
    }

    @Override
    public final Boolean consumeFlag() {
        // The default state is false.
        Boolean result = userAgentPending;
        // This is a read-and-reset: a true value is returned once, and later calls return false
        // until the flag is set again.
        if (result) {
            // Reset the flag if it is true.
            userAgentPending = false;
        }

        return result;
    }

    @Override
    public final String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public final String getDeviceId() {
        return DeviceIdentifier.getDeviceId(context);
    }
}
