/*
 * Maps `Post2Upload` objects onto the 20-column table "class_Post2Upload", one proxy per row.
 * Per-field accessors read and write that row through `proxyState`, using column indexes held in a
 * `Post2UploadColumnInfo`. `a()` must run before any accessor, because it fills both `proxyState`
 * and `columnInfo` from the context returned by `BaseRealm.g.get()`. The static methods build the
 * schema, check an existing table against the 20 expected fields, and move unmanaged objects into
 * a realm. Moves go either through the proxy setters (`copy`) or through `Table`'s native setters
 * keyed by table pointer and row index (`insert`, `insertOrUpdate`, `insertList`).
 */
package io.realm;

import com.velvabex.sync.Post2Upload;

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
 * Each accessor works on the row returned by `proxyState.b()`, at the column index stored in
 * `columnInfo` for that field. Equality and hashing go by realm string, table name and row index,
 * not by field values. So two proxies on the same row are equal even if they were created
 * separately.
 */
public class Post2UploadRealmProxy extends Post2Upload
        implements Post2UploadRealmProxyInterface, RealmObjectProxy {

    /**
     * Field names in the same order used by `createRealmObjectSchema`, the `Post2UploadColumnInfo`
     * constructor, `validateTable` and `toString`. Adding a field means touching all of these in
     * step.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("localPostId");
        fieldNames.add("contentType");
        fieldNames.add("text");
        fieldNames.add("url");
        fieldNames.add("width");
        fieldNames.add("height");
        fieldNames.add("thumbnail");
        fieldNames.add("postCost");
        fieldNames.add("nimCost");
        fieldNames.add("lat");
        fieldNames.add("lon");
        fieldNames.add("caption");
        fieldNames.add("filePath");
        fieldNames.add("isCropped");
        fieldNames.add("error");
        fieldNames.add("geoPlaceId");
        fieldNames.add("geoName");
        fieldNames.add("geoAddress");
        fieldNames.add("geoLat");
        fieldNames.add("geoLon");
        // The list is wrapped before publication, so `add` or `remove` on `FIELD_NAMES` throws
        // `UnsupportedOperationException`. The mutable `ArrayList` stays local to this block.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the 20 column indexes for this proxy's table. It is assigned only in `a()`, and every
     * getter and setter dereferences it, so an accessor called before `a()` fails with
     * `NullPointerException`.
     */
    private Post2UploadColumnInfo columnInfo;
    /**
     * Null until `a()` runs. After that it is the single route to the row and the realm for every
     * accessor, for `hashCode`, for `equals`, and for `c()`, which hands it to other proxies'
     * static copy code.
     */
    private ProxyState<Post2Upload> proxyState;

    Post2UploadRealmProxy() {
        proxyState.g();
    }

    /**
     * One-time setup: the null check on `proxyState` makes repeated calls return at once, so the
     * first context seen wins. Both fields are filled from the same context object, which keeps
     * the column indexes and the row from one source.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        // All five values come from this one context object. They are read before anything is
        // stored, so nothing else is consulted during setup.
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The cast requires the context to hold a `Post2UploadColumnInfo`. Any other `ColumnInfo`
        // subclass throws `ClassCastException` here, before `proxyState` is created.
        columnInfo = (Post2UploadColumnInfo) context.c();
        // The new `ProxyState` is bound to this proxy. It is then given, in order, the context's
        // `a()`, `b()`, `d()` and `e()` values through overloads of `proxyState.a(...)`.
        proxyState = new ProxyState<Post2Upload>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter follows this shape: call `proxyState.a().e()` first, then read the row at this
     * field's index. The `String` cast changes nothing at runtime and only matches the suppressed
     * warning.
     */
    @SuppressWarnings("cast")
    public String realmGet$localPostId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.localPostIdIndex);
    }

    /**
     * Every setter has two paths. When `proxyState.f()` is true, the write goes through the row's
     * table and only if `proxyState.c()` is also true; otherwise the value is dropped with no
     * error. When `f()` is false, it takes the usual `proxyState.a().e()`-then-row-write path.
     */
    public void realmSet$localPostId(String value) {
        if (proxyState.f()) {
            // If `c()` reports false here, the method still returns at the `return` below, so the
            // value is silently discarded rather than written by the second path.
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // `null` selects the three-argument table call, which carries no value. A non-null
                // string selects the four-argument call. Both pass `true` as the last argument.
                if (value == null) {
                    row.getTable().a(columnInfo.localPostIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.localPostIdIndex, row.getIndex(), value, true);
                }
            }
            // Without this `return`, a value already handled by the table branch would fall
            // through and be written a second time through the row.
            return;
        }

        // This path is taken only when `proxyState.f()` is false. The `e()` call comes before the
        // row is touched, just as in the getters.
        proxyState.a().e();
        // A null string is stored with `setNull` and the method returns, because `setString` below
        // is only reached with a non-null value.
        if (value == null) {
            proxyState.b().setNull(columnInfo.localPostIdIndex);
            return;
        }
        proxyState.b().setString(columnInfo.localPostIdIndex, value);
    }

    /**
     * The column holds a `long`; the `(int)` cast keeps only the low 32 bits. For example, a
     * stored 4294967297 (2^32+1) reads back as 1, while any value written by
     * `realmSet$contentType` round-trips unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$contentType() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.contentTypeIndex);
    }

    /**
     * Primitive setters have no null branch. The table path passes the `int` straight to
     * `Table.a`, and the row path widens it to `long`.
     */
    public void realmSet$contentType(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.contentTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        // Widening keeps the sign, so -1 is stored as -1L and reads back as -1 through the
        // getter's narrowing cast.
        proxyState.b().setLong(columnInfo.contentTypeIndex, (long) value);
    }

    /**
     * Same read sequence as `localPostId`, on the `text` column index.
     */
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.textIndex);
    }

    /**
     * Same null-aware two-path write as `localPostId`, on the `text` column. A null clears the
     * column through `setNull` or the three-argument table call.
     */
    public void realmSet$text(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.textIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.textIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.b().setString(columnInfo.textIndex, value);
    }

    /**
     * Reads the `url` string column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.urlIndex);
    }

    /**
     * Null-aware write to the `url` column. With `f()` true and `c()` false, the value is dropped.
     */
    public void realmSet$url(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.urlIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.urlIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.b().setString(columnInfo.urlIndex, value);
    }

    /**
     * Narrowing read of the `width` column; values above `Integer.MAX_VALUE` wrap, as with
     * `contentType`.
     */
    @SuppressWarnings("cast")
    public int realmGet$width() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.widthIndex);
    }

    /**
     * Writes `width` as a long on the row path or as an `int` through `Table.a` on the table path.
     */
    public void realmSet$width(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.widthIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setLong(columnInfo.widthIndex, (long) value);
    }

    /**
     * Narrowing read of the `height` column, same as `width`.
     */
    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.heightIndex);
    }

    /**
     * Same primitive write pattern as `width`, on the `height` column.
     */
    public void realmSet$height(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.heightIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setLong(columnInfo.heightIndex, (long) value);
    }

    /**
     * Reads the `thumbnail` string column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public String realmGet$thumbnail() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.thumbnailIndex);
    }

    /**
     * Null-aware write to the `thumbnail` column. A null uses `setNull` or the three-argument
     * table call.
     */
    public void realmSet$thumbnail(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.thumbnailIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.thumbnailIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.thumbnailIndex);
            return;
        }
        proxyState.b().setString(columnInfo.thumbnailIndex, value);
    }

    /**
     * Narrowing read of the `postCost` column.
     */
    @SuppressWarnings("cast")
    public int realmGet$postCost() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.postCostIndex);
    }

    /**
     * Primitive write of `postCost`, with no null handling because the parameter is an `int`.
     */
    public void realmSet$postCost(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.postCostIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setLong(columnInfo.postCostIndex, (long) value);
    }

    /**
     * Narrowing read of the `nimCost` column.
     */
    @SuppressWarnings("cast")
    public int realmGet$nimCost() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.nimCostIndex);
    }

    /**
     * Primitive write of `nimCost`, same two-path pattern.
     */
    public void realmSet$nimCost(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.nimCostIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setLong(columnInfo.nimCostIndex, (long) value);
    }

    /**
     * Double columns need no narrowing, so the `(double)` cast is a no-op and every stored value,
     * including NaN, comes back as stored.
     */
    @SuppressWarnings("cast")
    public double realmGet$lat() {
        proxyState.a().e();
        return (double) proxyState.b().getDouble(columnInfo.latIndex);
    }

    /**
     * Double setter: the table path passes the value to `Table.a`, and the row path uses
     * `setDouble` with no conversion.
     */
    public void realmSet$lat(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.latIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setDouble(columnInfo.latIndex, value);
    }

    /**
     * Reads the `lon` double column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public double realmGet$lon() {
        proxyState.a().e();
        return (double) proxyState.b().getDouble(columnInfo.lonIndex);
    }

    /**
     * Same double write pattern as `lat`, on the `lon` column.
     */
    public void realmSet$lon(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.lonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setDouble(columnInfo.lonIndex, value);
    }

    /**
     * Reads the `caption` string column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public String realmGet$caption() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.captionIndex);
    }

    /**
     * Null-aware write to the `caption` column, same two paths as the other string setters.
     */
    public void realmSet$caption(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.captionIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.captionIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.captionIndex);
            return;
        }
        proxyState.b().setString(columnInfo.captionIndex, value);
    }

    /**
     * Reads the `filePath` string column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public String realmGet$filePath() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.filePathIndex);
    }

    /**
     * Null-aware write to the `filePath` column.
     */
    public void realmSet$filePath(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.filePathIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.filePathIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.filePathIndex);
            return;
        }
        proxyState.b().setString(columnInfo.filePathIndex, value);
    }

    /**
     * Reads the `isCropped` boolean column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isCropped() {
        proxyState.a().e();
        return (boolean) proxyState.b().getBoolean(columnInfo.isCroppedIndex);
    }

    /**
     * Boolean setter: no null branch. The table path passes the value to `Table.a`, and the row
     * path uses `setBoolean`.
     */
    public void realmSet$isCropped(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.isCroppedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setBoolean(columnInfo.isCroppedIndex, value);
    }

    /**
     * Narrowing read of the `error` int column.
     */
    @SuppressWarnings("cast")
    public int realmGet$error() {
        proxyState.a().e();
        return (int) proxyState.b().getLong(columnInfo.errorIndex);
    }

    /**
     * Primitive write of `error`, same two-path pattern as the other int fields.
     */
    public void realmSet$error(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.errorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setLong(columnInfo.errorIndex, (long) value);
    }

    /**
     * Reads the `geoPlaceId` string column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public String realmGet$geoPlaceId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.geoPlaceIdIndex);
    }

    /**
     * Null-aware write to the `geoPlaceId` column.
     */
    public void realmSet$geoPlaceId(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.geoPlaceIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.geoPlaceIdIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.geoPlaceIdIndex);
            return;
        }
        proxyState.b().setString(columnInfo.geoPlaceIdIndex, value);
    }

    /**
     * Reads the `geoName` string column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public String realmGet$geoName() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.geoNameIndex);
    }

    /**
     * Null-aware write to the `geoName` column.
     */
    public void realmSet$geoName(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.geoNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.geoNameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.geoNameIndex);
            return;
        }
        proxyState.b().setString(columnInfo.geoNameIndex, value);
    }

    /**
     * Reads the `geoAddress` string column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public String realmGet$geoAddress() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().getString(columnInfo.geoAddressIndex);
    }

    /**
     * Null-aware write to the `geoAddress` column.
     */
    public void realmSet$geoAddress(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.geoAddressIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.geoAddressIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().setNull(columnInfo.geoAddressIndex);
            return;
        }
        proxyState.b().setString(columnInfo.geoAddressIndex, value);
    }

    /**
     * Reads the `geoLat` double column after `proxyState.a().e()`.
     */
    @SuppressWarnings("cast")
    public double realmGet$geoLat() {
        proxyState.a().e();
        return (double) proxyState.b().getDouble(columnInfo.geoLatIndex);
    }

    /**
     * Double write of `geoLat`, same pattern as `lat`.
     */
    public void realmSet$geoLat(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.geoLatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setDouble(columnInfo.geoLatIndex, value);
    }

    /**
     * Reads the `geoLon` double column, the last of the 20 fields in column order.
     */
    @SuppressWarnings("cast")
    public double realmGet$geoLon() {
        proxyState.a().e();
        return (double) proxyState.b().getDouble(columnInfo.geoLonIndex);
    }

    /**
     * Double write of `geoLon`, same pattern as `lat`.
     */
    public void realmSet$geoLon(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.getTable().a(columnInfo.geoLonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.a().e();
        proxyState.b().setDouble(columnInfo.geoLonIndex, value);
    }

    /**
     * Returns the schema entry for "Post2Upload", creating it with all 20 fields only when
     * `realmSchema.d` reports false. Otherwise the existing entry from `realmSchema.a` is returned
     * untouched, so a second call adds no fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Only the branch taken when `d("Post2Upload")` is false adds fields. The other branch
        // never compares the existing entry with the list below.
        if (!realmSchema.d("Post2Upload")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Post2Upload");
            // For every field, the fifth argument is `false` when the type is `STRING` and `true`
            // for `INTEGER`, `DOUBLE` and `BOOLEAN`. `validateTable` enforces the mirror rule:
            // strings must pass `table.b(index)`, and primitives must fail it.
            realmObjectSchema.b("localPostId", RealmFieldType.STRING, false, false, false);
            // Fields are added in `FIELD_NAMES` order. The last argument is `true` here because
            // `contentType` is an int.
            realmObjectSchema.b("contentType", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("text", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("url", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("width", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("height", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("thumbnail", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("postCost", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("nimCost", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("lat", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("lon", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("caption", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("filePath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("isCropped", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("error", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("geoPlaceId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("geoName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("geoAddress", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("geoLat", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("geoLon", RealmFieldType.DOUBLE, false, false, true);
            return realmObjectSchema;
        }
        // Reached when the entry already exists; the stored entry is returned as is.
        return realmSchema.a("Post2Upload");
    }

    /**
     * Checks an existing table against the 20 expected fields and returns the column indexes for
     * them. The first mismatch throws `RealmMigrationNeededException`, built with
     * `sharedRealm.h()` and a message naming the field. `allowExtraColumns` only relaxes the
     * column-count check; every field must still match.
     */
    public static Post2UploadColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Without the "class_Post2Upload" table there is nothing to validate, so this throws
        // before any table access.
        if (!sharedRealm.a("class_Post2Upload")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'Post2Upload' class is missing from the schema for this Realm.");
        }
        // The table name matches `getTableName()`. Both use the "class_" prefix before the model
        // name.
        Table table = sharedRealm.b("class_Post2Upload");
        final long columnCount = table.c();
        // Exactly 20 columns skips this block. For example, 19 columns throws "expected 20 but was
        // 19", and 22 columns throws unless `allowExtraColumns` is true.
        if (columnCount != 20) {
            // Too few columns always fails, whatever `allowExtraColumns` says, since at least one
            // expected field would be absent.
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            // With extra columns allowed, the count is passed to `RealmLog.a` in a `%1$d` format
            // string and validation goes on. The extra columns are then ignored by the per-field
            // checks.
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Built from every column, including extras, and later queried by field name and compared
        // with `RealmFieldType` values. With a `HashMap`, a repeated name keeps the entry for the
        // highest index.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Created before the per-field checks because the nullability tests below read its
        // indexes. The type and presence checks themselves use only the `columnTypes` map.
        final Post2UploadColumnInfo columnInfo = new Post2UploadColumnInfo(sharedRealm, table);

        // Primary Key check
        if (table.e()) {
            // When `table.e()` is true, the message names the column at index `table.d()`. The
            // class declares no primary key, so any such column fails validation.
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.e(table.d()) + " was removed.");
        }

        // Each field is checked in three steps: present, right type, right nullability. A missing
        // field is therefore reported before a type mismatch, and fields are checked in
        // `FIELD_NAMES` order.
        if (!columnTypes.containsKey("localPostId")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'localPostId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The field exists but has a different type, such as `INTEGER`, so the String accessors
        // could not read it.
        if (columnTypes.get("localPostId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'localPostId' in existing Realm file.");
        }
        // String fields fail when `table.b(index)` is false. The message asks to change the
        // field's nullability, which is the opposite test from the primitive fields below.
        if (!table.b(columnInfo.localPostIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'localPostId' is required. Either set @Required to field 'localPostId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contentType")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'contentType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contentType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'contentType' in existing Realm file.");
        }
        // Primitive fields fail when `table.b(index)` is true, because an int has no value to
        // represent the case the message describes. A boxed type would be needed instead.
        if (table.b(columnInfo.contentTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'contentType' does support null values in the existing Realm file. Use corresponding boxed type for field 'contentType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        // Same String rule as `localPostId`, applied to `text`.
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
        if (!columnTypes.containsKey("width")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'width' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("width") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'width' in existing Realm file.");
        }
        if (table.b(columnInfo.widthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'width' does support null values in the existing Realm file. Use corresponding boxed type for field 'width' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'height' in existing Realm file.");
        }
        if (table.b(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'height' does support null values in the existing Realm file. Use corresponding boxed type for field 'height' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("postCost")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'postCost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("postCost") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'postCost' in existing Realm file.");
        }
        if (table.b(columnInfo.postCostIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'postCost' does support null values in the existing Realm file. Use corresponding boxed type for field 'postCost' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("nimCost")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'nimCost' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nimCost") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'nimCost' in existing Realm file.");
        }
        if (table.b(columnInfo.nimCostIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'nimCost' does support null values in the existing Realm file. Use corresponding boxed type for field 'nimCost' or migrate using RealmObjectSchema.setNullable().");
        }
        // Double fields follow the primitive rule: right type, and `table.b(index)` must be false.
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'lat' in existing Realm file.");
        }
        if (table.b(columnInfo.latIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lat' does support null values in the existing Realm file. Use corresponding boxed type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lon")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lon") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'lon' in existing Realm file.");
        }
        if (table.b(columnInfo.lonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'lon' does support null values in the existing Realm file. Use corresponding boxed type for field 'lon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("caption")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'caption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("caption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'caption' in existing Realm file.");
        }
        if (!table.b(columnInfo.captionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'caption' is required. Either set @Required to field 'caption' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filePath")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'filePath' in existing Realm file.");
        }
        if (!table.b(columnInfo.filePathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'filePath' is required. Either set @Required to field 'filePath' or migrate using RealmObjectSchema.setNullable().");
        }
        // Boolean fields follow the primitive rule as well.
        if (!columnTypes.containsKey("isCropped")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'isCropped' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCropped") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'isCropped' in existing Realm file.");
        }
        if (table.b(columnInfo.isCroppedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'isCropped' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCropped' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("error")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'error' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("error") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'error' in existing Realm file.");
        }
        if (table.b(columnInfo.errorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'error' does support null values in the existing Realm file. Use corresponding boxed type for field 'error' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geoPlaceId")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'geoPlaceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geoPlaceId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'geoPlaceId' in existing Realm file.");
        }
        if (!table.b(columnInfo.geoPlaceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'geoPlaceId' is required. Either set @Required to field 'geoPlaceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geoName")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'geoName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geoName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'geoName' in existing Realm file.");
        }
        if (!table.b(columnInfo.geoNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'geoName' is required. Either set @Required to field 'geoName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geoAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'geoAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geoAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'geoAddress' in existing Realm file.");
        }
        if (!table.b(columnInfo.geoAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'geoAddress' is required. Either set @Required to field 'geoAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geoLat")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'geoLat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geoLat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'geoLat' in existing Realm file.");
        }
        if (table.b(columnInfo.geoLatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'geoLat' does support null values in the existing Realm file. Use corresponding boxed type for field 'geoLat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("geoLon")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'geoLon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("geoLon") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'double' for field 'geoLon' in existing Realm file.");
        }
        if (table.b(columnInfo.geoLonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'geoLon' does support null values in the existing Realm file. Use corresponding boxed type for field 'geoLon' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all 20 fields pass all three checks. The returned object carries the
        // indexes the accessors use.
        return columnInfo;
    }

    /**
     * Must stay in step with the literal used in `validateTable`. Both are "class_" followed by
     * "Post2Upload".
     */
    public static String getTableName() {
        return "class_Post2Upload";
    }

    /**
     * Returns the `Post2Upload` that belongs to `realm` for `object`. Objects already in this
     * realm come back unchanged, cached copies are reused, and anything else is copied field by
     * field. The `update` flag is passed through to `copy`.
     */
    public static Post2Upload copyOrUpdate(Realm realm, Post2Upload object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a different `c` value from `realm.c` is refused with
        // `IllegalArgumentException`. Unmanaged objects, and proxies whose `c().a()` is null, pass
        // this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // When the `h()` strings of the object's realm and `realm` are equal, the object is
        // already in the target, so it is returned without a copy and the cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache is keyed by source object. A hit returns the proxy recorded for that same key,
        // so one source never yields two copies within the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Post2Upload) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new object through `realm.a` and copies all 20 fields from `newObject`, using its
     * getters and the new proxy's setters in `FIELD_NAMES` order. The result is returned;
     * `newObject` itself is left unchanged.
     */
    public static Post2Upload copy(Realm realm, Post2Upload newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Repeats the cache check so a direct call to `copy` also reuses an earlier result for the
        // same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Post2Upload) cachedRealmObject;
        } else {
            // The returned object is cast to `RealmObjectProxy` on the next line, so `realm.a`
            // must return a proxy here, or a `ClassCastException` follows.
            Post2Upload realmObject = realm.a(Post2Upload.class, false, Collections.<String>emptyList());
            // The mapping is recorded before any field is copied. If a setter throws part way
            // through, the cache still maps the source to the partly filled object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$localPostId(((Post2UploadRealmProxyInterface) newObject).realmGet$localPostId());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$contentType(((Post2UploadRealmProxyInterface) newObject).realmGet$contentType());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$text(((Post2UploadRealmProxyInterface) newObject).realmGet$text());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$url(((Post2UploadRealmProxyInterface) newObject).realmGet$url());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$width(((Post2UploadRealmProxyInterface) newObject).realmGet$width());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$height(((Post2UploadRealmProxyInterface) newObject).realmGet$height());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$thumbnail(((Post2UploadRealmProxyInterface) newObject).realmGet$thumbnail());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$postCost(((Post2UploadRealmProxyInterface) newObject).realmGet$postCost());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$nimCost(((Post2UploadRealmProxyInterface) newObject).realmGet$nimCost());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$lat(((Post2UploadRealmProxyInterface) newObject).realmGet$lat());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$lon(((Post2UploadRealmProxyInterface) newObject).realmGet$lon());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$caption(((Post2UploadRealmProxyInterface) newObject).realmGet$caption());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$filePath(((Post2UploadRealmProxyInterface) newObject).realmGet$filePath());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$isCropped(((Post2UploadRealmProxyInterface) newObject).realmGet$isCropped());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$error(((Post2UploadRealmProxyInterface) newObject).realmGet$error());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$geoPlaceId(((Post2UploadRealmProxyInterface) newObject).realmGet$geoPlaceId());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$geoName(((Post2UploadRealmProxyInterface) newObject).realmGet$geoName());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$geoAddress(((Post2UploadRealmProxyInterface) newObject).realmGet$geoAddress());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$geoLat(((Post2UploadRealmProxyInterface) newObject).realmGet$geoLat());
            ((Post2UploadRealmProxyInterface) realmObject).realmSet$geoLon(((Post2UploadRealmProxyInterface) newObject).realmGet$geoLon());
            // Returns the new proxy, not `newObject`, so callers must use the return value to work
            // with the stored copy.
            return realmObject;
        }
    }

    /**
     * Writes `object` into a row of `realm` through `Table`'s native setters and returns that
     * row's index, after recording it in `cache`. Null strings are skipped rather than written.
     * That is the only behavioural difference from `insertOrUpdate`.
     */
    public static long insert(Realm realm, Post2Upload object, Map<RealmModel, Long> cache) {
        // An object already in this realm returns its existing row index. Nothing is written and,
        // unlike in `insertList`, nothing is put into `cache`.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        }
        // The table and its native pointer are looked up once and reused for all 20 field writes
        // below.
        Table table = realm.c(Post2Upload.class);
        long tableNativePtr = table.getNativePtr();
        // The column info from `realm.f.d` is cast to this class's `ColumnInfo`. Its indexes
        // decide which native column each value lands in.
        Post2UploadColumnInfo columnInfo = (Post2UploadColumnInfo) realm.f.d(Post2Upload.class);
        // The row index comes from `OsObject.b(realm.e, table)`. Every `nativeSet` call below
        // targets this index, with the pointer from `table.getNativePtr()`.
        long nativeFinalObject = OsObject.b(realm.e, table);
        // Recorded before the fields are written, so a caller holding `cache` sees the index even
        // if a later write throws.
        cache.put(object, nativeFinalObject);

        String realmGet$localPostId = ((Post2UploadRealmProxyInterface) object).realmGet$localPostId();
        // A null string is not written at all. The column keeps whatever value the row held before
        // this call, whereas `insertOrUpdate` writes an explicit null.
        if (realmGet$localPostId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localPostIdIndex, nativeFinalObject, realmGet$localPostId, false);
        }
        // The `int` getter result widens to `long` for `nativeSetLong`, so negative values keep
        // their sign.
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$contentType(), false);
        String realmGet$text = ((Post2UploadRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, nativeFinalObject, realmGet$text, false);
        }
        String realmGet$url = ((Post2UploadRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, nativeFinalObject, realmGet$url, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$height(), false);
        String realmGet$thumbnail = ((Post2UploadRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, nativeFinalObject, realmGet$thumbnail, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.postCostIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$postCost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nimCostIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$nimCost(), false);
        // Doubles are passed unchanged to `nativeSetDouble`.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$lon(), false);
        String realmGet$caption = ((Post2UploadRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, nativeFinalObject, realmGet$caption, false);
        }
        String realmGet$filePath = ((Post2UploadRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, nativeFinalObject, realmGet$filePath, false);
        }
        // `isCropped` is written directly. A primitive boolean needs no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCroppedIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$isCropped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$error(), false);
        String realmGet$geoPlaceId = ((Post2UploadRealmProxyInterface) object).realmGet$geoPlaceId();
        if (realmGet$geoPlaceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoPlaceIdIndex, nativeFinalObject, realmGet$geoPlaceId, false);
        }
        String realmGet$geoName = ((Post2UploadRealmProxyInterface) object).realmGet$geoName();
        if (realmGet$geoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoNameIndex, nativeFinalObject, realmGet$geoName, false);
        }
        String realmGet$geoAddress = ((Post2UploadRealmProxyInterface) object).realmGet$geoAddress();
        if (realmGet$geoAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoAddressIndex, nativeFinalObject, realmGet$geoAddress, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.geoLatIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$geoLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.geoLonIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$geoLon(), false);
        // Same value as the one just stored in `cache` for `object`.
        return nativeFinalObject;
    }

    /**
     * Same flow as `insert`: same early return, same row index from `OsObject.b`, same cache
     * update. The difference is that each null string is written with `nativeSetNull` instead of
     * being skipped.
     */
    public static long insertOrUpdate(Realm realm, Post2Upload object, Map<RealmModel, Long> cache) {
        // Objects already in `realm` return their current row index with nothing written and no
        // cache entry, just as in `insert`.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy)object).c().b().getIndex();
        }
        Table table = realm.c(Post2Upload.class);
        long tableNativePtr = table.getNativePtr();
        Post2UploadColumnInfo columnInfo = (Post2UploadColumnInfo) realm.f.d(Post2Upload.class);
        // Like `insert`, this takes a row index from `OsObject.b(realm.e, table)` and records it
        // in `cache` before writing any field.
        long nativeFinalObject = OsObject.b(realm.e, table);
        cache.put(object, nativeFinalObject);

        String realmGet$localPostId = ((Post2UploadRealmProxyInterface) object).realmGet$localPostId();
        if (realmGet$localPostId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localPostIdIndex, nativeFinalObject, realmGet$localPostId, false);
        } else {
            // Unlike `insert`, a null string explicitly clears the column, so the row ends up
            // matching the source even where it is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.localPostIdIndex, nativeFinalObject, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$contentType(), false);
        String realmGet$text = ((Post2UploadRealmProxyInterface) object).realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, nativeFinalObject, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, nativeFinalObject, false);
        }
        String realmGet$url = ((Post2UploadRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, nativeFinalObject, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, nativeFinalObject, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$height(), false);
        String realmGet$thumbnail = ((Post2UploadRealmProxyInterface) object).realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, nativeFinalObject, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, nativeFinalObject, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.postCostIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$postCost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nimCostIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$nimCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$lon(), false);
        String realmGet$caption = ((Post2UploadRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, nativeFinalObject, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, nativeFinalObject, false);
        }
        String realmGet$filePath = ((Post2UploadRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, nativeFinalObject, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, nativeFinalObject, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCroppedIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$isCropped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$error(), false);
        String realmGet$geoPlaceId = ((Post2UploadRealmProxyInterface) object).realmGet$geoPlaceId();
        if (realmGet$geoPlaceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoPlaceIdIndex, nativeFinalObject, realmGet$geoPlaceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geoPlaceIdIndex, nativeFinalObject, false);
        }
        String realmGet$geoName = ((Post2UploadRealmProxyInterface) object).realmGet$geoName();
        if (realmGet$geoName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoNameIndex, nativeFinalObject, realmGet$geoName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geoNameIndex, nativeFinalObject, false);
        }
        String realmGet$geoAddress = ((Post2UploadRealmProxyInterface) object).realmGet$geoAddress();
        if (realmGet$geoAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoAddressIndex, nativeFinalObject, realmGet$geoAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geoAddressIndex, nativeFinalObject, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.geoLatIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$geoLat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.geoLonIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$geoLon(), false);
        // Returns the row index recorded in `cache`.
        return nativeFinalObject;
    }

    /**
     * Writes every `Post2Upload` from the iterator into `realm`, recording each object's row index
     * in `cache` rather than returning anything. Null strings are written as null, as in
     * `insertOrUpdate`. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once for the whole batch, not per object.
        // Each object then only gets a new row index.
        Table table = realm.c(Post2Upload.class);
        long tableNativePtr = table.getNativePtr();
        Post2UploadColumnInfo columnInfo = (Post2UploadColumnInfo) realm.f.d(Post2Upload.class);
        Post2Upload object = null;
        // The loop runs until the iterator is exhausted. There is no early exit, so one failing
        // write stops the batch part way, with earlier objects already in `cache`.
        while (objects.hasNext()) {
            // Every element must be a `Post2Upload`; any other `RealmModel` throws
            // `ClassCastException` here.
            object = (Post2Upload) objects.next();
            // Objects already in `cache` are skipped. For example, the same instance yielded twice
            // produces one row, and the second occurrence is ignored.
            if(!cache.containsKey(object)) {
                // An object that already lives in `realm` is recorded under its existing row index
                // and not rewritten. Unlike `insert`, it still gets a cache entry.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy)object).c().b().getIndex());
                    continue;
                }
                // A row index is taken from `OsObject.b` for each uncached object, then stored in
                // `cache` before its fields are written.
                long nativeFinalObject = OsObject.b(realm.e, table);
                cache.put(object, nativeFinalObject);

                String realmGet$localPostId = ((Post2UploadRealmProxyInterface) object).realmGet$localPostId();
                if (realmGet$localPostId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localPostIdIndex, nativeFinalObject, realmGet$localPostId, false);
                } else {
                    // Null strings are cleared explicitly, matching `insertOrUpdate` rather than
                    // `insert`.
                    Table.nativeSetNull(tableNativePtr, columnInfo.localPostIdIndex, nativeFinalObject, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.contentTypeIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$contentType(), false);
                String realmGet$text = ((Post2UploadRealmProxyInterface) object).realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textIndex, nativeFinalObject, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, nativeFinalObject, false);
                }
                String realmGet$url = ((Post2UploadRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, nativeFinalObject, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, nativeFinalObject, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$width(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$height(), false);
                String realmGet$thumbnail = ((Post2UploadRealmProxyInterface) object).realmGet$thumbnail();
                if (realmGet$thumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, nativeFinalObject, realmGet$thumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, nativeFinalObject, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.postCostIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$postCost(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nimCostIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$nimCost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$lat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lonIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$lon(), false);
                String realmGet$caption = ((Post2UploadRealmProxyInterface) object).realmGet$caption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, nativeFinalObject, realmGet$caption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, nativeFinalObject, false);
                }
                String realmGet$filePath = ((Post2UploadRealmProxyInterface) object).realmGet$filePath();
                if (realmGet$filePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, nativeFinalObject, realmGet$filePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, nativeFinalObject, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCroppedIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$isCropped(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$error(), false);
                String realmGet$geoPlaceId = ((Post2UploadRealmProxyInterface) object).realmGet$geoPlaceId();
                if (realmGet$geoPlaceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geoPlaceIdIndex, nativeFinalObject, realmGet$geoPlaceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geoPlaceIdIndex, nativeFinalObject, false);
                }
                String realmGet$geoName = ((Post2UploadRealmProxyInterface) object).realmGet$geoName();
                if (realmGet$geoName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geoNameIndex, nativeFinalObject, realmGet$geoName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geoNameIndex, nativeFinalObject, false);
                }
                String realmGet$geoAddress = ((Post2UploadRealmProxyInterface) object).realmGet$geoAddress();
                if (realmGet$geoAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geoAddressIndex, nativeFinalObject, realmGet$geoAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geoAddressIndex, nativeFinalObject, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.geoLatIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$geoLat(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.geoLonIndex, nativeFinalObject, ((Post2UploadRealmProxyInterface) object).realmGet$geoLon(), false);
            }
        }
    }

    /**
     * Builds a bracketed list of `{name:value}` pairs in `FIELD_NAMES` order, for example
     * `Post2Upload = proxy[{localPostId:abc},{contentType:1},...,{geoLon:0.0}]`. Each value is
     * read through the proxy getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that `RealmObject.isValid` rejects yields "Invalid object" before any getter is
        // called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix is fixed text. Pairs are joined with "," and the list is closed with "]"
        // after the last field.
        StringBuilder stringBuilder = new StringBuilder("Post2Upload = proxy[");
        stringBuilder.append("{localPostId:");
        // A null string prints as the literal "null". A non-null string is read twice, once for
        // the test and once for the append.
        stringBuilder.append(realmGet$localPostId() != null ? realmGet$localPostId() : "null");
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
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCost:");
        stringBuilder.append(realmGet$postCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nimCost:");
        stringBuilder.append(realmGet$nimCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lon:");
        stringBuilder.append(realmGet$lon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCropped:");
        stringBuilder.append(realmGet$isCropped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{error:");
        stringBuilder.append(realmGet$error());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoPlaceId:");
        stringBuilder.append(realmGet$geoPlaceId() != null ? realmGet$geoPlaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoName:");
        stringBuilder.append(realmGet$geoName() != null ? realmGet$geoName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoAddress:");
        stringBuilder.append(realmGet$geoAddress() != null ? realmGet$geoAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoLat:");
        stringBuilder.append(realmGet$geoLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoLon:");
        stringBuilder.append(realmGet$geoLon());
        stringBuilder.append("}");
        // There is no comma after the last pair; only the closing bracket is appended.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the `ProxyState` that the static copy and insert methods use to reach another
     * proxy's realm and row. It is null until `a()` has run.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Combines the three values `equals` compares, so proxies that are equal always hash alike.
     * Each step multiplies by 31 and adds the next part, starting from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().getTable().i();
        long rowIndex = proxyState.b().getIndex();

        // A null realm string or table name contributes 0, matching the null-safe comparisons in
        // `equals`.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high and low halves. For example,
        // row 5 gives 5, while row 4294967297 gives (int)(2^32) = 0, the same as row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, the same `proxyState.a().h()` string,
     * the same table name and the same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // `getClass()` comparison means a plain `Post2Upload`, or any other subclass instance, is
        // never equal to this proxy even if its data matches.
        if (o == null || getClass() != o.getClass()) return false;

        Post2UploadRealmProxy aPost2Upload = (Post2UploadRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aPost2Upload.proxyState.a().h();
        // Null-safe: two null strings count as equal, and a null against a non-null string does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().i();
        String otherTableName = aPost2Upload.proxyState.b().getTable().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // After realm and table match, the row index alone decides equality.
        if (proxyState.b().getIndex() != aPost2Upload.proxyState.b().getIndex()) return false;

        return true;
    }

    /**
     * Holds one column index per field, filled by name from the table. The accessors,
     * `validateTable` and the insert methods all look up columns through these fields.
     */
    static final class Post2UploadColumnInfo extends ColumnInfo {

        /**
         * Each index field is package-visible and non-final, because `a(ColumnInfo, ColumnInfo)`
         * overwrites them on copy.
         */
        long localPostIdIndex;
        long contentTypeIndex;
        long textIndex;
        long urlIndex;
        long widthIndex;
        long heightIndex;
        long thumbnailIndex;
        long postCostIndex;
        long nimCostIndex;
        long latIndex;
        long lonIndex;
        long captionIndex;
        long filePathIndex;
        long isCroppedIndex;
        long errorIndex;
        long geoPlaceIdIndex;
        long geoNameIndex;
        long geoAddressIndex;
        long geoLatIndex;
        long geoLonIndex;

        /**
         * Looks up each of the 20 columns by name and expected type, in `FIELD_NAMES` order. The
         * `sharedRealm` parameter is not read here.
         */
        Post2UploadColumnInfo(SharedRealm sharedRealm, Table table) {
            // The 20 passed to the superclass matches the number of index fields and the column
            // count `validateTable` expects.
            super(20);
            this.localPostIdIndex = a(table, "localPostId", RealmFieldType.STRING);
            this.contentTypeIndex = a(table, "contentType", RealmFieldType.INTEGER);
            this.textIndex = a(table, "text", RealmFieldType.STRING);
            this.urlIndex = a(table, "url", RealmFieldType.STRING);
            this.widthIndex = a(table, "width", RealmFieldType.INTEGER);
            this.heightIndex = a(table, "height", RealmFieldType.INTEGER);
            this.thumbnailIndex = a(table, "thumbnail", RealmFieldType.STRING);
            this.postCostIndex = a(table, "postCost", RealmFieldType.INTEGER);
            this.nimCostIndex = a(table, "nimCost", RealmFieldType.INTEGER);
            this.latIndex = a(table, "lat", RealmFieldType.DOUBLE);
            this.lonIndex = a(table, "lon", RealmFieldType.DOUBLE);
            this.captionIndex = a(table, "caption", RealmFieldType.STRING);
            this.filePathIndex = a(table, "filePath", RealmFieldType.STRING);
            this.isCroppedIndex = a(table, "isCropped", RealmFieldType.BOOLEAN);
            this.errorIndex = a(table, "error", RealmFieldType.INTEGER);
            this.geoPlaceIdIndex = a(table, "geoPlaceId", RealmFieldType.STRING);
            this.geoNameIndex = a(table, "geoName", RealmFieldType.STRING);
            this.geoAddressIndex = a(table, "geoAddress", RealmFieldType.STRING);
            this.geoLatIndex = a(table, "geoLat", RealmFieldType.DOUBLE);
            this.geoLonIndex = a(table, "geoLon", RealmFieldType.DOUBLE);
        }

        /**
         * Copy constructor: after the superclass copy, `a(src, this)` copies all 20 indexes. `src`
         * must therefore be a `Post2UploadColumnInfo`, or the cast in that method throws.
         */
        Post2UploadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a copy with the requested `mutable` flag through the copy constructor, so the
         * copy starts with the same 20 indexes as this object.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new Post2UploadColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index in `dst` with the one from `src`. Any index field added to the
         * class must be added here too, or copies would keep that field's default of 0.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw `ClassCastException` if either argument is a `ColumnInfo` for
            // another model.
            final Post2UploadColumnInfo src = (Post2UploadColumnInfo) rawSrc;
            final Post2UploadColumnInfo dst = (Post2UploadColumnInfo) rawDst;
            dst.localPostIdIndex = src.localPostIdIndex;
            dst.contentTypeIndex = src.contentTypeIndex;
            dst.textIndex = src.textIndex;
            dst.urlIndex = src.urlIndex;
            dst.widthIndex = src.widthIndex;
            dst.heightIndex = src.heightIndex;
            dst.thumbnailIndex = src.thumbnailIndex;
            dst.postCostIndex = src.postCostIndex;
            dst.nimCostIndex = src.nimCostIndex;
            dst.latIndex = src.latIndex;
            dst.lonIndex = src.lonIndex;
            dst.captionIndex = src.captionIndex;
            dst.filePathIndex = src.filePathIndex;
            dst.isCroppedIndex = src.isCroppedIndex;
            dst.errorIndex = src.errorIndex;
            dst.geoPlaceIdIndex = src.geoPlaceIdIndex;
            dst.geoNameIndex = src.geoNameIndex;
            dst.geoAddressIndex = src.geoAddressIndex;
            dst.geoLatIndex = src.geoLatIndex;
            dst.geoLonIndex = src.geoLonIndex;
        }
    }
}
