/*
 * Maps a clicked privacy policy or terms link to its analytics action and forwards it, with the
 * optional string id, to the shared mobile analytics sender.
 */
package com.beltera.privacypolicy.analytics

import com.beltera.mobile.analytics.LinkInStringClickFaEventAction
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.privacypolicy.model.PrivacyPolicyType
import javax.inject.Inject

class PrivacyPolicyAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : PrivacyPolicyAnalyticsSenderApi {

    override fun onLinkClicked(type: PrivacyPolicyType, stringId: String?) {
        // This when has no else branch, so adding a PrivacyPolicyType value breaks compilation
        // until that value gets an action here.
        val action = when (type) {
            PrivacyPolicyType.PRIVACY_POLICY -> LinkInStringClickFaEventAction.PRIVACY_POLICY_CLICK
            PrivacyPolicyType.TERMS_AND_CONDITION -> LinkInStringClickFaEventAction.TERMS_CLICK
        }
        mobileAnalyticsSender.onLinkInStringClick(
            action,
            stringId
        )
    }
}
