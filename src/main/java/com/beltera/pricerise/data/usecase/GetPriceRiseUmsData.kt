/*
 * Builds the price-rise notification text bundle from a user message and translated strings.
 * Header, description, aggressive text and terms come from translation keys carried by the
 * message. Each is resolved through the dynamic converter and then passed through placeholder
 * substitution. The remaining labels are read by fixed keys from the translated-strings resource,
 * and only the primary button label depends on whether the environment is a TV. A null message
 * still yields a full bundle, with the message-derived fields built from empty keys.
 */
package com.beltera.pricerise.data.usecase

import com.beltera.environment.api.EnvironmentApi
import com.beltera.pricerise.data.PriceRiseTranslatedStringKeys
import com.beltera.pricerise.domain.model.PriceRiseUmsData
import com.beltera.pricerise.domain.usecase.PriceRiseUmsDataUseCase
import com.beltera.translatedstrings.api.DynamicTranslationStringConverterUseCase
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.usermessages.model.UserMessage

import javax.inject.Inject

class GetPriceRiseUmsData @Inject constructor(
    private val translatedStringsApi: TranslatedStringsResourceApi,
    private val dynamicTranslationStringConverter: DynamicTranslationStringConverterUseCase,
    private val environmentApi: EnvironmentApi
) : PriceRiseUmsDataUseCase {

    /**
     * Arguments are positional, so their order must match the parameter order of the data class
     * constructor.
     */
    override fun invoke(userMessage: UserMessage?) = PriceRiseUmsData(
        getHeader(userMessage),
        getDescription(userMessage),
        getAggressiveText(userMessage),
        getTermsCondition(userMessage),
        getPurchaseSubscription(),
        getPurchaseSubscriptionButton(),
        getRemindLaterCtaText(),
        getTermsConditionCtaText(),
        getTermsTitle(),
        getTermsContent(),
        getVersion2InstallmentHeader(),
        getVersion2AnnualHeader(),
        getContinueButtonCTAText(),
    )

    private fun getContinueButtonCTAText() = translatedStringsApi.getString(TranslatedStringsKeys.n2_DePriceRiseNotification012024_variant_continue)

    private fun getVersion2InstallmentHeader() = translatedStringsApi.getString(PriceRiseTranslatedStringKeys.N2_INSTALMENTS_DEPRICERISENOTIFICATION012024_CONFIRM_HEADER)

    private fun getVersion2AnnualHeader() = translatedStringsApi.getString(PriceRiseTranslatedStringKeys.N2_ANNUAL_DEPRICERISENOTIFICATION012024_CONFIRM_HEADER)

    private fun getHeader(userMessage: UserMessage?): String = getTranslatedString(userMessage?.titleTranslationKey.orEmpty()).replaceVariables(userMessage)

    /**
     * Only the first content key is used; a null message or an empty key list sends an empty key
     * to the converter.
     */
    private fun getDescription(userMessage: UserMessage?): String = getTranslatedString(userMessage?.contentTranslationKeys?.firstOrNull()?.stringKey.orEmpty()).replaceVariables(userMessage)

    private fun getAggressiveText(userMessage: UserMessage?): String = getTranslatedString(userMessage?.aggresiveTextTranslationKey.orEmpty()).replaceVariables(userMessage)

    private fun getTermsCondition(userMessage: UserMessage?): String = getTranslatedString(userMessage?.termsAndConditions?.stringKey.orEmpty()).replaceVariables(userMessage)

    private fun getPurchaseSubscription(): String = translatedStringsApi.getString(TranslatedStringsKeys.signin_enterValidEmail)

    private fun getRemindLaterCtaText(): String = translatedStringsApi.getString(PriceRiseTranslatedStringKeys.N2_DISMISS_DE_PRICE_RISE_NOTIFICATION012024_TV)

    private fun getTermsConditionCtaText(): String = translatedStringsApi.getString(PriceRiseTranslatedStringKeys.N2_TERMS_DE_PRICE_RISE_NOTIFICATION012024_TV)

    /**
     * The TV check is made per call, so the button label follows the environment at the time the
     * bundle is built.
     */
    private fun getPurchaseSubscriptionButton(): String =
        if (environmentApi.isTv())
            translatedStringsApi.getString(PriceRiseTranslatedStringKeys.N2_PRIMARY_DE_PRICE_RISE_NOTIFICATION0_12024_TV)
        else
            translatedStringsApi.getString(PriceRiseTranslatedStringKeys.N2_PRIMARY_DE_PRICE_RISE_NOTIFICATION_012024)

    /**
     * All message-derived text, including substituted variable values, goes through this converter
     * rather than the static resource lookup.
     */
    private fun getTranslatedString(key: String): String = dynamicTranslationStringConverter.invoke(key)

    /**
     * Joins the types with " & ", so ["Sport", "Cinema"] gives "Sport & Cinema"; a null message or
     * a null list gives an empty string.
     */
    private fun getSubscriptionTypesString(userMessage: UserMessage?): String = userMessage?.subscriptionTypes?.joinToString(" & ").orEmpty()

    private fun String.replaceVariables(userMessage: UserMessage?): String {
        var result = this

        // Each variable's name is tested as a regex anywhere in the text, but only the literal
        // "%{name}" form is replaced. For example, variable "PRICE" with text "Now %{PRICE}" swaps
        // in the converted translation of its translation id.
        userMessage?.translationIdVariables?.forEach { variable ->
            val variableRegex = Regex(variable.variableString)
            if (variableRegex.containsMatchIn(result)) {
                result = result.replace("%{${variable.variableString}}", getTranslatedString(variable.translationId))
            }
        }

        // This runs after the message variables, so a %{SUBSCRIPTION} placeholder brought in by
        // one of their translations is also filled.
        val variableRegex = Regex("SUBSCRIPTION")
        if (variableRegex.containsMatchIn(result)) {
            result = result.replace("%{SUBSCRIPTION}", getSubscriptionTypesString(userMessage))
        }

        return result
    }

    private fun getTermsTitle(): String = translatedStringsApi.getString(TranslatedStringsKeys.termsOfService_title)

    private fun getTermsContent(): String = translatedStringsApi.getString(TranslatedStringsKeys.termsOfService_text)

    companion object
}
