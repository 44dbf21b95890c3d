package com.velvabex.music.analytics;

/**
 * Process-wide state of the play-event analytics: whether a dump of the stored plays is scheduled and not yet done
 * (AnalyticsService clears it once a dump succeeds).
 */
public final class AnalyticsFlags {
    public static volatile boolean dumpScheduled;

    private AnalyticsFlags() {
    }
}
