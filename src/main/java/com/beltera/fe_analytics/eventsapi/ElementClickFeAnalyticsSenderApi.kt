/*
 * Defines how callers report a click on a page element, identified by item id and name and tagged
 * with a page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.ElementClickEventSource
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.PageCategory

interface ElementClickFeAnalyticsSenderApi {
    /**
     * Because the required eventType comes after two defaulted parameters, a caller that keeps
     * those defaults must pass eventType by name; implementations inherit the defaults and cannot
     * redeclare them.
     */
    fun sendElementClickEvent(itemId: String,
                              itemName: String,
                              pageCategory: PageCategory,
                              eventItemType: String = "element",
                              eventSource: ElementClickEventSource = ElementClickEventSource.RESOURCESTRINGKEY,
                              eventType: ElementSectionFragment)
}
