/*
 * Starts the payment step: when a view attaches, it loads offers, records the step count, narrows
 * addons using a stored deep-link event, and passes the container to
 * ResolvePaymentFlowDataUseCase. Loading runs on ApplicationScheduler tagged with the presenter,
 * and detachView disposes that work. It also opens the splash or freemium welcome screen, clears
 * the deep link and decides where back press goes.
 */
package com.beltera.signup.implementation.payments.presentation.process.presenter


import com.beltera.analytics.api.SilentLogger
import com.beltera.common.compose.mobile.navigation.Screen
import com.beltera.core.Optional
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.navigation.api.Navigator
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.SignUpType
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.api.startsignup.StepCountServiceApi
import com.beltera.signup.implementation.nflfreemium.SignUpStateApi
import com.beltera.signup.implementation.payments.presentation.process.view.PaymentContract.Presenter
import com.beltera.signup.implementation.payments.presentation.process.view.PaymentContract.View

internal class PaymentPresenter(
    private val paymentMode: GoogleBillingPaymentProcessMode,
    private val signUpEntryOrigin: SignUpEntryOrigin?,
    private val navigator: Navigator,
    private val localPreferences: LocalPreferencesApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val autoTokenRenewalApi: AutoTokenRenewalApi,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val resolvePaymentFlowDataUseCase: ResolvePaymentFlowDataUseCase,
    private val signUpStateApi: SignUpStateApi,
    private val stepCountServiceApi: StepCountServiceApi,
    private val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    private val getFilteredAddons: FilterAddonUseCase,
    private val environmentApi: EnvironmentApi,
    private val silentLogger: SilentLogger,
    private val deepLinkApi: DeepLinkApi
) : Presenter() {

    override fun attachView(view: View) {
        super.attachView(view)
        // The origin is stored before any offers load; a null origin leaves the stored value
        // unchanged.
        signUpEntryOrigin?.let { signUpStateApi.daznSignUpOrigin = it }
        scheduleGetOffers()
    }

    override fun scheduleGetOffers() {
        // LIGA_SEGUNDA_TILE uses its own price request; every other origin, including null, uses
        // the general offers request.
        val getOffersRef =
            if (signUpEntryOrigin == SignUpEntryOrigin.LIGA_SEGUNDA_TILE) {
                offersApi.getOfferPriceForLigaSegunda()
            } else {
                offersApi.getOffers()
            }

        // Passing this as the tag lets disposeFor(this) in detachView cancel the work.
        scheduler.schedule(
            getOffersRef,
            { offersContainer ->
                setTotalStepCount(offersContainer)
                // For NFL on TV, the stored-event addon filtering is skipped and the unfiltered
                // container goes straight to flow resolution.
                if (signUpEntryOrigin == SignUpEntryOrigin.NFL && environmentApi.isTv()) {
                    showInitialView(offersContainer)
                } else {
                    scheduleGetOffers(offersContainer)
                }
            },
            {
                // Errors are only logged; showInitialView is not called, so the flow is never
                // resolved.
                silentLogger.logError(it)
            },
            this
        )
    }

    private fun getAddonFromTileToBePurchased(optionalAddon: Optional<Addon>): Addon? =
        when (optionalAddon) {
            is Optional.Empty -> {
                null
            }
            is Optional.Value -> optionalAddon.data
        }

    /**
     * This private overload takes the loaded container and runs a second scheduled request for the
     * stored deep-link event; an empty Optional passes a null addon to the filter.
     */
    private fun scheduleGetOffers(offersContainer: OffersContainer) {
        scheduler.schedule(
            getStoredEventUseCase(),
            { optionalAddon ->
                val addon = getAddonFromTileToBePurchased(optionalAddon)
                val filteredAddons = getFilteredAddons(offersContainer.addons, addon)

                // The filtered addons are written into the same container before resolution, so
                // the use case receives only the filtered list.
                offersContainer.setFilteredAddons(filteredAddons)
                showInitialView(offersContainer)
            },
            {
                silentLogger.logError(it)
            },
            this
        )
    }

    private fun setTotalStepCount(offers: OffersContainer) {
        // Resetting first keeps repeated loads from adding to an old count; the third argument is
        // true only for two or more tiers.
        stepCountServiceApi.resetStepCount()
        stepCountServiceApi.setTotalStepCount(offers.hasTieredOffers(), isUserLoggedIn(), offers.getDAZNTiersCount() > 1)
    }

    override fun detachView() {
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun openSplash() {
        navigator.openSplashActivity()
    }

    override fun openDaznFreemiumWelcomeScreen(entryOrigin: SignUpEntryOrigin) {
        // Only LIGA_SEGUNDA_TILE maps to SignUpType.LIGASEGUNDA; any other origin opens the
        // welcome screen as DAZN_FREEMIUM_V1.
        val type = when (entryOrigin) {
            SignUpEntryOrigin.LIGA_SEGUNDA_TILE -> SignUpType.LIGASEGUNDA
            else -> SignUpType.DAZN_FREEMIUM_V1
        }
        navigator.openComposeActivityForDaznFreemiumV1(
            Screen.DaznFreemiumWelcome,
            type,
            origin = entryOrigin
        )
    }

    private fun showInitialView(offers: OffersContainer) {
        resolvePaymentFlowDataUseCase.execute(paymentMode, offers, signUpEntryOrigin)
    }

    override fun handleBackPressed(origin: String): Boolean {
        return when {
            // Returns true and opens home only when open browse is available, the user is logged
            // in and origin is a listed pre-login screen. The token refresh is scheduled whenever
            // the first two conditions hold, even when false is returned.
            isOpenBrowseAvailable() && isUserLoggedIn() -> {
                autoTokenRenewalApi.scheduleAutoTokenRefresh()
                if (originBeforeLogin(origin)) {
                    navigator.openHomeActivity(true)
                    return true
                }
                false
            }
            else -> false
        }
    }

    override fun clearDeeplink() {
        deepLinkApi.setDeeplinkAsNull()
    }

    private fun originBeforeLogin(origin: String) = BEFORE_LOGIN_SCREENS.contains(origin)

    private fun isOpenBrowseAvailable(): Boolean = featureAvailabilityApi.openBrowseAvailability == Availability.Available

    /**
     * The user counts as logged in when the stored login token is non-empty.
     */
    private fun isUserLoggedIn(): Boolean = localPreferences.getLoginDataSynchronously().token.isNotEmpty()

    companion object {
        // originBeforeLogin matches these names by exact string equality.
        private val BEFORE_LOGIN_SCREENS = listOf("LandingPageActivity", "AuthorizationActivity", "SignInChoosingActivity", "DaznComposeActivity")
    }
}
