/*
 * Resolves user messages with the predict-to-win id into a message that carries page data.
 * Catalogue content is fetched through the use case inside a coroutine-backed Maybe and converted
 * by the converter. A message is emitted only while the event end time is not exceeded. For other
 * ids, a failed lookup or an expired event, the Maybe completes empty. On TV the message is also
 * pushed through the messages API before it is emitted.
 */
package com.beltera.predict.service

import com.beltera.datetime.api.DateTimeApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.messages.Message
import com.beltera.messages.MessagesApi
import com.beltera.predict.usecase.GetCataloguePredictAndWinDataUseCase
import com.beltera.predict.model.PredictToWinData
import com.beltera.predict.viewmodel.PredictToWinDateUtil
import com.beltera.usermessages.UserMessageResolverApi
import com.beltera.usermessages.model.UserMessage
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxMaybe

class PredictToWinUserMessageResolver @Inject constructor(
    private val getCataloguePredictAndWinDataUseCase: GetCataloguePredictAndWinDataUseCase,
    private val predictToWinContentfulDetailsConverterApi: PredictToWinContentfulDetailsConverterApi,
    private val environmentApi: EnvironmentApi,
    private val messagesApi: MessagesApi,
    private val dateTimeApi: DateTimeApi
) : UserMessageResolverApi {

    /**
     * Matching is by id alone, and the generic-UI flag and UI type are ignored.
     */
    override fun isSupported(messageId: String, hasGenericUi: Boolean, uiType: String?): Boolean {
        return messageId == MESSAGE_ID
    }

    override fun getMessageToShow(userMessage: UserMessage): Maybe<Message> {
        return if (isSupported(
                messageId = userMessage.messageId,
                hasGenericUi = userMessage.hasGenericUI == true
            )
         ) {
                try {
                    val messageId = userMessage.messageId
                    rxMaybe {
                        // A failed catalogue fetch becomes null rather than an error, and the
                        // checks below treat null as nothing to show.
                        val cataloguePredictAndWin = runCatching {
                            getCataloguePredictAndWinDataUseCase.invoke(
                                messageId,
                                environmentApi.isTv()
                            )
                        }
                            .getOrNull()
                        // A null result from the converter ends the block with null, which rxMaybe
                        // completes as empty.
                        predictToWinContentfulDetailsConverterApi.convert(
                            cataloguePredictAndWin, userMessage
                        )?.let { contentfulData ->
                            PredictToWinData(
                                userMessage = userMessage, predictToWinContentfulDetails = contentfulData
                            ).run {
                                // The raw catalogue entry is checked again, so a converter that
                                // builds details from null input still yields nothing.
                                cataloguePredictAndWin?.let {
                                    // Only events whose end time the date util reports as not
                                    // exceeded produce a message, and any other end time completes
                                    // empty.
                                    if (PredictToWinDateUtil.checkEndDateNotExceeds(predictToWinContentfulDetails.eventEndTime, dateTimeApi)) {
                                        // On TV one message instance is sent to the messages API
                                        // as a side effect, and a separate instance is emitted as
                                        // the Maybe's value.
                                        if (environmentApi.isTv())
                                            messagesApi.sendMessage(PredictToWinMessage(this))
                                        PredictToWinMessage(this)
                                    } else null
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception here is printed and swallowed, so the caller gets an empty
                    // Maybe instead of an error.
                    e.printStackTrace()
                    Maybe.empty()
                }
            } else Maybe.empty()
    }

    companion object {
        /**
         * The only id that isSupported accepts.
         */
        const val MESSAGE_ID = "PredictAndWinPilot"
    }
}
