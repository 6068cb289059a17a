/*
 * Lists page categories as enum constants, each carrying the lowercase string that is reported for
 * it through the EventEnum contract.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Define the category of a page
 */
@Suppress("unused")
enum class PageCategory(private val value: String): EventEnum {
	ADDONSELECTIONPAGE("addonselectionpage"),
	ALERTSETTINGSPAGE("alertsettingspage"),
	DAZNFREEUPSELLTIERSELECTIONPAGE("daznfreeupselltierselectionpage"),
	FREETRIALPAYMENTPAGE("freetrialpaymentpage"),
	HOMEPAGE("homepage"),
	LALIGASEGUNDAPAYMENTPAGE("laligasegundapaymentpage"),
	NFLPAYMENTPAGE("nflpaymentpage"),
	NFLSIGNUPPAGE("nflsignuppage"),
	OFFERSELECTORPAGE("offerselectorpage"),
	PAYMENTPAGE("paymentpage"),
	SCHEDULEPAGE("schedulepage"),
	TIERSELECTIONPAGE("tierselectionpage");

	/**
	 * Looks the constant up by its exact, case-sensitive name rather than by the receiver, so any
	 * constant returns "homepage" for "HOMEPAGE", while "homepage" makes valueOf throw
	 * IllegalArgumentException.
	 */
	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
