/*
 * Reports that a notification was shown, taking the generated notification name, a free-form item
 * type string and the page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.fe_native.generated.PageCategory

interface NotificationImpressionFeAnalyticsSenderApi {
    fun sendNotificationImpressionEvent(eventItemName: NotificationNameFragment,
                                        eventItemType: String,
                                        pageCategory: PageCategory)
}
