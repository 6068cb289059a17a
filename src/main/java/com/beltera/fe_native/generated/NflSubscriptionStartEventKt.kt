/*
 * Passes an NflSubscriptionStartEvent to EventManager for validation and triggering, under the
 * name nfl_subscription_start with four context names.
 */
@file:JvmName("NflSubscriptionStartEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * Holds the first constant of each of the four enum types in the payload; PaymentMethodFragment is
 * listed once though two fields hold it.
 */
private val eventEnums: List<Enum<*>> = listOf(NflSubscriptionStartResponse.values().first(), NflBillingPeriodFragment.values().first(), PaymentMethodFragment.values().first(), SubscriptionTypeFragment.values().first())

private val eventMeta = EventMeta(
    "nfl_subscription_start",
    true,
    true,
    false
)

fun triggerNflSubscriptionStartEvent(payload: NflSubscriptionStartEvent) {
    EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
}
