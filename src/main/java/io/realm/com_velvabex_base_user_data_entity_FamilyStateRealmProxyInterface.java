package io.realm;

/**
 * The accessors Realm's annotation processor declares for FamilyState; the model implements them.
 */
public interface com_velvabex_base_user_data_entity_FamilyStateRealmProxyInterface {
    int realmGet$in();
    void realmSet$in(int in);
    int realmGet$out();
    void realmSet$out(int out);
}
