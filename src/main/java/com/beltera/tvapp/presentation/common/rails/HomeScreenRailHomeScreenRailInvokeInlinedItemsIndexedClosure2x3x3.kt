/*
 * Renders one tile of a home-screen rail inside a lazy list's itemsIndexed block. invoke takes the
 * item scope and index, looks the tile up in items, and chooses a tile composable by the rail's
 * railType. Before that choice it builds one focus request from three sources: the first tile of
 * the first rail, a tile whose eventId or id matches the saved clicked id, and a tile matching the
 * saved side-menu focus-out id; avoidTileFocus overrides all three. Each branch opens a
 * replaceable group, remembers callbacks keyed on the shared MutableState delegates, builds
 * per-call offset and click closures, and moves slices of the outer dirty masks into the tile's
 * own change masks.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusDirection
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.tiles.CommonTile
import com.beltera.tvapp.presentation.common.tiles.CompetitionTile
import com.beltera.tvapp.presentation.common.tiles.PromoTile
import com.beltera.tvapp.presentation.common.tiles.SecondaryNavTile
import com.beltera.tvapp.presentation.common.tiles.ShowTile
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTile
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTilesData
import com.beltera.tvapp.presentation.common.tiles.linearchannel.toLinearChannelTileData
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds what one itemsIndexed call needs from the enclosing rail: the tile lists, the rail's
 * position (railIndex out of railsCount), focus switches, scroll states, callbacks and label
 * strings. items is read by the lazy-list index, while tiles only supplies the itemsCount passed
 * to each tile composable. dirty, dirty1 and dirty2 are the enclosing composable's change masks.
 * invoke shifts parts of them into each tile's masks rather than comparing those parameters again
 * here. The same three MutableState delegates are read for every tile of the rail and handed to
 * the remembered callbacks.
 */
