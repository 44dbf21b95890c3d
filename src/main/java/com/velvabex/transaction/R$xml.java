package com.velvabex.transaction;

/**
 * Resource IDs for xml resources.
 */
public final class R$xml {

	private R$xml() {}

	/**
	 * Entries here begin at index 1, not 0, so an id is not a list position.
	 */
	public static final int appsflyer_backup_rules = 0x7f160001;
	public static final int filepaths = 0x7f160002;

}
