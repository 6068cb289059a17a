/*
 * Reads retention popup settings as strings from the variables of the RETENTION_CATALOGUE_POPUP
 * toggle, through the injected CommonVariableApi. All three getters follow one pattern and differ
 * only in the variable key. Each returns whatever the variable API gives back, including null.
 */
package com.beltera.retentionoffers.featurevariables

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.retentionoffers.api.RetentionOfferFeatureVariablesApi
import com.beltera.variables.RetentionCatalogFeatureVariables
import com.beltera.variables.api.CommonVariableApi

import javax.inject.Inject

/**
 * Built through constructor injection; it keeps no state beyond the variable API.
 */
class RetentionOfferFeatureVariablesService @Inject constructor(
    private val commonVariableApi: CommonVariableApi
) : RetentionOfferFeatureVariablesApi {

    override fun getSegmentId(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.RETENTION_CATALOGUE_POPUP,
            RetentionCatalogFeatureVariables.SEGMENT_ID
        )
    }

    override fun getMessageTemplateId(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.RETENTION_CATALOGUE_POPUP,
            RetentionCatalogFeatureVariables.MESSAGE_TEMPLATE_ID
        )
    }

    override fun getMessageId(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.RETENTION_CATALOGUE_POPUP,
            RetentionCatalogFeatureVariables.MESSAGE_ID
        )
    }
}
