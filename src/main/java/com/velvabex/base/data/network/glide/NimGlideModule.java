package com.velvabex.base.data.network.glide;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.a0.i_2;
import com.bumptech.glide.load.engine.z.k_2;
import com.bumptech.glide.load.o.g_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NimGlideModule extends com.bumptech.glide.n.a {

    @Override
    public void a(Context context, com.bumptech.glide.c glide, Registry registry) {
        // Every fetch made through this client gets 30-second read, write and connect timeouts.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        registry.b(g_2.class, InputStream.class, new com.bumptech.glide.integration.okhttp3.c.a(clientBuilder.build()));
    }

    @Override
    public void a(Context context, com.bumptech.glide.d_2 globeBuilder) {
        //set custom cache size
        i_2 calculator = new i_2.a(context).a();

        int defaultMemoryCacheSize = calculator.c();
        int defaultBitmapPoolSize = calculator.b();

        // Example: a 20 MB default becomes 24 MB. The cast truncates, and a product above
        // Integer.MAX_VALUE is clamped to it.
        int customMemorySize = (int) (defaultMemoryCacheSize * 1.2);
        int customBitmapPoolSize = (int) (defaultBitmapPoolSize * 1.2);

        globeBuilder.a(new com.bumptech.glide.load.engine.a0.g_2(customMemorySize));
        globeBuilder.a(new k_2(customBitmapPoolSize));
    }
}
