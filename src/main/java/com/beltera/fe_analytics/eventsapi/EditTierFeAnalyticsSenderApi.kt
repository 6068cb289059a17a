/*
 * Reports an edit-tier event that pairs the generated EditTierResponse value with the affected
 * tier id and the page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.EditTierResponse
import com.beltera.fe_native.generated.PageCategory

interface EditTierFeAnalyticsSenderApi {
    fun sendEditTierEvent(response: EditTierResponse,
                          tierId: String,
                          pageCategory: PageCategory)
}
