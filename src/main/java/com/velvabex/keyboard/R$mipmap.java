/*
 * Holds mipmap resource ids for four names, each with a _round partner; the eight values run
 * without gaps from 2131755008 to 2131755015 in field order.
 */
package com.velvabex.keyboard;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_dev = 2131755009;
    public static final int ic_launcher_dev_round = 2131755010;
    public static final int ic_launcher_prod = 2131755011;
    public static final int ic_launcher_prod_round = 2131755012;
    public static final int ic_launcher_qa = 2131755013;
    public static final int ic_launcher_qa_round = 2131755014;
    public static final int ic_launcher_round = 2131755015;
}
