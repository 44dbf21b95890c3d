package com.velvabex.music;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.lormevio.analytics.di.ClickstreamProvider;
import com.velvabex.music.analytics.MusicAnalyticsPreferences;
import com.velvabex.musicplayer.model.AnalyticsDatabase;
import com.velvabex.musicplayer.model.EventLogger;
import com.velvabex.musicplayer.model.EventStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MusicComponent's graph, built from the application context: one analytics database (play_event), its store, and
 * the clickstream logger over that store. Each is made once, on first use.
 */
public final class DaggerMusicComponent implements MusicComponent {
    private Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;
    private Provider<EventStore> provideEventStoreProvider;
    private Provider<EventLogger> provideEventLoggerProvider;

    private DaggerMusicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final Context context = builder.context;
        this.provideAnalyticsDatabaseProvider = DoubleCheck.provider(
                () -> Room.databaseBuilder(context, AnalyticsDatabase.class, "music_analytics").build());
        this.provideEventStoreProvider = DoubleCheck.provider(
                () -> new EventStore(provideAnalyticsDatabaseProvider.get()));
        this.provideEventLoggerProvider = DoubleCheck.provider(
                () -> new ClickstreamProvider(provideEventStoreProvider.get(), new MusicAnalyticsPreferences(context),
                        new Gson()).analytics());
    }

    @Override
    public EventStore eventStore() {
        return provideEventStoreProvider.get();
    }

    @Override
    public EventLogger eventLogger() {
        return provideEventLoggerProvider.get();
    }

    public static final class Builder {
        private Context context;

        private Builder() {
        }

        public Builder context(Context context) {
            this.context = Preconditions.checkNotNull(context).getApplicationContext();
            return this;
        }

        public MusicComponent build() {
            Preconditions.checkBuilderRequirement(context, Context.class);
            return new DaggerMusicComponent(this);
        }
    }
}
