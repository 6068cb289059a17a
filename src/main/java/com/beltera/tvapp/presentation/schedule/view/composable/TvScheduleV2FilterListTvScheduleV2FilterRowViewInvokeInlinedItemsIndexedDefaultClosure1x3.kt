/*
 * Composes one item of an indexed lazy filter row. It folds the scope and index change checks into
 * a dirty word and skips the item when that word and the composer allow it. Otherwise it emits a
 * layout node that wraps TvScheduleV2FilterItemView. The constructor fields hold row-wide values
 * and callbacks, so one instance serves every index. Groups and the node open and close in
 * strictly nested order, and each skip path still closes the group it is in.
 */
package com.beltera.tvapp.presentation.schedule.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState

class TvScheduleV2FilterListTvScheduleV2FilterRowViewInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<FilterUiState>,
    private val canItemsFocus: Boolean,
    private val selectedIndex: Int,
    private val filterItemClick: (FilterUiState) -> Unit,
    private val forceFocus: Boolean,
    private val focusWasForced: () -> Unit,
    private val setCurrentIndex: (Int) -> Unit,
    private val eventManager: ComposeEventManager,
    private val parentDirty: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // composer.changed decides a parameter's bits only when the caller left them unset. For
        // example, changed 0 with an unchanged scope gives dirty 2.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs both a matching masked dirty word and composer.skipping; otherwise the
        // body composes.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
            }
            val rowUiState = items[index]
            val itemDirty = (dirty and 0x70) or (dirty and 0xe)
            composer.startReplaceableGroup(1561352217)
            var contentDirty = itemDirty
            if ((itemDirty and 0x70) == 0) {
                contentDirty = itemDirty or (if (!composer.changed(index)) 16 else 32)
            }
            // itemDirty holds only bits taken from 0x70 and 0xe, so this test always passes and
            // rowUiState is always compared.
            if ((itemDirty and 0x380) == 0) {
                contentDirty = contentDirty or (if (composer.changed(rowUiState)) 256 else 128)
            }
            if ((contentDirty and 0x16d1) == 1168 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val row = Modifier
                // Measures only the first child, and first() throws if there is none. For index 0
                // it widens the node on the left, so a 100 px child becomes a 116 px node with the
                // child placed at x 16.
                val measureBlock = MeasurePolicy { measurables, constraints ->
                    val measurable = measurables.first()
                    val placeable = measurable.measure(constraints)
                    // The first item is shifted 16 px from the row start
                    val padding = if (index == 0) 16 else 0
                    layout(placeable.width + padding, placeable.height) {
                        placeable.place(padding, 0)
                    }
                }
                // Emits the layout node that hosts the filter item
                composer.startReplaceableGroup(-1323940314)
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val rememberedValue = ComposeUiNode.Companion
                val factory = rememberedValue.Constructor
                val materializerOf = modifierMaterializerOf(row)
                val applier = composer.applier
                if (applier !is Applier<*>) invalidApplier()
                composer.startReusableNode()
                // On first insertion a new node is built from the constructor; on recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val composerInstance = Updater<ComposeUiNode>(composer)
                // Updater.set writes the measure policy and the composition locals to the node
                // only when inserting or when the value differs from the previous one.
                composerInstance.set(measureBlock, rememberedValue.SetMeasurePolicy)
                val setResolvedCompositionLocals = rememberedValue.SetResolvedCompositionLocals
                composerInstance.set(
                    currentCompositionLocalMap,
                    setResolvedCompositionLocals
                )
                materializerOf.invoke(
                    SkippableUpdater(composer),
                    composer,
                    0
                )
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(1816262864)
                // The third argument is true when canItemsFocus is set or this item sits at
                // selectedIndex. The packed int shifts contentDirty and parentDirty bits into the
                // callee's flag slots, so change state known here reaches the callee's own skip
                // check.
                TvScheduleV2FilterItemView(
                    null,
                    index,
                    canItemsFocus || selectedIndex == index,
                    rowUiState,
                    filterItemClick,
                    forceFocus,
                    focusWasForced,
                    setCurrentIndex,
                    eventManager,
                    composer,
                    (FilterUiState.`$stable` shl 9) or 134217728 or (contentDirty shl 3 and 7168) or (contentDirty and 112) or (parentDirty shl 6 and 57344) or (parentDirty shl 6 and 458752) or (parentDirty shl 6 and 3670016) or (parentDirty shl 6 and 29360128),
                    1
                )
                // These ends close the two inner groups, then the node, then the node's outer
                // group, mirroring the starts in reverse.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
            }
            // Closes the item group opened before the inner skip test, so it runs on both the skip
            // path and the compose path.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
