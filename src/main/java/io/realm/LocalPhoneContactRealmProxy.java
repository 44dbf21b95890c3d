/*
 * Maps the LocalPhoneContact model onto a Realm table of nine columns keyed by the string field
 * userId. The nested ColumnInfo subclass holds each column's index, and the proxy's getters and
 * setters read and write the current row through proxyState using those indices. Static methods
 * cover the rest of the work: building the object schema, checking an existing table's columns,
 * types, nullability and key before handing back a ColumnInfo, copying unmanaged objects in
 * (optionally matching existing rows by userId), and writing objects straight to the table through
 * its native pointer, singly or in bulk. The instance method a() fills columnInfo and proxyState
 * from the context returned by BaseRealm.g.get(), and every accessor depends on those two fields.
 * Equality and hashing compare realm, table name and row index, never field values.
 */
package io.realm;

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
 * Every accessor reads or writes a live table row instead of the inherited model fields, so a
 * value is only visible to other instances once it reaches the row.
 */
public class LocalPhoneContactRealmProxy extends com.velvabex.models.LocalPhoneContact
    implements RealmObjectProxy, LocalPhoneContactRealmProxyInterface {

    /**
     * Holds one column index per model field, so accessors can address a column by number instead
     * of looking up its name on every access.
     */
    static final class LocalPhoneContactColumnInfo extends ColumnInfo {
        long userIdIndex;
        long nickNameIndex;
        long displayNameIndex;
        long avatarUrlIndex;
        long profileTypeIndex;
        long genuineLevelIndex;
        long userClaimsIndex;
        long isVerifiedIndex;
        long isClaimedIndex;

        /**
         * The 9 passed to super matches the nine fields looked up below; adding a field means
         * raising this count and adding both a lookup here and a copy line in the two-argument a.
         */
        LocalPhoneContactColumnInfo(SharedRealm realm, Table table) {
            super(9);

            // Each lookup passes the expected column type along with the name, so a table whose
            // column has a different type does not silently feed the accessors the wrong kind of
            // value.
            this.userIdIndex = a(table, "userId", RealmFieldType.STRING);
            this.nickNameIndex = a(table, "nickName", RealmFieldType.STRING);
            this.displayNameIndex = a(table, "displayName", RealmFieldType.STRING);
            this.avatarUrlIndex = a(table, "avatarUrl", RealmFieldType.STRING);
            this.profileTypeIndex = a(table, "profileType", RealmFieldType.INTEGER);
            this.genuineLevelIndex = a(table, "genuineLevel", RealmFieldType.INTEGER);
            this.userClaimsIndex = a(table, "userClaims", RealmFieldType.INTEGER);
            this.isVerifiedIndex = a(table, "isVerified", RealmFieldType.BOOLEAN);
            this.isClaimedIndex = a(table, "isClaimed", RealmFieldType.BOOLEAN);
        }

        /**
         * Builds a copy of another instance by handing it to the two-argument a, which copies
         * every index field across, and passes the mutable flag on to the superclass.
         */
        LocalPhoneContactColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);

        }

        /**
         * Supplies a copy of this instance through the copying constructor, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new LocalPhoneContactColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of another model fails
         * with ClassCastException instead of copying mismatched indices.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalPhoneContactColumnInfo src = (LocalPhoneContactColumnInfo) rawSrc;
            final LocalPhoneContactColumnInfo dst = (LocalPhoneContactColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.nickNameIndex = src.nickNameIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.profileTypeIndex = src.profileTypeIndex;
            dst.genuineLevelIndex = src.genuineLevelIndex;
            dst.userClaimsIndex = src.userClaimsIndex;
            dst.isVerifiedIndex = src.isVerifiedIndex;
            dst.isClaimedIndex = src.isClaimedIndex;
        }
    }

    /**
     * Stays null until a() runs; every getter and setter dereferences it, so no accessor can be
     * used before that call.
     */
    private LocalPhoneContactColumnInfo columnInfo;
    /**
     * Also assigned only in a(); the early return there keeps it from being replaced once set, so
     * the row it holds stays fixed for this proxy.
     */
    private ProxyState<com.velvabex.models.LocalPhoneContact> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in the same order as the columns are declared in the schema builder and
        // in the ColumnInfo constructor.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("userId");
        fieldNames.add("nickName");
        fieldNames.add("displayName");
        fieldNames.add("avatarUrl");
        fieldNames.add("profileType");
        fieldNames.add("genuineLevel");
        fieldNames.add("userClaims");
        fieldNames.add("isVerified");
        fieldNames.add("isClaimed");
        // Wrapping the list makes any add or remove on FIELD_NAMES throw
        // UnsupportedOperationException, so callers cannot change the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LocalPhoneContactRealmProxy() {
        proxyState.g();
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.g.get(); because the
     * method returns at once when proxyState is already set, a second call leaves the first values
     * in place.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The cast assumes the context holds this model's column info; a ColumnInfo of another
        // model here would throw ClassCastException.
        columnInfo = (LocalPhoneContactColumnInfo) context.c();
        // The four proxyState.a calls hand it the context's values in turn; each must run before
        // the first accessor, which reads the row through proxyState.b().
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * The string is returned exactly as the row holds it, with no conversion, so a null key stored
     * in the row comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$userId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(java.lang.String value) {
        // When proxyState.f() is true the method returns without writing anything, so a new value
        // passed at that point is dropped rather than stored.
        if (!proxyState.f()) {
            // The primary key can only be set while the object is being created
            proxyState.a().e();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$nickName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.nickNameIndex);
    }

    /**
     * Both branches reject null with IllegalArgumentException before writing, matching the
     * validator's demand that the nickName column be non-nullable.
     */
    @Override
    public void realmSet$nickName(java.lang.String value) {
        // The two branches write differently: under proxyState.f() the value goes through the
        // table by row index and only when proxyState.c() is true, otherwise through the row
        // object itself after proxyState.a().e().
        if (proxyState.f()) {
            // When proxyState.c() is false the call returns without writing and without checking
            // for null, so even a null value raises no error on this path.
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nickName' to null.");
                }
                row.getTable().a(columnInfo.nickNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickName' to null.");
            }
            proxyState.b().setString(columnInfo.nickNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$displayName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.displayNameIndex);
    }

    /**
     * displayName is the only nullable non-key string, so a null value is written as a null cell
     * here instead of being rejected.
     */
    @Override
    public void realmSet$displayName(java.lang.String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    // The table overload without a value argument is the null write; the one
                    // taking value writes the string, and both pass the same trailing flag.
                    row.getTable().a(columnInfo.displayNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.displayNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                // setNull is used rather than setString with null, so the cell holds a real null
                // that the getter returns as null.
                proxyState.b().setNull(columnInfo.displayNameIndex);
            } else {
                proxyState.b().setString(columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$avatarUrl() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.avatarUrlIndex);
    }

    /**
     * Same null rule as nickName: a null avatarUrl is refused on both branches because the column
     * must be non-nullable.
     */
    @Override
    public void realmSet$avatarUrl(java.lang.String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
                }
                row.getTable().a(columnInfo.avatarUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'avatarUrl' to null.");
            }
            proxyState.b().setString(columnInfo.avatarUrlIndex, value);
        }
    }

    /**
     * The column stores a long, and the cast keeps only its low 32 bits; for example a stored
     * 4294967297 (2^32 + 1) is read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$profileType() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.profileTypeIndex);
    }

    /**
     * An int always fits the long column, so the setter needs no range check; the int is simply
     * widened to long before it is stored.
     */
    @Override
    public void realmSet$profileType(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.profileTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.profileTypeIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$genuineLevel() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.genuineLevelIndex);
    }

    /**
     * Same two-branch write as profileType, aimed at the genuineLevel column.
     */
    @Override
    public void realmSet$genuineLevel(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.genuineLevelIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.genuineLevelIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$userClaims() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.userClaimsIndex);
    }

    /**
     * Same two-branch write as profileType, aimed at the userClaims column.
     */
    @Override
    public void realmSet$userClaims(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.userClaimsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.userClaimsIndex, (long) value);
        }
    }

    /**
     * The boolean column is read directly; it is never null, since the validator requires it to be
     * non-nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isVerified() {
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.isVerifiedIndex);
    }

    /**
     * Same two-branch write as the int setters, but with a boolean value.
     */
    @Override
    public void realmSet$isVerified(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.isVerifiedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.isVerifiedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isClaimed() {
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.isClaimedIndex);
    }

    /**
     * Same two-branch write as isVerified, aimed at the isClaimed column.
     */
    @Override
    public void realmSet$isClaimed(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.isClaimedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            proxyState.b().setBoolean(columnInfo.isClaimedIndex, value);
        }
    }

    /**
     * Returns the existing LocalPhoneContact object schema if realmSchema already has one; only
     * when it is absent are the nine fields declared, in column order.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("LocalPhoneContact")) {
            realmObjectSchema = realmSchema.b("LocalPhoneContact");
            // userId alone gets true for the second and third flags; the last flag is true for
            // exactly the fields the validator below requires to be non-nullable, and false for
            // userId and displayName.
            realmObjectSchema.b("userId", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("nickName", RealmFieldType.STRING, false, false, true);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("avatarUrl", RealmFieldType.STRING, false, false, true);
            realmObjectSchema.b("profileType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("genuineLevel", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("userClaims", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("isVerified", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("isClaimed", RealmFieldType.BOOLEAN, false, false, true);
        } else {
            realmObjectSchema = realmSchema.a("LocalPhoneContact");
        }
        return realmObjectSchema;
    }

    /**
     * Checks the stored table against this model and returns a fresh ColumnInfo only when every
     * rule holds; any mismatch throws RealmMigrationNeededException carrying sharedRealm.h() and a
     * message naming the field.
     */
    public static LocalPhoneContactColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_LocalPhoneContact")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'LocalPhoneContact' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_LocalPhoneContact");
        // The count is compared with 9; for example 8 columns always throws, while 10 columns
        // throws unless allowExtraColumns is true, in which case it is only logged.
        final long columnCount = table.c();
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, extras included, so each field below can be
        // checked by name whatever its position.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the key checks because they compare the table's key column with
        // userIdIndex, and the nullability checks need the other indices.
        final LocalPhoneContactColumnInfo columnInfo = new LocalPhoneContactColumnInfo(sharedRealm, table);

        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'userId' in existing Realm file. @PrimaryKey was added.");
        }
        // The key must sit on userId itself; if it sits on another column, the message names that
        // column through table.e(table.d()).
        if (table.d() != columnInfo.userIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.e(table.d()) + " to field userId");
        }
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        // userId, unlike the other required columns, must accept null; a table whose key column
        // refuses nulls is rejected.
        if (!table.b(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'userId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // userId must also carry a search index, checked by the column's position taken from
        // table.a("userId").
        if (!table.n(table.a("userId"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'userId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("nickName")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'nickName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nickName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'nickName' in existing Realm file.");
        }
        // From here on, nickName, avatarUrl and the five int and boolean fields must refuse null,
        // while displayName alone must accept it.
        if (table.b(columnInfo.nickNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'nickName' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'nickName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.b(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("avatarUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'avatarUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatarUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'avatarUrl' in existing Realm file.");
        }
        if (table.b(columnInfo.avatarUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'avatarUrl' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'avatarUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("profileType")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'profileType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profileType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'profileType' in existing Realm file.");
        }
        if (table.b(columnInfo.profileTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'profileType' does support null values in the existing Realm file. Use corresponding boxed type for field 'profileType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("genuineLevel")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'genuineLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("genuineLevel") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'genuineLevel' in existing Realm file.");
        }
        if (table.b(columnInfo.genuineLevelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'genuineLevel' does support null values in the existing Realm file. Use corresponding boxed type for field 'genuineLevel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userClaims")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'userClaims' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userClaims") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'userClaims' in existing Realm file.");
        }
        if (table.b(columnInfo.userClaimsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'userClaims' does support null values in the existing Realm file. Use corresponding boxed type for field 'userClaims' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isVerified")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isVerified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isVerified") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isVerified' in existing Realm file.");
        }
        if (table.b(columnInfo.isVerifiedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isVerified' does support null values in the existing Realm file. Use corresponding boxed type for field 'isVerified' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isClaimed")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isClaimed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isClaimed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isClaimed' in existing Realm file.");
        }
        if (table.b(columnInfo.isClaimedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isClaimed' does support null values in the existing Realm file. Use corresponding boxed type for field 'isClaimed' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passes; extra columns allowed by the count check are left
        // alone.
        return columnInfo;
    }

    /**
     * Returns the same table name the validator looks up, so both must change together if the
     * model's table is renamed.
     */
    public static String b() {
        return "class_LocalPhoneContact";
    }

    /**
     * Copies an unmanaged object into realm, or, when update is true and a row with the same
     * userId exists, overwrites that row's fields and returns its proxy.
     */
    public static com.velvabex.models.LocalPhoneContact a(Realm realm, com.velvabex.models.LocalPhoneContact object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects managed by a realm whose c differs from this one's are refused before anything
        // is read from them.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a realm with the same h() value needs no copy and is
        // returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // A cache hit returns the copy made earlier in the same operation, so an object reached
        // twice maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.velvabex.models.LocalPhoneContact) cachedRealmObject;
        } else {
            com.velvabex.models.LocalPhoneContact realmObject = null;
            // canUpdate starts as update and is cleared when no row matches, which sends control
            // to the create branch below.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(com.velvabex.models.LocalPhoneContact.class);
                long pkColumnIndex = table.d();
                String value = ((LocalPhoneContactRealmProxyInterface) object).realmGet$userId();
                long rowIndex;
                // A null userId takes a separate lookup branch from a string one; in both, -1
                // means no row matched.
                if (value == null) {
                    rowIndex = table.o(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The empty list and false flag are passed with the found row, its table
                        // and the model's column info before the proxy is built.
                        objectContext.a(realm, table.i(rowIndex), realm.f.d(com.velvabex.models.LocalPhoneContact.class), false, Collections.<String> emptyList());
                        realmObject = new LocalPhoneContactRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Runs in finally so the objectContext.a call before it is always followed
                        // by this one, even when building the proxy throws.
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // With a matched row, fields are copied onto the existing proxy; otherwise a new
            // object keyed by userId is created.
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a managed object keyed by newObject's userId and copies every other field through
     * the setters, so a null nickName or avatarUrl throws IllegalArgumentException after the
     * object already exists.
     */
    public static com.velvabex.models.LocalPhoneContact b(Realm realm, com.velvabex.models.LocalPhoneContact newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.velvabex.models.LocalPhoneContact) cachedRealmObject;
        } else {
            com.velvabex.models.LocalPhoneContact realmObject = realm.a(com.velvabex.models.LocalPhoneContact.class, ((LocalPhoneContactRealmProxyInterface) newObject).realmGet$userId(), false, Collections.<String>emptyList());
            // The cache entry is added before any field is copied, so a later lookup of newObject
            // in the same operation returns this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$nickName(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$nickName());
            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$displayName(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$displayName());
            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$avatarUrl(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$avatarUrl());
            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$profileType(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$profileType());
            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$genuineLevel(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$genuineLevel());
            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$userClaims(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$userClaims());
            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$isVerified(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$isVerified());
            ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$isClaimed(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$isClaimed());
            return realmObject;
        }
    }

    /**
     * Writes one object straight to the table and returns its row index; null strings are skipped,
     * so on an existing row they keep their old values rather than becoming null.
     */
    public static long a(Realm realm, com.velvabex.models.LocalPhoneContact object, Map<RealmModel, Long> cache) {
        // A managed object of the same realm is not written again; its current row index is
        // returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        }
        Table table = realm.c(com.velvabex.models.LocalPhoneContact.class);
        long tableNativePtr = table.getNativePtr();
        LocalPhoneContactColumnInfo columnInfo = (LocalPhoneContactColumnInfo) realm.f.d(com.velvabex.models.LocalPhoneContact.class);
        long pkColumnIndex = table.d();
        String primaryKeyValue = ((LocalPhoneContactRealmProxyInterface) object).realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this userId, OsObject.b adds one for the key value; otherwise the found
        // row is reused and the key column is left untouched.
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The object maps to its row index before its fields are written, so callers can resolve
        // it from cache once this returns.
        cache.put(object, rowIndex);
        String realmGet$nickName = ((LocalPhoneContactRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        }
        String realmGet$displayName = ((LocalPhoneContactRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$avatarUrl = ((LocalPhoneContactRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        }
        // Primitive fields are always written, since an int or boolean has no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.profileTypeIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$profileType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.genuineLevelIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$genuineLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userClaimsIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$userClaims(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$isVerified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClaimedIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$isClaimed(), false);
        return rowIndex;
    }

    /**
     * Same as the insert above except that null strings are written as null cells, so an existing
     * row ends up matching the object field by field.
     */
    public static long b(Realm realm, com.velvabex.models.LocalPhoneContact object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        }
        Table table = realm.c(com.velvabex.models.LocalPhoneContact.class);
        long tableNativePtr = table.getNativePtr();
        LocalPhoneContactColumnInfo columnInfo = (LocalPhoneContactColumnInfo) realm.f.d(com.velvabex.models.LocalPhoneContact.class);
        long pkColumnIndex = table.d();
        String primaryKeyValue = ((LocalPhoneContactRealmProxyInterface) object).realmGet$userId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key again creates a row through OsObject.b; unlike the insert above, nothing
        // is called for a found row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$nickName = ((LocalPhoneContactRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
        } else {
            // Writes null rather than skipping, which clears any earlier value stored in this
            // cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
        }
        String realmGet$displayName = ((LocalPhoneContactRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$avatarUrl = ((LocalPhoneContactRealmProxyInterface) object).realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.profileTypeIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$profileType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.genuineLevelIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$genuineLevel(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userClaimsIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$userClaims(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$isVerified(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClaimedIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$isClaimed(), false);
        return rowIndex;
    }

    /**
     * Bulk form of the single-object update writer: table, native pointer, column info and key
     * column are fetched once and reused for every object.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(com.velvabex.models.LocalPhoneContact.class);
        long tableNativePtr = table.getNativePtr();
        LocalPhoneContactColumnInfo columnInfo = (LocalPhoneContactColumnInfo) realm.f.d(com.velvabex.models.LocalPhoneContact.class);
        long pkColumnIndex = table.d();
        com.velvabex.models.LocalPhoneContact object = null;
        while (objects.hasNext()) {
            object = (com.velvabex.models.LocalPhoneContact) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // A managed object of the same realm is recorded by its current row index and
                // nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy)object).c().b().getIndex());
                    continue;
                }
                String primaryKeyValue = ((LocalPhoneContactRealmProxyInterface) object).realmGet$userId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Rows are created only for keys not yet in the table; an existing userId
                    // means the row is overwritten in place.
                    rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$nickName = ((LocalPhoneContactRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameIndex, rowIndex, realmGet$nickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickNameIndex, rowIndex, false);
                }
                String realmGet$displayName = ((LocalPhoneContactRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                }
                String realmGet$avatarUrl = ((LocalPhoneContactRealmProxyInterface) object).realmGet$avatarUrl();
                if (realmGet$avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, realmGet$avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlIndex, rowIndex, false);
                }
                // Nulls are handled as in the single-object update writer: null strings become
                // null cells, and primitives are always written.
                Table.nativeSetLong(tableNativePtr, columnInfo.profileTypeIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$profileType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.genuineLevelIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$genuineLevel(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userClaimsIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$userClaims(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$isVerified(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClaimedIndex, rowIndex, ((LocalPhoneContactRealmProxyInterface) object).realmGet$isClaimed(), false);
            }
        }
    }

    /**
     * Copies every field except userId onto a managed object; the key is left out because it is
     * what matched the row, and its setter throws once proxyState.f() is false.
     */
    static com.velvabex.models.LocalPhoneContact a(Realm realm, com.velvabex.models.LocalPhoneContact realmObject, com.velvabex.models.LocalPhoneContact newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$nickName(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$nickName());
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$displayName(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$displayName());
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$avatarUrl(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$avatarUrl());
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$profileType(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$profileType());
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$genuineLevel(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$genuineLevel());
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$userClaims(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$userClaims());
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$isVerified(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$isVerified());
        ((LocalPhoneContactRealmProxyInterface) realmObject).realmSet$isClaimed(((LocalPhoneContactRealmProxyInterface) newObject).realmGet$isClaimed());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints only "Invalid object" and never reaches the getters that read
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as LocalPhoneContact = proxy[{userId:u1},{nickName:n},...] with fields
        // in column order.
        StringBuilder stringBuilder = new StringBuilder("LocalPhoneContact = proxy[");
        stringBuilder.append("{userId:");
        // The two nullable strings print "null" explicitly; StringBuilder.append already prints
        // "null" for the other strings too, so those are appended directly.
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickName:");
        stringBuilder.append(realmGet$nickName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileType:");
        stringBuilder.append(realmGet$profileType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{genuineLevel:");
        stringBuilder.append(realmGet$genuineLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userClaims:");
        stringBuilder.append(realmGet$userClaims());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerified:");
        stringBuilder.append(realmGet$isVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClaimed:");
        stringBuilder.append(realmGet$isClaimed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static copy and insert methods, which use it to check an object's
     * realm and read its row index.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Combines realm string, table name and row index with the usual 17 and 31 pattern, so two
     * proxies for one row of one realm hash alike, as equals requires.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().getTable().i();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for example row index 5 contributes 5, while 2^32 +
        // 5 also contributes 4 since its high word 1 is XORed into the low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain LocalPhoneContact with the same field values
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        LocalPhoneContactRealmProxy aLocalPhoneContact = (LocalPhoneContactRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aLocalPhoneContact.proxyState.a().h();
        // Each of the realm string and table name may be null; two nulls count as equal and one
        // null against a value does not.
        if ((path != null) ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().i();
        String otherTableName = aLocalPhoneContact.proxyState.b().getTable().i();
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so two proxies are equal only when realm string, table
        // name and row index all match.
        if (proxyState.b().getIndex() != aLocalPhoneContact.proxyState.b().getIndex()) return false;

        return true;
    }

}
