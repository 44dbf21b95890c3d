package com.velvabex.musicplayer.model;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates and checks the analytics database's one table, play_event, and hands the opened database back to
 * AnalyticsDatabase_Impl.
 */
final class AnalyticsDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  private static final String[][] COLUMNS = {
      {"id", "INTEGER", "1"}, {"srcId", "INTEGER", "0"}, {"trackId", "INTEGER", "0"},
      {"trackDuration", "INTEGER", "0"}, {"stream", "INTEGER", "0"}, {"startPos", "INTEGER", "0"},
      {"startTime", "INTEGER", "0"}, {"startReason", "TEXT", "0"}, {"delay", "INTEGER", "0"},
      {"delayPos", "INTEGER", "0"}, {"stopPos", "INTEGER", "0"}, {"stopTime", "INTEGER", "0"},
      {"stopReason", "TEXT", "0"}};

  private final AnalyticsDatabase_Impl database;

  AnalyticsDatabaseOpenDelegate(AnalyticsDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `play_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `srcId` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `trackDuration` INTEGER NOT NULL, `stream` INTEGER NOT NULL, `startPos` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `startReason` TEXT, `delay` INTEGER NOT NULL, `delayPos` INTEGER NOT NULL, `stopPos` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL, `stopReason` TEXT)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08ad52248f6cc01ca793f4e4623298ed')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `play_event`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    database.onDatabaseOpen(_db);
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(COLUMNS.length);
    for (String[] column : COLUMNS) {
      boolean text = column[1].equals("TEXT");
      _columns.put(column[0], new TableInfo.Column(column[0], column[1], !text, Integer.parseInt(column[2]), null, TableInfo.CREATED_FROM_ENTITY));
    }
    final TableInfo _info = new TableInfo("play_event", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(_db, "play_event");
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, "play_event(com.velvabex.musicplayer.model.PlayEvent).\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
