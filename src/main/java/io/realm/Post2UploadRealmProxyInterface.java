/*
 * Declares a getter and a matching setter for each of twenty fields, typed String, int, boolean or
 * double, so every setter accepts the type its getter returns. Only the String and Date-free
 * reference fields can carry null; the numeric and boolean ones are primitives and always hold a
 * value.
 */
package io.realm;

public interface Post2UploadRealmProxyInterface {
    public String realmGet$localPostId();
    public void realmSet$localPostId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public int realmGet$contentType();
    public void realmSet$contentType(int value);
    public int realmGet$error();
    public void realmSet$error(int value);
    public int realmGet$nimCost();
    public void realmSet$nimCost(int value);
    public int realmGet$postCost();
    public void realmSet$postCost(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * A primitive boolean, so neither accessor can carry a null or unset state, the same as the
     * int and double fields.
     */
    public boolean realmGet$isCropped();
    public void realmSet$isCropped(boolean value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public String realmGet$geoPlaceId();
    public void realmSet$geoPlaceId(String value);
    public String realmGet$geoAddress();
    public void realmSet$geoAddress(String value);
    public String realmGet$geoName();
    public void realmSet$geoName(String value);
    /**
     * Declared separately from lat and lon below, so the interface lets the two coordinate pairs
     * be read and set independently.
     */
    public double realmGet$geoLat();
    public void realmSet$geoLat(double value);
    public double realmGet$geoLon();
    public void realmSet$geoLon(double value);
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lon();
    public void realmSet$lon(double value);
}
