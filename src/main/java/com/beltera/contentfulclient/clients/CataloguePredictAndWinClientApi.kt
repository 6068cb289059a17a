/*
 * Declares a client contract that streams catalogue predict-and-win entries for a locale, message
 * ID and TV flag.
 */
package com.beltera.contentfulclient.clients

import com.beltera.contentfulclient.models.catalogue.CataloguePredictAndWin
import kotlinx.coroutines.flow.Flow

interface CataloguePredictAndWinClientApi {
    fun getCataloguePredictAndWin(locale: String, messageId: String, isTV: Boolean): Flow<Collection<CataloguePredictAndWin>>
}
