package com.velvabex.start;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.Provider;
import java.security.Security;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs many tests in one sandbox, where a device would start a new process for each start of
 * the app: before each test's Application is created, this clears the process-wide state that
 * NimApp.onCreate sets up once per process (WorkManager's instance, the component registry, the legacy
 * graph, the attestation singleton, Play services' call manager and FileProvider's roots) and the components that the parts'
 * WeakLazy holders keep, so each test starts the app as a fresh process would. It also starts the API stand-in (AppStart.api)
 * before the first Application reads its address, and gives the device an empty key store (DeviceKeyStore).
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    /** The WeakLazy component holders (Kotlin objects). */
    private static final String[] HOLDERS = {
            "com.velvabex.location.di.LocationComponentHolder",
            "com.velvabex.push.component.PushComponentProvider",
            "com.velvabex.achievements.di.AchievementsComponentHolder",
            "com.velvabex.post.upload.component.PostUploadComponentHolder",
    };

    @Override
    public void onSetupApplicationState() {
        ClassLoader sandbox = Thread.currentThread().getContextClassLoader();
        try {
            clear(sandbox, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance");
            clear(sandbox, "com.velvabex.base.NimApp", "legacyComponent");
            clear(sandbox, "com.ralrarex.attestationlibrary.ApproovAttestation", "instance", "internal");
            clearCallManager(sandbox);
            // FileProvider's roots, read once per process from the app's folders, which each test has anew.
            Field roots = Class.forName("androidx.core.content.FileProvider", true, sandbox).getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            Class<?> registry = Class.forName("com.velvabex.base.component.GlobalComponentRegistry", true, sandbox);
            Method clearInstances = registry.getMethod("clearInstances");
            clearInstances.invoke(registry.getField("INSTANCE").get(null));
            Field cached = Class.forName("com.velvabex.base.di.component4.WeakLazy", true, sandbox)
                    .getDeclaredField("cachedRef");
            cached.setAccessible(true);
            for (String holder : HOLDERS) {
                Field instance = Class.forName(holder, true, sandbox).getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                cached.set(instance.get(null), null);
            }
            Class.forName("com.velvabex.start.AppStart", true, sandbox).getMethod("api").invoke(null);
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider((Provider) Class.forName("com.velvabex.start.DeviceKeyStore", true, sandbox)
                    .getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Play services' GoogleApiManager (its field's name is obfuscated: found by its type) with the looper it runs
     * calls on. An earlier test's failed Google sign-out call, left queued in it, failed again for the next test's
     * activity and showed Play services' error dialog at its start.
     */
    private static void clearCallManager(ClassLoader loader) throws ReflectiveOperationException {
        Class<?> type = Class.forName("com.google.android.gms.common.api.internal.GoogleApiManager", true, loader);
        Class<?> handlerType = Class.forName("android.os.Handler", true, loader);
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                field.setAccessible(true);
                Object manager = field.get(null);
                field.set(null, null);
                if (manager == null) {
                    continue;
                }
                for (Field handler : type.getDeclaredFields()) {
                    if (handler.getType() == handlerType) {
                        handler.setAccessible(true);
                        Object looper = handlerType.getMethod("getLooper").invoke(handler.get(manager));
                        looper.getClass().getMethod("quitSafely").invoke(looper);
                    }
                }
            }
        }
    }

    private static void clear(ClassLoader loader, String className, String... fields)
            throws ReflectiveOperationException {
        Class<?> type = Class.forName(className, true, loader);
        for (String name : fields) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
