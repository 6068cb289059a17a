package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * For trial events if response is positive the itemName is paymentMethod that the user selected
 */
@Suppress("unused")
enum class PaymentAuthorizationEventItemName(private val value: String): EventEnum {
	APPLEPAY("applepay"),
	CREDITORDEBITCARDS("creditordebitcards"),
	DCB("dcb"),
	GOOGLEPAYMENT("googlepayment"),
	KLARNA("klarna"),
	PAYPAL("paypal");

	/**
	 * Resolves by constant name; "APPLEPAY" yields "applepay", and an unmatched name throws
	 * IllegalArgumentException.
	 */
	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
