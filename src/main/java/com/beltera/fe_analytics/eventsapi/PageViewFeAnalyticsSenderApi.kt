/*
 * Reports a page view, with the page category as the only input.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.PageCategory

interface PageViewFeAnalyticsSenderApi {
    fun sendPageViewEvent(pageCategory: PageCategory)
}
