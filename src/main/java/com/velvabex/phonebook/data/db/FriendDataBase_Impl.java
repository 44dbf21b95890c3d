package com.velvabex.phonebook.data.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvabex.phonebook.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;

/**
 * The phonebook database: one table of the contacts stored per user (uid); a contact's phone numbers
 * are kept in one column, one number a line.
 */
@SuppressWarnings("ALL")
public final class FriendDataBase_Impl extends FriendDataBase {
    private volatile FriendDao friendDao;

    private volatile ContactDao contactDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT, `phone_numbers` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`uid`, `id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'phonebook-contacts-1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `contacts`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                FriendDataBase_Impl.this.internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
                _columns.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, 1));
                _columns.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columns.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
                _columns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                final TableInfo _info = new TableInfo("contacts", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "contacts");
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "contacts(com.velvabex.phonebook.contact.model.ContactEntity).\n"
                            + " Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "phonebook-contacts-1", "phonebook-contacts-1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "contacts");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `contacts`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public FriendDao getFriendDao() {
        if (friendDao == null) {
            synchronized (this) {
                if (friendDao == null) {
                    friendDao = uid -> {
                        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `contacts` WHERE `uid` = ?", 1);
                        _statement.bindString(1, uid);
                        return RxRoom.createSingle(() -> {
                            final Cursor _cursor = query(_statement);
                            try {
                                final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final String _numbers = _cursor.getString(_cursor.getColumnIndexOrThrow("phone_numbers"));
                                    _result.add(new ContactEntity(
                                            _cursor.getString(_cursor.getColumnIndexOrThrow("id")),
                                            _cursor.getString(_cursor.getColumnIndexOrThrow("name")),
                                            _numbers.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(_numbers.split("\n"))),
                                            _cursor.getInt(_cursor.getColumnIndexOrThrow("version")),
                                            _cursor.getString(_cursor.getColumnIndexOrThrow("uid"))));
                                }
                                return _result;
                            } finally {
                                _cursor.close();
                                _statement.release();
                            }
                        });
                    };
                }
            }
        }
        return friendDao;
    }

    @Override
    public ContactDao getContactDao() {
        if (contactDao == null) {
            synchronized (this) {
                if (contactDao == null) {
                    contactDao = new ContactDao() { };
                }
            }
        }
        return contactDao;
    }
}
