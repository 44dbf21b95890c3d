/*
 * Maps eight launcher icon names to int identifiers, one apart from 2131755008 to 2131755015 in
 * alphabetical name order, in a block 131072 above the first layout value.
 */
package com.velvabex.gallery;

public final class R$mipmap {
  public static final int ic_launcher = 2131755008;

  public static final int ic_launcher_dev = 2131755009;

  public static final int ic_launcher_dev_round = 2131755010;

  public static final int ic_launcher_prod = 2131755011;

  public static final int ic_launcher_prod_round = 2131755012;

  public static final int ic_launcher_qa = 2131755013;

  public static final int ic_launcher_qa_round = 2131755014;

  public static final int ic_launcher_round = 2131755015;

  private R$mipmap() {}
}
