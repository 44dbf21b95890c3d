/*
 * Holds the integer IDs of four raw resources, consecutive from 0x7f120000 to 0x7f120003.
 */
package com.velvabex.transaction;

/**
 * Resource IDs for raw resources.
 */
public final class R$raw {

	private R$raw() {}

	public static final int black_map_style = 0x7f120000;
	public static final int cosmos_location = 0x7f120001;
	public static final int golden_map_style = 0x7f120002;
	public static final int places_keep = 0x7f120003;

}
