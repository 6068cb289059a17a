/*
 * Injectable implementation of the errors analytics API; with no body, it compiles only if the
 * interface has no unimplemented abstract members.
 */
package com.beltera.watchparty.implementation.analytics

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.watchparty.api.WatchPartyErrorsAnalyticsSenderApi
import javax.inject.Inject

class WatchPartyErrorsAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : WatchPartyErrorsAnalyticsSenderApi
