package com.beltera.kotlinanalytics.events

import com.beltera.kotlinanalytics.EventManager
import com.beltera.kotlinanalytics.EventPayload

/**
 * Event sent when the user clicks an element.
 *
 * @property elementType The section of the screen the clicked element is in.
 * @property itemId The identifier of the clicked item.
 * @property itemName The text the user clicked on.
 * @property itemType The type of element clicked
 *
 *
 */
data class ElementClickEvent
    (
    val elementType: ElementSectionFragment?,

    val itemId: String,

    val itemName: String,

    val itemType: String? = "element"

)

/**
 * Shared by every triggerElementClickEvent call until replaced; there is no way to clear it.
 */
private var elementClickContext: ElementClickContext? = null

/**
 * Set the context for this event
 *<p>
 * Note: this must be called and the context set before calling triggerElementClickEvent()
 * <p/>
 */
fun setElementClickContext(context: ElementClickContext) {
    elementClickContext = context
}

@Throws(Exception::class)
fun triggerElementClickEvent(payload: ElementClickEvent) {
    val eventMeta = EventManager.EventMeta(
    "element_click",
    true,
    true,
    false)

    // Checked after building the metadata, so an unset context fails before anything is serialized
    // or sent.
    if (elementClickContext == null) throw Exception("context for this event is not set, please set before triggering the event")

    // Only the first constant is passed, seemingly as a marker of the enum type for provideMap to
    // translate.
    val enums = listOf<Enum<*>>(ElementSectionFragment.values().first())
    val mainEventPart = EventManager.provideMap(payload, enums, EventManager.serializeToMap(payload).toMutableMap())

    val contextEnums = listOf<Enum<*>>(PageCategoryContext.values().first(),ApplicationTypeContext.values().first())
    // Safe to assert non-null here because the null case threw above.
    val contextEventPart = EventManager.provideMap(elementClickContext!!, contextEnums, EventManager.serializeToMap(elementClickContext!!).toMutableMap())

    // On a duplicate key, the value from the context part replaces the payload's value.
    val allParts = mainEventPart + contextEventPart
    EventManager.triggerEvent(EventPayload(eventMeta.name, allParts), eventMeta)
}
