/*
 * Carries out a user-initiated sign-out: it invalidates the faster-startup cache and, in the block
 * handed to that call, cancels pending token renewals, signs the user out, records the manual
 * sign-out, clears subscription data and returns to the splash screen.
 */
package com.beltera.authorization.implementation.usecase

import com.beltera.authorization.api.AutoSmartLockApi
import com.beltera.authorization.api.SignOutProcessUseCase
import com.beltera.faster.startup.usecase.InvalidateCacheUseCase
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.navigation.api.Navigator
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import javax.inject.Inject

class SignOutProcessExecutor @Inject constructor(
    private val autologinApi: AutologinApi,
    private val autoSmartLockApi: AutoSmartLockApi,
    private val tokenRenewalApi: AutoTokenRenewalApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val navigator: Navigator,
    private val invalidateFasterStartupCache: InvalidateCacheUseCase
) : SignOutProcessUseCase {
    override fun execute() {
        // Every step below runs inside the lambda given to the cache invalidation use case, so
        // whether and when they run depends on that use case invoking it.
        invalidateFasterStartupCache {
            tokenRenewalApi.cancelExistingTokenRenewalFutureTasks()
            autologinApi.signOutUser(SignOutReason.USER_ACTION)
            autologinApi.saveUserSignedOutManually(true)
            autoSmartLockApi.onManualSignOut()
            userSubscriptionApi.clear()
            // The current screen is closed before the splash screen opens.
            navigator.closeCurrentScreen()
            navigator.openSplashActivity()
        }
    }
}
