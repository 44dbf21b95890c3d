/*
 * Reads and writes the achievements table through Room as AchievementEntity rows. Writes use three
 * prepared pieces built once in the constructor: an INSERT OR IGNORE adapter, an UPDATE OR ABORT
 * adapter and a shared DELETE statement. Each write runs inside begin, setTransactionSuccessful
 * and end, so a throw rolls it back. Reads map every column by name into new entities in three
 * ways: synchronously in getAchievements, once as an RxJava Single in observeAchievements, or as a
 * Flowable that re-queries whenever the table changes in observeAll. save, saveAll and replaceAll
 * delegate to the superclass but run that work inside one transaction.
 */
package com.velvabex.achievements.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.velvabex.achievements.entity.AchievementEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AchievementDaoImpl extends AchievementRepository {
  /**
   * The Room database that every statement, transaction and query here runs against; the adapters
   * below are bound to this same instance.
   */
  private final RoomDatabase database;

  /**
   * Compiled once and reused by insert and updateAll; it binds the seven columns in the order they
   * are named in its SQL.
   */
  private final EntityInsertionAdapter<AchievementEntity> insertionAdapter;

  /**
   * Used only by update; its SQL needs eight bindings because id appears both in SET and in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<AchievementEntity> updateAdapter;

  /**
   * Reusable delete-everything statement; clear acquires it and releases it around each run.
   */
  private final SharedSQLiteStatement deleteAllQuery;

  public AchievementDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AchievementEntity>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a table constraint is skipped without an exception, so
        // the caller cannot tell from the call whether the row was written.
        return "INSERT OR IGNORE INTO `achievements` (`id`,`title`,`description`,`icon`,`progress`,`total_progress`,`is_seen`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AchievementEntity value) {
        // Each nullable string goes through bindNull when it is absent, so the column stores SQL
        // NULL.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDescription());
        }
        if (value.getIcon() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getIcon());
        }
        // The int fields are bound with bindLong, the only integer binding the statement offers.
        stmt.bindLong(5, value.getProgress());
        stmt.bindLong(6, value.getTotalProgress());
        final int _tmp;
        // SQLite has no boolean type, so is_seen is stored as 1 for true and 0 for false.
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Delete-by-entity adapter: created but never kept or used
    new EntityDeletionOrUpdateAdapter<AchievementEntity>(database) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AchievementEntity value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `achievements` WHERE `id` = ?";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AchievementEntity>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement; a WHERE that matches
        // no row changes nothing and does not throw.
        return "UPDATE OR ABORT `achievements` SET `id` = ?,`title` = ?,`description` = ?,`icon` = ?,`progress` = ?,`total_progress` = ?,`is_seen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AchievementEntity value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDescription());
        }
        if (value.getIcon() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getIcon());
        }
        stmt.bindLong(5, value.getProgress());
        stmt.bindLong(6, value.getTotalProgress());
        final int _tmp;
        _tmp = value.isSeen() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 feeds the WHERE clause, so the row is matched by its current id and that
        // column is set to the same value.
        if (value.getId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getId());
        }
      }
    };
    // Delete-by-id statement: created but never kept or used
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM achievements WHERE id = ?";
      }
    };
    this.deleteAllQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM achievements";
        return _query;
      }
    };
  }

  @Override
  public void save(final AchievementEntity entity) {
    // The transaction is opened before the superclass runs, so every write it issues commits
    // together; if it throws, setTransactionSuccessful is skipped and endTransaction rolls
    // everything back.
    database.beginTransaction();
    try {
      super.save(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AchievementEntity> entity) {
    // Throws if the thread is inside a suspending Room transaction, where a blocking transaction
    // must not be started.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every entity goes through the INSERT OR IGNORE adapter within this one transaction, so an
      // entry that conflicts leaves its stored row as it was.
      insertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final AchievementEntity achievement) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same path as updateAll for a single row; a conflicting row is ignored rather than
      // reported.
      insertionAdapter.insert(achievement);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<AchievementEntity> entities) {
    // Wraps the superclass's bulk save in one transaction, so either every entity it writes is
    // committed or none is.
    database.beginTransaction();
    try {
      super.saveAll(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final AchievementEntity achievement) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once; its affected-row count is discarded, so
      // an entity with no matching id passes without any signal.
      updateAdapter.handle(achievement);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<AchievementEntity> entities) {
    // Whatever the superclass does to replace the rows runs in this single transaction, so a throw
    // leaves the previous rows in place.
    database.beginTransaction();
    try {
      super.replaceAll(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<AchievementEntity>> observeAchievements(String param) {
    // LIMIT 1 caps the result at one row, so the list holds zero or one entity; with a null param
    // the query becomes id = NULL, which SQL never treats as true, so the list is empty.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM achievements WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
        if (param == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, param);
        }
    // The callable runs on each subscription and the Single emits its list; the callable never
    // returns null, so an empty result is emitted as an empty list.
    return RxRoom.createSingle(new Callable<List<AchievementEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AchievementEntity> call() throws Exception {
        // The cursor is opened with no cancellation signal and is not copied; the finally block
        // below must close it, or it stays open.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotalProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_progress");
          final int _cursorIndexOfIsSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_seen");
          // Pre-sized to the row count so that adding rows never has to grow the list.
          final List<AchievementEntity> _result = new ArrayList<AchievementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AchievementEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpTotalProgress;
            _tmpTotalProgress = _cursor.getInt(_cursorIndexOfTotalProgress);
            final boolean _tmpIsSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
            // Any non-zero stored value reads as true: 1 gives true, 0 gives false and 2 gives
            // true.
            _tmpIsSeen = _tmp != 0;
            // The arguments follow the same column order that the insert adapter binds.
            _item = new AchievementEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpIcon,_tmpProgress,_tmpTotalProgress,_tmpIsSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void clear() {
    // The statement from deleteAllQuery.acquire() is handed back through release(_stmt) after
    // endTransaction(), whether or not the delete threw.
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction begins, so the finally block can always hand it back.
    final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
    database.beginTransaction();
    try {
      // Deletes every row in one statement; the affected count is not passed back to the caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllQuery.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AchievementEntity>> observeAll() {
    // No arguments are bound, so the same pooled query can be rerun unchanged every time the
    // Flowable re-queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM achievements", 0);
    // Room watches the achievements table and calls the callable again after each committed change
    // to it, emitting a fresh full list each time.
    return RxRoom.createFlowable(database, false, new String[]{"achievements"}, new Callable<List<AchievementEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AchievementEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTotalProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_progress");
          final int _cursorIndexOfIsSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_seen");
          final List<AchievementEntity> _result = new ArrayList<AchievementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AchievementEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpTotalProgress;
            _tmpTotalProgress = _cursor.getInt(_cursorIndexOfTotalProgress);
            final boolean _tmpIsSeen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
            _tmpIsSeen = _tmp != 0;
            _item = new AchievementEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpIcon,_tmpProgress,_tmpTotalProgress,_tmpIsSeen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<AchievementEntity> getAchievements(String param) {
    // Unlike observeAchievements there is no LIMIT, so every row with this id is returned; a null
    // param matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM achievements WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
        if (param == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, param);
        }
    // The query runs on the caller's thread, so the call blocks until the whole cursor has been
    // read.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTotalProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_progress");
      final int _cursorIndexOfIsSeen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_seen");
      final List<AchievementEntity> _result = new ArrayList<AchievementEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AchievementEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final int _tmpTotalProgress;
        _tmpTotalProgress = _cursor.getInt(_cursorIndexOfTotalProgress);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        _tmpIsSeen = _tmp != 0;
        _item = new AchievementEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpIcon,_tmpProgress,_tmpTotalProgress,_tmpIsSeen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike in the reactive reads, because the statement serves only this one
      // call.
      _statement.release();
    }
  }
}
