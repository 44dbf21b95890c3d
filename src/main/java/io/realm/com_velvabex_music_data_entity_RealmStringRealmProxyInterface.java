package io.realm;

public interface com_velvabex_music_data_entity_RealmStringRealmProxyInterface {
    public String realmGet$string();
    public void realmSet$string(String value);
}
