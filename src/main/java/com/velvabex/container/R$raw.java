/*
 * Holds four raw-resource identifiers as compile-time int constants, consecutive from 2131886080
 * to 2131886083, in a class that cannot be instantiated.
 */
package com.velvabex.container;

@SuppressWarnings("ALL")
public final class R$raw {
  public static final int black_map_style = 2131886080;

  public static final int cosmos_location = 2131886081;

  public static final int golden_map_style = 2131886082;

  public static final int places_keep = 2131886083;

  private R$raw() {
  }
}
