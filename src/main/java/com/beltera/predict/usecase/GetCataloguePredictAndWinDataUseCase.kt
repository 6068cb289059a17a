/*
 * Contract for looking up a predict-and-win catalogue entry by message id and TV flag, with a
 * nullable result.
 */
package com.beltera.predict.usecase

import com.beltera.contentfulclient.models.catalogue.CataloguePredictAndWin

interface GetCataloguePredictAndWinDataUseCase {
    suspend operator fun invoke(messageId: String, isTV: Boolean): CataloguePredictAndWin?
}
