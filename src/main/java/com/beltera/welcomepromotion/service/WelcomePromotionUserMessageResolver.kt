/*
 * Resolves a "WelcomePromotion" user message into a displayable message: it picks the Contentful
 * lookup ids, fetches the offer popup, converts it and wraps the result in a
 * WelcomePromotionMessage. The lookup runs lazily inside rxMaybe, so nothing is fetched until the
 * returned Maybe is subscribed. Any fetch or conversion failure ends as an empty Maybe.
 */
package com.beltera.welcomepromotion.service

import com.beltera.contentfulclient.models.offerpopup.ContentfulCommonOfferPopup
import com.beltera.contentfulclient.usecases.offerpopup.GetCommonOfferPopupUseCase
import com.beltera.environment.api.EnvironmentApi
import com.beltera.messages.Message
import com.beltera.messages.MessagesApi
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.model.UserMessage
import com.beltera.welcomepromotion.model.WelcomePromotionData
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxMaybe

class WelcomePromotionUserMessageResolver @Inject constructor(
    private val getCommonOfferPopupUseCase: GetCommonOfferPopupUseCase,
    private val welcomePromotionContentfulDetailsConverterApi: WelcomePromotionContentfulDetailsConverterApi,
    private val environmentApi: EnvironmentApi,
    private val messagesApi: MessagesApi,
    private val featureVariableApi: WelcomePromotionFeatureVariableApi,
) : UserMessageResolverApi {
    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        return messageId == MESSAGE_ID

    }

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        return if (isSupported(userMessage.messageId, userMessage.hasGenericUI == true)) {
            try {
                // From popup version 2 on, the ids come from the feature variables
                val version = featureVariableApi.version

                // The empty-string fallback binds only to the else branch. A null template id on
                // the message becomes empty, while version 2 or later uses the variable's value.
                val templateId =
                    if (version >= 2) featureVariableApi.templateId else userMessage.templateId
                        ?: ""

                val messageId =
                    if (version >= 2) featureVariableApi.messageId else userMessage.messageId

                rxMaybe<Message> {
                    // A failing lookup is swallowed and treated like missing content, so the Maybe
                    // completes empty rather than with an error.
                    val contentfulDetails: ContentfulCommonOfferPopup? = try {
                        getCommonOfferPopupUseCase.invoke(messageId = messageId, templateId = templateId)
                    } catch (e: Throwable) {
                        null
                    }

                    val details = welcomePromotionContentfulDetailsConverterApi.convert(contentful = contentfulDetails, userMessage = userMessage) ?: return@rxMaybe null

                    val welcomePromotionData = WelcomePromotionData(userMessage = userMessage, welcomePromotionContentfulDetails = details)

                    contentfulDetails?.let {
                        // On TV the message is also posted through messagesApi before being
                        // emitted, while other devices only emit it.
                        if (environmentApi.isTv()) {
                            messagesApi.sendMessage(WelcomePromotionMessage(welcomePromotionData))
                            return@rxMaybe WelcomePromotionMessage(welcomePromotionData)
                        }

                        return@rxMaybe WelcomePromotionMessage(welcomePromotionData)
                    }
                    return@rxMaybe null
                }.also {
                    // Returning from inside also hands back the lazy Maybe. The surrounding catch
                    // therefore guards only reading the feature variables and building the Maybe,
                    // not the fetch itself.
                    return it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return Maybe.empty()
        } else {
            Maybe.empty()
        }
    }

    companion object {
        private const val MESSAGE_ID = "WelcomePromotion"
    }
}
