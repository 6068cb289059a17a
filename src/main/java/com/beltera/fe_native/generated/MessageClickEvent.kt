package com.beltera.fe_native.generated

/**
 * User clicks on the CTA from a promotional/Windback type message.
 */
data class MessageClickEvent(
    /**
     * The component that was clicked. For e.g. - ‘CTA’
     */
    val clickedElement: String,
    /**
     * Unique Dazn identifier of a particular event related to a CTA click within a message without any prefix or suffix.
     */
    val eventItemId: String,
    /**
     * ID of this event (This will reflect the value of the button). For example: 'Shop Now' or 'Subscribe Now' or 'close'.
     */
    val eventItemName: String,
    /**
     * Used to specify the type of the item that is the subject of the event. For example: ‘offer’, ‘payout’.
     */
    val eventItemType: String?,
    /**
     * Used to tag the source of the event. This will be either ‘popup’ or ‘stickybanner’
     */
    val eventSource: MessageClickEventSource?,
    /**
     * Unique ID for the offer component
     */
    val offerId: String,
    /**
     * Used to specify screen of Event occurrence. For the great majority of events, the event context will already contain ScreenName, so only specify this if different
     */
    val screenId: String?
)
