/*
 * Chains three Rx steps after a sign-in attempt: auto sign-in through the Google Play subscription
 * use case, a one-time registration of the current purchase, then a check for active
 * subscriptions. The response from each step feeds the next, and the result pairs a
 * DownloadContentResult (active flag plus login data) with the navigateToSignIn flag from the
 * first step. Every stage observes on the scheduler's subscribeOn scheduler, and the first is also
 * subscribed there.
 */
package com.beltera.payments

import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.RequestProfiler
import com.beltera.payments.api.HasActiveSubscriptionsUseCase
import com.beltera.payments.api.RegisterSubscriptionOnceUseCase
import com.beltera.payments.implementation.AutoSignInWithGooglePlaySubscriptionUseCase
import com.beltera.payments.implementation.model.signin.SignInWithGooglePlayResponse
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.usersession.api.model.DownloadContentResult
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SignInWithGoogle @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val autoSignInWithGooglePlaySubscriptionUseCase: AutoSignInWithGooglePlaySubscriptionUseCase,
    private val registerGoogleBillingSubscriptionOnce: RegisterSubscriptionOnceUseCase,
    private val hasActiveSubscriptionsUseCase: HasActiveSubscriptionsUseCase,
    override val performanceMonitorApi: PerformanceMonitorApi
) : SignInWithGoogleApi, RequestProfiler {

    /**
     * Each flatMap starts only after the previous Single succeeds, so an error at any stage ends
     * the chain with that error and skips later stages. The check runs with the default
     * ProductGroup.DAZN.
     */
    override fun ifUserHasGoogleSubscription(loginData: LoginData): Single<Pair<DownloadContentResult, Boolean>> {
        return autoSignInWithGooglePlaySubscriptionUseCase.execute(loginData)
            .observeOn(scheduler.subscribeOnScheduler())
            .subscribeOn(scheduler.subscribeOnScheduler())
            .flatMap { signInWithGooglePlay ->
                registerCurrentGooglePurchaseIfNeeded(signInWithGooglePlay)
                    .observeOn(scheduler.subscribeOnScheduler())
            }
            .flatMap { signInData ->
                hasActiveSubscriptionsUseCase.execute()
                    .observeOn(scheduler.subscribeOnScheduler())
                    .map { hasActive ->
                        val downloadContentResult = DownloadContentResult(hasActive, signInData.loginData)
                        // navigateToSignIn passes through unchanged from auto sign-in; only the
                        // login data is replaced by registration.
                        Pair(downloadContentResult, signInData.navigateToSignIn)
                    }
            }
    }

    /**
     * Keeps navigateToSignIn from the given response and swaps in whatever login data registration
     * emits.
     */
    fun registerCurrentGooglePurchaseIfNeeded(currentSignInWithGooglePlayResponse: SignInWithGooglePlayResponse): Single<SignInWithGooglePlayResponse> {
        val loginData = currentSignInWithGooglePlayResponse.loginData
        val navigateToSignIn = currentSignInWithGooglePlayResponse.navigateToSignIn
        return registerGoogleBillingSubscriptionOnce.execute(loginData, false)
            .map { SignInWithGooglePlayResponse(it, navigateToSignIn) }
    }
}
