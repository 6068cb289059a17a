/*
 * Declares the hook for privacy policy link clicks; callers may omit stringId, which then defaults
 * to null.
 */
package com.beltera.privacypolicy.analytics

import com.beltera.privacypolicy.model.PrivacyPolicyType

interface PrivacyPolicyAnalyticsSenderApi {

    fun onLinkClicked(type: PrivacyPolicyType, stringId: String? = null)
}
