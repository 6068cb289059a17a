/*
 * Defines how callers report a click inside a shown message, linking the click to an offer id and
 * to the element that was clicked.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.MessageClickEventSource
import com.beltera.fe_native.generated.PageCategory

interface MessageClickFeAnalyticsSenderApi {
    /**
     * offerId and clickedElement have no defaults but follow defaulted parameters, so a caller
     * that keeps eventItemType, eventSource or screenId at their defaults must pass those later
     * arguments by name.
     */
    fun sendMessageClickEvent(itemId: String,
                              itemName: String,
                              pageCategory: PageCategory,
                              eventItemType: String = "element",
                              eventSource: MessageClickEventSource = MessageClickEventSource.POPUP,
                              offerId: String,
                              screenId: String = "",
                              clickedElement: String
    )
}
