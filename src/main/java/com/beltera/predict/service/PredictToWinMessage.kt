/*
 * Message wrapper carrying predict-to-win page data through the messages system.
 */
package com.beltera.predict.service

import com.beltera.messages.Message
import com.beltera.predict.model.PredictToWinData

data class PredictToWinMessage(val data: PredictToWinData) : Message()
