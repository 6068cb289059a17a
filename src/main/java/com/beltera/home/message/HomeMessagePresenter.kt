/*
 * Decides which single prompt the home screen shows on resume, using the session message stored
 * earlier through setUserMessage. On a qualifying resume a cookie-consent banner comes first, then
 * a soft-cancel dialog; otherwise the stored message is dispatched and then cleared together with
 * the selected offer, the NFL bundle flag and the saved add-ons. With no stored message, control
 * falls through a feature popup, a PPV promotion and finally an asynchronous user-message check.
 * Each asynchronous call is scheduled with this presenter as owner, and detachView disposes all of
 * them.
 */
package com.beltera.home.message

import android.os.Parcelable
import com.beltera.environment.api.EnvironmentApi
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.home.presenter.HomeErrorContract
import com.beltera.messages.ui.MessageHandler
import com.beltera.messages.ui.MessagesView
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.SoftCancelApi
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.ppv.promotion.PpvPromotionApi
import com.beltera.privacyconsent.api.AdsConsentApi
import com.beltera.privacyconsent.api.PrivacyConsentApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.services.promotion.FeaturePromotionApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.usermessages.UserMessagesApi
import com.beltera.usersession.api.model.UserSessionMessage
import com.beltera.usersession.api.model.UserSessionMessage.*
import javax.inject.Inject

