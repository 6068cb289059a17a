/*
 * Builds the text for the account-deletion popup by looking up each of its eight fields in the
 * translated strings API under a fixed deletion-screen key. invoke does all eight lookups on every
 * call and keeps nothing between calls, so the use case holds no state of its own beyond the
 * injected API.
 */
package com.beltera.common.domain.useCase

import com.beltera.common.domain.DeleteAccountPopupUiData
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.DeleteAccountScreenTranslatedStringsKeys
import com.beltera.translatedstrings.api.model.TranslatedStringKey

import javax.inject.Inject

class GetDeleteAccountStringUseCase
@Inject
constructor(private val translatedStringsResourceApi: TranslatedStringsResourceApi) {

    // The operator modifier lets callers write useCase() instead of invoke(); the named arguments
    // are evaluated in the order written, so lookups happen top to bottom.
    operator fun invoke(): DeleteAccountPopupUiData {
        return DeleteAccountPopupUiData(
            headerText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_validation_error_header),
            description = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_description_active_sub),
            seeWhatsOnButtonText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_validation_error_dismiss_button),
            deleteAccountButtonText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_validation_error_delete_button),
            manageSubscriptionHeaderText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_manage_subscription_header_text),
            manageSubscriptionDescriptionText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_manage_subscription_description_text),
            manageSubscriptionCtaText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_manage_subscription_cta_text),
            tvBackButtonText = translate(DeleteAccountScreenTranslatedStringsKeys.android_account_deletion_validation_cta_back),
        )
    }

    // Delegates a single lookup to the API; it accepts the general TranslatedStringKey type, so
    // keys outside the deletion-screen set can be passed too.
    fun translate(translatedStringKey: TranslatedStringKey): String {
        return translatedStringsResourceApi.getString(translatedStringKey)
    }
}
