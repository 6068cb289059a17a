/*
 * Sends select_item events. triggerSelectItemEvent hands the payload to EventManager together with
 * this file's context names, enum samples and metadata, all of which are built once at file
 * initialization.
 */
@file:JvmName("SelectItemEventKt")

package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

private val contextNames = listOf("ApplicationContext","CountryContext","PageContext","UserContext")

/**
 * Holds the first constant of each enum type reachable from the payload, including
 * AssetTypeFragment and EcommerceSourceClickFragment, which appear only inside the nested item
 * fields.
 */
private val eventEnums: List<Enum<*>> = listOf(
    SelectItemContinuousPlay.values().first(),
    EcommerceTypeFragment.values().first(),
    PulseTypeFragment.values().first(),
    SearchFilterFragment.values().first(),
    AssetTypeFragment.values().first(),
    EcommerceSourceClickFragment.values().first(),
)

private val eventMeta = EventMeta(
    "select_item",
    true,
    true,
    false,
)

/**
 * Adds no checks of its own; validation is left to EventManager.
 */
fun triggerSelectItemEvent(payload: SelectItemEvent) {
    EventManager.validateAndTriggerEvent(
        eventEnums, payload, eventMeta, contextNames);
}
