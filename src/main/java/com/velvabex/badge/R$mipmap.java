/*
 * Holds int IDs of the launcher icon mipmap resources, eight consecutive values from 0x7f100000 to
 * 0x7f100007; the dev, prod and qa variants each have a plain and a _round entry.
 */
package com.velvabex.badge;

public final class R$mipmap {

	public static final int ic_launcher = 0x7f100000;
	public static final int ic_launcher_dev = 0x7f100001;
	public static final int ic_launcher_dev_round = 0x7f100002;
	public static final int ic_launcher_prod = 0x7f100003;
	public static final int ic_launcher_prod_round = 0x7f100004;
	public static final int ic_launcher_qa = 0x7f100005;
	public static final int ic_launcher_qa_round = 0x7f100006;
	public static final int ic_launcher_round = 0x7f100007;

	private R$mipmap() {
	}
}
