/*
 * Draws one home-screen slot by the runtime type of the rail at the given index: RailOfTiles goes
 * to HomeScreenRail, BreatherExtraRail to TvBreatherRail, ShimmerRail to HomeScreenShimmerRail,
 * and any other type draws nothing. Every input is captured at construction. Two of them are state
 * holders that each slot both reads and writes, isFirstLoadDelegate and currentRailIndexDelegate,
 * so selecting a rail in one slot recomposes the others. dirtyMask and dirtyMask1 carry the outer
 * list's change flags, and each call repacks them into the flag arguments of the rail composable
 * it calls.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.domain.rails.model.BreatherExtraRail
import com.beltera.tvapp.domain.rails.model.Rail
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.ShimmerRail
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTilesData

/**
 * Per-slot content block of the `itemsIndexed` loop inside [HomeRailsList].
 *
 * Renders a tile rail, a breather rail or a shimmer placeholder depending on the rail type.
 */
class HomeRailsListHomeRailsListInvokeInlinedItemsIndexedClosure2x1x3(
    private val items: List<Rail>,
    private val isMenuVisible: Boolean,
    private val railsList: List<Rail>,
    private val screenScrollState: LazyListState,
    private val focusTileByDefault: Boolean,
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val isFirstLoadDelegate: MutableState<Boolean>,
    private val liveBadgeText: String,
    private val topRailFocusListener: (Boolean) -> Unit,
    private val currentRailIndexDelegate: MutableIntState,
    private val onNavigateFromTile: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val onContentAnalyticsEvent: (Any?, Any?, Any?, Any?) -> Unit,
    private val addonLabelTranslation: String,
    private val purchasedLabelTranslation: String,
    private val onSilentLogError: (Exception) -> Unit,
    private val getRailTitle: (Rail) -> String,
    private val portabilityData: DaznPortabilityData?,
    private val avoidTileFocus: Boolean,
    private val linearChannelTilesData: LinearChannelTilesData,
    private val areTilesRounded: Boolean,
    private val dirtyMask: Int,
    private val dirtyMask1: Int,
) : @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // A zero field in flags means the caller did not say whether that argument changed, so it
        // is compared here. Scope uses the 0xE field, with 0x4 for changed and 0x2 for unchanged,
        // and index uses the 0x70 field, with 0x20 for changed and 0x10 for unchanged.
        if ((flags and 0xE) == 0) {
            dirty = flags or (if (composer.changed(scope)) 0x4 else 0x2)
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // The whole body is skipped only while the composer is skipping and the masked flags equal
        // 0x92, which is 0x2 | 0x10 | 0x80: the unchanged markers for scope and index plus the
        // 0x80 bit.
        if ((dirty and 0x2DB) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A trace section opens only while a trace is recording, and the matching check at the
            // end keeps start and end paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)",
                )
            }
            val rail = items[index]
            // Keeps only the scope and index fields of dirty.
            val itemDirty = dirty and 0x70 or (dirty and 0xE)
            // The endReplaceableGroup after the type branches closes this group on every path, the
            // inner skip included.
            composer.startReplaceableGroup(-854041097)
            val indexDirty = if ((itemDirty and 0x70) == 0) {
                itemDirty or (if (composer.changed(index)) 0x20 else 0x10)
            } else {
                itemDirty
            }
            // itemDirty holds only the two low fields, so the 0x380 rail field is always empty and
            // the rail is compared on each call, giving 0x100 if it changed and 0x80 if not.
            val railDirty = if ((itemDirty and 0x380) == 0) {
                indexDirty or (if (composer.changed(rail)) 0x100 else 0x80)
            } else {
                indexDirty
            }
            // The inner skip needs a skipping composer and a match with 0x490 under the 0x16D1
            // mask, so a changed index or rail forces the rail to redraw.
            if ((railDirty and 0x16D1) == 0x490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (rail is RailOfTiles) {
                composer.startReplaceableGroup(-718947453)
                // focusTileByDefault is true only during the first load, and onResetFirstLoad then
                // turns it off for every slot. One listener serves as both the next and the
                // previous focus listener. If selectRail writes 3, only the slot at index 3
                // reports isSelectedRail. Each lambda is remembered against its state holder, so
                // the same lambda is reused across recompositions. The trailing integers move
                // fields of dirtyMask and dirtyMask1 into the callee's flag layout, and the index
                // field comes from railDirty.
                HomeScreenRail(
                    isMenuVisible = isMenuVisible,
                    index = index,
                    railCount = railsList.size,
                    scrollState = screenScrollState,
                    tiles = rail.tiles,
                    focusTileByDefault = (focusTileByDefault && isFirstLoadDelegate.value),
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                    onResetFirstLoad = remember(isFirstLoadDelegate) {
                        { isFirstLoadDelegate.value = false }
                    },
                    liveBadgeText = liveBadgeText,
                    nextRailFocusListener = topRailFocusListener,
                    previousRailFocusListener = topRailFocusListener,
                    isSelectedRail = (index == currentRailIndexDelegate.intValue),
                    selectRail = remember(currentRailIndexDelegate) {
                        { railIndex: Int -> currentRailIndexDelegate.intValue = railIndex }
                    },
                    onNavigateFromTile = onNavigateFromTile,
                    onContentAnalyticsEvent = onContentAnalyticsEvent,
                    rail = rail,
                    addonLabelTranslation = addonLabelTranslation,
                    purchasedLabelTranslation = purchasedLabelTranslation,
                    onSilentLogError = onSilentLogError,
                    getRailTitle = getRailTitle,
                    showPortabilityAddon = (portabilityData != null),
                    avoidTileFocus = avoidTileFocus,
                    linearChannelTilesData = linearChannelTilesData,
                    areTilesRounded = areTilesRounded,
                    composer,
                    ((dirtyMask shr 0x3) and 0xE) or 0x8000 or (railDirty and 0x70) or ((dirtyMask shl 0x6) and 0x380000) or ((dirtyMask shl 0x9) and 0xE000000) or ((dirtyMask shl 0x9) and 0x70000000),
                    ((dirtyMask shr 0xC) and 0xE000) or ((dirtyMask shr 0x12) and 0xE) or ((dirtyMask shr 0xC) and 0x1C00) or ((dirtyMask1 shl 0x12) and 0x380000) or ((dirtyMask1 shl 0x12) and 0x1C00000) or ((dirtyMask1 shl 0x12) and 0xE000000) or ((dirtyMask1 shl 0x12) and 0x70000000),
                    ((dirtyMask1 shr 0xC) and 0x70) or ((dirtyMask1 shr 0xC) and 0x380) or ((dirtyMask1 shr 0xC) and 0x1C00),
                    0,
                )
                composer.endReplaceableGroup()
            } else if (rail is BreatherExtraRail) {
                composer.startReplaceableGroup(-718945699)
                // Breather rails use the same selection state and portability flag as tile rails
                // but take no tiles, first-load focus or navigation callbacks.
                TvBreatherRail(
                    rail = rail,
                    index = index,
                    railCount = railsList.size,
                    isSelectedRail = (index == currentRailIndexDelegate.intValue),
                    toggleMenuPanelVisibility = toggleMenuPanelVisibility,
                    selectRail = remember(currentRailIndexDelegate) {
                        { railIndex: Int -> currentRailIndexDelegate.intValue = railIndex }
                    },
                    showPortabilityAddon = (portabilityData != null),
                    onSilentLogError = onSilentLogError,
                    composer,
                    (railDirty and 0x70) or (dirtyMask and 0xE000) or ((dirtyMask1 shl 0xF) and 0x1C00000),
                )
                composer.endReplaceableGroup()
            } else if (rail is ShimmerRail) {
                composer.startReplaceableGroup(-718945055)
                // Depends on none of the captured inputs and passes null as its first argument.
                HomeScreenShimmerRail(null, composer, 0, 0x1)
                composer.endReplaceableGroup()
            } else {
                // Other rail types still open and close an empty group, so the group structure is
                // the same on every path.
                composer.startReplaceableGroup(-718944966)
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
