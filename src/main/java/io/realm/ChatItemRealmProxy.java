/*
 * Backs ChatItem objects with rows of the class_ChatItem table: each instance reads and writes its
 * eight fields straight from a Row through proxyState, looking up columns by the indexes held in
 * ChatItemColumnInfo. The static methods cover the rest of a row's life. a(RealmSchema) declares
 * the schema, a(SharedRealm, boolean) checks an existing table and returns the indexes, the copy
 * methods turn a plain ChatItem into a proxy through the getters and setters, and the write
 * methods fill rows directly through native Table and LinkView calls. Linked User and
 * MessageContent values go to UserRealmProxy and MessageContentRealmProxy, and a cache map passed
 * along each call chain keeps every source object handled once.
 */
package io.realm;

import com.velvabex.models.User;
import com.velvabex.models.newapi.request.MessageContent;
import com.velvabex.models.newapi.response.ChatItem;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

/**
 * Instances get their column info and ProxyState from a(), which fills both only while proxyState
 * is still null; every accessor below dereferences both without checking.
 */
public class ChatItemRealmProxy extends ChatItem
        implements RealmObjectProxy, ChatItemRealmProxyInterface {
    /**
     * Holds the column index of each of the eight persisted fields; the super(8) count matches
     * those eight index fields, and the two a overrides let the base class make copies of an
     * instance.
     */
    static final class ChatItemColumnInfo extends ColumnInfo {
        /**
         * Each index is a long column position in the ChatItem table; every getter and setter
         * finds its column here rather than by name.
         */
        long chatIdIndex;
        long createdAtIndex;
        long updatedAtIndex;
        long titleIndex;
        long unreadCountIndex;
        long participantsIndex;
        long chatStatusIndex;
        long lastMessageContentIndex;

        /**
         * Resolves each index by passing the table, the field name and its expected type to the
         * inherited a method, in the same order as FIELD_NAMES.
         */
        ChatItemColumnInfo(SharedRealm realm, Table table) {
            super(8);
            this.chatIdIndex = this.a(table, "chatId", RealmFieldType.STRING);
            this.createdAtIndex = this.a(table, "createdAt", RealmFieldType.DATE);
            this.updatedAtIndex = this.a(table, "updatedAt", RealmFieldType.DATE);
            this.titleIndex = this.a(table, "title", RealmFieldType.STRING);
            this.unreadCountIndex = this.a(table, "unreadCount", RealmFieldType.INTEGER);
            this.participantsIndex = this.a(table, "participants", RealmFieldType.LIST);
            this.chatStatusIndex = this.a(table, "chatStatus", RealmFieldType.INTEGER);
            this.lastMessageContentIndex = this.a(table, "lastMessageContent", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: the base class receives src and mutable, then a(src, this) overwrites
         * every index with src's values, so the copy starts out identical.
         */
        ChatItemColumnInfo(final ColumnInfo src, final boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ChatItemColumnInfo(this, mutable);
        }

        @Override
        protected final void a(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final ChatItemColumnInfo src = (ChatItemColumnInfo) rawSrc;
            final ChatItemColumnInfo dst = (ChatItemColumnInfo) rawDst;
            dst.chatIdIndex = src.chatIdIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.titleIndex = src.titleIndex;
            dst.unreadCountIndex = src.unreadCountIndex;
            dst.participantsIndex = src.participantsIndex;
            dst.chatStatusIndex = src.chatStatusIndex;
            dst.lastMessageContentIndex = src.lastMessageContentIndex;
        }
    }

    /**
     * Filled by a() from the object context and shared by every accessor for its column indexes.
     */
    private ChatItemColumnInfo columnInfo;
    /**
     * Null until a() runs; afterwards proxyState.b() supplies the Row that every getter and setter
     * reads and writes.
     */
    private ProxyState<ChatItem> proxyState;
    /**
     * Created on the first realmGet$participants call and returned on every later call, so all
     * callers share one RealmList wrapping the row's link list.
     */
    private RealmList<User> participantsCache;
    /**
     * The eight persisted field names in column order, built once in the static block and wrapped
     * unmodifiable; change it only together with ChatItemColumnInfo and a(RealmSchema).
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The order here mirrors the ChatItemColumnInfo constructor and the field order in
        // a(RealmSchema).
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("chatId");
        fieldNames.add("createdAt");
        fieldNames.add("updatedAt");
        fieldNames.add("title");
        fieldNames.add("unreadCount");
        fieldNames.add("participants");
        fieldNames.add("chatStatus");
        fieldNames.add("lastMessageContent");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ChatItemRealmProxy() {
        proxyState.g();
    }

    @Override
    public void a() {
        if (proxyState == null) {
            // The cast assumes the context holds a ChatItemColumnInfo; any other ColumnInfo
            // subclass throws ClassCastException here.
            BaseRealm.RealmObjectContext context = BaseRealm.g.get();
            this.columnInfo = (ChatItemColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chatId() {
        // Every getter first calls proxyState.a().e() and then reads the row at the cached index;
        // chatId is read as a String with no null check of its own, unlike the Date getters.
        this.proxyState.a().e();
        return (java.lang.String) this.proxyState.b().getString(columnInfo.chatIdIndex);
    }

    @Override
    public void realmSet$chatId(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'chatId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdAt() {
        this.proxyState.a().e();
        // The null check comes first so that an empty date cell yields null instead of being
        // passed to getDate.
        if (this.proxyState.b().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.b().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    // Null and non-null values go to different table a overloads; the one without
                    // a value argument is used for null.
                    row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.createdAtIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().setNull(columnInfo.createdAtIndex);
            } else {
                this.proxyState.b().setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        this.proxyState.a().e();
        // Same null-first read as createdAt, against updatedAtIndex.
        if (this.proxyState.b().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) this.proxyState.b().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.updatedAtIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().setNull(columnInfo.updatedAtIndex);
            } else {
                this.proxyState.b().setDate(columnInfo.updatedAtIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        // Read like chatId, with no null check of its own before getString.
        this.proxyState.a().e();
        return (java.lang.String) this.proxyState.b().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.getTable().a(columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().a(columnInfo.titleIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().setNull(columnInfo.titleIndex);
            } else {
                this.proxyState.b().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$unreadCount() {
        this.proxyState.a().e();
        // The value is stored as a 64-bit integer and narrowed by the int cast, which keeps the
        // low 32 bits: a stored 4294967301 (2^32 + 5) reads back as 5.
        return (int) this.proxyState.b().getLong(columnInfo.unreadCountIndex);
    }

    @Override
    public void realmSet$unreadCount(int value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.getTable().a(columnInfo.unreadCountIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().setLong(columnInfo.unreadCountIndex, value);
        }
    }

    @Override
    public RealmList<User> realmGet$participants() {
        this.proxyState.a().e();
        if (this.participantsCache != null) {
            // Use cached value if found.
            return this.participantsCache;
        }
        LinkView linkView = this.proxyState.b().getLinkList(this.columnInfo.participantsIndex);
        this.participantsCache = new RealmList<>(User.class , linkView, this.proxyState.a());
        return this.participantsCache;
    }

    @Override
    public void realmSet$participants(RealmList<User> value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c() || this.proxyState.d().contains("participants")) {
                return;
            }
            if ((value != null) && (!value.a())) {
                // The cast requires proxyState.a() to be a Realm; any other type throws
                // ClassCastException here.
                Realm realm = (Realm) this.proxyState.a();
                RealmList<User> original = value;
                value = new RealmList<>();
                for (User item : original) {
                    // Null items and items that are already managed are kept unchanged in the new
                    // list; the validation loop below decides whether they are accepted.
                    if ((item == null) || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        this.proxyState.a().e();
        LinkView links = this.proxyState.b().getLinkList(this.columnInfo.participantsIndex);
        // links.a() runs before the null check, so a null value still goes through it and then
        // returns with no links added.
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and owned by the same proxyState.a() instance,
        // compared with !=, before its row index goes to links.b. A failing element throws after
        // the earlier ones were already passed to links.b, and later ones are never reached.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != this.proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).c().b().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$chatStatus() {
        // Same int narrowing as unreadCount: only the low 32 bits of the stored long are returned.
        this.proxyState.a().e();
        return (int) this.proxyState.b().getLong(columnInfo.chatStatusIndex);
    }

    @Override
    public void realmSet$chatStatus(int value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.getTable().a(columnInfo.chatStatusIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.a().e();
            this.proxyState.b().setLong(columnInfo.chatStatusIndex, value);
        }
    }

    @Override
    public MessageContent realmGet$lastMessageContent() {
        this.proxyState.a().e();
        if (this.proxyState.b().isNullLink(columnInfo.lastMessageContentIndex)) {
            return null;
        }
        return this.proxyState.a().a(MessageContent.class,
                this.proxyState.b().getLink(columnInfo.lastMessageContentIndex), false,
                Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lastMessageContent(MessageContent value) {
        if (this.proxyState.f()) {
            if (this.proxyState.c()) {
                if ((!this.proxyState.d().contains("lastMessageContent"))) {
                    MessageContent messageContent = value;
                    if ((value != null) && (!RealmObject.isManaged(value))) {
                        Realm realm = (Realm) this.proxyState.a();
                        messageContent = realm.a(value);
                    }
                    Row row = this.proxyState.b();
                    if (messageContent == null) {
                        row.nullifyLink(columnInfo.lastMessageContentIndex);
                    } else {
                        // Only validity is checked on this path because an unmanaged value was
                        // already replaced above; the direct path below checks both that the value
                        // is managed and that it is valid.
                        if (!RealmObject.isValid(messageContent)) {
                            throw new IllegalArgumentException("'value' is not a valid managed object.");
                        }
                        if (((RealmObjectProxy) messageContent).c().a() != this.proxyState.a()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        // The link is set to the managed message's row index, with the same true
                        // flag as the other table writes on this path.
                        row.getTable().b(columnInfo.lastMessageContentIndex, row.getIndex(), ((RealmObjectProxy) messageContent).c().b().getIndex(), true);
                    }
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().nullifyLink(columnInfo.lastMessageContentIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The ownership comparison uses !=, so it is by reference, not equals.
                if (((RealmObjectProxy) value).c().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                this.proxyState.b().setLink(columnInfo.lastMessageContentIndex, ((RealmObjectProxy) value).c().b().getIndex());
            }
        }
    }

    /**
     * Returns the ChatItem schema, building it only when realmSchema.d("ChatItem") is false;
     * otherwise it returns realmSchema.a("ChatItem") without checking its fields. Before each link
     * field is added, the target class is created through UserRealmProxy.a or
     * MessageContentRealmProxy.a if d reports it absent, because the link field is given
     * realmSchema.a of that class name.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        if (!realmSchema.d("ChatItem")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("ChatItem");
            // chatId is the only field given true for the first two flags, and only the two int
            // fields pass true as the last flag.
            realmObjectSchema.b("chatId", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("createdAt", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("updatedAt", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("unreadCount", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.d("User")) {
                UserRealmProxy.a(realmSchema);
            }
            realmObjectSchema.b("participants", RealmFieldType.LIST, realmSchema.a("User"));
            realmObjectSchema.b("chatStatus", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.d("MessageContent")) {
                MessageContentRealmProxy.a(realmSchema);
            }
            realmObjectSchema.b("lastMessageContent", RealmFieldType.OBJECT, realmSchema.a("MessageContent"));
            return realmObjectSchema;
        }
        return realmSchema.a("ChatItem");
    }

    @SuppressWarnings("cast")
    public static ChatItemColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ChatItem")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'ChatItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ChatItem");
        long columnCount = table.c();
        // Worked cases: 7 columns always throws; 9 columns logs when allowExtraColumns is true and
        // throws when it is false; exactly 8 skips the whole block.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        // Maps each column name from table.e(i) to its type from table.f(i) for i from 0 to
        // columnCount - 1, so every later presence and type check is a map lookup by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // The indexes are resolved here, before the presence checks below, so the ColumnInfo
        // exists even for a field later reported missing; it is returned only if every check
        // passes.
        final ChatItemColumnInfo columnInfo = new ChatItemColumnInfo(sharedRealm, table);

        // chatId must pass six checks in turn before any other field is examined: table.e(),
        // table.d() equal to chatIdIndex, a STRING column named chatId, table.b true for its
        // index, and table.n true for the column found by name. Each check throws with its own
        // message.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'chatId' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.chatIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.e(table.d()) + " to field chatId");
        }
        if (!columnTypes.containsKey("chatId")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'chatId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chatId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'chatId' in existing Realm file.");
        }
        if (!table.b(columnInfo.chatIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "@PrimaryKey field 'chatId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.n(table.a("chatId"))) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'chatId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.b(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("unreadCount")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'unreadCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unreadCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'unreadCount' in existing Realm file.");
        }
        // The int fields are checked the opposite way round from the Date and String fields: here
        // table.b returning true throws.
        if (table.b(columnInfo.unreadCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'unreadCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'unreadCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("participants")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'participants'");
        }
        if (columnTypes.get("participants") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'User' for field 'participants'");
        }
        // A link field also needs its target table: class_User must exist, and the target of the
        // list column, taken from table.h(participantsIndex), must satisfy a(userTable).
        if (!sharedRealm.a("class_User")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_User' for field 'participants'");
        }
        Table userTable = sharedRealm.b("class_User");
        if (!table.h(columnInfo.participantsIndex).a(userTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'participants': '" + table.h(columnInfo.participantsIndex).i() + "' expected - was '" + userTable.i() + "'");
        }
        if (!columnTypes.containsKey("chatStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'chatStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("chatStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'chatStatus' in existing Realm file.");
        }
        if (table.b(columnInfo.chatStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'chatStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'chatStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastMessageContent")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'lastMessageContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMessageContent") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'MessageContent' for field 'lastMessageContent'");
        }
        if (!sharedRealm.a("class_MessageContent")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_MessageContent' for field 'lastMessageContent'");
        }
        // Same target-table check for the single link: class_MessageContent must exist and match
        // table.h(lastMessageContentIndex).
        Table messageContentTable = sharedRealm.b("class_MessageContent");
        if (!table.h(columnInfo.lastMessageContentIndex).a(messageContentTable)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmObject for field 'lastMessageContent': '" + table.h(columnInfo.lastMessageContentIndex).i() + "' expected - was '" + messageContentTable.i() + "'");
        }
        // Reached only after every check has passed; the returned indexes are those resolved at
        // construction.
        return columnInfo;
    }

    /**
     * The table name for ChatItem, the same string the validator looks up; every table name in
     * this file carries the class_ prefix.
     */
    public static String b() {
        return "class_ChatItem";
    }

    public static ChatItem a(Realm realm, ChatItem object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // The null check on c().a() lets plain ChatItem objects, and proxies whose c().a() is
        // null, skip both realm comparisons.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatItem) cachedRealmObject;
        } else {
            ChatItem realmObject = null;
            // canUpdate starts as update and is set to false when no row has this key, so one flag
            // chooses between the update path and the copy path below.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(ChatItem.class);
                long pkColumnIndex = table.d();
                String value = ((ChatItemRealmProxyInterface) object).realmGet$chatId();
                long rowIndex;
                // A null key is looked up with table.o and any other key with table.a, both
                // against the key column from table.d().
                if (value == null) {
                    rowIndex = table.o(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row matched the key; any other value is the row index handed to
                // objectContext.a.
                if (rowIndex != -1L) {
                    try {
                        // The context is filled just before new ChatItemRealmProxy() and reset by
                        // objectContext.f() in finally, so it is reset even if construction
                        // throws.
                        objectContext.a(realm, table.i(rowIndex), realm.f.d(ChatItem.class), false, Collections.<String> emptyList());
                        realmObject = new ChatItemRealmProxy();
                        // The proxy is cached before the update, so a nested copy that reaches
                        // object again gets this proxy instead of repeating the lookup.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                // update is passed on, so the nested User and MessageContent copies inside b also
                // try to update.
                return b(realm, object, update, cache);
            }
        }
    }

    public static ChatItem b(Realm realm, ChatItem newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatItem) cachedRealmObject;
        } else {
            ChatItem realmObject = realm.a(ChatItem.class, ((ChatItemRealmProxyInterface) newObject).realmGet$chatId(), false, Collections.<String>emptyList());
            // The cache entry is put before any nested copy, so a nested copy that reaches
            // newObject again resolves to this proxy and does not recurse further.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ChatItemRealmProxyInterface) realmObject).realmSet$createdAt(((ChatItemRealmProxyInterface) newObject).realmGet$createdAt());
            ((ChatItemRealmProxyInterface) realmObject).realmSet$updatedAt(((ChatItemRealmProxyInterface) newObject).realmGet$updatedAt());
            ((ChatItemRealmProxyInterface) realmObject).realmSet$title(((ChatItemRealmProxyInterface) newObject).realmGet$title());
            ((ChatItemRealmProxyInterface) realmObject).realmSet$unreadCount(((ChatItemRealmProxyInterface) newObject).realmGet$unreadCount());
            // A null source list leaves the new row's participants as created; a non-null list is
            // appended in order, with element i read through participantsList.b(i).
            RealmList<User> participantsList = ((ChatItemRealmProxyInterface) newObject).realmGet$participants();
            if (participantsList != null) {
                RealmList<User> participantsRealmList = ((ChatItemRealmProxyInterface) realmObject).realmGet$participants();
                for (int i = 0; i < participantsList.size(); i++) {
                    // Looking each source item up in cache lets a user that appears twice, or was
                    // already copied earlier in this call, map to a single proxy.
                    User participantsItem = (User) cache.get(participantsList.b(i));
                    if (participantsItem != null) {
                        participantsRealmList.a((User) participantsItem);
                    } else {
                        participantsRealmList.a(UserRealmProxy.a(realm, participantsList.b(i), update, cache));
                    }
                }
            }
            ((ChatItemRealmProxyInterface) realmObject).realmSet$chatStatus(((ChatItemRealmProxyInterface) newObject).realmGet$chatStatus());
            // A null message is written as an explicit null through realmSet$lastMessageContent.
            MessageContent lastMessageContentObj = ((ChatItemRealmProxyInterface) newObject).realmGet$lastMessageContent();
            if (lastMessageContentObj != null) {
                MessageContent cacheChatlastMessageContent = (MessageContent) cache.get(lastMessageContentObj);
                if (cacheChatlastMessageContent != null) {
                    ((ChatItemRealmProxyInterface) realmObject).realmSet$lastMessageContent(cacheChatlastMessageContent);
                } else {
                    ((ChatItemRealmProxyInterface) realmObject).realmSet$lastMessageContent(MessageContentRealmProxy.a(realm, lastMessageContentObj, update, cache));
                }
            } else {
                ((ChatItemRealmProxyInterface) realmObject).realmSet$lastMessageContent(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table and returns its row index; a managed object whose
     * realm reports the same h() as realm just returns its own row index. Otherwise the row is
     * found by chatId or created through OsObject.b, cached, and filled. Null createdAt, updatedAt
     * and title are skipped rather than written as null, participants are appended without
     * clearing, and a null lastMessageContent leaves the link as it was.
     */
    public static long a(Realm realm, ChatItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).c().b().getIndex();
        }
        Table table = realm.c(ChatItem.class);
        // The native table pointer is fetched once and reused for every native write below.
        long tableNativePtr = table.getNativePtr();
        ChatItemColumnInfo columnInfo = (ChatItemColumnInfo) realm.f.d(ChatItem.class);
        long pkColumnIndex = table.d();
        String primaryKeyValue = ((ChatItemRealmProxyInterface) object).realmGet$chatId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a new row is created with it; a found row instead has
        // its key passed to Table.a before the writes below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached before any linked object is written, so a nested write that
        // reaches object again gets this index.
        cache.put(object, rowIndex);
        Date realmGet$createdAt = ((ChatItemRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // Dates are stored as getTime() milliseconds: a Date 1500 ms after the epoch is
            // written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }
        Date realmGet$updatedAt = ((ChatItemRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        }
        String realmGet$title = ((ChatItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((ChatItemRealmProxyInterface) object).realmGet$unreadCount(), false);
        RealmList<User> chatParticipantsList = ((ChatItemRealmProxyInterface) object).realmGet$participants();
        if (chatParticipantsList != null) {
            // Items are added to the existing link list without clearing it first, so a row that
            // already had participants ends up with the old entries followed by the new ones. A
            // cached index is reused; otherwise UserRealmProxy.a writes the user and returns its
            // index.
            long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
            for (User chatParticipantsItem : chatParticipantsList) {
                Long cacheparticipants = cache.get(chatParticipantsItem);
                if (cacheparticipants == null) {
                    cacheparticipants = UserRealmProxy.a(realm, chatParticipantsItem, cache);
                }
                LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheparticipants);
            }
        }
        // unreadCount and chatStatus are always written, since an int has no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.chatStatusIndex, rowIndex, ((ChatItemRealmProxyInterface) object).realmGet$chatStatus(), false);
        MessageContent lastMessageContentObj = ((ChatItemRealmProxyInterface) object).realmGet$lastMessageContent();
        if (lastMessageContentObj != null) {
            Long cachelastMessageContent = cache.get(lastMessageContentObj);
            if (cachelastMessageContent == null) {
                cachelastMessageContent = MessageContentRealmProxy.a(realm, lastMessageContentObj, cache);
            }
            // The link target is the message's row index, taken from the cache or returned by
            // MessageContentRealmProxy.a.
            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageContentIndex, rowIndex, cachelastMessageContent, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as the method above, but every field is overwritten. Null createdAt, updatedAt and
     * title become null cells, the participants list is cleared before the new items are added,
     * and a null lastMessageContent nullifies the link. Linked objects go through UserRealmProxy.b
     * and MessageContentRealmProxy.b.
     */
    public static long b(Realm realm, ChatItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return ((RealmObjectProxy) object).c().b().getIndex();
        }
        Table table = realm.c(ChatItem.class);
        long tableNativePtr = table.getNativePtr();
        ChatItemColumnInfo columnInfo = (ChatItemColumnInfo) realm.f.d(ChatItem.class);
        long pkColumnIndex = table.d();
        String primaryKeyValue = ((ChatItemRealmProxyInterface) object).realmGet$chatId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$createdAt = ((ChatItemRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Date realmGet$updatedAt = ((ChatItemRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        String realmGet$title = ((ChatItemRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((ChatItemRealmProxyInterface) object).realmGet$unreadCount(), false);
        long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
        // The list is cleared before the null check, so a null source list leaves the row with no
        // participants.
        LinkView.nativeClear(participantsNativeLinkViewPtr);
        RealmList<User> chatParticipantsList = ((ChatItemRealmProxyInterface) object).realmGet$participants();
        if (chatParticipantsList != null) {
            for (User chatParticipantsItem : chatParticipantsList) {
                Long cacheparticipants = cache.get(chatParticipantsItem);
                if (cacheparticipants == null) {
                    cacheparticipants = UserRealmProxy.b(realm, chatParticipantsItem, cache);
                }
                LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheparticipants);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.chatStatusIndex, rowIndex, ((ChatItemRealmProxyInterface) object).realmGet$chatStatus(), false);
        MessageContent lastMessageContentObj = ((ChatItemRealmProxyInterface) object).realmGet$lastMessageContent();
        if (lastMessageContentObj != null) {
            Long cachelastMessageContent = cache.get(lastMessageContentObj);
            if (cachelastMessageContent == null) {
                cachelastMessageContent = MessageContentRealmProxy.b(realm, lastMessageContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageContentIndex, rowIndex, cachelastMessageContent, false);
        } else {
            // Unlike the method above, a null message explicitly clears any link the row already
            // held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageContentIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the overwriting logic of b(Realm, ChatItem, Map) to every object from the iterator,
     * fetching the table, pointer, column info and key column once for the whole batch. An object
     * already in cache is skipped, so a repeated object is written only once. A managed object
     * whose realm reports the same h() is only recorded with its own row index and is not
     * rewritten.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(ChatItem.class);
        long tableNativePtr = table.getNativePtr();
        ChatItemColumnInfo columnInfo = (ChatItemColumnInfo) realm.f.d(ChatItem.class);
        long pkColumnIndex = table.d();
        ChatItem object = null;
        while (objects.hasNext()) {
            // Every element is cast to ChatItem, so an iterator that mixes in other model types
            // throws ClassCastException at the first such element.
            object = (ChatItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
                    cache.put(object, ((RealmObjectProxy) object).c().b().getIndex());
                } else {
                    String primaryKeyValue = ((ChatItemRealmProxyInterface) object).realmGet$chatId();
                    long rowIndex;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.b(realm.e, table, primaryKeyValue);
                    }
                    // As in the single-object methods, the index is cached before linked objects
                    // are written, so a later element or nested write that reaches this object
                    // reuses the row.
                    cache.put(object, rowIndex);
                    Date realmGet$createdAt = ((ChatItemRealmProxyInterface) object).realmGet$createdAt();
                    if (realmGet$createdAt != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                    }
                    Date realmGet$updatedAt = ((ChatItemRealmProxyInterface) object).realmGet$updatedAt();
                    if (realmGet$updatedAt != null) {
                        Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                    }
                    String realmGet$title = ((ChatItemRealmProxyInterface) object).realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, ((ChatItemRealmProxyInterface) object).realmGet$unreadCount(), false);
                    long participantsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.participantsIndex, rowIndex);
                    LinkView.nativeClear(participantsNativeLinkViewPtr);
                    RealmList<User> chatParticipantsList = ((ChatItemRealmProxyInterface) object).realmGet$participants();
                    if (chatParticipantsList != null) {
                        for (User chatParticipantsItem : chatParticipantsList) {
                            Long cacheparticipants = cache.get(chatParticipantsItem);
                            if (cacheparticipants == null) {
                                cacheparticipants = UserRealmProxy.b(realm, chatParticipantsItem, cache);
                            }
                            LinkView.nativeAdd(participantsNativeLinkViewPtr, cacheparticipants);
                        }
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.chatStatusIndex, rowIndex, ((ChatItemRealmProxyInterface) object).realmGet$chatStatus(), false);
                    MessageContent lastMessageContentObj = ((ChatItemRealmProxyInterface) object).realmGet$lastMessageContent();
                    if (lastMessageContentObj != null) {
                        Long cachelastMessageContent = cache.get(lastMessageContentObj);
                        if (cachelastMessageContent == null) {
                            cachelastMessageContent = MessageContentRealmProxy.b(realm, lastMessageContentObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.lastMessageContentIndex, rowIndex, cachelastMessageContent, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.lastMessageContentIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values through
     * the setters and returns realmObject. chatId is left alone because its setter cannot change
     * it. Linked values are copied with update forced to true, whatever flag the caller started
     * with.
     */
    static ChatItem a(Realm realm, ChatItem realmObject, ChatItem newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        ((ChatItemRealmProxyInterface) realmObject).realmSet$createdAt(((ChatItemRealmProxyInterface) newObject).realmGet$createdAt());
        ((ChatItemRealmProxyInterface) realmObject).realmSet$updatedAt(((ChatItemRealmProxyInterface) newObject).realmGet$updatedAt());
        ((ChatItemRealmProxyInterface) realmObject).realmSet$title(((ChatItemRealmProxyInterface) newObject).realmGet$title());
        ((ChatItemRealmProxyInterface) realmObject).realmSet$unreadCount(((ChatItemRealmProxyInterface) newObject).realmGet$unreadCount());
        RealmList<User> participantsList = ((ChatItemRealmProxyInterface) newObject).realmGet$participants();
        RealmList<User> participantsRealmList = ((ChatItemRealmProxyInterface) realmObject).realmGet$participants();
        // Clearing before the null check is what makes a null source list mean an empty list here,
        // unlike b, where a null list skips the block and leaves the list as created.
        participantsRealmList.clear();
        if (participantsList != null) {
            for (int i = 0; i < participantsList.size(); i++) {
                User participantsItem = (User) cache.get(participantsList.b(i));
                if (participantsItem != null) {
                    participantsRealmList.a((User) participantsItem);
                } else {
                    participantsRealmList.a(UserRealmProxy.a(realm, participantsList.b(i), true, cache));
                }
            }
        }
        ((ChatItemRealmProxyInterface) realmObject).realmSet$chatStatus(((ChatItemRealmProxyInterface) newObject).realmGet$chatStatus());
        MessageContent lastMessageContentObj = ((ChatItemRealmProxyInterface) newObject).realmGet$lastMessageContent();
        if (lastMessageContentObj != null) {
            MessageContent cacheChatlastMessageContent = (MessageContent) cache.get(lastMessageContentObj);
            if (cacheChatlastMessageContent != null) {
                ((ChatItemRealmProxyInterface) realmObject).realmSet$lastMessageContent(cacheChatlastMessageContent);
            } else {
                ((ChatItemRealmProxyInterface) realmObject).realmSet$lastMessageContent(MessageContentRealmProxy.a(realm, lastMessageContentObj, true, cache));
            }
        } else {
            ((ChatItemRealmProxyInterface) realmObject).realmSet$lastMessageContent(null);
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text instead of reading fields, since every getter would
        // go to the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: chatId abc, title Hi, unreadCount 2, chatStatus 0, three participants, no
        // message and null dates give ChatItem =
        // proxy[{chatId:abc},{createdAt:null},{updatedAt:null},{title:Hi},{unreadCount:2},{participants:RealmList<User>[3]},{chatStatus:0},{lastMessageContent:null}].
        StringBuilder stringBuilder = new StringBuilder("ChatItem = proxy[");
        stringBuilder.append("{chatId:");
        stringBuilder.append(realmGet$chatId() != null ? realmGet$chatId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadCount:");
        stringBuilder.append(realmGet$unreadCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participants:");
        // Only the list size is printed, and the linked message prints just its type name, so
        // linked objects are never walked.
        stringBuilder.append("RealmList<User>[").append(realmGet$participants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatStatus:");
        stringBuilder.append(realmGet$chatStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageContent:");
        stringBuilder.append(realmGet$lastMessageContent() != null ? "MessageContent" : "null");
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
}
