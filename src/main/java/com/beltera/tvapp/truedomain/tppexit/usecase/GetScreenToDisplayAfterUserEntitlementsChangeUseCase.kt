/*
 * Waits for the next entitlement-change notification, renews the token, then passes the fresh
 * token to GetScreenToDisplayUseCase to pick the screen.
 */
package com.beltera.tvapp.truedomain.tppexit.usecase

import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.user.UserEntitlementsNotifierApi
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay

import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.rx3.await

import javax.inject.Inject

class GetScreenToDisplayAfterUserEntitlementsChangeUseCase @Inject constructor(
    private val tokenRenewalApi: TokenRenewalApi,
    private val userEntitlementsNotifierApi: UserEntitlementsNotifierApi,
    private val getScreenToDisplayUseCase: GetScreenToDisplayUseCase,
) {
    suspend operator fun invoke(eventId: String?, onConsumed: () -> Unit): ScreenToDisplay? {
        // A null eventId returns null at once, without waiting for any notification.
        if (eventId == null) return null
        // Suspends until the first emission; awaitFirst throws if the stream completes empty.
        userEntitlementsNotifierApi.observeEntitlementChangesNotification().awaitFirst()
        // Renewal runs only after the notification, so the token checked downstream is the one
        // issued after the change.
        val token = tokenRenewalApi.renewTokenFromTV().await()
        return getScreenToDisplayUseCase(eventId, token.token, onConsumed)
    }
}
