/*
 * Turns SDK UI and consent callbacks into two outputs. Consent changes and accept-all or
 * reject-all clicks fan out to every injected ConsentChangeObserver. Shows, hides, accepts and
 * rejects of the banner and the preference center become TCF consent-action analytics events,
 * tagged with the current viewer id. Confirm-choice, vendor-list show and hide, and
 * all-views-dismissed callbacks do nothing.
 */
package com.beltera.privacyconsent.implementation.onetrust

import com.beltera.extensions.doNothing
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.TcfAdConsentAction
import com.beltera.privacyconsent.api.ConsentChangeObserver
import com.beltera.privacyconsent.api.model.ConsentResult
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

import javax.inject.Inject

class OneTrustEventListenerAdapter @Inject constructor(
    private val consentChangeObservers: Set<@JvmSuppressWildcards ConsentChangeObserver>,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val localPreferencesApi: LocalPreferencesApi,
) : ConsentEventListener() {

    /**
     * This is the extra abstract hook from ConsentEventListener. Its group id is non-null, unlike
     * the vendor and purpose callbacks below.
     */
    override fun onCacheConsentChanged(groupId: String, status: Int) {
        consentChangeObservers.forEach { callback ->
            callback.onConsentChanged(consentGroup = groupId, result = status.toConsentResult())
        }
    }

    override fun onShowBanner(reason: OTUIDisplayReason?) {
        sendNativeTCFUserConsentAction(TcfAdConsentAction.TCF_CONSENT_SHOWN)
    }

    /**
     * Hiding the banner and hiding the preference center both report DISMISSED, so analytics
     * cannot tell which screen closed.
     */
    override fun onHideBanner() {
        sendNativeTCFUserConsentAction(TcfAdConsentAction.DISMISSED)
    }

    /**
     * Observers are notified before analytics is sent. An exception thrown by an observer
     * propagates out of forEach and stops the analytics event.
     */
    override fun onBannerClickedAcceptAll() {
        consentChangeObservers.forEach(ConsentChangeObserver::onConsentAcceptAll)
        sendNativeTCFUserConsentAction(TcfAdConsentAction.ACCEPTED)
    }

    override fun onBannerClickedRejectAll() {
        consentChangeObservers.forEach(ConsentChangeObserver::onConsentRejectAll)
        sendNativeTCFUserConsentAction(TcfAdConsentAction.REJECTED)
    }

    override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {
        sendNativeTCFUserConsentAction(TcfAdConsentAction.OPENED_MANAGE_PREFERENCES)
    }

    override fun onHidePreferenceCenter() {
        sendNativeTCFUserConsentAction(TcfAdConsentAction.DISMISSED)
    }

    override fun onPreferenceCenterAcceptAll() {
        consentChangeObservers.forEach(ConsentChangeObserver::onConsentAcceptAll)
        sendNativeTCFUserConsentAction(TcfAdConsentAction.ACCEPTED)
    }

    override fun onPreferenceCenterRejectAll() {
        consentChangeObservers.forEach(ConsentChangeObserver::onConsentRejectAll)
        sendNativeTCFUserConsentAction(TcfAdConsentAction.REJECTED)
    }

    override fun onPreferenceCenterConfirmChoices() {
        doNothing()
    }

    override fun onShowVendorList() {
        doNothing()
    }

    override fun onHideVendorList() {
        doNothing()
    }

    override fun onVendorConfirmChoices() {
        doNothing()
    }

    override fun allSDKViewsDismissed(closeReason: String?) {
        doNothing()
    }

    /**
     * The vendor and purpose callbacks, for both consent and legitimate interest, all become the
     * same onConsentChanged call. Observers cannot tell which kind of change happened, and a null
     * group is passed through as it is.
     */
    override fun onVendorListVendorConsentChanged(consentGroup: String?, status: Int) {
        consentChangeObservers.forEach { callback ->
            callback.onConsentChanged(consentGroup, status.toConsentResult())
        }
    }

    override fun onVendorListVendorLegitimateInterestChanged(consentGroup: String?, status: Int) {
        consentChangeObservers.forEach { callback ->
            callback.onConsentChanged(consentGroup, status.toConsentResult())
        }
    }

    override fun onPreferenceCenterPurposeConsentChanged(consentGroup: String?, status: Int) {
        consentChangeObservers.forEach { callback ->
            callback.onConsentChanged(consentGroup, status.toConsentResult())
        }
    }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(consentGroup: String?, status: Int) {
        consentChangeObservers.forEach { callback ->
            callback.onConsentChanged(consentGroup, status.toConsentResult())
        }
    }

    /**
     * Only status 1 counts as accepted. Any other value, such as 0 or -1, maps to REJECTED.
     */
    private fun Int.toConsentResult(): ConsentResult = when (this) {
        1 -> ConsentResult.ACCEPTED
        else -> ConsentResult.REJECTED
    }

    /**
     * Every UI event goes through here with the same constant third argument, so the only things
     * that vary are the action and the viewer id.
     */
    private fun sendNativeTCFUserConsentAction(tcfAdConsentAction: TcfAdConsentAction) {
        mobileAnalyticsSender.onNativeTCFuserConsentAction(
            tcfAdConsentAction,
            viewerId,
            false,
        )
    }

    /**
     * Read again from local preferences on each event. It is empty when there is no user profile
     * or when the profile's viewerId is null.
     */
    private val viewerId: String
        get() = localPreferencesApi.getUserProfile()?.viewerId.orEmpty()
}
