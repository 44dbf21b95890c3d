package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.velvabex.base.data.network.glide.NimGlideModule;
import com.velvabex.base.data.network.glide.NimRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's module: Glide finds this class by name,
 * applies NimGlideModule's options and components, and builds its request managers as
 * NimRequestManager, which GlideApp and GlideHelper hand out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final NimGlideModule appGlideModule = new NimGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return NimRequestManager::new;
    }
}
