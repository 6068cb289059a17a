/*
 * Shows an actionable error dialog built from translated fallback strings. getErrorDescription
 * supplies the header, body, optional code message and button text, and showActionableError passes
 * it through the view type factory to the messages view, while translation resolves each key.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.messages.ui.MessagesView
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorViewTypeFactory
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

class TieredPricingChangeErrorCoordinator @Inject constructor(
    private val translatedStringsResourcesApi: TranslatedStringsResourceApi,
    private val messagesView: MessagesView,
    private val errorHandlerApi: ErrorHandlerApi,
    private val actionableErrorViewTypeFactory: ActionableErrorViewTypeFactory,
) : TieredPricingChangeErrorCoordinatorApi {

    override fun showActionableError(error: Throwable?) {
        messagesView.showActionableDialogFragment(
            actionableErrorViewTypeFactory.buildActionableErrorViewType(getErrorDescription(error = error), null, null, null)
        )
    }

    /**
     * The body is always the fallback translation, and only the code varies. A non-null error is
     * mapped to its code message, and mapToDaznError is never called for null. A null error yields
     * a null code, which becomes an empty string. For example, null produces the fallback header,
     * the fallback body, "" and the OK button text.
     */
    fun getErrorDescription(error: Throwable?): ActionableErrorDescription =
        with(error?.let {
            translation(TranslatedStringsKeys.error2_body_fallback) to
                errorHandlerApi.mapToDaznError(it, null).errorMessage.codeMessage
        } ?: translation(TranslatedStringsKeys.error2_body_fallback) to null)
        {
            ActionableErrorDescription(
                translation(TranslatedStringsKeys.error2_header_fallback),
                first,
                second ?: "",
                translation(TranslatedStringsKeys.error2_ok_button)
            )
        }

    fun translation(key: TranslatedStringKey): String =
            translatedStringsResourcesApi.getString(key = key)
}
