/*
 * Sends subscription_start events. triggerSubscriptionStartEvent passes the payload to
 * EventManager along with context names, enum samples and metadata, all fixed at file
 * initialization.
 */
@file:JvmName("SubscriptionStartEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * Takes one constant from each enum type the payload uses; PaymentMethodFragment appears once even
 * though two fields have that type.
 */
private val eventEnums: List<Enum<*>> = listOf(
    SubscriptionStartEventItemType.values().first(),
    SubscriptionStartResponse.values().first(),
    BillingPeriodFragment.values().first(),
    PaymentMethodFragment.values().first(),
    SubscriptionTypeFragment.values().first(),
)

private val eventMeta = EventMeta(
    "subscription_start",
    true,
    true,
    false,
)

fun triggerSubscriptionStartEvent(payload: SubscriptionStartEvent) {
    EventManager.validateAndTriggerEvent(
        eventEnums, payload, eventMeta, contextNames);
}
