/*
 * Composes the header of the more-sports list as a lazy item. It passes MoreSportsHeader a close
 * callback that sends EpgMoreSportItemsCloseAction through uiActionHandler. The callback is
 * remembered in the composer and rebuilt only when uiActionHandler changes, so recompositions with
 * the same handler reuse one lambda instance.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.beltera.presentation.mobile.EpgUiAction
import kotlin.jvm.internal.Lambda

class EpgCategoriesSectionMoreSportsSectionClosure1x1(val uiActionHandler: (EpgUiAction) -> Any, val dirty: Int) :
    Lambda<Unit>(3), Function3<@ParameterName(name = "itemScope") LazyItemScope, Composer?, Int, Unit> {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer?,
        changed: Int,
    ) {
        // The work is skipped only when the masked flags equal 16 and the composer is skipping;
        // skipToGroupEnd then keeps the previous output.
        if ((changed and 81) != 16 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1228838518,
                    changed,
                    -1,
                    "com.beltera.presentation.mobile.ui.MoreSportsSection.<anonymous>.<anonymous> (EpgCategoriesSection.kt:143)",
                )
            }
            val modifier: Modifier? = null
            composer!!.startReplaceableGroup(1157296644)
            val invalid = composer.changed(uiActionHandler)
            var rememberedValue2 = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, as on first composition. A changed
            // handler also forces a new lambda, so the header never keeps calling an outdated
            // handler.
            if (invalid || rememberedValue2 == Composer.Empty) {
                val onClose: () -> Unit = { uiActionHandler.invoke(EpgUiAction.EpgMoreSportItemsCloseAction) }
                rememberedValue2 = onClose
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            MoreSportsHeader(modifier, rememberedValue2 as () -> Unit, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer!!.skipToGroupEnd()
    }
}
