/*
 * Holds int IDs of XML resources; numbering starts at 0x7f160001, not 0x7f160000.
 */
package com.velvabex.badge;

public final class R$xml {

	public static final int appsflyer_backup_rules = 0x7f160001;
	public static final int filepaths = 0x7f160002;

	private R$xml() {
	}
}
