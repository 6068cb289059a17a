/*
 * Maps predict-to-win messages to their TV view type. isResolvable accepts only
 * PredictToWinMessage instances, and resolveMessage wraps that message's data in a
 * TvPredictToWinViewType.
 */
package com.beltera.tvapp.presentation.predicttowin.resolver

import com.beltera.messages.Message
import com.beltera.messages.ui.BaseMessageResolver
import com.beltera.messages.ui.MessageViewType
import com.beltera.predict.service.PredictToWinMessage
import com.beltera.tvapp.presentation.predicttowin.viewtype.TvPredictToWinViewType
import javax.inject.Inject

class TvPredictToWinMessageResolver @Inject constructor() :
    BaseMessageResolver<PredictToWinMessage>() {

    override fun resolveMessage(message: PredictToWinMessage): MessageViewType =
        TvPredictToWinViewType(message.data)

    override fun isResolvable(message: Message) = message is PredictToWinMessage

}
