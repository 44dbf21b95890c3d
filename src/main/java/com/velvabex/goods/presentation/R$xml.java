/*
 * Exposes integer identifiers for two XML resources as compile-time constants.
 */
package com.velvabex.goods.presentation;

public final class R$xml {
  public static final int appsflyer_backup_rules=0x7f160001;

  public static final int filepaths=0x7f160002;

  /**
   * Private constructor blocks instantiation of this constants-only class.
   */
  private R$xml() {}
}
