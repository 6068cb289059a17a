/*
 * Renders the pill at the given index; a click rewrites the shared pill list so that only pills
 * whose id matches the clicked pill stay checked.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.beltera.epg.domain.model.EpgPillData

class EpgScreenErrorViewEpgErrorContentViewInvokeInlinedItemsDefaultClosure1x2x1x1x4(
    private val items: List<EpgPillData>,
    private val dummyErrorPills: MutableState<List<EpgPillData>>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val currPill = items[index]

        EpgPillsItemUiView(
            data = currPill,
            onPillClick = remember(dummyErrorPills) {
                { clickedPill: EpgPillData ->
                    dummyErrorPills.value = dummyErrorPills.value
                        .map { data -> data.copyData(isChecked = data.id == clickedPill.id) }
                }
            }
        )
    }
}
