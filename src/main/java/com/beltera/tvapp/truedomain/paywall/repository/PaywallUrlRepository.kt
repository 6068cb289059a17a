/*
 * Declares a suspending lookup from a PaywallType to its logo and background URLs, which may
 * return null.
 */
package com.beltera.tvapp.truedomain.paywall.repository

import com.beltera.tvapp.truedomain.paywall.model.PaywallType
import com.beltera.tvapp.truedomain.paywall.model.PaywallUrlDataModel

interface PaywallUrlRepository {

    suspend fun getPaywallModel(type: PaywallType): PaywallUrlDataModel?
}
