/*
 * Sealed set of EPG screen actions that EpgMobileFragment.handleUiAction turns into view-model
 * calls or back navigation; sealing lets its when skip an else branch.
 */
package com.beltera.presentation.mobile

import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.Program
import com.beltera.translatedstrings.api.model.TranslatedStringKey

sealed interface EpgUiAction {
    /**
     * pair defaults to null and is passed with the key to onTranslation.
     */
    class Translation(
        val translationKey: TranslatedStringKey,
        val pair: Pair<String, Any>? = null
    ) : EpgUiAction

    class EpgWatchNowCtaAction(val program: Program) : EpgUiAction
    class EpgProgramSelection(val program: Program) : EpgUiAction
    class EpgPillSelection(val pillData: EpgPillData) : EpgUiAction
    class EpgMoreProgramItemSelection(val pillData: EpgPillData) : EpgUiAction
    object EpgMoreSportItemsCloseAction : EpgUiAction
    object BackToPreviousScreenAction : EpgUiAction
}
