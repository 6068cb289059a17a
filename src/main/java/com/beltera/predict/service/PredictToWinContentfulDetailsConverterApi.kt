/*
 * Contract for turning a possibly null catalogue entry and its user message into page details, or
 * null.
 */
package com.beltera.predict.service

import com.beltera.contentfulclient.models.catalogue.CataloguePredictAndWin
import com.beltera.predict.model.PredictToWinContentfulDetails
import com.beltera.usermessages.model.UserMessage

interface PredictToWinContentfulDetailsConverterApi {
    fun convert(contentful: CataloguePredictAndWin?, userMessage: UserMessage): PredictToWinContentfulDetails?
}
