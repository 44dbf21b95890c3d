/*
 * Maps the Human model onto a storage table named "class_Human" with six columns: five strings and
 * one boolean. Instance getters and setters bypass Human's own fields and read or write the
 * current row held in a ProxyState, using column indices cached in a HumanColumnInfo. Static
 * helpers build the schema, check an existing table against the expected layout, and copy or
 * insert plain Human objects, keying rows by the phone column. The copy and insert helpers share a
 * caller-supplied cache map that records each source object against its managed copy or row index.
 * The instance methods all dereference proxyState, so a() has to run on a proxy before any of them
 * is used.
 */
package io.realm;

import com.velvabex.models.newapi.response.Human;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclass of Human whose accessors go to a stored row instead of the inherited fields. Equality
 * and hashing are tied to the row's location, not to the field values.
 */
public class HumanRealmProxy extends Human
        implements RealmObjectProxy, HumanRealmProxyInterface {

    /**
     * Holds one column index per model field, six in all, which matches the count passed to
     * super(6).
     */
    static final class HumanColumnInfo extends ColumnInfo {
        long requestIdIndex;
        long phoneIndex;
        long avatarUrlIndex;
        long displayNameIndex;
        long localPhoneIdIndex;
        long verificationRequestedIndex;

        /**
         * Resolves each field's column from the table by name and expected type. The order follows
         * FIELD_NAMES and createSchema, so a new field must be added in all three places.
         */
        HumanColumnInfo(SharedRealm realm, Table table) {
            super(6);
            this.requestIdIndex = this.a(table, "requestId", RealmFieldType.STRING);
            this.phoneIndex = this.a(table, "phone", RealmFieldType.STRING);
            this.avatarUrlIndex = this.a(table, "avatarUrl", RealmFieldType.STRING);
            this.displayNameIndex = this.a(table, "displayName", RealmFieldType.STRING);
            this.localPhoneIdIndex = this.a(table, "localPhoneId", RealmFieldType.STRING);
            this.verificationRequestedIndex = this.a(table, "verificationRequested", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: the superclass handles the mutability flag, then a(src, this) copies
         * all six indices across.
         */
        HumanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Produces a copy of this info with the requested mutability by going through the copy
         * constructor.
         */
        protected final ColumnInfo a(boolean mutable) {
            return new HumanColumnInfo(this, mutable);
        }

        /**
         * Copies every index from src to dst. Both arguments must really be HumanColumnInfo, or
         * the casts throw ClassCastException. A field left out here would keep its default index
         * of 0 in the copy, which is requestId's column position in the constructor's ordering.
         */
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            HumanColumnInfo src = (HumanColumnInfo)rawSrc;
            HumanColumnInfo dst = (HumanColumnInfo)rawDst;
            dst.requestIdIndex = src.requestIdIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.localPhoneIdIndex = src.localPhoneIdIndex;
            dst.verificationRequestedIndex = src.verificationRequestedIndex;
        }
    }

    /**
     * Filled once in the static block as an unmodifiable list of the six field names, in column
     * order.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Both fields are null until a() runs. After that they stay fixed for the proxy's lifetime,
     * because a() does nothing on later calls.
     */
    private HumanColumnInfo columnInfo;
    private ProxyState<Human> proxyState;

    HumanRealmProxy() {
        this.proxyState.g();
    }

    /**
     * Sets up the proxy's state at most once, since the null check turns repeat calls into no-ops.
     * It takes the column info and four further values from the current object context and hands
     * the four values to a new ProxyState bound to this proxy. copyOrUpdate fills that context
     * before it constructs a proxy.
     */
    public void a() {
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)io.realm.BaseRealm.g.get();
            this.columnInfo = (HumanRealmProxy.HumanColumnInfo)context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(context.a());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
            this.proxyState.a(context.e());
        }

    }

    /**
     * Each getter follows the same pattern: it calls proxyState.a().e() first, then reads the
     * current row at the cached column index.
     */
    public String realmGet$requestId() {
        this.proxyState.a().e();
        return this.proxyState.b().getString(this.columnInfo.requestIdIndex);
    }

    /**
     * Each string setter has two paths. When proxyState.f() is true, the write goes through the
     * row's table and happens only if proxyState.c() is also true. Otherwise the row is written
     * directly after proxyState.a().e(). A null value is routed to a null write in both paths
     * instead of being passed as a string.
     */
    public void realmSet$requestId(String value) {
        if(this.proxyState.f()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.getTable().a(this.columnInfo.requestIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(this.columnInfo.requestIdIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().setNull(this.columnInfo.requestIdIndex);
            } else {
                this.proxyState.b().setString(this.columnInfo.requestIdIndex, value);
            }
        }

    }

    public String realmGet$phone() {
        this.proxyState.a().e();
        return this.proxyState.b().getString(this.columnInfo.phoneIndex);
    }

    /**
     * phone serves as the primary key. When f() is false, every call throws, even one that passes
     * the current value. When f() is true, the call does nothing. For that reason copy gives phone
     * at row creation and copyValues never sets it.
     */
    @Override
    public void realmSet$phone(String value) {
        if(!this.proxyState.f()) {
            this.proxyState.a().e();
            throw new RealmException("Primary key field \'phone\' cannot be changed after object was created.");
        }
    }

    public String realmGet$avatarUrl() {
        this.proxyState.a().e();
        return this.proxyState.b().getString(this.columnInfo.avatarUrlIndex);
    }

    public void realmSet$avatarUrl(String value) {
        if(this.proxyState.f()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.getTable().a(this.columnInfo.avatarUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(this.columnInfo.avatarUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().setNull(this.columnInfo.avatarUrlIndex);
            } else {
                this.proxyState.b().setString(this.columnInfo.avatarUrlIndex, value);
            }
        }

    }

    public String realmGet$displayName() {
        this.proxyState.a().e();
        return this.proxyState.b().getString(this.columnInfo.displayNameIndex);
    }

    public void realmSet$displayName(String value) {
        if(this.proxyState.f()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.getTable().a(this.columnInfo.displayNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(this.columnInfo.displayNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().setNull(this.columnInfo.displayNameIndex);
            } else {
                this.proxyState.b().setString(this.columnInfo.displayNameIndex, value);
            }
        }

    }

    public String realmGet$localPhoneId() {
        this.proxyState.a().e();
        return this.proxyState.b().getString(this.columnInfo.localPhoneIdIndex);
    }

    public void realmSet$localPhoneId(String value) {
        if(this.proxyState.f()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                if(value == null) {
                    row.getTable().a(this.columnInfo.localPhoneIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(this.columnInfo.localPhoneIdIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if(value == null) {
                this.proxyState.b().setNull(this.columnInfo.localPhoneIdIndex);
            } else {
                this.proxyState.b().setString(this.columnInfo.localPhoneIdIndex, value);
            }
        }

    }

    /**
     * The boolean column is created without null support, so it maps to a primitive and needs no
     * null handling.
     */
    public boolean realmGet$verificationRequested() {
        this.proxyState.a().e();
        return this.proxyState.b().getBoolean(this.columnInfo.verificationRequestedIndex);
    }

    /**
     * Same two-path structure as the string setters, minus the null branch, since a primitive
     * boolean cannot be null.
     */
    public void realmSet$verificationRequested(boolean value) {
        if(this.proxyState.f()) {
            if(this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.getTable().a(this.columnInfo.verificationRequestedIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().setBoolean(this.columnInfo.verificationRequestedIndex, value);
        }

    }

    /**
     * Adds the Human class only when the schema lacks it. An existing class is returned untouched,
     * so the field definitions below are never re-applied to it. phone differs from the other
     * strings in its second and third flags, and verificationRequested in its last flag. This
     * lines up with validateTable requiring phone to be the indexed primary key and
     * verificationRequested to reject null.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if(!realmSchema.d("Human")) {
            realmObjectSchema = realmSchema.b("Human");
            realmObjectSchema.b("requestId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("phone", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("avatarUrl", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("localPhoneId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("verificationRequested", RealmFieldType.BOOLEAN, false, false, true);
        } else {
            realmObjectSchema = realmSchema.a("Human");
        }

        return realmObjectSchema;
    }

    /**
     * Checks the stored table against this model and returns fresh column info. Any mismatch
     * throws RealmMigrationNeededException. Checks run in order, and the first failure wins: the
     * table must exist, the column count must fit, the primary key must be right, and then each
     * field's presence, type and null handling are checked.
     */
    public static HumanRealmProxy.HumanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if(!sharedRealm.a("class_Human")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The \'Human\' class is missing from the schema for this Realm.");
        }

        Table table = sharedRealm.b("class_Human");
        long columnCount = table.c();
        // Fewer than 6 columns always fails. More than 6 fails unless allowExtraColumns is set, in
        // which case it is only logged. For example, 7 columns with allowExtraColumns false throws
        // "expected 6 but was 7", while the same table with the flag set passes this step.
        if(columnCount != 6L) {
            if(columnCount < 6L) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 6 but was " + columnCount);
            }

            if(allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", new Object[]{Long.valueOf(columnCount)});
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }

        // The map covers every column, extra ones included, so the checks below find fields by
        // name regardless of their position.
        HashMap columnTypes = new HashMap();

        for(long columnIndex = 0L; columnIndex < columnCount; ++columnIndex) {
            columnTypes.put(table.e(columnIndex), table.f(columnIndex));
        }

        // Built before the checks because the primary key and per-column tests need the resolved
        // indices.
        HumanRealmProxy.HumanColumnInfo columnInfo = new HumanRealmProxy.HumanColumnInfo(sharedRealm, table);
        if(!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field \'phone\' in existing Realm file. @PrimaryKey was added.");
        } else if(table.d() != columnInfo.phoneIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.e(table.d()) + " to field phone");
        } else if(!columnTypes.containsKey("requestId")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'requestId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if(columnTypes.get("requestId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'String\' for field \'requestId\' in existing Realm file.");
        } else if(!table.b(columnInfo.requestIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field \'requestId\' is required. Either set @Required to field \'requestId\' or migrate using RealmObjectSchema.setNullable().");
        } else if(!columnTypes.containsKey("phone")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'phone\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if(columnTypes.get("phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'String\' for field \'phone\' in existing Realm file.");
        } else if(!table.b(columnInfo.phoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field \'phone\' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if(!table.n(table.a("phone"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field \'phone\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        } else if(!columnTypes.containsKey("avatarUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'avatarUrl\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if(columnTypes.get("avatarUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'String\' for field \'avatarUrl\' in existing Realm file.");
        } else if(!table.b(columnInfo.avatarUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field \'avatarUrl\' is required. Either set @Required to field \'avatarUrl\' or migrate using RealmObjectSchema.setNullable().");
        } else if(!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'displayName\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if(columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'String\' for field \'displayName\' in existing Realm file.");
        } else if(!table.b(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field \'displayName\' is required. Either set @Required to field \'displayName\' or migrate using RealmObjectSchema.setNullable().");
        } else if(!columnTypes.containsKey("localPhoneId")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'localPhoneId\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if(columnTypes.get("localPhoneId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'String\' for field \'localPhoneId\' in existing Realm file.");
        } else if(!table.b(columnInfo.localPhoneIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field \'localPhoneId\' is required. Either set @Required to field \'localPhoneId\' or migrate using RealmObjectSchema.setNullable().");
        } else if(!columnTypes.containsKey("verificationRequested")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field \'verificationRequested\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if(columnTypes.get("verificationRequested") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type \'boolean\' for field \'verificationRequested\' in existing Realm file.");
        } else if(table.b(columnInfo.verificationRequestedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field \'verificationRequested\' does support null values in the existing Realm file. Use corresponding boxed type for field \'verificationRequested\' or migrate using RealmObjectSchema.setNullable().");
        } else {
            return columnInfo;
        }
    }

    /**
     * Uses the same literal that validateTable looks up.
     */
    public static String getTableName() {
        return "class_Human";
    }

    /**
     * Chooses among four outcomes: return the object unchanged, return a cached copy, update the
     * row that already holds the same phone, or create a new row. For example, with update true
     * and phone "555" stored at row 4, a proxy is bound to row 4 and copyValues overwrites its
     * other fields. If no row holds "555", canUpdate turns false and copy creates one.
     */
    public static Human copyOrUpdate(Realm realm, Human object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares the c field of the object's realm with this realm's. A mismatch throws before
        // anything is read or cached.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext)io.realm.BaseRealm.g.get();
            // A cache hit returns the earlier copy, so an object reached twice in one call maps to
            // one managed object.
            Object cachedRealmObject = (RealmObjectProxy)cache.get(object);
            if(cachedRealmObject != null) {
                return (Human)cachedRealmObject;
            } else {
                HumanRealmProxy realmObject = null;
                boolean canUpdate = update;
                if(canUpdate) {
                    // look up an existing row with the same primary key to update in place
                    Table table = realm.c(Human.class);
                    long pkColumnIndex = table.d();
                    String primaryKeyValue = ((HumanRealmProxyInterface)object).realmGet$phone();
                    long rowIndex;
                    if(primaryKeyValue == null) {
                        // A null key is searched with a null-specific lookup and any other key by
                        // string lookup. Both return -1 when nothing matches.
                        rowIndex = table.o(pkColumnIndex);
                    } else {
                        rowIndex = table.a(pkColumnIndex, primaryKeyValue);
                    }

                    if(rowIndex != -1L) {
                        try {
                            // The context is filled before the proxy is constructed. The finally
                            // block calls f() on it whether or not construction succeeds, pairing
                            // with this a(...) call.
                            realmObjectContext.a(realm, table.i(rowIndex), realm.f.d(Human.class), false, Collections.<String>emptyList());
                            realmObject = new HumanRealmProxy();
                            cache.put(object, realmObject);
                        } finally {
                            realmObjectContext.f();
                        }
                    } else {
                        // No row holds this key, so control falls through to copy, which creates
                        // the row. The original update flag is still passed on.
                        canUpdate = false;
                    }
                }

                return canUpdate?copyValues(realm, realmObject, object, cache):copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed Human with phone supplied at creation, registers it in the cache, and then
     * copies the other five fields through the setters. A cache hit skips all of this.
     */
    public static Human copy(Realm realm, Human newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object realmObject = (RealmObjectProxy)cache.get(newObject);
        if(realmObject != null) {
            return (Human)realmObject;
        } else {
            // phone goes in here because its setter refuses any later change.
            realmObject = (Human)realm.a(Human.class, ((HumanRealmProxyInterface)newObject).realmGet$phone(), false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy)realmObject);
            ((HumanRealmProxyInterface)realmObject).realmSet$requestId(((HumanRealmProxyInterface)newObject).realmGet$requestId());
            ((HumanRealmProxyInterface)realmObject).realmSet$avatarUrl(((HumanRealmProxyInterface)newObject).realmGet$avatarUrl());
            ((HumanRealmProxyInterface)realmObject).realmSet$displayName(((HumanRealmProxyInterface)newObject).realmGet$displayName());
            ((HumanRealmProxyInterface)realmObject).realmSet$localPhoneId(((HumanRealmProxyInterface)newObject).realmGet$localPhoneId());
            ((HumanRealmProxyInterface)realmObject).realmSet$verificationRequested(((HumanRealmProxyInterface)newObject).realmGet$verificationRequested());
            return (Human)realmObject;
        }
    }

    /**
     * Writes straight to the table without building proxies and returns the row index. An object
     * already managed by a realm with the same h() value writes nothing and returns its own index.
     * Null strings are skipped rather than written, so those columns keep whatever the row already
     * holds.
     */
    public static long insert(Realm realm, Human object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        } else {
            Table table = realm.c(Human.class);
            long tableNativePtr = table.getNativePtr();
            HumanRealmProxy.HumanColumnInfo columnInfo = (HumanRealmProxy.HumanColumnInfo)realm.f.d(Human.class);
            long pkColumnIndex = table.d();
            String primaryKeyValue = ((HumanRealmProxyInterface)object).realmGet$phone();
            long rowIndex;
            if(primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            // -1 means no row has this key, so a row is created carrying it. The else branch
            // covers an existing key.
            if(rowIndex == -1L) {
                rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
            } else {
                // a row with this primary key already exists
                Table.a((Object)primaryKeyValue);
            }

            // Records the row index before the field writes.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$requestId = ((HumanRealmProxyInterface)object).realmGet$requestId();
            if(realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
            }

            String realmGet$avatarUrl = ((HumanRealmProxyInterface)object).realmGet$avatarUrl();
            if(realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
            }

            String realmGet$displayName = ((HumanRealmProxyInterface)object).realmGet$displayName();
            if(realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            }

            String realmGet$localPhoneId = ((HumanRealmProxyInterface)object).realmGet$localPhoneId();
            if(realmGet$localPhoneId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localPhoneIdIndex, rowIndex, realmGet$localPhoneId, false);
            }

            // The boolean is always written because it has no null case.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.verificationRequestedIndex, rowIndex, ((HumanRealmProxyInterface)object).realmGet$verificationRequested(), false);
            return rowIndex;
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused silently, and null strings are
     * written as nulls. As a result the row ends up matching the object exactly. For example, an
     * existing row with phone "555" and avatarUrl "a.png", given an object with phone "555" and
     * avatarUrl null, keeps its index and gets avatarUrl cleared.
     */
    public static long insertOrUpdate(Realm realm, Human object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        } else {
            Table table = realm.c(Human.class);
            long tableNativePtr = table.getNativePtr();
            HumanRealmProxy.HumanColumnInfo columnInfo = (HumanRealmProxy.HumanColumnInfo)realm.f.d(Human.class);
            long pkColumnIndex = table.d();
            String primaryKeyValue = ((HumanRealmProxyInterface)object).realmGet$phone();
            long rowIndex;
            if(primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if(rowIndex == -1L) {
                rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
            }

            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$requestId = ((HumanRealmProxyInterface)object).realmGet$requestId();
            if(realmGet$requestId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
            }

            String realmGet$avatarUrl = ((HumanRealmProxyInterface)object).realmGet$avatarUrl();
            if(realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
            }

            String realmGet$displayName = ((HumanRealmProxyInterface)object).realmGet$displayName();
            if(realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }

            String realmGet$localPhoneId = ((HumanRealmProxyInterface)object).realmGet$localPhoneId();
            if(realmGet$localPhoneId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.localPhoneIdIndex, rowIndex, realmGet$localPhoneId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.localPhoneIdIndex, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.verificationRequestedIndex, rowIndex, ((HumanRealmProxyInterface)object).realmGet$verificationRequested(), false);
            return rowIndex;
        }
    }

    /**
     * Resolves the table, its pointer, the column info and the key column once, then applies the
     * same per-object logic as insertOrUpdate. Objects already in the cache are skipped, so an
     * object repeated in the iterator is written once. Each element is cast to Human, and an
     * element of another type throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(Human.class);
        long tableNativePtr = table.getNativePtr();
        HumanRealmProxy.HumanColumnInfo columnInfo = (HumanRealmProxy.HumanColumnInfo)realm.f.d(Human.class);
        long pkColumnIndex = table.d();

        while(objects.hasNext()) {
            Human object = (Human)objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by a realm with the same h() value is only recorded
                // with its current index. Nothing is written for it.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).c().b().getIndex()));
                } else {
                    String primaryKeyValue = ((HumanRealmProxyInterface)object).realmGet$phone();
                    long rowIndex;
                    if(primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }

                    if(rowIndex == -1L) {
                        rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
                    }

                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$requestId = ((HumanRealmProxyInterface)object).realmGet$requestId();
                    if(realmGet$requestId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.requestIdIndex, rowIndex, realmGet$requestId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.requestIdIndex, rowIndex, false);
                    }

                    String realmGet$avatarUrl = ((HumanRealmProxyInterface)object).realmGet$avatarUrl();
                    if(realmGet$avatarUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
                    }

                    String realmGet$displayName = ((HumanRealmProxyInterface)object).realmGet$displayName();
                    if(realmGet$displayName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                    }

                    String realmGet$localPhoneId = ((HumanRealmProxyInterface)object).realmGet$localPhoneId();
                    if(realmGet$localPhoneId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.localPhoneIdIndex, rowIndex, realmGet$localPhoneId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.localPhoneIdIndex, rowIndex, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.verificationRequestedIndex, rowIndex, ((HumanRealmProxyInterface)object).realmGet$verificationRequested(), false);
                }
            }
        }

    }

    /**
     * Overwrites every field except phone on the managed object. phone is left alone because it is
     * the key that located the row. Returns the same object it was given.
     */
    static Human copyValues(Realm realm, Human realmObject, Human newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HumanRealmProxyInterface)realmObject).realmSet$requestId(((HumanRealmProxyInterface)newObject).realmGet$requestId());
        ((HumanRealmProxyInterface)realmObject).realmSet$avatarUrl(((HumanRealmProxyInterface)newObject).realmGet$avatarUrl());
        ((HumanRealmProxyInterface)realmObject).realmSet$displayName(((HumanRealmProxyInterface)newObject).realmGet$displayName());
        ((HumanRealmProxyInterface)realmObject).realmSet$localPhoneId(((HumanRealmProxyInterface)newObject).realmGet$localPhoneId());
        ((HumanRealmProxyInterface)realmObject).realmSet$verificationRequested(((HumanRealmProxyInterface)newObject).realmGet$verificationRequested());
        return realmObject;
    }

    /**
     * A valid object renders as, for example, Human =
     * proxy[{requestId:r1},{phone:555},{avatarUrl:null},{displayName:Ann},{localPhoneId:null},{verificationRequested:false}].
     * Null strings print as the word null. Each non-null string getter runs twice.
     */
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("Human = proxy[");
            stringBuilder.append("{requestId:");
            stringBuilder.append(this.realmGet$requestId() != null?this.realmGet$requestId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{phone:");
            stringBuilder.append(this.realmGet$phone() != null?this.realmGet$phone():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{avatarUrl:");
            stringBuilder.append(this.realmGet$avatarUrl() != null?this.realmGet$avatarUrl():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{displayName:");
            stringBuilder.append(this.realmGet$displayName() != null?this.realmGet$displayName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{localPhoneId:");
            stringBuilder.append(this.realmGet$localPhoneId() != null?this.realmGet$localPhoneId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{verificationRequested:");
            stringBuilder.append(this.realmGet$verificationRequested());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Exposes the ProxyState through RealmObjectProxy. The static helpers use it to reach another
     * object's realm and row.
     */
    public ProxyState<?> c() {
        return this.proxyState;
    }

    /**
     * Combines the realm's h() string, the table name and the row index, starting at 17 and
     * multiplying by 31 at each step. These are the same three values equals compares, so equal
     * proxies hash alike. The long index is folded by XORing its high and low halves. For example,
     * rowIndex 5 contributes 5, since its high half is 0.
     */
    public int hashCode() {
        String realmName = this.proxyState.a().h();
        String tableName = this.proxyState.b().getTable().i();
        long rowIndex = this.proxyState.b().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and share the realm's h() string, the
     * table name and the row index. A null string matches only another null. Separate proxy
     * objects on the same row therefore compare equal.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(obj != null && this.getClass() == obj.getClass()) {
            HumanRealmProxy aHuman = (HumanRealmProxy)obj;
            String path = this.proxyState.a().h();
            String otherPath = aHuman.proxyState.a().h();
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.b().getTable().i();
            String otherTableName = aHuman.proxyState.b().getTable().i();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            if(this.proxyState.b().getIndex() != aHuman.proxyState.b().getIndex()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        // Lists the names in the same order as the column info and schema fields.
        ArrayList fieldNames = new ArrayList();
        fieldNames.add("requestId");
        fieldNames.add("phone");
        fieldNames.add("avatarUrl");
        fieldNames.add("displayName");
        fieldNames.add("localPhoneId");
        fieldNames.add("verificationRequested");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
