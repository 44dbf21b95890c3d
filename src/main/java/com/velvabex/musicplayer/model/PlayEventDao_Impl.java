package com.velvabex.musicplayer.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-shaped PlayEventDao over the play_event table. Reasons are stored by name, times in epoch milliseconds.
 */
public final class PlayEventDao_Impl implements PlayEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayEvent> __insertionAdapterOfPlayEvent;

  private final EntityDeletionOrUpdateAdapter<PlayEvent> __deletionAdapterOfPlayEvent;

  public PlayEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayEvent = new EntityInsertionAdapter<PlayEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `play_event` (`id`,`srcId`,`trackId`,`trackDuration`,`stream`,`startPos`,`startTime`,`startReason`,`delay`,`delayPos`,`stopPos`,`stopTime`,`stopReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayEvent value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.srcId);
        stmt.bindLong(3, value.trackId);
        stmt.bindLong(4, value.trackDuration);
        stmt.bindLong(5, value.stream ? 1L : 0L);
        stmt.bindLong(6, value.startPos);
        stmt.bindLong(7, value.startTime);
        if (value.startReason == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.startReason.name());
        }
        stmt.bindLong(9, value.delay);
        stmt.bindLong(10, value.delayPos);
        stmt.bindLong(11, value.stopPos);
        stmt.bindLong(12, value.stopTime);
        if (value.stopReason == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.stopReason.name());
        }
      }
    };
    this.__deletionAdapterOfPlayEvent = new EntityDeletionOrUpdateAdapter<PlayEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `play_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayEvent value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(final PlayEvent playEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayEvent.insert(playEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PlayEvent> playEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayEvent.handleMultiple(playEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlayEvent> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM play_event", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _srcId = CursorUtil.getColumnIndexOrThrow(_cursor, "srcId");
      final int _trackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _trackDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "trackDuration");
      final int _stream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
      final int _startPos = CursorUtil.getColumnIndexOrThrow(_cursor, "startPos");
      final int _startTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _startReason = CursorUtil.getColumnIndexOrThrow(_cursor, "startReason");
      final int _delay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final int _delayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "delayPos");
      final int _stopPos = CursorUtil.getColumnIndexOrThrow(_cursor, "stopPos");
      final int _stopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
      final int _stopReason = CursorUtil.getColumnIndexOrThrow(_cursor, "stopReason");
      final List<PlayEvent> _result = new ArrayList<PlayEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PlayEvent _item = new PlayEvent();
        _item.id = _cursor.getLong(_id);
        _item.srcId = _cursor.getInt(_srcId);
        _item.trackId = _cursor.getInt(_trackId);
        _item.trackDuration = _cursor.getInt(_trackDuration);
        _item.stream = _cursor.getInt(_stream) != 0;
        _item.startPos = _cursor.getInt(_startPos);
        _item.startTime = _cursor.getLong(_startTime);
        _item.startReason = _cursor.isNull(_startReason) ? null : PlayEvent.StartReason.valueOf(_cursor.getString(_startReason));
        _item.delay = _cursor.getInt(_delay);
        _item.delayPos = _cursor.getInt(_delayPos);
        _item.stopPos = _cursor.getInt(_stopPos);
        _item.stopTime = _cursor.getLong(_stopTime);
        _item.stopReason = _cursor.isNull(_stopReason) ? null : PlayEvent.StopReason.valueOf(_cursor.getString(_stopReason));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
