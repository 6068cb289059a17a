/*
 * Reports a whole form submission, with the form given as a FormNameFragment rather than a string,
 * plus a validity flag and the page category.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory

interface FormSubmissionFeAnalyticsSenderApi {
    fun sendFormSubmissionEvent(eventItemType: String,
                                eventItemName: FormNameFragment,
                                isValid: Boolean,
                                pageCategory: PageCategory)
}
