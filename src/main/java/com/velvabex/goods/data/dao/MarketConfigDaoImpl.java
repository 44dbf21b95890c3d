/*
 * Room data access for the marketConfig table, where MarketStatementEntity and LotteryConfigEntity
 * are flattened into columns of the same row. saveMarketConfig writes synchronously inside a
 * transaction through one shared insertion adapter. getMarketConfig returns a Single that runs a
 * LIMIT 1 query each time it is subscribed and rebuilds the nested objects from the cursor. Both
 * methods use the RoomDatabase passed to the constructor.
 */
package com.velvabex.goods.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.goods.entity.LotteryConfigEntity;
import com.velvabex.goods.entity.MarketConfigEntity;
import com.velvabex.goods.entity.MarketStatementEntity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class MarketConfigDaoImpl implements MarketConfigStore {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every save; it binds one entity to the nine
   * placeholders of its insert statement.
   */
  private final EntityInsertionAdapter<MarketConfigEntity> insertionAdapter;

  public MarketConfigDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MarketConfigEntity>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key is replaced, so saving
        // again overwrites it instead of failing. Placeholders 1 to 9 follow the column list in
        // order.
        return "INSERT OR REPLACE INTO `marketConfig` (`accessStatus`,`id`,`ingressPaid`,`ingressCost`,`show`,`each`,`lastLotteryDate`,`showDotAfterAppUpdate`,`showDotAfterNewLottery`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketConfigEntity value) {
        // Booleans are stored as integers: true binds 1 and false binds 0, and the read path turns
        // them back with != 0.
        stmt.bindLong(1, value.getAccessStatus() ? 1L : 0L);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // Embedded objects are flattened into the row; a missing one binds all its columns as NULL
        MarketStatementEntity tmpMarketStatement = value.getMarketStatement();
        if (tmpMarketStatement != null) {
          stmt.bindLong(3, tmpMarketStatement.getIngressPaid() ? 1L : 0L);
          stmt.bindLong(4, tmpMarketStatement.getIngressCost());
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
        LotteryConfigEntity tmpLotteryConfig = value.getLotteryConfig();
        if (tmpLotteryConfig != null) {
          stmt.bindLong(5, tmpLotteryConfig.getShow());
          stmt.bindLong(6, tmpLotteryConfig.getEach());
          // A null lastLotteryDate binds NULL for column 7 only; the other four lottery columns
          // keep their values.
          if (tmpLotteryConfig.getLastLotteryDate() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, tmpLotteryConfig.getLastLotteryDate());
          }
          stmt.bindLong(8, tmpLotteryConfig.getShowDotAfterAppUpdate());
          stmt.bindLong(9, tmpLotteryConfig.getShowDotAfterNewLottery());
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
  }

  @Override
  public void saveMarketConfig(MarketConfigEntity marketConfig) {
    // Room's check against running this blocking write inside a suspending transaction; the write
    // itself runs on the caller's thread.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(marketConfig);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and the endTransaction in finally rolls the write back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Single<MarketConfigEntity> getMarketConfig() {
    // The query takes no bind arguments, hence 0. Because of LIMIT 1, at most the first row is
    // read even if the table holds more.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `ingressPaid`, `ingressCost`, `show`, `each`, `lastLotteryDate`, `showDotAfterAppUpdate`, `showDotAfterNewLottery`, `marketConfig`.`accessStatus` AS `accessStatus`, `marketConfig`.`id` AS `id` FROM marketConfig LIMIT 1", 0);
    // createSingle runs this callable on each subscription, so every subscriber queries the table
    // again instead of sharing one result.
    return RxRoom.createSingle(new Callable<MarketConfigEntity>() {
      @Override
      public MarketConfigEntity call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the SELECT need not match the insert
          // order; a missing column makes the lookup throw.
          final int _cursorIndexOfIngressPaid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ingressPaid");
          final int _cursorIndexOfIngressCost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ingressCost");
          final int _cursorIndexOfShow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfEach = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "each");
          final int _cursorIndexOfLastLotteryDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastLotteryDate");
          final int _cursorIndexOfShowDotAfterAppUpdate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showDotAfterAppUpdate");
          final int _cursorIndexOfShowDotAfterNewLottery = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showDotAfterNewLottery");
          final int _cursorIndexOfAccessStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accessStatus");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final MarketConfigEntity _result;
          // On an empty table moveToFirst returns false, which leaves _result null.
          if(_cursor.moveToFirst()) {
            final boolean _tmpAccessStatus;
            _tmpAccessStatus = _cursor.getInt(_cursorIndexOfAccessStatus) != 0;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            // An embedded object is only null when all of its columns are NULL
            final MarketStatementEntity _tmpMarketStatement;
            // For example, a NULL ingressPaid with an ingressCost of 5 still builds an object,
            // because one non-NULL column is enough.
            if (! (_cursor.isNull(_cursorIndexOfIngressPaid) && _cursor.isNull(_cursorIndexOfIngressCost))) {
              final boolean _tmpIngressPaid;
              _tmpIngressPaid = _cursor.getInt(_cursorIndexOfIngressPaid) != 0;
              final int _tmpIngressCost;
              _tmpIngressCost = _cursor.getInt(_cursorIndexOfIngressCost);
              _tmpMarketStatement = new MarketStatementEntity(_tmpIngressPaid,_tmpIngressCost);
            }  else  {
              _tmpMarketStatement = null;
            }
            final LotteryConfigEntity _tmpLotteryConfig;
            // The same rule applies to the five lottery columns: a row where only lastLotteryDate
            // is filled still yields a LotteryConfigEntity.
            if (! (_cursor.isNull(_cursorIndexOfShow) && _cursor.isNull(_cursorIndexOfEach) && _cursor.isNull(_cursorIndexOfLastLotteryDate) && _cursor.isNull(_cursorIndexOfShowDotAfterAppUpdate) && _cursor.isNull(_cursorIndexOfShowDotAfterNewLottery))) {
              final int _tmpShow;
              _tmpShow = _cursor.getInt(_cursorIndexOfShow);
              final int _tmpEach;
              _tmpEach = _cursor.getInt(_cursorIndexOfEach);
              final String _tmpLastLotteryDate;
              _tmpLastLotteryDate = _cursor.getString(_cursorIndexOfLastLotteryDate);
              final long _tmpShowDotAfterAppUpdate;
              _tmpShowDotAfterAppUpdate = _cursor.getLong(_cursorIndexOfShowDotAfterAppUpdate);
              final long _tmpShowDotAfterNewLottery;
              _tmpShowDotAfterNewLottery = _cursor.getLong(_cursorIndexOfShowDotAfterNewLottery);
              _tmpLotteryConfig = new LotteryConfigEntity(_tmpShow,_tmpEach,_tmpLastLotteryDate,_tmpShowDotAfterAppUpdate,_tmpShowDotAfterNewLottery);
            }  else  {
              _tmpLotteryConfig = null;
            }
            _result = new MarketConfigEntity(_tmpAccessStatus,_tmpMarketStatement,_tmpLotteryConfig,_tmpId);
          }  else  {
            _result = null;
          }
          // When the table is empty, the exception reaches subscribers as an error from the Single
          // rather than as a null value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // All subscriptions of this Single share the pooled query object, so it goes back to Room's
      // pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
