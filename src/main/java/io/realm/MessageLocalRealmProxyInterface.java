/*
 * Declares accessors for eight fields of String, Date and int type. Each setter takes its getter's
 * type.
 */
package io.realm;

import java.util.Date;

public interface MessageLocalRealmProxyInterface {
    /**
     * No setter follows, so code typed against this interface can read messageId but not change
     * it.
     */
    public String realmGet$messageId();
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$conversationId();
    public void realmSet$conversationId(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$msgStatus();
    public void realmSet$msgStatus(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$msgType();
    public void realmSet$msgType(int value);
}
