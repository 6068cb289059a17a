package com.beltera.fe_native.generated

/**
 * This event is triggered every time the user views the notification on their device.
 */
data class NotificationImpressionEvent(
    /**
     * Used to specify the type of the item that is the subject of the event. In this case, ‘campaign’ has been used.
     */
    val eventItemName: NotificationNameFragment?,
    /**
     * Used to tag enumeration on the notification display name. e.g.: discover, contextual_warning, renew_cancelled, welcome, promo, instalment, cancelled, page_stuck
     */
    val eventItemType: String?
)
