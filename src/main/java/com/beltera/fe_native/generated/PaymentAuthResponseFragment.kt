/*
 * Lists the payment provider's feedback values, each carrying a lowercase string.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Feedback from the payment provider
 */
@Suppress("unused")
enum class PaymentAuthResponseFragment(private val value: String): EventEnum {
	AUTHORISED("authorised"),
	CANCELLED("cancelled"),
	CHALLENGESHOPPER("challengeshopper"),
	ERROR("error"),
	IDENTIFYSHOPPER("identifyshopper"),
	PENDING("pending"),
	REDIRECTSHOPPER("redirectshopper"),
	REFUSED("refused");

	/**
	 * Looks the constant up by name, not by this, so getValue("REFUSED") returns "refused", and an
	 * unknown name makes valueOf throw IllegalArgumentException.
	 */
	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
