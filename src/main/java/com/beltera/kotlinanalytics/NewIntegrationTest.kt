/*
 * Runnable entry point that registers a printing listener, builds an element-click event, sets a
 * fixed home-page and Android-app context, and then triggers the event. Any payload and meta the
 * listener receives are printed to standard output.
 */
package com.beltera.kotlinanalytics

import com.beltera.kotlinanalytics.events.ApplicationTypeContext
import com.beltera.kotlinanalytics.events.ElementClickContext
import com.beltera.kotlinanalytics.events.ElementClickEvent
import com.beltera.kotlinanalytics.events.ElementSectionFragment
import com.beltera.kotlinanalytics.events.PageCategoryContext
import com.beltera.kotlinanalytics.events.setElementClickContext
import com.beltera.kotlinanalytics.events.triggerElementClickEvent

class NewIntegrationTest {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Must run before the trigger, because triggerEvent only reaches listeners that are
            // already in the list.
            EventManager.addEventListener { payload, meta ->
                println("onEventWithMap: payload: $payload \nmeta: $meta")
            }

            triggerElementClick()
        }

        private fun triggerElementClick() {
            val event = ElementClickEvent(
                elementType = ElementSectionFragment.NAVIGATION,
                itemId = "",
                itemName = "Settings",
                itemType = "menuItem"
            )
            setElementClickContext(ElementClickContext(
                pageCategory = PageCategoryContext.HOME_PAGE,
                applicationType = ApplicationTypeContext.ANDROIDMOBILEAPP))
            triggerElementClickEvent(event)
        }
    }
}
