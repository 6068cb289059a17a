/*
 * Sends the payment_plan_selection event by handing the payload, enum samples, metadata and four
 * context names to EventManager.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * Track plans, components and status available and interaction with UX.
 */
private val contextNames: List<String> = listOf(
	"ApplicationContext",	"CountryContext",	"PageContext",	"UserContext"
)
/**
 * Holds the first constant of each enum type the payload's fields use, in field order.
 */
private val eventEnums: List<Enum<*>> = listOf(
	BillingPeriodFragment.values().first(),
	SubscriptionTypeFragment.values().first()
)
private val eventMeta = EventMeta("payment_plan_selection", true, true, false)
fun triggerPaymentPlanSelectionEvent(payload: PaymentPlanSelectionEvent) =
	EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
