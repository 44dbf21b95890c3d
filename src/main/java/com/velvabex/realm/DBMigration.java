/*
 * Upgrades an on-device Realm database schema to the app's current version. Realm calls migrate
 * with a DynamicRealm, the file's stored version and the target version. migrate runs a chain of
 * version checks in ascending order. Each block applies one step's schema changes and increments
 * oldVersion, so the next block matches and an old file passes through every later step in one
 * call. New required fields on existing classes get values for every stored row through transform,
 * using inline functions or the private static setters at the bottom. If the chain stops short of
 * newVersion, migration fails with an exception.
 */
package com.velvabex.realm;

import com.velvabex.base.data.serializer.AccountType;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.Locale;

/**
 * New steps must be added in ascending order before the final guard, and each must increment
 * oldVersion exactly once, or later blocks will not match.
 */
public class DBMigration implements RealmMigration {

    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
        final RealmSchema schema = realm.getSchema();

        // Each step upgrades the schema by one version.

        if (oldVersion == 0) {
            final RealmObjectSchema userSchema = schema.get("User");

            // transform visits each existing User row and writes 0 into the new required int, so
            // no stored row is left without a value.
            userSchema.addField("zhirok", int.class, FieldAttribute.REQUIRED).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("zhirok", 0);
                }
            });
            oldVersion++;
        }

        if (oldVersion == 1) {
            final RealmObjectSchema userSchema = schema.get("User");

            // Both date fields are dropped and added again, so any dates stored before this step
            // are discarded rather than converted.
            userSchema.removeField("createdAt");
            userSchema.removeField("updatedAt");

            // Existing rows receive new Date(0L), the Unix epoch, while the field is still
            // required. The setNullable calls below then relax both fields, so old rows hold the
            // epoch and not null.
            userSchema.addField("createdAt", Date.class, FieldAttribute.REQUIRED).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("createdAt", new Date(0L));
                }
            });

            userSchema.addField("updatedAt", Date.class, FieldAttribute.REQUIRED).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("updatedAt", new Date(0L));
                }
            });

            userSchema.setNullable("createdAt", true);
            userSchema.setNullable("updatedAt", true);

            oldVersion++;
        }

        if (oldVersion == 2) {
            final RealmObjectSchema chatSchema = schema.get("ChatItem");

            final RealmObjectSchema messageSchema = schema.create("MessageContent");
            // Each field is added as required and then made nullable, except contentType, which
            // stays a required int.
            messageSchema.addField("createdAt", Date.class, FieldAttribute.REQUIRED)
                    .addField("contentType", int.class, FieldAttribute.REQUIRED)
                    .addField("text", String.class, FieldAttribute.REQUIRED)
                    .addField("url", String.class, FieldAttribute.REQUIRED)
                    .addField("thumbnail", String.class, FieldAttribute.REQUIRED)
                    .setNullable("createdAt", true)
                    .setNullable("text", true)
                    .setNullable("url", true)
                    .setNullable("thumbnail", true);

            // This links ChatItem to the new MessageContent class. The transform clears the link
            // on every existing ChatItem, so no chat carries a lastMessageContent after the
            // upgrade.
            chatSchema.addRealmObjectField("lastMessageContent", messageSchema).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("lastMessageContent", null);
                }
            });

            oldVersion++;
        }

        if (oldVersion == 3) {
            final RealmObjectSchema userSchema = schema.get("User");

            // Both counters start at 0 on every existing User through their own transforms.
            userSchema.addField("nimIn", int.class, FieldAttribute.REQUIRED).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("nimIn", 0);
                }
            });

            userSchema.addField("nimOut", int.class, FieldAttribute.REQUIRED).transform(new RealmObjectSchema.Function() {
                @Override
                public void apply(DynamicRealmObject obj) {
                    obj.set("nimOut", 0);
                }
            });

            oldVersion++;
        }

        if (oldVersion == 4) {
            // Post2Upload is a brand-new class and has no primary key. Because it holds no rows
            // yet, none of its fields needs a transform.
            final RealmObjectSchema post2uploadSchema = schema.create("Post2Upload");

            post2uploadSchema.addField("contentType", int.class, FieldAttribute.REQUIRED)
                    .addField("text", String.class, FieldAttribute.REQUIRED)
                    .addField("url", String.class, FieldAttribute.REQUIRED)
                    .addField("width", int.class, FieldAttribute.REQUIRED)
                    .addField("height", int.class, FieldAttribute.REQUIRED)
                    .addField("thumbnail", String.class, FieldAttribute.REQUIRED)
                    .setNullable("text", true)
                    .setNullable("url", true)
                    .setNullable("thumbnail", true)
                    .addField("postCost", int.class, FieldAttribute.REQUIRED)
                    .addField("nimCost", int.class, FieldAttribute.REQUIRED)
                    .addField("lat", double.class, FieldAttribute.REQUIRED)
                    .addField("lon", double.class, FieldAttribute.REQUIRED)
                    .addField("filePath", String.class, FieldAttribute.REQUIRED)
                    .setNullable("filePath", true)
                    .addField("caption", String.class, FieldAttribute.REQUIRED)
                    .setNullable("caption", true);

            oldVersion++;
        }

        if (oldVersion == 5) {
            // MessageLocal gains a url field that ends up nullable, with no transform applied.
            schema.get("MessageLocal")
                    .addField("url", String.class, FieldAttribute.REQUIRED)
                    .setNullable("url", true);

            // These fields extend the Post2Upload class created in the previous step. The geo
            // strings are nullable, while isCropped, geoLat and geoLon stay required primitives.
            schema.get("Post2Upload")
                    .addField("isCropped", boolean.class, FieldAttribute.REQUIRED)
                    .addField("geoPlaceId", String.class, FieldAttribute.REQUIRED)
                    .setNullable("geoPlaceId", true)
                    .addField("geoName", String.class, FieldAttribute.REQUIRED)
                    .setNullable("geoName", true)
                    .addField("geoAddress", String.class, FieldAttribute.REQUIRED)
                    .setNullable("geoAddress", true)
                    .addField("geoLat", double.class, FieldAttribute.REQUIRED)
                    .addField("geoLon", double.class, FieldAttribute.REQUIRED);

            oldVersion++;
        }

        if (oldVersion == 6) {
            schema.get("User")
                    .addField("nimCells", int.class, FieldAttribute.REQUIRED)
                    .transform(DBMigration::setDefaultNimCells);

            oldVersion++;
        }

        if (oldVersion == 7) {
            schema.get("Post2Upload")
                    .addField("localPostId", String.class, FieldAttribute.REQUIRED)
                    .setNullable("localPostId", true);

            schema.get("User")
                    .removeField("backgroundUrl")
                    .addField("profileType", int.class, FieldAttribute.REQUIRED)
                    .transform(DBMigration::setDefaultProfileType);

            oldVersion++;
        }

        if (oldVersion == 8) {
            schema.get("User")
                    .addField("genuineLevel", int.class, FieldAttribute.REQUIRED)
                    .transform(DBMigration::setDefaultGenuineLevel)
                    .addField("userClaims", int.class, FieldAttribute.REQUIRED)
                    .transform(DBMigration::setDefaultUserClaims);

            oldVersion++;
        }

        if (oldVersion == 9) {
            // schema.create makes a new class with userId as the primary key. The three chained
            // transforms therefore iterate over a class that has no objects yet.
            final RealmObjectSchema localPhoneContactSchema = schema.create("LocalPhoneContact");

            localPhoneContactSchema
                    .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("nickName", String.class, FieldAttribute.REQUIRED)
                    .addField("displayName", String.class, FieldAttribute.REQUIRED)
                    .addField("avatarUrl", String.class, FieldAttribute.REQUIRED)
                    .addField("profileType", int.class, FieldAttribute.REQUIRED)
                    .addField("genuineLevel", int.class, FieldAttribute.REQUIRED)
                    .addField("userClaims", int.class, FieldAttribute.REQUIRED)
                    .addField("isVerified", boolean.class, FieldAttribute.REQUIRED)
                    .addField("isClaimed", boolean.class, FieldAttribute.REQUIRED)
                    .transform(DBMigration::setDefaultProfileRegular)
                    .transform(DBMigration::setDefaultIsVerified)
                    .transform(DBMigration::setDefaultIsClaimed)
                    .setNullable("displayName", true);

            oldVersion++;
        }

        if (oldVersion == 10) {
            schema.get("Post2Upload")
                    .addField("error", int.class);

            // Human uses phone as its primary key. displayName and avatarUrl are nullable, and
            // requestId and localPhoneId stay required at this version.
            final RealmObjectSchema profileNotFoundContactSchema = schema.create("Human");

            profileNotFoundContactSchema
                    .addField("phone", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("requestId", String.class, FieldAttribute.REQUIRED)
                    .addField("displayName", String.class, FieldAttribute.REQUIRED)
                    .addField("avatarUrl", String.class, FieldAttribute.REQUIRED)
                    .addField("localPhoneId", String.class, FieldAttribute.REQUIRED)
                    .addField("verificationRequested", boolean.class, FieldAttribute.REQUIRED)
                    .transform(DBMigration::setDefaultVerificationRequested)
                    .setNullable("displayName", true)
                    .setNullable("avatarUrl", true);

            oldVersion++;
        }

        if (oldVersion == 11) {
            // Removing and recreating Human drops any Human rows stored at v11. The new definition
            // differs from the v10 one only in making localPhoneId and requestId nullable as well.
            schema.remove("Human");
            final RealmObjectSchema profileNotFoundContactSchema = schema.create("Human");

            profileNotFoundContactSchema
                    .addField("phone", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("requestId", String.class, FieldAttribute.REQUIRED)
                    .addField("displayName", String.class, FieldAttribute.REQUIRED)
                    .addField("avatarUrl", String.class, FieldAttribute.REQUIRED)
                    .addField("localPhoneId", String.class, FieldAttribute.REQUIRED)
                    .addField("verificationRequested", boolean.class, FieldAttribute.REQUIRED)
                    .transform(DBMigration::setDefaultVerificationRequestedAgain)
                    .setNullable("displayName", true)
                    .setNullable("avatarUrl", true)
                    .setNullable("localPhoneId", true)
                    .setNullable("requestId", true);

            oldVersion++;
        }

        if (oldVersion == 12) {
            schema.get("User")
                    .addField("onlineStatus", int.class)
                    .addField("lastTime", Date.class);

            oldVersion++;
        }

        if (oldVersion == 13) {
            // Step 13 makes no schema change and only advances the counter, so a v13 file reaches
            // v14 untouched.
            oldVersion++;
        }

        // This guard is reached only when no block matched the remaining versions. The message
        // reports how far the chain got.
        if (oldVersion < newVersion) {
            throw new IllegalStateException(String.format(Locale.US, "Migration missing from v%d to v%d", oldVersion, newVersion));
        }
    }

    private static void setDefaultNimCells(DynamicRealmObject obj) {
        // Used by step 6 to fill nimCells on every existing User.
        obj.set("nimCells", 0);
    }

    private static void setDefaultProfileType(DynamicRealmObject obj) {
        // Used by step 7 for User rows. It writes the literal 1 rather than an AccountType value.
        obj.set("profileType", 1);
    }

    private static void setDefaultGenuineLevel(DynamicRealmObject obj) {
        // Used by step 8, together with setDefaultUserClaims, to start both new User counters at
        // 0.
        obj.set("genuineLevel", 0);
    }

    private static void setDefaultUserClaims(DynamicRealmObject obj) {
        obj.set("userClaims", 0);
    }

    /**
     * Takes its value from AccountType.REGULAR rather than from a literal the way
     * setDefaultProfileType does.
     */
    private static void setDefaultProfileRegular(DynamicRealmObject obj) {
        // Used by step 9 on LocalPhoneContact, which writes profileType through the enum's
        // getValue().
        obj.set("profileType", AccountType.REGULAR.getValue());
    }

    private static void setDefaultIsVerified(DynamicRealmObject obj) {
        // Applied in step 9 alongside setDefaultIsClaimed, so a contact object starts as neither
        // verified nor claimed.
        obj.set("isVerified", false);
    }

    private static void setDefaultIsClaimed(DynamicRealmObject obj) {
        obj.set("isClaimed", false);
    }

    private static void setDefaultVerificationRequested(DynamicRealmObject obj) {
        // Used by step 10 when Human is first created.
        obj.set("verificationRequested", false);
    }

    private static void setDefaultVerificationRequestedAgain(DynamicRealmObject obj) {
        // Used by step 11 when Human is recreated. Its body is the same as
        // setDefaultVerificationRequested's.
        obj.set("verificationRequested", false);
    }
}
