/*
 * Lists eight mipmap resource ids with consecutive values from 2131755008 to 2131755015; each is
 * inlined as a compile-time constant into the code that uses it, and the private constructor
 * blocks instantiation.
 */
package com.velvabex.blockeduser;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_dev = 2131755009;
    public static final int ic_launcher_dev_round = 2131755010;
    public static final int ic_launcher_prod = 2131755011;
    public static final int ic_launcher_prod_round = 2131755012;
    public static final int ic_launcher_qa = 2131755013;
    public static final int ic_launcher_qa_round = 2131755014;
    public static final int ic_launcher_round = 2131755015;

    private R$mipmap() {
    }
}
