/*
 * Holds the single int identifier 2132148226 for filepaths; the private constructor blocks
 * instances.
 */
package com.velvabex.gallery;

public final class R$xml {
  public static final int filepaths = 2132148226;

  private R$xml() {}
}
