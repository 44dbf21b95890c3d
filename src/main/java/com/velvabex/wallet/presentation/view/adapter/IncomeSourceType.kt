/*
 * Lists the income source kinds, each with an integer code passed to views.
 */
package com.velvabex.wallet.presentation.view.adapter

enum class IncomeSourceType(val type: Int) {
	ADS(0),
	NOMS(1),
	SHOWS(2),
	TEMPLES(3),
	REFERRALS(4),
	EMISSION(5)
}
