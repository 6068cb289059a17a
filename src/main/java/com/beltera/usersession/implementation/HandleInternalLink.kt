/*
 * Reacts to an internal link by sending one actionable error message through the messages API. The
 * message is built from translated strings: a fixed header, a body chosen by the link context, and
 * an OK button label. execute assembles the message, getDescriptionFor maps the context to a
 * string key, and translate resolves each key through the translated strings resource API.
 */
package com.beltera.usersession.implementation

import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.usersession.api.HandleInternalLinkUseCase
import com.beltera.usersession.api.model.InternalLinkContext
import javax.inject.Inject

class HandleInternalLink @Inject constructor(
    private val messagesApi: MessagesApi,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) : HandleInternalLinkUseCase {

    override fun execute(context: InternalLinkContext) {
        messagesApi.sendMessage(
            message = ActionableErrorTypeMessage(
                actionableErrorDescription = ActionableErrorDescription(
                    header = translate(mobile_android_my_account_information_body_header),
                    description = getDescriptionFor(context),
                    primaryButtonLabel = translate(error2_ok_button)
                )
            )
        )
    }

    fun getDescriptionFor(context: InternalLinkContext): String {
        // The when is used as an expression with no else branch, so a new InternalLinkContext
        // value stops compilation until it is mapped here. HELP and APP_REPORT resolve to the same
        // body key.
        val translatedString = when (context) {
            InternalLinkContext.MY_ACCOUNT -> mobile_android_my_account_information_body
            InternalLinkContext.HELP -> mobile_android_help_information_body
            InternalLinkContext.ABOUT_US -> mobile_android_about_body
            InternalLinkContext.PRIVACY_COOKIE_NOTICE -> mobile_android_privacy_policy_body
            InternalLinkContext.TERMS_CONDITIONS -> mobile_android_termsconditions_body
            InternalLinkContext.APP_REPORT -> mobile_android_help_information_body
        }

        return translate(translatedString)
    }

    /**
     * Returns whatever the resource API gives for the key; no fallback is applied here.
     */
    fun translate(key: TranslatedStringKey) = translatedStringsResourceApi.getString(key)
}
