/*
 * Reports that a form field was completed, along with whether it is valid. The inputs form a
 * FormFieldCompletionEvent, and getContexts runs for the page category as a user interaction. The
 * event is then fired through the generated trigger.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.FormFieldCompletionEvent
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerFormFieldCompletionEvent

import javax.inject.Inject

class FormFieldCompletionAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : FormFieldCompletionFeAnalyticsSenderApi {

    override fun sendFormFieldCompletionEvent(
        eventType: String,
        eventItemType: String,
        eventItemName: String,
        isValid: Boolean,
        formName: FormNameFragment,
        pageCategory: PageCategory
    ) {
        // The constructor order is name, item type, event type, form name, then validity, which
        // differs from the parameter order. The three Strings are positional, so mixing them up
        // still compiles.
        val mainContext = FormFieldCompletionEvent(
            eventItemName,
            eventItemType,
            eventType,
            formName,
            isValid
        )
        contextForEvents.getContexts(pageCategory, isUserInteraction = true)
        triggerFormFieldCompletionEvent(
            payload = mainContext
        )
    }

}
