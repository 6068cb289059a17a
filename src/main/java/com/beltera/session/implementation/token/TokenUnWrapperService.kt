/*
 * Holds the user entitlements in a BehaviorProcessor seeded with an empty value, so reads succeed
 * before any refresh. refreshUserEntitlements parses a token through the application scheduler,
 * publishes the result and notifies every injected TokenEntitlementsObserver with the old and new
 * values. clearUserEntitlements publishes the empty value without notifying observers.
 */
package com.beltera.session.implementation.token

import com.beltera.core.Optional
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.log
import com.beltera.rxextensions.requireValue
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.TokenEntitlementsObserver
import com.beltera.session.api.token.TokenEntitlementsUnWrapperApi
import com.beltera.session.api.token.model.UserEntitlements
import com.beltera.session.api.token.parser.TokenParserApi
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class TokenUnWrapperService @Inject constructor(
        private val tokenParserApi: TokenParserApi,
        private val scheduler: ApplicationScheduler,
        private val entitlementsObservers: Set<@JvmSuppressWildcards TokenEntitlementsObserver>
) : TokenEntitlementsUnWrapperApi {

    private var currentUserEntitlements: BehaviorProcessor<UserEntitlements> = BehaviorProcessor.createDefault(getEmptyEntitlements())

    override fun refreshUserEntitlements(userToken: String) {
        // Parsing runs inside a Single that is registered with the scheduler under this service,
        // which is what dispose() later releases.
        scheduler.schedule(
            Single.fromCallable { Optional.of(tokenParserApi.parseToken(userToken)) },
            { extractedToken ->
                log("UnWrapped token entitlements $extractedToken")

                // An Empty parse result publishes empty entitlements and replaces the previous
                // ones instead of keeping them.
                val newEntitlements = when (extractedToken) {
                    is Optional.Empty -> getEmptyEntitlements()
                    is Optional.Value -> extractedToken.data.entitlements
                }

                // The old value must be read before offer; otherwise observers would receive the
                // new entitlements as both arguments.
                val oldEntitlements = getCurrentEntitlements()
                currentUserEntitlements.offer(newEntitlements)
                entitlementsObservers.forEach { it.onTokenEntitlementsChanged(oldEntitlements, newEntitlements) }
                // Releases the finished work registered for this service, so each refresh leaves
                // nothing held by the scheduler.
                dispose()
            },
            { error: DAZNError ->
                log("Failed un wrap token entitlements $error")
                // On failure the stored entitlements stay unchanged and no observer is called, but
                // the registration is still released.
                dispose()
            },
            this
        )
    }

    override fun clearUserEntitlements() {
        log("Clear current entitlements: ${getCurrentEntitlements()}")
        // Subscribers to observeEntitlementChanges receive this empty value, but
        // TokenEntitlementsObserver instances are not told of the change.
        currentUserEntitlements.offer(getEmptyEntitlements())
    }

    override fun getCurrentEntitlements(): UserEntitlements = currentUserEntitlements.requireValue()

    override fun observeEntitlementChanges(): Flowable<UserEntitlements> = currentUserEntitlements

    private fun dispose() {
        scheduler.disposeFor(this)
    }

    private fun getEmptyEntitlements() = UserEntitlements(emptyList(), null)
}
