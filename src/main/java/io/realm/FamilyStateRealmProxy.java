/*
 * Binds the FamilyState model's two int fields, in and out, to rows of the class_FamilyState
 * table, reading and writing through a lazily set ProxyState and the column indexes held in
 * FamilyStateColumnInfo. The static methods handle the table side: one creates or fetches the
 * schema entry, one checks an existing table and returns its column indexes, and the rest copy
 * unmanaged objects into a Realm or insert them as raw rows. a() must run on an instance before
 * any getter, setter, hashCode or equals, since all of them dereference proxyState, and the
 * getters and setters also need columnInfo. Equality and hashing go by realm path, table name and
 * row index, not by field values.
 */
package io.realm;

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

public class FamilyStateRealmProxy extends com.velvabex.models.FamilyState
    implements RealmObjectProxy, FamilyStateRealmProxyInterface {

  /**
   * Caches the column indexes of in and out, so each accessor reads a long field rather than
   * resolving a column by name.
   */
  static final class FamilyStateColumnInfo extends ColumnInfo {
    long inIndex;
    long outIndex;

    FamilyStateColumnInfo(SharedRealm realm, Table table) {
      // The 2 matches the two columns that are then resolved by name, each expected to be INTEGER.
      super(2);
      this.inIndex = a(table, "in", RealmFieldType.INTEGER);
      this.outIndex = a(table, "out", RealmFieldType.INTEGER);
    }

    /**
     * Copy constructor: a(src, this) pulls both indexes from src, and mutable is passed through to
     * the base class.
     */
    FamilyStateColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override protected final ColumnInfo a(boolean mutable) {
      return new FamilyStateColumnInfo(this, mutable);
    }

    /**
     * Copies both indexes from src to dst; both arguments must be FamilyStateColumnInfo or the
     * casts throw ClassCastException.
     */
    @Override protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FamilyStateColumnInfo src = (FamilyStateColumnInfo) rawSrc;
      final FamilyStateColumnInfo dst = (FamilyStateColumnInfo) rawDst;
      dst.inIndex = src.inIndex;
      dst.outIndex = src.outIndex;
    }
  }

  private FamilyStateColumnInfo columnInfo;
  private ProxyState<com.velvabex.models.FamilyState> proxyState;
  /**
   * Model field names in declaration order, wrapped so callers cannot add or remove entries.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("in");
    fieldNames.add("out");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  FamilyStateRealmProxy() {
    proxyState.g();
  }

  /**
   * Builds proxyState from the thread's current BaseRealm.RealmObjectContext only while proxyState
   * is null, so later calls leave the bound realm, row and column info unchanged.
   */
  @SuppressWarnings("cast") @Override public void a() {
    if (proxyState == null) {
      final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
      columnInfo = (FamilyStateColumnInfo) context.c();
      proxyState = new ProxyState<com.velvabex.models.FamilyState>((com.velvabex.models.FamilyState) this);
      proxyState.a(context.a());
      proxyState.a(context.b());
      proxyState.a((List<String>) context.d());
      proxyState.a(context.e());
    }
  }

  @SuppressWarnings("cast") @Override public ProxyState<?> c() {
    return proxyState;
  }

  /**
   * Calls e() on the owning realm before reading, then narrows the stored long to int; the cast
   * keeps only the low 32 bits.
   */
  @Override public int realmGet$in() {
    proxyState.a().e();
    return (int) proxyState.b().getLong(columnInfo.inIndex);
  }

  /**
   * When f() is false the value goes straight to the row after the realm's e() call; when f() is
   * true it is written only if c() is also true, through the row's table with a final true flag;
   * otherwise the call does nothing.
   */
  @Override public void realmSet$in(int value) {
    if (!proxyState.f()) {
      proxyState.a().e();
      proxyState.b().setLong(columnInfo.inIndex, (long) value);
    } else if (proxyState.c()) {
      Row row = proxyState.b();
      row.getTable().a(columnInfo.inIndex, row.getIndex(), (long) value, true);
    }
  }

  @Override public int realmGet$out() {
    proxyState.a().e();
    return (int) proxyState.b().getLong(columnInfo.outIndex);
  }

  /**
   * Same branches as realmSet$in, aimed at the out column.
   */
  @Override public void realmSet$out(int value) {
    if (!proxyState.f()) {
      proxyState.a().e();
      proxyState.b().setLong(columnInfo.outIndex, (long) value);
    } else if (proxyState.c()) {
      Row row = proxyState.b();
      row.getTable().a(columnInfo.outIndex, row.getIndex(), (long) value, true);
    }
  }

  /**
   * Creates the FamilyState entry with two INTEGER fields when the schema lacks it, else returns
   * the existing entry unchanged, so repeated calls do not add fields twice.
   */
  public static RealmObjectSchema a(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema;
    if (!realmSchema.d("FamilyState")) {
      realmObjectSchema = realmSchema.b("FamilyState");
      realmObjectSchema.b("in", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("out", RealmFieldType.INTEGER, false, false, true);
    } else {
      realmObjectSchema = realmSchema.a("FamilyState");
    }
    return realmObjectSchema;
  }

  /**
   * Checks the stored table against this model and returns its column indexes, throwing
   * RealmMigrationNeededException at the first mismatch. Extra columns pass only when
   * allowExtraColumns is true: with 3 columns and true it logs and continues, with false it
   * throws; fewer than 2 columns always throws.
   */
  public static FamilyStateColumnInfo a(
      SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_FamilyState")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "The 'FamilyState' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_FamilyState");
    final long columnCount = table.c();
    if (columnCount != 2) {
      if (columnCount < 2) {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 2 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 2 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 2 but was " + columnCount);
      }
    }
    // Maps each existing column name to its type, so each field check below needs one lookup for
    // presence and one for type.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.e(i), table.f(i));
    }

    final FamilyStateColumnInfo columnInfo = new FamilyStateColumnInfo(sharedRealm, table);

    // Any primary key on the table fails the check, as this model declares none.
    if (table.e()) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.e(table.d()) + " was removed.");
    }
    if (!columnTypes.containsKey("in")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'in' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("in") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'in' in existing Realm file.");
    }
    // b(index) returning true means the column accepts nulls, which the int field cannot
    // represent.
    if (table.b(columnInfo.inIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'in' does support null values in the existing Realm file. Use corresponding boxed type for field 'in' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("out")) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'out' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("out") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'out' in existing Realm file.");
    }
    if (table.b(columnInfo.outIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'out' does support null values in the existing Realm file. Use corresponding boxed type for field 'out' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String b() {
    return "class_FamilyState";
  }

  /**
   * Entry point for copying into realm. An object managed by a realm whose c value differs from
   * this one is rejected; one already managed by a realm with the same path h() is returned as is;
   * otherwise a cached copy is reused or b() makes a new one. The update flag is passed along but
   * b() does not read it.
   */
  public static com.velvabex.models.FamilyState a(Realm realm, com.velvabex.models.FamilyState object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.c().a() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).c().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
      }
    }
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.c().a() != null && proxy.c().a().h().equals(realm.h())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    return cachedRealmObject != null ? (com.velvabex.models.FamilyState) cachedRealmObject : b(realm, object, update, cache);
  }

  /**
   * Creates a new managed FamilyState and copies in and out from newObject. The new object goes
   * into cache before its fields are set, so a second request for the same source object in this
   * pass returns the same managed copy.
   */
  public static com.velvabex.models.FamilyState b(Realm realm, com.velvabex.models.FamilyState newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.velvabex.models.FamilyState) cachedRealmObject;
    } else {
      com.velvabex.models.FamilyState realmObject = realm.a(com.velvabex.models.FamilyState.class, false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((FamilyStateRealmProxyInterface) realmObject).realmSet$in(((FamilyStateRealmProxyInterface) newObject).realmGet$in());
      ((FamilyStateRealmProxyInterface) realmObject).realmSet$out(((FamilyStateRealmProxyInterface) newObject).realmGet$out());
      return realmObject;
    }
  }

  /**
   * Inserts one object as a raw row and returns its row index. A managed object from a realm with
   * the same path keeps its existing row. Otherwise a new row is added, recorded in cache, and
   * both ints are written through the table's native pointer without going through proxy
   * accessors. cache is written but not read here, so two calls with the same unmanaged object add
   * two rows.
   */
  public static long a(Realm realm, com.velvabex.models.FamilyState object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
      return ((RealmObjectProxy)object).c().b().getIndex();
    }
    Table table = realm.c(com.velvabex.models.FamilyState.class);
    long tableNativePtr = table.getNativePtr();
    FamilyStateColumnInfo columnInfo = (FamilyStateColumnInfo) realm.f.d(com.velvabex.models.FamilyState.class);
    long rowIndex = OsObject.b(realm.e, table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.inIndex, rowIndex, ((FamilyStateRealmProxyInterface)object).realmGet$in(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.outIndex, rowIndex, ((FamilyStateRealmProxyInterface)object).realmGet$out(), false);
    return rowIndex;
  }

  /**
   * Bulk insert: table and column info are fetched once, objects already in cache are skipped,
   * same-realm managed objects map to their existing row without any write, and every other object
   * gets a new row with in and out set.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.c(com.velvabex.models.FamilyState.class);
    long tableNativePtr = table.getNativePtr();
    FamilyStateColumnInfo columnInfo = (FamilyStateColumnInfo) realm.f.d(com.velvabex.models.FamilyState.class);
    com.velvabex.models.FamilyState object = null;
    while (objects.hasNext()) {
      object = (com.velvabex.models.FamilyState) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
          cache.put(object, ((RealmObjectProxy)object).c().b().getIndex());
          continue;
        }
        long rowIndex = OsObject.b(realm.e, table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.inIndex, rowIndex, ((FamilyStateRealmProxyInterface)object).realmGet$in(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.outIndex, rowIndex, ((FamilyStateRealmProxyInterface)object).realmGet$out(), false);
      }
    }
  }

  /**
   * Follows the same steps as the single-object insert above: reuse the row of a same-realm
   * managed object, otherwise add a row, cache its index and write in and out.
   */
  public static long b(Realm realm, com.velvabex.models.FamilyState object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
      return ((RealmObjectProxy)object).c().b().getIndex();
    }
    Table table = realm.c(com.velvabex.models.FamilyState.class);
    long tableNativePtr = table.getNativePtr();
    FamilyStateColumnInfo columnInfo = (FamilyStateColumnInfo) realm.f.d(com.velvabex.models.FamilyState.class);
    long rowIndex = OsObject.b(realm.e, table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.inIndex, rowIndex, ((FamilyStateRealmProxyInterface)object).realmGet$in(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.outIndex, rowIndex, ((FamilyStateRealmProxyInterface)object).realmGet$out(), false);
    return rowIndex;
  }

  @Override
  public String toString() {
    // An object that RealmObject.isValid rejects prints a fixed marker instead of reading its row.
    // For in = 3 and out = 5 the result is FamilyState = proxy[{in:3},{out:5}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FamilyState = proxy[");
    stringBuilder.append("{in:");
    stringBuilder.append(realmGet$in());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{out:");
    stringBuilder.append(realmGet$out());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the identity of the stored row rather than field values, which keeps it consistent
    // with equals.
    String realmName = proxyState.a().h();
    String tableName = proxyState.b().getTable().i();
    long rowIndex = proxyState.b().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XORing its high half onto its low half; row 5
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass() means only another FamilyStateRealmProxy can match, never a plain
    // unmanaged FamilyState.
    if (o == null || getClass() != o.getClass()) return false;
    FamilyStateRealmProxy aFamilyState = (FamilyStateRealmProxy)o;

    String path = proxyState.a().h();
    String otherPath = aFamilyState.proxyState.a().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().getTable().i();
    String otherTableName = aFamilyState.proxyState.b().getTable().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Proxies match only when they point at the same row of the same table in the same realm path;
    // two rows holding identical in and out values still compare unequal.
    if (proxyState.b().getIndex() != aFamilyState.proxyState.b().getIndex()) return false;

    return true;
  }
}
