/*
 * Defines how callers report that a single form field was completed, naming the field and its form
 * and saying whether the input was valid.
 */
package com.beltera.fe_analytics.eventsapi

import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory

interface FormFieldCompletionFeAnalyticsSenderApi {
    /**
     * eventType and eventItemType are plain strings with no generated type limiting their values,
     * while formName and pageCategory are typed.
     */
    fun sendFormFieldCompletionEvent(eventType: String,
                                     eventItemType: String,
                                     eventItemName: String,
                                     isValid: Boolean,
                                     formName: FormNameFragment,
                                     pageCategory: PageCategory)
}
