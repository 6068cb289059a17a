package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * The payment authorization event is tracked within the gift code purchase, trial and signup journey and describes if the payment is authorized by the provider. The info for this event must be retrieved from the backend service before returning the feedback to the user experience
 */
private val contextNames: List<String> = listOf(
	"ApplicationContext",	"CountryContext",	"PageContext",	"UserContext"
)
/**
 * One sample constant per enum field type of the payload, in item name then response order;
 * first() only marks the class.
 */
private val eventEnums: List<Enum<*>> = listOf(
	PaymentAuthorizationEventItemName.values().first(),
	PaymentAuthResponseFragment.values().first()
)
/**
 * Event name sent is "payment_authorization", with the same flags as page_view.
 */
private val eventMeta = EventMeta("payment_authorization", true, true, false)
fun triggerPaymentAuthorizationEvent(payload: PaymentAuthorizationEvent) =
	EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
