/*
 * Handles focus by writing the focused pill id into the shared int state first, then reporting its
 * captured pill to focusSports.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.runtime.MutableIntState

import com.beltera.epg.domain.model.EpgPillData

class TVEpgFilterComposableTVEpgFiltersClosure1x1x2(
    private val focusSports: (EpgPillData) -> Unit,
    private val epgPillData: EpgPillData,
    private val state: MutableIntState
) : (Int) -> Unit {
    override fun invoke(focusedPillId: Int) {
        state.intValue = focusedPillId
        focusSports.invoke(epgPillData)
    }
}
