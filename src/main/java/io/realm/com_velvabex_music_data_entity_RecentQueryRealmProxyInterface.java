package io.realm;

public interface com_velvabex_music_data_entity_RecentQueryRealmProxyInterface {
    public String realmGet$query();
    public long realmGet$timestamp();
    public void realmSet$query(String value);
    public void realmSet$timestamp(long value);
}
