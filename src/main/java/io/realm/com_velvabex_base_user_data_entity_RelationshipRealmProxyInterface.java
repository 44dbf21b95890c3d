package io.realm;

/**
 * The accessors Realm's annotation processor declares for Relationship; the model implements them.
 */
public interface com_velvabex_base_user_data_entity_RelationshipRealmProxyInterface {
    boolean realmGet$isFollower();
    void realmSet$isFollower(boolean isFollower);
}
