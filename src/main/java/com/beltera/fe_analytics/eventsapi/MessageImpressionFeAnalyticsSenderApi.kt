/*
 * Reports that a message was shown, tying the impression to an offer id and optionally to a
 * screen, whose id defaults to an empty string.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.MessageImpressionEventSource
import com.beltera.fe_native.generated.PageCategory

interface MessageImpressionFeAnalyticsSenderApi {
    /**
     * offerId has no default but follows two defaulted parameters, so a caller that keeps those
     * defaults must name offerId; screenId may be left out entirely.
     */
    fun sendMessageImpressionEvent(itemId: String,
                                   itemName: String,
                                   pageCategory: PageCategory,
                                   eventItemType: String = "element",
                                   eventSource: MessageImpressionEventSource = MessageImpressionEventSource.POPUP,
                                   offerId: String,
                                   screenId: String = ""
    )
}
