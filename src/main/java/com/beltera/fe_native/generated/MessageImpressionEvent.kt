package com.beltera.fe_native.generated

/**
 * Marketing Message is visible on the screen.
 */
data class MessageImpressionEvent(
    /**
     * Unique Dazn identifier of a particular event related to a CTA click within a message without any prefix or suffix.
     */
    val eventItemId: String,
    /**
     * ID of this event (This will reflect the state of the message when viewed). For e.g. - "New Customer Promotion". For clarification, this will always be ‘message_impression’ value. So this field will be used to specify the type of the impression.
     */
    val eventItemName: String,
    /**
     * Used to specify the type of the item that is the subject of the event. For example: ‘offer’, ‘payout’.
     */
    val eventItemType: String?,
    /**
     * Used to tag the source of the event. This will be either ‘popup’ or ‘stickybanner’
     */
    val eventSource: MessageImpressionEventSource?,
    /**
     * Unique ID for the offer component
     */
    val offerId: String,
    /**
     * Used to specify screen of Event occurrence. For the great majority of events, the event context will already contain ScreenName, so only specify this if different
     */
    val screenId: String?
)