class HomeScreenRailHomeScreenRailInvokeInlinedItemsIndexedClosure2x3x3(
    val items: List<Tile>,
    val focusTileByDefault: Boolean,
    val railIndex: Int,
    val avoidTileFocus: Boolean,
    val rail: RailOfTiles,
    val linearChannelTilesData: LinearChannelTilesData?,
    val tiles: List<Tile>,
    val railScrollState: LazyListState,
    val daznScrollableState: DaznScrollableState,
    val railsCount: Int,
    val toggleMenuPanelVisibility: (FocusDirection) -> Unit,
    val hasRowStartPaddingDelegate: MutableState<Boolean>,
    val savableClickedEventIdDelegate: MutableState<String?>,
    val savableEventIdSideMenuFocusedOutDelegate: MutableState<String?>,
    val onNavigateFromTile: (Tile?, String, String?, Int, Any?, Boolean) -> Unit,
    val dirty1: Int,
    val onSilentLogError: (Throwable) -> Unit,
    val dirty: Int,
    val areTilesRounded: Boolean,
    val dirty2: Int,
    val onContentAnalyticsEvent: (Tile, RailOfTiles, Int, List<Tile>) -> Unit,
    val addonLabelTranslation: String,
    val purchasedLabelTranslation: String,
    val liveBadgeText: String,
    val scope: CoroutineScope,
    val railHorizontalOffset: Animatable<Float, AnimationVector1D>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Called for each index with the composer and the caller's $changed mask. It either skips to
     * the end of its group or renders at most one tile composable; a linear tile without channel
     * data renders nothing.
     */
    @Composable
    override fun invoke(
        `$this$itemsIndexed`: LazyItemScope,
        index: Int,
        composer: Composer,
        `$changed`: Int
    ) {
        // $dirty starts as the caller's mask and gains bits only for parameters whose bits the
        // caller left at zero.
        var `$dirty` = `$changed`
        // Bits 0xE belong to the item scope. When the caller set none of them, the composer
        // compares the scope itself and adds 4 if it differs from the last composition or 2 if it
        // is the same.
        if ((`$changed` and 0xE) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(`$this$itemsIndexed`)) 4 else 2
        }
        // Bits 0x70 do the same for index, adding 32 for changed or 16 for unchanged. For example,
        // an unchanged scope and an unchanged index together add 2 or 16 = 18.
        if ((`$changed` and 0x70) == 0) {
            `$dirty` = `$dirty` or if (composer.changed(index)) 32 else 16
        }
        // Skip test as a worked number: with $changed = 0x80 and both parameters unchanged, $dirty
        // = 0x80 or 2 or 16 = 0x92 = 146, and 146 and 731 is still 146. So the whole body is
        // skipped when the composer is also skipping. A changed index sets 32 instead, which
        // breaks the match and forces rendering.
        if ((`$dirty` and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section is opened only while a trace is running, and it is closed by the
            // matching check at the end of the else branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
            }
            // index is used as given. If the list reports more entries than items holds, the
            // lookup throws IndexOutOfBoundsException.
            val tile = items[index]
            // Infix and/or are evaluated left to right here, so this equals $dirty and 0x7E: the
            // scope and index bits. With $dirty = 0x92 the key is 0x12. Each branch shifts it so
            // the index bits land in the three-bit slot matching index's position in that tile's
            // parameter list.
            val tileModifierKey = `$dirty` and 14 or (`$dirty` and 112)
            // A tile counts as the clicked one if either its eventId or its id equals the saved
            // value, so it is found whichever identifier was stored.
            val shouldFocusTile2 =
                tile.eventId == this.savableClickedEventIdDelegate.value || tile.id == this.savableClickedEventIdDelegate.value
            // Same two-way match, but against the id saved when focus moved out of the side menu.
            val savedFocusOutEvent2 =
                tile.eventId == this.savableEventIdSideMenuFocusedOutDelegate.value || tile.id == this.savableEventIdSideMenuFocusedOutDelegate.value
            // A side-menu match only requests focus on rails where focusTileByDefault is set. A
            // clicked-id match needs no such flag.
            val shouldFocusTileOnSideMenuFocusedOut = savedFocusOutEvent2 && focusTileByDefault
            // Only one tile on the screen can be the default target: index 0 of the rail at
            // railIndex 0, and only when focusTileByDefault is set.
            val focusDefaultTile =
                index == 0 && railIndex == 0 && focusTileByDefault
            // Worked case: index 0, railIndex 0, focusTileByDefault true and avoidTileFocus false
            // gives true. With avoidTileFocus true the result is false, even for a tile matching
            // the clicked id.
            val shouldFocusTile = !avoidTileFocus && (focusDefaultTile || shouldFocusTile2 || shouldFocusTileOnSideMenuFocusedOut)
            // Each rail type renders its own tile; the trailing ints are the Compose change and default masks.
            when (rail.railType) {
                // A linear rail renders LinearChannelTile only when the tile is linear and channel
                // data can be built for it. Otherwise the group opens and closes with nothing
                // inside.
                RailType.LINEAR -> {
                    composer.startReplaceableGroup(1601225252)
                    // linearChannelTilesData may itself be null. A null result from the conversion
                    // suppresses this tile.
                    val linearChannelData =
                        tile.toLinearChannelTileData(linearChannelTilesData)
                    if (tile.isLinear && linearChannelData != null) {
                        val logoUrl = tile.linearLogoUrl
                        val itemsCount = tiles.size
                        val eventId = tile.eventId
                        val tileType = tile.tileType
                        val railState = railScrollState
                        val scrollableState = daznScrollableState
                        val currentRailIndex = railIndex
                        val totalRailsCount = railsCount
                        val toggleMenuPanelVisibility = toggleMenuPanelVisibility
                        // Opens a small group that holds one remembered slot for the row-padding
                        // callback.
                        composer.startReplaceableGroup(1157296644)
                        val setHasRowStartPadding = composer.changed(hasRowStartPaddingDelegate)
                        var rememberedRowPadding = composer.rememberedValue()
                        // This works like remember keyed on hasRowStartPaddingDelegate. The
                        // closure is rebuilt only when the composer sees a different delegate
                        // instance, or on first composition when the slot still holds
                        // Composer.Empty. Otherwise the stored instance is reused, so the tile
                        // receives the same callback across recompositions.
                        if (setHasRowStartPadding || rememberedRowPadding == Composer.Empty) {
                            rememberedRowPadding = HomeScreenRailHomeScreenRailClosure2x3x3x1x1(hasRowStartPaddingDelegate)
                            composer.updateRememberedValue(rememberedRowPadding)
                        }
                        // Each startReplaceableGroup must reach its endReplaceableGroup before the
                        // next remembered read. rememberedValue takes slots in order, so an
                        // unbalanced group would hand later reads the wrong slot.
                        composer.endReplaceableGroup()
                        // The slot stores Any?, so the value is cast back to a one-argument
                        // function before it is passed on.
                        val setRailHorizontalPadding = rememberedRowPadding as Function1<*, *>
                        // Unlike the padding and focus callbacks, this offset closure is built
                        // anew on every composition. It captures scope and railHorizontalOffset.
                        val updateRailHorizontalOffset = HomeScreenRailHomeScreenRailClosure2x3x3x2(
                            scope,
                            railHorizontalOffset
                        )
                        // The group for the focus callback is keyed on both id delegates, so a new
                        // instance of either one rebuilds the closure.
                        composer.startReplaceableGroup(511388516)
                        // The non-short-circuit or makes composer.changed run for both keys. Each
                        // call uses its own slot, and skipping the second call would shift every
                        // later read in this group.
                        val updateFocusFlag =
                            composer.changed(savableClickedEventIdDelegate) or composer.changed(
                                savableEventIdSideMenuFocusedOutDelegate
                            )
                        var rememberedFocusReset = composer.rememberedValue()
                        if (updateFocusFlag || rememberedFocusReset == Composer.Empty) {
                            rememberedFocusReset = HomeScreenRailHomeScreenRailClosure2x3x3x3x1(
                                savableClickedEventIdDelegate,
                                savableEventIdSideMenuFocusedOutDelegate
                            )
                            composer.updateRememberedValue(rememberedFocusReset)
                        }
                        composer.endReplaceableGroup()
                        val onTileFocusChanged = rememberedFocusReset as Function1<*, *>
                        composer.startReplaceableGroup(511388516)
                        // The navigation callback is keyed on onNavigateFromTile and the
                        // clicked-id delegate only. It does not capture the tile, so one instance
                        // is reused while those two stay the same.
                        val navigateChanged =
                            composer.changed(onNavigateFromTile) or composer.changed(
                                savableClickedEventIdDelegate
                            )
                        var rememberedNavigate = composer.rememberedValue()
                        if (navigateChanged || rememberedNavigate == Composer.Empty) {
                            rememberedNavigate =
                                HomeScreenRailHomeScreenRailClosure2x3x3x4x1(
                                    onNavigateFromTile,
                                    savableClickedEventIdDelegate
                                )
                            composer.updateRememberedValue(rememberedNavigate)
                        }
                        composer.endReplaceableGroup()
                        // Receives index both as a value and, through tileModifierKey and 0x70, as
                        // change bits already in its second slot. The other masks come from slices
                        // of dirty and dirty1.
                        LinearChannelTile(
                            linearChannelData,
                            index,
                            itemsCount,
                            railState,
                            scrollableState,
                            currentRailIndex,
                            totalRailsCount,
                            eventId,
                            tile,
                            tileType,
                            logoUrl,
                            shouldFocusTile,
                            toggleMenuPanelVisibility,
                            setRailHorizontalPadding,
                            updateRailHorizontalOffset,
                            onTileFocusChanged,
                            rememberedNavigate as Function1<*, *>,
                            onSilentLogError,
                            composer,
                            (tileModifierKey and 0x70) or 0x8000000 or ((dirty shl 12) and 0x70000) or
                                    ((dirty shl 12) and 0x380000),
                            ((dirty shr 12) and 0x380) or ((dirty1 shr 3) and 0x1C00000),
                            0
                        )
                    }
                    // Closes the linear group whether or not a tile was drawn, so the group stays
                    // balanced in both cases.
                    composer.endReplaceableGroup()
                    Unit
                }

                // A navigation rail renders CompetitionTile and uses tileImgUrl as its image.
                RailType.NAVIGATION -> {
                    composer.startReplaceableGroup(1601227584)
                    val cardImageUrl = tile.tileImgUrl
                    val tileTypeOfNavTile = tile.tileType
                    val itemsCount = tiles.size
                    val railState = railScrollState
                    val scrollableState = daznScrollableState
                    val currentRailIndex = railIndex
                    val totalRailsCount = railsCount
                    // This offset closure is rebuilt on each composition, just like the one in the
                    // linear branch.
                    val updateRailHorizontalOffset_1 =
                        HomeScreenRailHomeScreenRailClosure2x3x3x5(scope, railHorizontalOffset)
                    val toggleMenuPanelVisibility = toggleMenuPanelVisibility
                    composer.startReplaceableGroup(1157296644)
                    val setHasRowStartPadding = composer.changed(hasRowStartPaddingDelegate)
                    var rememberedRowPadding = composer.rememberedValue()
                    if (setHasRowStartPadding || rememberedRowPadding == Composer.Empty) {
                        rememberedRowPadding = HomeScreenRailHomeScreenRailClosure2x3x3x6x1(
                            hasRowStartPaddingDelegate
                        )
                        composer.updateRememberedValue(rememberedRowPadding)
                    }
                    composer.endReplaceableGroup()
                    val setRailHorizontalPadding_1 = rememberedRowPadding as Function1<*, *>
                    // This branch remembers the navigation callback before the focus callback, the
                    // reverse of the linear branch. Each branch opens its own outer group with a
                    // distinct key, so the slot order only has to stay the same within one branch.
                    composer.startReplaceableGroup(511388516)
                    val navigateChanged_1 =
                        composer.changed(onNavigateFromTile) or composer.changed(
                            savableClickedEventIdDelegate
                        )
                    var rememberedNavigate = composer.rememberedValue()
                    if (navigateChanged_1 || rememberedNavigate == Composer.Empty) {
                        rememberedNavigate = HomeScreenRailHomeScreenRailClosure2x3x3x7x1(
                            onNavigateFromTile,
                            savableClickedEventIdDelegate
                        )
                        composer.updateRememberedValue(rememberedNavigate)
                    }
                    composer.endReplaceableGroup()
                    val onNavigationTileClick = rememberedNavigate as Function1<*, *>
                    // Same double-key group as in the linear branch. Both changed calls always
                    // run.
                    composer.startReplaceableGroup(511388516)
                    val updateFocusFlag_1 =
                        composer.changed(savableClickedEventIdDelegate) or composer.changed(
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                    var rememberedFocusReset = composer.rememberedValue()
                    if (updateFocusFlag_1 || rememberedFocusReset == Composer.Empty) {
                        rememberedFocusReset = HomeScreenRailHomeScreenRailClosure2x3x3x8x1(
                            savableClickedEventIdDelegate,
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                        composer.updateRememberedValue(rememberedFocusReset)
                    }
                    composer.endReplaceableGroup()
                    // index is fourth in CompetitionTile's parameter list, so the index bits move
                    // by shl 6 into 0x1C00; for example, key 0x12 gives 0x400. One argument is
                    // passed as null, and another as the single
                    // HomeScreenRailHomeScreenRailClosure2x3x3x9 instance, which is not rebuilt
                    // per tile.
                    CompetitionTile(
                        railState,
                        scrollableState,
                        cardImageUrl,
                        index,
                        currentRailIndex,
                        totalRailsCount,
                        tileTypeOfNavTile,
                        itemsCount,
                        shouldFocusTile,
                        tile,
                        updateRailHorizontalOffset_1,
                        toggleMenuPanelVisibility,
                        setRailHorizontalPadding_1,
                        onNavigationTileClick,
                        rememberedFocusReset as Function1<*, *>,
                        null,
                        onSilentLogError,
                        HomeScreenRailHomeScreenRailClosure2x3x3x9,
                        areTilesRounded,
                        composer,
                        ((tileModifierKey shl 6) and 0x1C00) or 0x40000000 or ((dirty shl 9) and 0xE000) or
                                ((dirty shl 9) and 0x70000),
                        ((dirty shr 15) and 0x70) or 0xC00000 or ((dirty1 shr 6) and 0x380000) or
                                ((dirty2 shl 15) and 0xE000000),
                        32768
                    )
                    // Ends the navigation group opened at its start, keeping this index's group
                    // balanced.
                    composer.endReplaceableGroup()
                    Unit
                }

                // A promo rail renders PromoTile. Its image comes from promoImgId, not from
                // tileImgUrl.
                RailType.PROMO -> {
                    composer.startReplaceableGroup(1601229528)
                    val promoImageUrl = tile.promoImgId
                    val eventId = tile.eventId
                    val itemsCount = tiles.size
                    val tileTypeOfPromoTile = tile.tileType
                    // entitlementIds is passed to PromoTile under the name ageRestrictions,
                    // separately from isAgeRestricted and the rating image.
                    val ageRestrictions = tile.entitlementIds
                    val isAgeRestricted = tile.isAgeRestricted
                    val ageRatingImgUrl = tile.ageRatingImgUrl
                    val railState = railScrollState
                    val scrollableState = daznScrollableState
                    val currentRailIndex = railIndex
                    val totalRailsCount = railsCount
                    val updateRailHorizontalOffset_2 =
                        HomeScreenRailHomeScreenRailClosure2x3x3x10(scope, railHorizontalOffset)
                    val toggleMenuPanelVisibility = toggleMenuPanelVisibility
                    composer.startReplaceableGroup(1157296644)
                    val setHasRowStartPadding = composer.changed(hasRowStartPaddingDelegate)
                    var rememberedRowPadding = composer.rememberedValue()
                    if (setHasRowStartPadding || rememberedRowPadding == Composer.Empty) {
                        rememberedRowPadding = HomeScreenRailHomeScreenRailClosure2x3x3x11x1(
                            hasRowStartPaddingDelegate
                        )
                        composer.updateRememberedValue(rememberedRowPadding)
                    }
                    composer.endReplaceableGroup()
                    val setRailHorizontalPadding_2 = rememberedRowPadding as Function1<*, *>
                    // The click closure captures this tile directly and is built on every
                    // composition instead of being remembered. This way it always holds the tile
                    // at the current index.
                    val onTileClick = HomeScreenRailHomeScreenRailClosure2x3x3x12(
                        onNavigateFromTile,
                        tile,
                        savableClickedEventIdDelegate
                    )
                    // Only the focus callback is remembered in this branch. Its group is keyed on
                    // both id delegates, as in the other branches.
                    composer.startReplaceableGroup(511388516)
                    val focusChanged_2 =
                        composer.changed(savableClickedEventIdDelegate) or composer.changed(
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                    var rememberedFocusReset = composer.rememberedValue()
                    if (focusChanged_2 || rememberedFocusReset == Composer.Empty) {
                        rememberedFocusReset = HomeScreenRailHomeScreenRailClosure2x3x3x13x1(
                            savableClickedEventIdDelegate,
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                        composer.updateRememberedValue(rememberedFocusReset)
                    }
                    composer.endReplaceableGroup()
                    // index is fifth in PromoTile's parameter list, so shl 9 puts the index bits
                    // into 0xE000. PromoTile also receives the analytics callback together with
                    // tile and rail, plus both label translations.
                    PromoTile(
                        railState,
                        scrollableState,
                        promoImageUrl,
                        eventId,
                        index,
                        itemsCount,
                        tileTypeOfPromoTile,
                        isAgeRestricted,
                        ageRatingImgUrl,
                        currentRailIndex,
                        totalRailsCount,
                        ageRestrictions,
                        shouldFocusTile,
                        updateRailHorizontalOffset_2,
                        toggleMenuPanelVisibility,
                        setRailHorizontalPadding_2,
                        onTileClick,
                        rememberedFocusReset as Function1<*, *>,
                        onContentAnalyticsEvent,
                        tile,
                        rail,
                        addonLabelTranslation,
                        purchasedLabelTranslation,
                        onSilentLogError,
                        HomeScreenRailHomeScreenRailClosure2x3x3x14,
                        areTilesRounded,
                        composer,
                        ((tileModifierKey shl 9) and 0xE000) or ((dirty shl 24) and 0x70000000),
                        ((dirty shr 6) and 0xE) or 0x40000040 or ((dirty shr 6) and 0xE000) or
                                ((dirty1 shl 12) and 0xE000000),
                        ((dirty1 shr 15) and 0xE) or 0x6000 or ((dirty1 shr 15) and 0x70) or
                                ((dirty1 shr 15) and 0x380) or ((dirty1 shr 15) and 0x1C00) or
                                ((dirty2 shl 6) and 0x70000),
                        0
                    )
                    // Closes the promo group. Every branch ends its own group before the when
                    // expression returns Unit.
                    composer.endReplaceableGroup()
                    Unit
                }

                // A show rail renders ShowTile. It uses portraitImgId for the card image and
                // logoImgId for the logo.
                RailType.SHOW -> {
                    composer.startReplaceableGroup(1601231899)
                    val logoImageUrl = tile.logoImgId
                    val cardImageUrl = tile.portraitImgId
                    val itemsCount = tiles.size
                    val tileTypeOfShowTile = tile.tileType
                    val isAgeRestricted = tile.isAgeRestricted
                    val ageRatingImgUrl = tile.ageRatingImgUrl
                    // ShowTile takes tile.id as its own argument, besides receiving the whole tile
                    // further down.
                    val tileId = tile.id
                    val railState = railScrollState
                    val scrollableState = daznScrollableState
                    val currentRailIndex = railIndex
                    val totalRailsCount = railsCount
                    val updateRailHorizontalOffset_3 =
                        HomeScreenRailHomeScreenRailClosure2x3x3x15(scope, railHorizontalOffset)
                    val toggleMenuPanelVisibility = toggleMenuPanelVisibility
                    composer.startReplaceableGroup(1157296644)
                    val setHasRowStartPadding = composer.changed(hasRowStartPaddingDelegate)
                    var rememberedRowPadding = composer.rememberedValue()
                    if (setHasRowStartPadding || rememberedRowPadding == Composer.Empty) {
                        rememberedRowPadding = HomeScreenRailHomeScreenRailClosure2x3x3x16x1(
                            hasRowStartPaddingDelegate
                        )
                        composer.updateRememberedValue(rememberedRowPadding)
                    }
                    composer.endReplaceableGroup()
                    val setRailHorizontalPadding_3 = rememberedRowPadding as Function1<*, *>
                    // Same pattern as the promo branch: a fresh click closure each composition
                    // that captures this tile and the clicked-id delegate.
                    val onTileClick_1 = HomeScreenRailHomeScreenRailClosure2x3x3x17(
                        onNavigateFromTile,
                        tile,
                        savableClickedEventIdDelegate
                    )
                    composer.startReplaceableGroup(511388516)
                    val focusChanged_3 =
                        composer.changed(savableClickedEventIdDelegate) or composer.changed(
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                    var rememberedFocusReset = composer.rememberedValue()
                    if (focusChanged_3 || rememberedFocusReset == Composer.Empty) {
                        rememberedFocusReset = HomeScreenRailHomeScreenRailClosure2x3x3x18x1(
                            savableClickedEventIdDelegate,
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                        composer.updateRememberedValue(rememberedFocusReset)
                    }
                    composer.endReplaceableGroup()
                    val updateFocusFlag_2 = rememberedFocusReset as Function1<*, *>
                    // index is again fifth here, so the shift is shl 9 with mask 0xE000. ShowTile
                    // receives no label translations and no constant closure argument.
                    ShowTile(
                        railState,
                        scrollableState,
                        cardImageUrl,
                        logoImageUrl,
                        index,
                        itemsCount,
                        tileTypeOfShowTile,
                        tileId,
                        isAgeRestricted,
                        ageRatingImgUrl,
                        currentRailIndex,
                        totalRailsCount,
                        shouldFocusTile,
                        updateRailHorizontalOffset_3,
                        toggleMenuPanelVisibility,
                        setRailHorizontalPadding_3,
                        onTileClick_1,
                        updateFocusFlag_2,
                        onContentAnalyticsEvent,
                        tile,
                        rail,
                        onSilentLogError,
                        areTilesRounded,
                        composer,
                        (tileModifierKey shl 9) and 0xE000,
                        ((dirty shr 6) and 0xE000) or ((dirty shr 3) and 0xE) or 0x40000000 or
                                ((dirty shr 3) and 0x70) or ((dirty1 shl 12) and 0xE000000),
                        ((dirty1 shr 15) and 0xE) or ((dirty1 shr 21) and 0x70) or ((dirty2 shr 3) and 0x380),
                        0
                    )
                    // Closes the show group.
                    composer.endReplaceableGroup()
                    Unit
                }

                // A secondary navigation rail renders SecondaryNavTile. It uses title and
                // competitionImgUrl for the card.
                RailType.SECONDARY_NAV_RAIL -> {
                    composer.startReplaceableGroup(1601234059)
                    val cardTitle = tile.title
                    val cardImageUrl = tile.competitionImgUrl
                    val eventId = tile.eventId
                    val itemsCount = tiles.size
                    val tileTypeOfSecondaryNavTile = tile.tileType
                    val tileId = tile.id
                    val isAgeRestricted = tile.isAgeRestricted
                    val ageRestrictions = tile.entitlementIds
                    val railState = railScrollState
                    val scrollableState = daznScrollableState
                    val currentRailIndex = railIndex
                    val totalRailsCount = railsCount
                    val updateRailHorizontalOffset_4 =
                        HomeScreenRailHomeScreenRailClosure2x3x3x19(scope, railHorizontalOffset)
                    val toggleMenuPanelVisibility = toggleMenuPanelVisibility
                    composer.startReplaceableGroup(1157296644)
                    val setHasRowStartPadding = composer.changed(hasRowStartPaddingDelegate)
                    var rememberedRowPadding = composer.rememberedValue()
                    if (setHasRowStartPadding || rememberedRowPadding == Composer.Empty) {
                        rememberedRowPadding = HomeScreenRailHomeScreenRailClosure2x3x3x20x1(
                            hasRowStartPaddingDelegate
                        )
                        composer.updateRememberedValue(rememberedRowPadding)
                    }
                    composer.endReplaceableGroup()
                    val setRailHorizontalPadding_4 = rememberedRowPadding as Function1<*, *>
                    // A per-composition click closure that captures the tile, as in the promo and
                    // show branches.
                    val onTileClick_2 = HomeScreenRailHomeScreenRailClosure2x3x3x21(
                        onNavigateFromTile,
                        tile,
                        savableClickedEventIdDelegate
                    )
                    composer.startReplaceableGroup(511388516)
                    val focusChanged_4 =
                        composer.changed(savableClickedEventIdDelegate) or composer.changed(
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                    var rememberedFocusReset = composer.rememberedValue()
                    if (focusChanged_4 || rememberedFocusReset == Composer.Empty) {
                        rememberedFocusReset =
                            HomeScreenRailHomeScreenRailClosure2x3x3x22x1(
                                savableClickedEventIdDelegate,
                                savableEventIdSideMenuFocusedOutDelegate
                            )
                        composer.updateRememberedValue(rememberedFocusReset)
                    }
                    composer.endReplaceableGroup()
                    val updateFocusFlag_3 = rememberedFocusReset as Function1<*, *>
                    // index is sixth here, so shl 12 puts its bits into 0x70000. The first
                    // argument is null. The argument after the x23 closure is a fixed true, in the
                    // position where the other branches pass areTilesRounded.
                    SecondaryNavTile(
                        null,
                        railState,
                        scrollableState,
                        cardTitle,
                        cardImageUrl,
                        index,
                        currentRailIndex,
                        itemsCount,
                        eventId,
                        tileTypeOfSecondaryNavTile,
                        isAgeRestricted,
                        tileId,
                        totalRailsCount,
                        ageRestrictions,
                        shouldFocusTile,
                        updateRailHorizontalOffset_4,
                        toggleMenuPanelVisibility,
                        setRailHorizontalPadding_4,
                        onTileClick_2,
                        updateFocusFlag_3,
                        onContentAnalyticsEvent,
                        tile,
                        rail,
                        onSilentLogError,
                        HomeScreenRailHomeScreenRailClosure2x3x3x23,
                        true,
                        composer,
                        ((tileModifierKey shl 12) and 0x70000) or ((dirty shl 15) and 0x380000),
                        (dirty and 0x380) or 0x1000 or (dirty and 0x380000),
                        ((dirty1 shr 12) and 0xE) or 0x36040 or ((dirty1 shr 9) and 0x380) or
                                ((dirty1 shr 15) and 0x1C00),
                        1
                    )
                    // Closes the secondary navigation group.
                    composer.endReplaceableGroup()
                    Unit
                }

                else -> {
                    // Every other rail type falls back to CommonTile, so a new RailType value
                    // renders here unless a branch is added for it.
                    composer.startReplaceableGroup(1601236843)
                    val cardTitle = tile.title
                    // The subtitle prefers formattedSubtitle and falls back to label. A null
                    // formattedSubtitle gives "" inside the check, so both "" and null yield
                    // label, while "Round 3" is kept.
                    val cardSubTitle = tile.formattedSubtitle.takeIf {
                        (it ?: "").isNotEmpty()
                    } ?: tile.label
                    val cardBarLabel = tile.label
                    // Category tiles show competitionImgUrl; all others show tileImgUrl.
                    val cardImageUrl =
                        if (tile.isCategory()) tile.competitionImgUrl else tile.tileImgUrl
                    val eventId = tile.eventId
                    val itemsCount = tiles.size
                    val tileTypeOfCommonTile = tile.tileType
                    val tileId = tile.id
                    val isAgeRestricted = tile.isAgeRestricted
                    val ageRatingImgUrl = tile.ageRatingImgUrl
                    val ageRestrictions = tile.entitlementIds
                    // Only CommonTile is told whether the tile is a competition, and it is
                    // computed per tile.
                    val isCompetition = tile.isCompetition()
                    val railState = railScrollState
                    val scrollableState = daznScrollableState
                    val currentRailIndex = railIndex
                    val totalRailsCount = railsCount
                    val updateRailHorizontalOffset =
                        HomeScreenRailHomeScreenRailClosure2x3x3x25(scope, railHorizontalOffset)
                    val toggleMenuPanelVisibility = toggleMenuPanelVisibility
                    composer.startReplaceableGroup(1157296644)
                    val setHasRowStartPadding = composer.changed(hasRowStartPaddingDelegate)
                    var rememberedRowPadding = composer.rememberedValue()
                    if (setHasRowStartPadding || rememberedRowPadding == Composer.Empty) {
                        rememberedRowPadding = HomeScreenRailHomeScreenRailClosure2x3x3x26x1(hasRowStartPaddingDelegate)
                        composer.updateRememberedValue(rememberedRowPadding)
                    }
                    composer.endReplaceableGroup()
                    val setRailHorizontalPadding = rememberedRowPadding as Function1<*, *>
                    // The live badge text goes only to CommonTile. The other tile types are never
                    // given it here.
                    val liveBadgeTextString = liveBadgeText
                    // A fresh click closure per composition that captures this tile, as in the
                    // other non-linear branches except navigation.
                    val onTileClick = HomeScreenRailHomeScreenRailClosure2x3x3x27(
                        onNavigateFromTile,
                        tile,
                        savableClickedEventIdDelegate
                    )
                    composer.startReplaceableGroup(511388516)
                    val focusChanged = composer.changed(savableClickedEventIdDelegate) or
                            composer.changed(savableEventIdSideMenuFocusedOutDelegate)
                    var rememberedFocusReset = composer.rememberedValue()
                    if (focusChanged || rememberedFocusReset == Composer.Empty) {
                        rememberedFocusReset = HomeScreenRailHomeScreenRailClosure2x3x3x28x1(
                            savableClickedEventIdDelegate,
                            savableEventIdSideMenuFocusedOutDelegate
                        )
                        composer.updateRememberedValue(rememberedFocusReset)
                    }
                    composer.endReplaceableGroup()
                    val updateFocusFlag = rememberedFocusReset as Function1<*, *>
                    // index is seventh in CommonTile's parameter list, so shl 15 puts its bits
                    // into 0x380000; key 0x12 gives 0x80000. CommonTile takes more arguments than
                    // the other tiles, so its change masks span four ints before the trailing
                    // zeros.
                    CommonTile(
                        railState,
                        scrollableState,
                        cardTitle,
                        cardSubTitle,
                        cardBarLabel,
                        cardImageUrl,
                        index,
                        currentRailIndex,
                        itemsCount,
                        eventId,
                        tileTypeOfCommonTile,
                        isAgeRestricted,
                        ageRatingImgUrl,
                        tileId,
                        totalRailsCount,
                        ageRestrictions,
                        shouldFocusTile,
                        updateRailHorizontalOffset,
                        toggleMenuPanelVisibility,
                        setRailHorizontalPadding,
                        liveBadgeTextString,
                        onTileClick,
                        updateFocusFlag,
                        onContentAnalyticsEvent,
                        tile,
                        rail,
                        addonLabelTranslation,
                        purchasedLabelTranslation,
                        isCompetition,
                        onSilentLogError,
                        HomeScreenRailHomeScreenRailClosure2x3x3x29,
                        areTilesRounded,
                        composer,
                        ((tileModifierKey shl 15) and 0x380000) or ((dirty shl 18) and 0x1C00000),
                        ((dirty shl 6) and 0xE000) or 0x40000 or ((dirty shl 6) and 0xE000000),
                        ((dirty shr 24) and 0xE) or 0x8000 or ((dirty1 shr 3) and 0x1C00) or
                                (dirty1 and 0x70000) or (dirty1 and 0x380000) or (dirty1 and 0x1C00000) or
                                ((dirty1 shl 3) and 0x70000000),
                        ((dirty2 shr 6) and 0x70) or 6,
                        0,
                        0
                    )
                    // Closes the fallback group. Like each branch above, it opens and closes
                    // exactly one outer group per index.
                    composer.endReplaceableGroup()
                    Unit
                }
            }
            // Checks the tracing flag again before ending the section opened at the top of the
            // else branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
