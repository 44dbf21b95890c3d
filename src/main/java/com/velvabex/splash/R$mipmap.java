/*
 * Lists launcher icon mipmap IDs, with a plain and a round variant for each of the default, dev,
 * prod and qa names, all under the 0x7F10 prefix.
 */
package com.velvabex.splash;

public final class R$mipmap {
  public static final int ic_launcher = 0x7F100000;
  public static final int ic_launcher_dev = 0x7F100001;
  public static final int ic_launcher_dev_round = 0x7F100002;
  public static final int ic_launcher_prod = 0x7F100003;
  public static final int ic_launcher_prod_round = 0x7F100004;
  public static final int ic_launcher_qa = 0x7F100005;
  public static final int ic_launcher_qa_round = 0x7F100006;
  public static final int ic_launcher_round = 0x7F100007;

  private R$mipmap() {}
}
