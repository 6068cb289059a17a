/*
 * Builds a user-message request audience from the retention-offer feature variables, but only
 * while the catalog popup feature is visible; otherwise it returns null. The resolver uses the
 * same visibility check, so its support follows the same switch.
 */
package com.beltera.retentionoffers

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.retentionoffers.api.RetentionOfferFeatureVariablesApi
import com.beltera.usermessages.UserMessageRequestAudienceProvider
import com.beltera.usermessages.model.UserMessagesRequestAudience
import javax.inject.Inject

class RetentionOfferAudienceProvider @Inject constructor(
    val retentionOfferFeatureVariablesApi: RetentionOfferFeatureVariablesApi,
    val featureAvailabilityApi: FeatureAvailabilityApi
) : UserMessageRequestAudienceProvider {

    override fun invoke(): UserMessagesRequestAudience? {
        return if (retentionOffersEnabled()) {
            with(retentionOfferFeatureVariablesApi) {
                // Missing variables become empty strings, so any visible-feature call yields a
                // non-null audience, even when nothing is configured.
                UserMessagesRequestAudience(
                    getMessageId().orEmpty(),
                    getMessageTemplateId().orEmpty(),
                    getSegmentId().orEmpty()
                )
            }
        } else {
            // Null here means no retention-offer audience while the catalog popup is hidden.
            null
        }
    }

    fun retentionOffersEnabled(): Boolean = featureAvailabilityApi.catalogPopupAvailability.isFeatureVisible()
}
