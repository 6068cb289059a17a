package com.beltera.fe_native.generated

/**
 * This event is triggered when the user opens a notification on their device.
 */
data class NotificationClickEvent(
    /**
     * The component that was clicked. For e.g. - ‘CTA’
     */
    val clickedElement: String,
    /**
     * Used to specify the type of the item that is the subject of the event. In this case, ‘campaign’ has been used.
     */
    val eventItemName: NotificationNameFragment?,
    /**
     * Used to tag enumeration on the notification button name. e.g.: discover, contextual_warning, renew_cancelled, welcome, promo, instalment,
     */
    val eventItemType: String?
)
