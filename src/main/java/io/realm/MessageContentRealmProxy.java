/*
 * Maps MessageContent objects onto a five-column table named "class_MessageContent". A nested
 * column-info class holds each column's index. The realmGet$/realmSet$ accessors read and write
 * the bound row through those indexes. Static methods declare the schema, check an existing table
 * against it, and copy or insert objects into a Realm. Instance methods depend on columnInfo and
 * proxyState, which a() sets only while proxyState is null, so a() must run before any accessor,
 * toString, hashCode or equals. Equality and hashing use realm, table and row rather than field
 * values.
 */
package io.realm;

import com.velvabex.models.newapi.request.MessageContent;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageContentRealmProxy extends MessageContent
    implements RealmObjectProxy, MessageContentRealmProxyInterface {

    /**
     * Stores one column index per persisted field. The first constructor looks each index up by
     * field name and expected type; the second copies indexes from an existing info through a(src,
     * dst).
     */
    static final class MessageContentColumnInfo extends ColumnInfo {
        long createdAtIndex;
        long contentTypeIndex;
        long textIndex;
        long urlIndex;
        long thumbnailIndex;

        MessageContentColumnInfo(SharedRealm realm, Table table) {
            // The 5 equals the number of columns tracked here, as do FIELD_NAMES and the count
            // checks in the validation method. A new field would have to be added to all of them.
            super(5);
            // Names and types here must match those used by the schema builder and the validation
            // method, since each index is looked up by name.
            this.createdAtIndex = this.a(table, "createdAt", RealmFieldType.DATE);
            this.contentTypeIndex = this.a(table, "contentType", RealmFieldType.INTEGER);
            this.textIndex = this.a(table, "text", RealmFieldType.STRING);
            this.urlIndex = this.a(table, "url", RealmFieldType.STRING);
            this.thumbnailIndex = this.a(table, "thumbnail", RealmFieldType.STRING);
        }

        MessageContentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new MessageContentColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final MessageContentColumnInfo srcInfo = (MessageContentColumnInfo) src;
            final MessageContentColumnInfo dstInfo = (MessageContentColumnInfo) dst;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.contentTypeIndex = srcInfo.contentTypeIndex;
            dstInfo.textIndex = srcInfo.textIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.thumbnailIndex = srcInfo.thumbnailIndex;
        }
    }

    /**
     * The five persisted field names in schema order, wrapped unmodifiable so the list cannot
     * change after the static block.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("createdAt");
        fieldNames.add("contentType");
        fieldNames.add("text");
        fieldNames.add("url");
        fieldNames.add("thumbnail");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields stay null until a() runs, and every accessor dereferences them.
     */
    private MessageContentColumnInfo columnInfo;
    private ProxyState<MessageContent> proxyState;

    MessageContentRealmProxy() {
        proxyState.g();
    }

    @Override
    public void a() {
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
            columnInfo = (MessageContentColumnInfo) context.c();
            proxyState = new ProxyState<MessageContent>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        proxyState.a().e();
        if (proxyState.b().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.f() is true, the value goes through the row's
     * table with a trailing true flag, and nothing at all is written unless proxyState.c() is also
     * true. Otherwise the row is set directly after proxyState.a().e(). In both paths a null Date
     * becomes a null cell.
     */
    public void realmSet$createdAt(Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.b().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$contentType() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.contentTypeIndex);
    }

    /**
     * contentType is a primitive int, so this setter has no null branch; the value widens to long
     * for storage.
     */
    public void realmSet$contentType(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.getTable().a(columnInfo.contentTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().setLong(columnInfo.contentTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.textIndex);
    }

    /**
     * Uses the same two write paths as realmSet$createdAt, with null mapped to a null cell and any
     * other value stored as a string.
     */
    public void realmSet$text(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.textIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.textIndex);
            } else {
                proxyState.b().setString(columnInfo.textIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.urlIndex);
    }

    /**
     * Same two write paths and null handling as realmSet$text, on the url column.
     */
    public void realmSet$url(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.urlIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.urlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.urlIndex);
            } else {
                proxyState.b().setString(columnInfo.urlIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.thumbnailIndex);
    }

    /**
     * Same two write paths and null handling as realmSet$text, on the thumbnail column.
     */
    public void realmSet$thumbnail(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.thumbnailIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.thumbnailIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().setNull(columnInfo.thumbnailIndex);
            } else {
                proxyState.b().setString(columnInfo.thumbnailIndex, value);
            }
        }
    }

    /**
     * Returns the schema entry for "MessageContent". When realmSchema.d reports false, it creates
     * the entry through b and adds the five fields in FIELD_NAMES order. Otherwise it fetches the
     * entry through a and adds nothing.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        final RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("MessageContent")) {
            realmObjectSchema = realmSchema.b("MessageContent");
            realmObjectSchema.b("createdAt", RealmFieldType.DATE, false, false, false);
            // The final argument is true only here, for contentType, the sole primitive int field;
            // the other four fields are Date or String.
            realmObjectSchema.b("contentType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("text", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("url", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("thumbnail", RealmFieldType.STRING, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("MessageContent");
        }
        return realmObjectSchema;
    }

    /**
     * Checks the stored table against the five expected fields and returns their indexes. It
     * throws RealmMigrationNeededException at the first mismatch: a missing table, fewer than 5
     * columns, or more than 5 unless allowExtraColumns is set. It also throws the primary-key
     * message when table.e() is true, and for any field with a missing name, wrong type or failed
     * table.b check. For example, 6 columns with allowExtraColumns true only logs "expected 5 but
     * was 6" and continues.
     */
    public static MessageContentColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_MessageContent")) {
            throw new RealmMigrationNeededException(sharedRealm.h(),
                    "The 'MessageContent' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_MessageContent");
        final long columnCount = table.c();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                        "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(),
                        "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Maps every column name, including any extra ones, to its type. Presence and type checks
        // are therefore by name and do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Built before the per-field checks because those checks pass its indexes to table.b.
        final MessageContentColumnInfo columnInfo = new MessageContentColumnInfo(sharedRealm, table);

        if (table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(),
                    "Primary Key defined for field " + table.e(table.d()) + " was removed.");
        }

        // Check properties
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        // For createdAt, text, url and thumbnail, a false table.b result is rejected.
        if (!table.b(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contentType")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'contentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contentType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'contentType' in existing Realm file.");
        }
        // contentType is the reverse case: a true table.b result is rejected, since a Java int has
        // no null value.
        if (table.b(columnInfo.contentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'contentType' does support null values in the existing Realm file. Use corresponding boxed type for field 'contentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.b(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'text' is required. Either set @Required to field 'text' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.b(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("thumbnail")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'thumbnail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'thumbnail' in existing Realm file.");
        }
        if (!table.b(columnInfo.thumbnailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'thumbnail' is required. Either set @Required to field 'thumbnail' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The same internal table name that the validation method checks for and opens.
     */
    public static String b() {
        return "class_MessageContent";
    }

    public static MessageContent a(Realm realm, MessageContent object, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageContent) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    public static MessageContent b(Realm realm, MessageContent newObject, boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MessageContent) cachedRealmObject;
        } else {
            MessageContent realmObject = realm.a(MessageContent.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((MessageContentRealmProxyInterface) realmObject).realmSet$createdAt(((MessageContentRealmProxyInterface) newObject).realmGet$createdAt());
            ((MessageContentRealmProxyInterface) realmObject).realmSet$contentType(((MessageContentRealmProxyInterface) newObject).realmGet$contentType());
            ((MessageContentRealmProxyInterface) realmObject).realmSet$text(((MessageContentRealmProxyInterface) newObject).realmGet$text());
            ((MessageContentRealmProxyInterface) realmObject).realmSet$url(((MessageContentRealmProxyInterface) newObject).realmGet$url());
            ((MessageContentRealmProxyInterface) realmObject).realmSet$thumbnail(((MessageContentRealmProxyInterface) newObject).realmGet$thumbnail());
            return realmObject;
        }
    }

    /**
     * Adds a row for object and returns its index. A proxy whose realm's h() equals realm.h()
     * instead returns its existing row index without writing. Values go straight to Table's native
     * setters using the table's native pointer. Null createdAt, text, url or thumbnail values are
     * skipped, so those cells keep whatever the new row starts with.
     */
    public static long a(Realm realm, MessageContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        }
        Table table = realm.c(MessageContent.class);
        long tableNativePtr = table.getNativePtr();
        MessageContentColumnInfo columnInfo = (MessageContentColumnInfo) realm.f.d(MessageContent.class);
        long rowIndex = OsObject.b(realm.e, table);
        // The source object is recorded against its new row before any field is written.
        cache.put(object, rowIndex);
        java.util.Date realmGet$createdAt = ((MessageContentRealmProxyInterface)object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        // Always written, since the primitive getter cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, ((MessageContentRealmProxyInterface)object).realmGet$contentType(), false);
        String realmGet$text = ((MessageContentRealmProxyInterface)object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }
        String realmGet$url = ((MessageContentRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$thumbnail = ((MessageContentRealmProxyInterface)object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        }
        return rowIndex;
    }

    /**
     * Same as a(Realm, MessageContent, Map) except that a null createdAt, text, url or thumbnail
     * is written as an explicit null through nativeSetNull instead of being skipped.
     */
    public static long b(Realm realm, MessageContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        }
        Table table = realm.c(MessageContent.class);
        long tableNativePtr = table.getNativePtr();
        MessageContentColumnInfo columnInfo = (MessageContentColumnInfo) realm.f.d(MessageContent.class);
        long rowIndex = OsObject.b(realm.e, table);
        cache.put(object, rowIndex);
        java.util.Date realmGet$createdAt = ((MessageContentRealmProxyInterface)object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, ((MessageContentRealmProxyInterface)object).realmGet$contentType(), false);
        String realmGet$text = ((MessageContentRealmProxyInterface)object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String realmGet$url = ((MessageContentRealmProxyInterface)object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$thumbnail = ((MessageContentRealmProxyInterface)object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator into one table, fetching the table, native pointer and
     * column info once for the whole loop. Each element is cast to MessageContent, so an element
     * of another type throws ClassCastException.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(MessageContent.class);
        long tableNativePtr = table.getNativePtr();
        MessageContentColumnInfo columnInfo = (MessageContentColumnInfo) realm.f.d(MessageContent.class);
        MessageContent object = null;
        while (objects.hasNext()) {
            object = (MessageContent) objects.next();
            // Objects already in cache are skipped entirely, so an object repeated in the iterator
            // gets only one row.
            if(!cache.containsKey(object)) {
                // A proxy in a realm with the same h() is only recorded with its existing row
                // index; no row is added.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy)object).c().b().getIndex());
                    continue;
                }
                // Any other object gets a new row with every column written, nulls included, as in
                // b(Realm, MessageContent, Map).
                long rowIndex = OsObject.b(realm.e, table);
                cache.put(object, rowIndex);
                java.util.Date realmGet$createdAt = ((MessageContentRealmProxyInterface)object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeIndex, rowIndex, ((MessageContentRealmProxyInterface)object).realmGet$contentType(), false);
                String realmGet$text = ((MessageContentRealmProxyInterface)object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
                }
                String realmGet$url = ((MessageContentRealmProxyInterface)object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$thumbnail = ((MessageContentRealmProxyInterface)object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageContent = proxy[");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().getTable().i();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a MessageContent that is not this proxy class never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MessageContentRealmProxy aMessageContent = (MessageContentRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aMessageContent.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().i();
        String otherTableName = aMessageContent.proxyState.b().getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().getIndex() != aMessageContent.proxyState.b().getIndex()) return false;

        return true;
    }

}
