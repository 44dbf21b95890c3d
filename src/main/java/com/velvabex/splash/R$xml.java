/*
 * Holds the IDs of two XML resources under the 0x7F16 prefix, readable through Resources.getXml.
 */
package com.velvabex.splash;

public final class R$xml {
  public static final int appsflyer_backup_rules = 0x7F160001;
  public static final int filepaths = 0x7F160002;

  private R$xml() {}
}
