/*
 * Presenter for an actionable error popup: the host first stores the safe-mode flag, the analytics
 * events and the action messages through the three prepare methods, and attachView and the
 * interaction callbacks later read them. Stored messages go out through messagesApi when the user
 * clicks the primary or secondary button or presses back. Stored mobile events go to analyticsApi
 * when the view opens, closes or gets a primary interaction. Clicks and impressions also go to
 * separate front-end senders. The prepare calls must come before attachView, because attachView
 * reads the flag and the opened event only once.
 */
package com.beltera.messages.ui.error

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.fe_analytics.eventsapi.ErrorClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.ErrorImpressionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ErrorTypeFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.linkview.LinkType
import com.beltera.messages.Message
import com.beltera.messages.MessagesApi
import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.safemode.api.NavigateToSafeModeUseCase
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

class ActionableErrorFragmentPresenter @Inject constructor(private val analyticsApi: AnalyticsApi,
                                                           private val messagesApi: MessagesApi,
                                                           private val scheduler: ApplicationScheduler,
                                                           private val translatedStringsResourceApi: TranslatedStringsResourceApi,
                                                           private val environmentApi: EnvironmentApi,
                                                           private val navigateToSafeModeUseCase: NavigateToSafeModeUseCase,
                                                           var errorImpressionFeAnalyticsSenderApi: ErrorImpressionFeAnalyticsSenderApi,
                                                           var errorClickFeAnalyticsSenderApi: ErrorClickFeAnalyticsSenderApi) : ActionableErrorContract.Presenter() {

    /**
     * Read only in attachView, so a later prepareHandleSafeMode call has no effect on a view that
     * is already attached.
     */
    private var safeModeActionable: Boolean = false
    /**
     * Every event and message field is optional, and each use is guarded with let, so a null field
     * means that event or message is simply not sent.
     */
    private var openedMobileEvent: MobileEvent? = null
    private var dismissedMobileEvent: MobileEvent? = null
    private var primaryInteractionMobileEvent: MobileEvent? = null
    private var primaryButtonActionMessage: Message? = null
    private var secondaryButtonActionMessage: Message? = null
    private var onBackPressedActionMessage: Message? = null

    override fun prepareHandleSafeMode(safeModeActionable: Boolean) {
        this.safeModeActionable = safeModeActionable
    }

    override fun prepareAnalyticsEvents(openedMobileEvent: MobileEvent?, dismissedMobileEvent: MobileEvent?, primaryInteractionMobileEvent: MobileEvent?) {
        this.openedMobileEvent = openedMobileEvent
        this.dismissedMobileEvent = dismissedMobileEvent
        this.primaryInteractionMobileEvent = primaryInteractionMobileEvent
    }

    override fun prepareActionMessages(primaryButtonActionMessage: Message?, secondaryButtonActionMessage: Message?, onBackPressedActionMessage: Message?) {
        this.primaryButtonActionMessage = primaryButtonActionMessage
        this.secondaryButtonActionMessage = secondaryButtonActionMessage
        this.onBackPressedActionMessage = onBackPressedActionMessage
    }

    override fun attachView(view: ActionableErrorContract.View) {
        super.attachView(view)

        // The callback passed to the use case dismisses this popup through the attached view.
        if (safeModeActionable) {
            navigateToSafeModeUseCase.execute(SafeModeEntryOrigin.CATALOG, this) {
                onView { dismissPopup() }
            }
        }

        // Sent after the base attach and any safe-mode navigation, so one event goes out for each
        // attach.
        openedMobileEvent?.let {
            analyticsApi.sendMobileEvent(it)
        }
    }

    override fun detachView() {
        dismissedMobileEvent?.let {
            analyticsApi.sendMobileEvent(it)
        }
        // Work scheduled under this presenter is disposed before the view reference is released by
        // super.
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun onLinkClicked(linkType: LinkType) {
        messagesApi.sendMessage(LinkableTextClicked(linkType))
    }

    override fun onPrimaryInteraction(errorCode: String) {

        // The error code becomes the click event's item id.
        sendErrorClickFeEvent(errorCode)

        primaryButtonActionMessage?.let {
            messagesApi.sendMessage(it)
        }

        primaryInteractionMobileEvent?.let {
            analyticsApi.sendMobileEvent(it)
        }

    }

    override fun onSecondaryInteraction(errorCode: String) {
        sendErrorClickFeEvent(errorCode)

        secondaryButtonActionMessage?.let {
            messagesApi.sendMessage(it)
        }
    }

    override fun onBackPressedInteraction() {
        onBackPressedActionMessage?.let {
            messagesApi.sendMessage(it)
        }
    }

    /**
     * Example: errorCode "E42" gives the translated error-code label, a space, then "E42". A blank
     * or whitespace-only code gives an empty string.
     */
    override fun getErrorCodeText(errorCode: String): String =
        if (errorCode.isNotBlank()) {
            "${translatedStringsResourceApi.getString(TranslatedStringsKeys.androidtv_error_code)} $errorCode"
        } else {
            ""
        }

    /**
     * Example on a non-TV device: description "Failed" and code "E42" give "Failed", the platform
     * line separator, then "E42". On TV, or when the code is blank, the description comes back
     * unchanged.
     */
    override fun getErrorDescription(description: String, errorCode: String): String {
        return StringBuilder(description).apply {
            if (!environmentApi.isTv()) {
                (errorCode.ifBlank { null })?.let {
                    append(System.lineSeparator()).append(it)
                }
            }
        }.toString()
    }

    override fun sendErrorImpressionFeEvent(errorCode: String) {
        errorImpressionFeAnalyticsSenderApi.sendErrorImpressionEvent(errorCode, "error", ErrorTypeFragment.INFOPOPUP, PageCategory.HOMEPAGE)
    }


    /**
     * Primary and secondary clicks both report the same try-again button key name. Only the error
     * code passed in differs.
     */
    fun sendErrorClickFeEvent(eventItemId: String) {
        errorClickFeAnalyticsSenderApi.sendErrorClickEvent(ErrorTypeFragment.INFOPOPUP, "error", eventItemId, TranslatedStringsKeys.google_play_try_again_button.name, PageCategory.HOMEPAGE)
    }
}
