/*
 * Composes one pill of a lazy list. Given the item scope and index, it takes items[index] and
 * passes it, with onEpgPillCtaClicked, to EpgPillsItemUiView, or it skips the work when the change
 * flags and the composer allow it. The dirty flags captured from the enclosing call are shifted
 * into the flags passed down.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.presentation.mobile.EpgUiAction
import kotlin.jvm.internal.Lambda

class EpgCategoriesSectionEpgPillsContainerInvokeInlinedItemsDefaultClosure1x4(
    val items: List<EpgPillData>,
    val onEpgPillCtaClicked: (EpgUiAction) -> Unit,
    val dirty: Int,
) : Lambda<Unit>(4), Function4<@ParameterName(name = "itemScope") LazyItemScope, @ParameterName(name = "index") Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int,
    ) {
        var changed2: Int
        // The composer compares itemScope itself only when the caller left these bits unset; 4
        // marks it changed and 2 marks it unchanged.
        if ((changed and 14) == 0) {
            changed2 = changed or if (composer!!.changed(itemScope)) 4 else 2
        } else {
            changed2 = changed
        }
        if ((changed and 112) == 0) {
            changed2 = changed2 or (if (composer!!.changed(index)) 32 else 16)
        }
        // Example: with changed 0 and both inputs unchanged, the flags become 2 or 16 = 18, which
        // is not 146, so the item composes. Skipping also needs the 128 bit from the incoming
        // flags and a skipping composer.
        if ((changed2 and 731) != 146 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed2,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)",
                )
            }
            // Example: dirty 0 gives flags 8, and dirty 128 gives (16 and 112) or 8 = 24.
            EpgPillsItemUiView(
                items[index],
                onEpgPillCtaClicked,
                composer,
                ((dirty shr 3) and 112) or 8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer!!.skipToGroupEnd()
    }
}