class HomeMessagePresenter @Inject constructor(
    val homeErrorsPresenter: HomeErrorContract.Presenter,
    val paymentFlowApi: PaymentFlowApi,
    val featurePromotionApi: FeaturePromotionApi,
    val privacyConsentApi: PrivacyConsentApi,
    val softCancelApi: SoftCancelApi,
    val messagesView: MessagesView,
    val ppvPromotionApi: PpvPromotionApi,
    val messageHandler: MessageHandler,
    val userMessagesApi: UserMessagesApi,
    val scheduler: ApplicationScheduler,
    val adsConsentApi: AdsConsentApi,
    val environmentApi: EnvironmentApi,
    val userProfileApi: UserProfileApi,
    val nflGamePassBundleApi: NFLGamePassBundleApi,
    val paymentAddonApi: PaymentAddonApi,
    @Suppress("unused") val featureAvailabilityApi: FeatureAvailabilityApi,
    @Suppress("unused") val autoLoginApi: AutologinApi
) : HomeMessageContract.Presenter() {

    var userSessionMessage: UserSessionMessage = NONE
    var userMessagePayload: Parcelable? = null
    /**
     * Records whether the last handled resume was an NFL one, so that repeated non-root NFL
     * resumes are skipped until detachView or a root resume clears it.
     */
    var resumedNflRoot = false

    override fun detachView() {
        scheduler.disposeFor(this)
        // On TV the user-message fetch limit is left as it is when the view detaches.
        if (!environmentApi.isTv()) {
            userMessagesApi.resetDataFetchLimit()
        }
        resumedNflRoot = false
        super.detachView()
    }

    override fun setUserMessage(message: UserSessionMessage, messagePayload: Parcelable?) {
        this.userSessionMessage = message
        this.userMessagePayload = messagePayload
    }

    override fun onResume(root: Boolean, isNfl: Boolean) {
        // && binds tighter than ||, so a root resume always proceeds, and a non-root one proceeds
        // only for NFL when no NFL resume is recorded. Example: two calls with root=false and
        // isNfl=true run the body once.
        if (root || isNfl && !resumedNflRoot) {

            val isDialogDisplayedBeforeRefresh = adsConsentApi.shouldShowCookieDialog()
            val isDialogOpened = adsConsentApi.isDialogOpened()
            // Both values are read before showPrivacyConsentMessage can run, so consent counts as
            // reviewed only when the cookie dialog is neither due nor already open.
            privacyConsentApi.updateConsentReviewedStatus(!isDialogDisplayedBeforeRefresh && !isDialogOpened)

            when {
                isDialogDisplayedBeforeRefresh -> showPrivacyConsentMessage()
                softCancelApi.shouldShowSoftCancelDialog() -> softCancelApi.showSoftCancelDialog()
                else -> {
                    dispatchMessage()
                    // Clearing right after dispatch means a stored message is acted on once; the
                    // next resume sees NONE and takes the promotion path.
                    clearMessageRelatedData()
                }
            }

            resumedNflRoot = isNfl
        }
    }

    override fun resetDataFetchLimit() {
        userMessagesApi.resetDataFetchLimit()
    }


    fun handleUserMessageToShow(shouldShowUserMessage: Boolean) {
        // Runs when the scheduled shouldShowUserMessage result arrives, so it checks nothingToShow
        // again against the state at that moment.
        if (shouldShowUserMessage && nothingToShow()) {
            showUserMessage()
        }
    }

    fun nothingToShow(): Boolean =
        !adsConsentApi.shouldShowCookieDialog() && !softCancelApi.shouldShowSoftCancelDialog() && userSessionMessage == NONE

    fun dispatchMessage() {
        when (userSessionMessage) {
            USER_IN_ACTIVE_GRACE -> showActiveGracePrompt()
            WELCOME_TO_DAZN_FREE_TRIAL_INSTALMENT,
            WELCOME_TO_DAZN_HARD_OFFER_INSTALMENT,
            WELCOME_TO_DAZN_HARD_OFFER_INSTALMENT_WITH_PPV_EVENT,
            WELCOME_TO_DAZN_FREE_TRIAL_INSTALMENT_WITH_PPV_EVENT,
            WELCOME_TO_DAZN_FREE_TRIAL_MONTHLY,
            WELCOME_TO_DAZN_FREE_TRIAL_ANNUAL,
            WELCOME_TO_DAZN_HARD_OFFER_MONTHLY,
            WELCOME_TO_DAZN_HARD_OFFER_ANNUAL,
            WELCOME_TO_DAZN_HARD_OFFER_MONTHLY_WITH_PPV_EVENT,
            WELCOME_TO_DAZN_HARD_OFFER_ANNUAL_WITH_PPV_EVENT,
            WELCOME_TO_DAZN_DOCOMO,
            WELCOME_TO_DAZN_FREE_TRIAL_NFL_BUNDLE -> showWelcomePrompt()
            // Only NONE leads into the promotion chain; any other message not listed above shows
            // nothing.
            NONE -> showFeatureMessage()
            else -> doNothing()
        }
    }

    /**
     * Resets the stored message and payload to their initial values and clears the offer, bundle
     * and add-on selections.
     */
    fun clearMessageRelatedData() {
        userSessionMessage = NONE
        userMessagePayload = null
        paymentFlowApi.clearSelectedOffer()
        nflGamePassBundleApi.isNflBundleSelected = false
        paymentAddonApi.saveSelectedAddons(listOf())
    }

    fun showActiveGracePrompt() {
        homeErrorsPresenter.showActiveGracePrompt(false)
    }

    fun showWelcomePrompt() {
        homeErrorsPresenter.showWelcomePrompt(userSessionMessage)
    }

    fun showFeatureMessage() {
        val featurePromotionMessage = featurePromotionApi.getFeaturePromoPopupMessage()
        // When there is no feature popup message, control falls back to the PPV promotion and
        // user-message chain.
        featurePromotionMessage?.let {
            messageHandler.showMessage(it, messagesView)
        } ?: maybeShowExtraMessage()
    }

    fun maybeShowExtraMessage() {
        // Nothing further is shown while another dialog is on screen; otherwise a PPV promotion
        // view is preferred over fetching user messages.
        if (messagesView.isDialogDisplayed().not()) {
            ppvPromotionApi.getPromotionMessageView()?.let {
                messagesView.showDialogFragment(it)
            } ?: fetchUserMessages()
        }
    }

    fun showPrivacyConsentMessage() {
        // view must be attached here, since the banner needs the view's activity.
        privacyConsentApi.showBannerUI(view.viewContext)
        privacyConsentApi.updateConsentReviewedStatus(true)
    }

    fun showUserMessage() {
        val messageObservable = userMessagesApi.getMessageToShow()
        // Passing this as owner lets detachView dispose the request through disposeFor; errors are
        // ignored.
        scheduler.schedule(messageObservable, {
            messageHandler.showMessage(it, messagesView)
        }, { doNothing() }, this)
    }

    fun fetchUserMessages() {
        // A missing cached profile or first name becomes an empty string.
        val firstName = userProfileApi.getCachedUserProfile()?.firstName.orEmpty()
        scheduler.schedule(userMessagesApi.shouldShowUserMessage(firstName), this::handleUserMessageToShow, { doNothing() }, this)
    }
}
