package com.velvabex.musicplayer.model;

import java.util.List;

/**
 * Keeps finished plays in the analytics database until they are dumped: a dump hands every stored play to the
 * logger in one batch and then removes them.
 */
public class EventStore {

    private final PlayEventDao playEventDao;

    public EventStore(AnalyticsDatabase database) {
        this.playEventDao = database.getPlayEventDao();
    }

    public void save(PlayEvent playEvent) {
        playEventDao.insert(playEvent);
    }

    public void dumpEvents(EventLogger eventLogger) {
        List<PlayEvent> events = playEventDao.getAll();
        if (!events.isEmpty()) {
            eventLogger.send(events);
            playEventDao.delete(events);
        }
    }
}
