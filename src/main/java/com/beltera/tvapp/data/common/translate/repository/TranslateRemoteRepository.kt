/*
 * Turns fixed translated-string keys into display text for TV screens, passing every lookup to the
 * injected TranslatedStringsResourceApi. Single labels return the looked-up string unchanged,
 * except the next-up channel label, which is uppercased. Screen bundles make one getString call
 * per DTO field and pass the results by position in the constructor's parameter order. The class
 * keeps no state of its own, so its methods can be called in any order, and each repeated call
 * asks the service again.
 */
package com.beltera.tvapp.data.common.translate.repository

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.tv.PrivacyPolicyTranslatedStringsKeys

import java.util.Locale

import javax.inject.Inject

class TranslateRemoteRepository @Inject constructor(private val translatedStringResourceService: TranslatedStringsResourceApi) : TranslateRepository {

    /**
     * Uses the same player_live key as getLinearChannelLabelLive, so both methods return the same
     * text.
     */
    override fun getLiveBadgeText(): String {
        return translatedStringResourceService.getString(TranslatedStringsKeys.player_live)
    }

    /**
     * getString is also called from this class's non-suspend methods, so the lookup itself does
     * not suspend. The suspend modifier only limits callers to coroutines.
     */
    override suspend fun getInfoTabString(): String {
        return translatedStringResourceService.getString(TranslatedStringsKeys.player_EventInfo)
    }

    override suspend fun getPreviewButtonText(): String {
        return translatedStringResourceService.getString(TranslatedStringsKeys.comingup_watchpreview_cta_tv)
    }

    override suspend fun getBackButtonText(): String {
        return translatedStringResourceService.getString(TranslatedStringsKeys.tv_comingup_backbutton)
    }

    override fun getWatchFreeText(): String {
        return translatedStringResourceService.getString(TranslatedStringsKeys.dazn_freemium_watch_free)
    }

    /**
     * The arguments are positional, so their order must match AddOnDto's parameter order.
     */
    override fun getAddOnDto(): AddOnDto {
        return AddOnDto(translatedStringResourceService.getString(TranslatedStringsKeys.mobile_addon_purchase_image_title),
                translatedStringResourceService.getString(TranslatedStringsKeys.tv_addon_post_purchase_label))
    }

    override suspend fun getTermsDto(): TermsDto {
        return TermsDto(translatedStringResourceService.getString(TranslatedStringsKeys.termsOfService_title),
                translatedStringResourceService.getString(TranslatedStringsKeys.termsOfService_text))
    }

    override suspend fun getPolicyDto(): PolicyDto {
        return PolicyDto(
                translatedStringResourceService.getString(TranslatedStringsKeys.privacyPolicy_title),
                translatedStringResourceService.getString(TranslatedStringsKeys.privacyPolicy_text))
    }

    /**
     * All seven SignInDto parameters are Strings filled by position, so reordering either the keys
     * or the data-class properties would swap texts without a compile error. The last key comes
     * from PrivacyPolicyTranslatedStringsKeys rather than TranslatedStringsKeys.
     */
    override suspend fun getSignInDto(): SignInDto {
        return SignInDto(translatedStringResourceService.getString(TranslatedStringsKeys.signin_tvTitle),
                translatedStringResourceService.getString(TranslatedStringsKeys.signin_emaillabel),
                translatedStringResourceService.getString(TranslatedStringsKeys.signin_passwordlabel),
                translatedStringResourceService.getString(TranslatedStringsKeys.signin_tv_signinDazn_bodyCopy),
                translatedStringResourceService.getString(TranslatedStringsKeys.signup_signin_button),
                translatedStringResourceService.getString(TranslatedStringsKeys.footer_termsOfUse),
                translatedStringResourceService.getString(PrivacyPolicyTranslatedStringsKeys.footer_privacypolicy_timstb))

    }

    /**
     * Six lookups fill DualSignInDto by position, starting with the selector header and ending
     * with the minor forgot-password text.
     */
    override suspend fun getDualSignInDto(): DualSignInDto {
        return DualSignInDto(
                translatedStringResourceService.getString(TranslatedStringsKeys.signinSelector_Header),
                translatedStringResourceService.getString(TranslatedStringsKeys.signin_options_japan_tv),
                translatedStringResourceService.getString(TranslatedStringsKeys.signinSelector_Dazn),
                translatedStringResourceService.getString(TranslatedStringsKeys.signinSelector_Docomo),
                translatedStringResourceService.getString(TranslatedStringsKeys.signin_forgotPassword),
                translatedStringResourceService.getString(TranslatedStringsKeys.signinSelector_forgotPasswordMinor))
    }

    /**
     * The caller chooses the key, so any TranslatedStringKey can be resolved here without its own
     * method.
     */
    override suspend fun getMenuLabelText(first: TranslatedStringKey): String {
        return translatedStringResourceService.getString(first)
    }

    /**
     * Ten lookups in a row fill AdsConsentDto by position, with the final privacy-and-cookie
     * notice taken from the privacy-policy key set. Swapping two same-typed arguments would
     * compile but mislabel the screen.
     */
    override fun getAdsConsentDto(): AdsConsentDto {
        return AdsConsentDto(
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_privacy_header_1),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_privacy_description),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_privacy_header_2),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_information_storage_title),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_information_storage_description),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_personlised_ads_title),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_personlised_ads_description),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_save_settings),
                translatedStringResourceService.getString(TranslatedStringsKeys.consent_tv_accept_all),
                translatedStringResourceService.getString(PrivacyPolicyTranslatedStringsKeys.consent_TV_privacyandcookienotice))
    }

    override fun getLinearChannelLabelNext(): String {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so "next" becomes
        // "NEXT" even where the default locale would map i to a dotted capital İ.
        return translatedStringResourceService.getString(TranslatedStringsKeys.browseui_tileLabelNext).uppercase(Locale.ROOT)
    }

    override fun getLinearChannelLabelLive(): String {
        // Uses the same key as getLiveBadgeText and, unlike the next label, is not uppercased.
        return translatedStringResourceService.getString(TranslatedStringsKeys.player_live)
    }
}
