package com.beltera.fe_native.generated

/**
 * The payment authorization event is tracked within the gift code purchase, trial and signup journey and describes if the payment is authorized by the provider. The info for this event must be retrieved from the backend service before returning the feedback to the user experience
 */
data class PaymentAuthorizationEvent(
	/**
 * Country for payment options
 */
	val countryPayment: String,

	/**
 * For trial events if response is positive the itemName is paymentMethod that the user selected
 */
	val eventItemName: PaymentAuthorizationEventItemName,

	/**
 * For trial events, item type will be paymentBenefit type if the payment method was associated with a specific payment benefit offer.
 */
	val eventItemType: String?,

	/**
 * Type of payment authorization event
 */
	val eventType: String,

	/**
 * Feedback from the payment provider
 */
	val response: PaymentAuthResponseFragment?
)
