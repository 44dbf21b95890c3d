/*
 * Builds the application-wide objects from the one NimApp given to the constructor: platform and
 * preference helpers, analytics, account and chat managers, a vibrator handle, the attestation
 * client and a configured Gson. Several methods take their inputs as parameters, so a caller must
 * first obtain a Gson for PreferenceUtils, a PreferenceUtils for AnalyticUtils, and NimApi plus
 * AnalyticUtils for the two managers. Most methods construct a new object on each call; getApp,
 * the vibrator and the attestation client instead come from the stored app, a system service
 * lookup or a static accessor.
 */
package com.velvabex.modules;

import android.content.Context;
import android.os.Vibrator;

import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.android.AndroidPlatformSpecifics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvabex.base.NimApp;
import com.velvabex.http.NimApi;
import com.velvabex.models.Gender;
import com.velvabex.base.data.serializer.AccountType;
import com.velvabex.base.data.serializer.DateSerializer;
import com.velvabex.models.PurchaseStatus;
import com.velvabex.sync.AccountManager;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.PlatformUtils;
import com.velvabex.utils.PreferenceUtils;

import java.util.Calendar;
import java.util.Date;

public class AppModule {

    /**
     * Set once in the constructor; getApp, createAndroidPlatformSpecifics and
     * provideAccountManager read it instead of taking a NimApp argument.
     */
    private NimApp app;

    public AppModule(NimApp app){
        this.app = app;
    }

    NimApp getApp(){
        return app;
    }

    AndroidPlatformSpecifics createAndroidPlatformSpecifics(){
       return new AndroidPlatformSpecifics(app);
    }

    /** The one attestation client, which the application's start initializes. */
    ApproovAttestation provideApproovAttestation(AndroidPlatformSpecifics androidPlatformSpecifics) {
        return ApproovAttestation.getInstance();
    }

    PlatformUtils providePlatformUtils(NimApp app) {
        return new PlatformUtils(app);
    }

    PreferenceUtils providePreferenceUtils(NimApp app, Gson gson) {
        return new PreferenceUtils(app, gson);
    }

    AnalyticUtils provideAnalyticUtils(NimApp nimApp, PreferenceUtils preferenceUtils) {
        return new AnalyticUtils(nimApp, preferenceUtils);
    }

    Vibrator provideVibrator(NimApp app){
        // getSystemService returns Object, so the result is cast; the lookup goes through the
        // NimApp passed in.
        return (Vibrator)app.getSystemService(Context.VIBRATOR_SERVICE);
    }

    ChatManager provideChatManager(NimApi nimApi, AnalyticUtils analyticUtils){
        return new ChatManager(nimApi, analyticUtils);
    }

    /**
     * registerTypeAdapter binds each adapter to its exact type, so order does not matter, but a
     * field declared as a subtype, such as GregorianCalendar, would not reach CalendarSerializer;
     * setLenient lets the resulting Gson accept input its strict mode rejects.
     */
    public Gson  createGson(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Gender.class, new GenderSerializer())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .registerTypeAdapter(Calendar.class, new CalendarSerializer())
                .registerTypeAdapter(AccountType.class, new ProfileTypeSerializer())
                .registerTypeAdapter(PurchaseStatus.class, new PurchasesStatusSerializer())
                .setLenient();
        return gsonBuilder.create();
    }

    /**
     * The NimApp comes from the stored field rather than an argument, so it is the instance given
     * to the constructor.
     */
    AccountManager provideAccountManager( NimApi nimApi,  PreferenceUtils preferenceUtils, AnalyticUtils analyticUtils) {
        return new AccountManager(nimApi, preferenceUtils, app, analyticUtils);
    }

}
