package com.beltera.fe_native.generated

import com.beltera.fe_native.EventManager
import com.beltera.fe_native.EventMeta

/**
 * The page view event is triggered whenever the user navigates to a new page.
It includes the pageCountry as required dimension.
 */
private val contextNames: List<String> = listOf(
	"ApplicationContext",	"CountryContext",	"UserContext",	"PageContext"
)
/**
 * A single null entry stands for "no enum fields", so the list has one element rather than none.
 */
private val eventEnums: List<Enum<*>?> = listOf(
	null
)
/**
 * Event name sent is "page_view"; the flags are positional EventMeta arguments.
 */
private val eventMeta = EventMeta("page_view", true, true, false)
fun triggerPageViewEvent(payload: PageViewEvent) =
	EventManager.validateAndTriggerEvent(eventEnums, payload, eventMeta, contextNames)
