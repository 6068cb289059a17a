/*
 * Reports a click on a notification, identified by a generated NotificationNameFragment, together
 * with the clicked element as a string and the page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.fe_native.generated.PageCategory

interface NotificationClickFeAnalyticsSenderApi {
    fun sendNotificationClickEvent(eventItemType: String,
                                   eventItemName: NotificationNameFragment,
                                   clickedElement: String,
                                   pageCategory: PageCategory)
}
