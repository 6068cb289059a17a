/*
 * Lists the available payment methods, each paired with the string it is sent as, and maps a
 * constant's name to that string.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * PaymentMethod available
 */
@Suppress("unused")
enum class PaymentMethodFragment(private val value: String): EventEnum {
	/**
	 * Carries the empty string, and because it is declared first, values().first() returns this
	 * constant.
	 */
	EMPTYSTRING(""),
	AMAZONIAP("amazoniap"),
	APPLEIAP("appleiap"),
	APPLEPAY("applepay"),
	CARRIERBUNDLING("carrierbundling"),
	COMMERCIALPREMISES("commercialpremises"),
	CREDITORDEBITCARD("creditordebitcard"),
	DCB("dcb"),
	DEUTSCHETELEKOM("deutschetelekom"),
	DIRECTDEBIT("directdebit"),
	DOCOMO("docomo"),
	EOLO2019("eolo2019"),
	GIFTCODE("giftcode"),
	GOOGLEPAY("googlepay"),
	GOOGLEPLAYBILLING("googleplaybilling"),
	JCOM("jcom"),
	JCTA("jcta"),
	KDDI("kddi"),
	MASMOVIL("masmovil"),
	MOVISTARBILLING("movistarbilling"),
	PAYNOW("paynow"),
	PAYPAL("paypal"),
	ROKUPAY("rokupay"),
	SKYCALCIO("skycalcio"),
	SKYITBUNDLE("skyitbundle"),
	SKYUKLC("skyuklc"),
	SNL("snl"),
	TIMA2019("tima2019"),
	TIMB2019("timb2019"),
	VFIT6M("vfit6m"),
	VFITS("vfits");

	/**
	 * The lookup is exact and case-sensitive, so getValue("VFIT6M") gives "vfit6m", while
	 * getValue("vfit6m") throws IllegalArgumentException.
	 */
	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
