/*
 * Declares a getter and a setter for each MessageContent field. MessageContentRealmProxy
 * implements them, and its copy and insert helpers read source objects through them.
 */
package io.realm;

import java.util.Date;

public interface MessageContentRealmProxyInterface {
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public int realmGet$contentType();
    public void realmSet$contentType(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
}
