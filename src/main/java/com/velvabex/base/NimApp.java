/*
 * Application entry point that builds the app's dependency graphs and runs startup. onCreate
 * stores the static instance, sets up WorkManager and the Injector, and keeps the injector as
 * appComponent. It then starts the camera helpers, app setup and the push default-intent use case.
 * The legacy ActivityComponent and the MusicComponent are each built on first request and then
 * cached. resetComponent clears the global registry and passes null to appComponent.
 */
package com.velvabex.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.velvabex.base.di2.Injector;
import com.velvabex.base.component.ComponentFactory;
import com.velvabex.base.component.ComponentFactoryProvider;
import com.velvabex.base.component.GlobalComponentRegistry;
import com.velvabex.base.di.factory.ContextServiceFactory;
import com.velvabex.base.usecase.LoggingCompletableObserver;
import com.velvabex.camera.hash.CameraUtils;
import com.velvabex.modules.ActivityComponent;
import com.velvabex.modules.AppModule;
import com.velvabex.modules.DaggerActivityComponent;
import com.velvabex.music.DaggerMusicComponent;
import com.velvabex.music.MusicComponent;
import com.velvabex.navigation.presentation.view.screens.main.MainActivity;
import com.velvabex.push.di2.HandleIntentUseCase;
import com.velvabex.setup.AppInitializer;
import com.velvabex.storage.ComponentProvider;

public class NimApp extends Application implements ComponentFactoryProvider, ComponentProvider {

    /**
     * Assigned by createAppComponent during onCreate; initPushService and resetComponent both
     * dereference it, so each needs createAppComponent to have run first.
     */
    private Injector appComponent;

    private static NimApp instance;

    private static ActivityComponent legacyComponent;

    private MusicComponent musicComponent;

    /** The legacy screens' graph (modules.ActivityComponent), built from this application on first use. */
    public static synchronized ActivityComponent getAppComponent() {
        if (legacyComponent == null) {
            // Must only be reached after onCreate has set instance, because the graph is built
            // from it once and then kept for the life of the process.
            legacyComponent = DaggerActivityComponent.builder().appModule(new AppModule(instance)).build();
        }
        return legacyComponent;
    }

    private void initCamera(Context context) {
        CameraUtils.init(
                context,
                new Handler(this.getApplicationContext().getMainLooper())
        );
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate so classes held in them can load during
        // startup.
        MultiDex.install(this);
    }

    private void initPushService() {
        LoggingCompletableObserver loggingCompletableObserver = new LoggingCompletableObserver();
        Intent executorIntent = MainActivity.Companion.createIntent(this);
        HandleIntentUseCase.HandleIntentUseCaseParams params = new HandleIntentUseCase.HandleIntentUseCaseParams(executorIntent);
        appComponent.getUseCaseSetDefaultIntentForInnerNotification().execute(loggingCompletableObserver, params);
    }

    private void initWorkManager() {
        Configuration config = new Configuration.Builder()
                .setMinimumLoggingLevel(Log.VERBOSE)
                .build();
        // WorkManager.initialize may run only once per process, so this verbose-logging
        // configuration has to be the single initialization.
        WorkManager.initialize(this, config);
    }

    @Override
    public void onCreate() {
        // Assigned first so that getAppComponent, which builds from instance, can work during the
        // steps that follow.
        instance = this;
        initWorkManager();
        Injector.Companion.init(this);
        createAppComponent();
        initCamera(this);
        AppInitializer.initApplication(this);
        super.onCreate();
        // Runs last because it reads appComponent; the use case gets an intent for MainActivity as
        // the default for inner notifications and reports to a logging observer.
        initPushService();
    }

    @Override
    public ComponentFactory createFactory(Context context) {
        return new ContextServiceFactory(context);
    }

    /** The music player's graph (its services' MusicComponent), built on first use. */
    @Override
    public synchronized Object getComponent() {
        if (musicComponent == null) {
            // Built with this application as its context; synchronized so concurrent first calls
            // still create only one component.
            musicComponent = DaggerMusicComponent.builder().context(this).build();
        }
        return musicComponent;
    }

    public void createAppComponent() {
        appComponent = Injector.Companion.getInjector();
        appComponent.initialize();
    }

    public void resetComponent() {
        GlobalComponentRegistry.INSTANCE.clearInstances();
        appComponent.onComponentCreated(null);
    }
}
