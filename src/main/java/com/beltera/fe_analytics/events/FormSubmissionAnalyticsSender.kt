/*
 * Reports a form submission and whether it was valid. The form name, item type and flag form a
 * FormSubmissionEvent. It is fired through the generated trigger after getContexts runs for the
 * page category as a user interaction.
 */
package com.beltera.fe_analytics.events

import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.utils.ContextForEvents
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.FormSubmissionEvent
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.triggerFormSubmissionEvent

import javax.inject.Inject

class FormSubmissionAnalyticsSender @Inject constructor(
    private val contextForEvents: ContextForEvents
) : FormSubmissionFeAnalyticsSenderApi {

    override fun sendFormSubmissionEvent(
        eventItemType: String,
        eventItemName: FormNameFragment,
        isValid: Boolean,
        pageCategory: PageCategory
    ) {
        // The form name is the first argument here, although it is the second parameter.
        val mainContext = FormSubmissionEvent(
            eventItemName,
            eventItemType,
            isValid
        )
        contextForEvents.getContexts(pageCategory, isUserInteraction = true)
        triggerFormSubmissionEvent(
            payload = mainContext
        )
    }

}
