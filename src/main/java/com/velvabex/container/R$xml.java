/*
 * Holds one compile-time int identifier, filepaths, for an XML resource.
 */
package com.velvabex.container;

@SuppressWarnings("ALL")
public final class R$xml {
  public static final int filepaths = 2132148226;

  private R$xml() {
  }
}
