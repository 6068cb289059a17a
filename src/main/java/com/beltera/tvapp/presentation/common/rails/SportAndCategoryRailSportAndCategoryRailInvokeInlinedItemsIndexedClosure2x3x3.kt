/*
 * Renders one tile of a horizontal lazy rail for each index, choosing a competition, promo or
 * common tile from the rail's kind and handing it the rail and screen scroll states, callbacks,
 * labels and a computed highlight flag. A lazy list's indexed items call invoke with the item
 * scope, index, composer and change flags. invoke either skips the whole group, or reads
 * items[index], works out highlighting and builds the tile's callbacks. Highlighting draws on two
 * pieces of state shared with other items. One is savableClickedEventIdState, which is compared
 * against each tile's ids. The other is focusUpdateIndexer, whose pending target is consumed by
 * the first tile that matches it. Callbacks that depend only on shared state are cached in the
 * composer, while those needing the scope or the current item are rebuilt on every pass.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.presentation.common.focus.DaznScrollableState
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.tiles.CommonTile
import com.beltera.tvapp.presentation.common.tiles.CompetitionTile
import com.beltera.tvapp.presentation.common.tiles.PromoTile

import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything one rail item needs, captured for the whole rail. dirty, dirty1 and dirty2 are
 * the enclosing composable's change-flag words; their slots are shifted into each tile's own flag
 * words below. items must contain every index the list asks for.
 */
class SportAndCategoryRailSportAndCategoryRailInvokeInlinedItemsIndexedClosure2x3x3(
    private val items: List<Tile>,
    private val focusUpdateIndexer: FocusUpdateIndexer,
    private val railIndex: Int,
    private val focusTileByDefault: Boolean,
    private val avoidTileFocus: Boolean,
    private val rail: RailOfTiles,
    private val tiles: List<Tile>,
    private val railScrollState: LazyListState,
    private val screenScrollState: DaznScrollableState,
    private val railsCount: Int,
    private val toggleMenuPanelVisibility: Function1<Boolean, Unit>,
    private val hasRowStartPaddingState: MutableState<Boolean>,
    private val onNavigateFromTile: Function1<Tile, Unit>,
    private val savableClickedEventIdState: MutableState<String>,
    private val dirty1: Int,
    private val onSilentLogError: Function1<Throwable, Unit>,
    private val updateFocusIndexer: Function1<Int, Unit>,
    private val areTilesRounded: Boolean,
    private val dirty: Int,
    private val dirty2: Int,
    private val onContentAnalyticsEvent: Function4<String, String, String, String, Unit>,
    private val addonLabelTranslation: String,
    private val purchasedLabelTranslation: String,
    private val liveBadgeText: String,
    private val scope: CoroutineScope,
    private val railHorizontalOffset: Animatable<Float, AnimationVector1D>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Runs once per composed index. The changed flags carry what the caller already knows about
     * whether itemScope and index are new, and the method fills in the rest as invokeDirty before
     * deciding whether to skip.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var invokeDirty = changed
        // When the caller left the itemScope slot (mask 14) empty, the composer is asked directly,
        // recording 4 if the value differs from last time or 2 if not. The index slot (mask 112)
        // is filled the same way with 32 or 16.
        if ((changed and 14) == 0) {
            invokeDirty = invokeDirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 112) == 0) {
            invokeDirty = invokeDirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked flags equal 146 and the composer allows
        // skipping. Example: changed = 0 with both values unchanged gives invokeDirty = 2 or 16 =
        // 18. Then 18 and 731 = 18, which is not 146, so the body runs; reaching 146 also needs
        // bit 128 from changed.
        if ((invokeDirty and 731) != 146 || !composer.skipping) {
            // A trace section is opened only while a system trace is recording, and the same check
            // closes it at the end of the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    invokeDirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
            }
            // Throws if index lies outside items. The item is read again on every pass that runs
            // the body, so the tile reflects the list's current contents.
            val item = items[index]
            // Keeps only the itemScope and index slots, so they can be moved into each tile's flag
            // words alongside the caller's shifted slots.
            val itemDirty = (invokeDirty and 112) or (invokeDirty and 14)
            // A tile matches the saved clicked id through either its eventId or its id. One saved
            // value can therefore highlight a tile whichever of the two ids was stored.
            val isHighlightedByTile =
                item.eventId == savableClickedEventIdState.value || item.id == savableClickedEventIdState.value
            // A pending focus request applies only to the tile at the indexer's rail and tile
            // index, and only while the request is unused.
            val isIndexHighlighted =
                focusUpdateIndexer.railIndex == railIndex &&
                        focusUpdateIndexer.tileIndex == index &&
                        !focusUpdateIndexer.used
            // Marking the request used during composition makes it one-shot. This pass still
            // highlights the tile because the flag was read first, but later recompositions of
            // this or any other item see used = true and ignore it. This line is reached only when
            // the body runs, never on a skipped pass.
            if (isIndexHighlighted) {
                focusUpdateIndexer.used = true
            }
            // avoidTileFocus overrides all three reasons. Because && binds tighter than ||,
            // default focus needs index 0, rail 0 and focusTileByDefault together. For example,
            // index 0, railIndex 0, focusTileByDefault true and avoidTileFocus false give true,
            // while index 1 with no saved or pending match gives false.
            val isHighlighted =
                !avoidTileFocus && (index == 0 && railIndex == 0 && focusTileByDefault || isHighlightedByTile || isIndexHighlighted)
            // The sport check comes first, so a sport rail renders CompetitionTile even if its
            // railType is PROMO. Any other non-promo rail falls through to CommonTile.
            if (rail.isSportRail()) {
                // Each branch sits in its own replaceable group with a distinct key. When a rail's
                // kind changes, the composer discards the old tile's slots instead of reusing them
                // for a different composable.
                composer.startReplaceableGroup(-1727935245)
                val id = item.tileImgUrl
                val tileType = item.tileType
                val listSize = tiles.size
                // Built anew on every pass from the coroutine scope and the rail's shared
                // horizontal offset animation, not cached.
                val onScroll = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x1(scope, railHorizontalOffset)
                composer.startReplaceableGroup(1157296644)
                // The cache returns the same callback object across recompositions until a
                // different hasRowStartPaddingState instance is passed, which keeps this argument
                // stable for the tile.
                val setRowStartPadding = composer.cache(composer.changed(hasRowStartPaddingState)) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x2x1(hasRowStartPaddingState)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(511388516)
                // Rebuilt when either the navigation callback or the clicked-id state changes.
                // Using or rather than || makes both changed() calls run on every pass, so the
                // composer reads the same number of slots each time.
                val onFocusRelatedTile = composer.cache(
                    composer.changed(onNavigateFromTile) or composer.changed(savableClickedEventIdState)
                ) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x3x1(onNavigateFromTile, savableClickedEventIdState)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                // onFocusClean depends only on the clicked-id state, so it is cached on that value
                // alone.
                val onFocusClean = composer.cache(composer.changed(savableClickedEventIdState)) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x4x1(savableClickedEventIdState)
                }
                composer.endReplaceableGroup()
                // The flag words combine the item's slots from itemDirty with slots taken from the
                // caller's dirty and dirty2 by fixed shifts. These shifts are tied to the
                // parameter positions of CompetitionTile and of this class.
                CompetitionTile(
                    state = railScrollState,
                    screenScrollState = screenScrollState,
                    imgUrl = id,
                    index = index,
                    railIndex = railIndex,
                    railsCount = railsCount,
                    tileType = tileType,
                    listSize = listSize,
                    isHighlighted = isHighlighted,
                    tile = item,
                    onScroll = onScroll,
                    onNavigationPanelVisibilityChange = toggleMenuPanelVisibility,
                    setRowStartPadding = setRowStartPadding,
                    onFocusRelatedTile = onFocusRelatedTile,
                    onFocusClean = onFocusClean,
                    modifier = null,
                    onSilentLogError = onSilentLogError,
                    updateFocusIndexer = updateFocusIndexer,
                    areTilesRounded = areTilesRounded,
                    composer = composer,
                    dirty = ((itemDirty shl 6) and 7168) or ((dirty shr 6) and 112) or 1073741824 or ((dirty shl 9) and 57344) or ((dirty shl 9) and 458752),
                    dirty1 = ((dirty shr 18) and 112) or ((dirty2 shl 18) and 3670016) or ((dirty2 shl 18) and 29360128) or ((dirty2 shl 12) and 234881024),
                    dirty2 = 32768
                )
                composer.endReplaceableGroup()
            } else if (rail.railType == RailType.PROMO) {
                composer.startReplaceableGroup(-1727933519)
                val state = railScrollState
                val screenScrollState = screenScrollState
                // Promo tiles use promoImgId for the image and eventId as their id, where the
                // other two branches use tileImgUrl.
                val promoImgUrl = item.promoImgId
                val id_ = item.eventId
                val listSize = tiles.size
                val ageRatingImgUrl = item.ageRatingImgUrl
                val tileType = item.tileType
                val railIndex = railIndex
                val railsCount = railsCount
                val imgVendorIds = item.entitlementIds
                val onScroll = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x5(scope, railHorizontalOffset)
                val onNavigationPanelVisibilityChange = toggleMenuPanelVisibility
                composer.startReplaceableGroup(1157296644)
                val setRowStartPadding = composer.cache(composer.changed(hasRowStartPaddingState)) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x6x1(hasRowStartPaddingState)
                }
                composer.endReplaceableGroup()
                // Unlike the cached callbacks, this one also captures the current item, so it is
                // constructed anew on every pass.
                val onNavigateFromTile =
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x7(onNavigateFromTile, item, savableClickedEventIdState)
                composer.startReplaceableGroup(1157296644)
                val onFocusClean = composer.cache(composer.changed(savableClickedEventIdState)) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x8x1(savableClickedEventIdState)
                }
                composer.endReplaceableGroup()
                val onContentAnalyticsEvent = onContentAnalyticsEvent
                val rowTiles = rail
                val addonLabel = addonLabelTranslation
                val purchasedLabel = purchasedLabelTranslation
                // Promo tiles are always passed isLive = false and receive the whole rail as
                // rowTiles. Their flag words are built from itemDirty and the caller's three words
                // by fixed shifts, as in the competition branch.
                PromoTile(
                    state = state,
                    screenScrollState = screenScrollState,
                    promoImgUrl = promoImgUrl,
                    id = id_,
                    index = index,
                    listSize = listSize,
                    tileType = tileType,
                    isLive = false,
                    ageRatingImgUrl = ageRatingImgUrl,
                    railIndex = railIndex,
                    railsCount = railsCount,
                    imgVendorIds = imgVendorIds,
                    isHighlighted = isHighlighted,
                    onScroll = onScroll,
                    onNavigationPanelVisibilityChange = onNavigationPanelVisibilityChange,
                    setRowStartPadding = setRowStartPadding,
                    onNavigateFromTile = onNavigateFromTile,
                    onFocusClean = onFocusClean,
                    onContentAnalyticsEvent = onContentAnalyticsEvent,
                    tile = item,
                    rowTiles = rowTiles,
                    addonLabel = addonLabel,
                    purchasedLabel = purchasedLabel,
                    onSilentLogError = onSilentLogError,
                    updateFocusIndexer = updateFocusIndexer,
                    areTilesRounded = areTilesRounded,
                    composer = composer,
                    dirty = ((itemDirty shl 9) and 57344) or ((dirty shr 6) and 112) or ((dirty shl 24) and 1879048192),
                    dirty1 = ((dirty shr 6) and 14) or 1073741888 or ((dirty shr 9) and 57344) or ((dirty1 shl 6) and 234881024),
                    dirty2 = ((dirty1 shr 21) and 14) or ((dirty1 shr 21) and 112) or ((dirty1 shr 21) and 896) or ((dirty2 shl 9) and 7168) or ((dirty2 shl 9) and 57344) or ((dirty2 shl 3) and 458752),
                    dirty3 = 128
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1727931283)
                val state = railScrollState
                val screenScrollState = screenScrollState
                val title = item.title
                // Falls back to the label when the subtitle is missing or empty
                val subTitle = item.formattedSubtitle.takeIf { it?.isNotEmpty() ?: false }
                    ?: item.label
                // The label may reach the tile twice. For example, formattedSubtitle null or ""
                // makes subTitle equal label, while "Round 3" is kept as the subtitle.
                val label = item.label
                val tileImgUrl = item.tileImgUrl
                val railIndex = railIndex
                val listSize = tiles.size
                val id_ = item.eventId
                val tileType = item.tileType
                val isAgeRestricted = item.isAgeRestricted
                val ageRatingImgUrl = item.ageRatingImgUrl
                // eventId goes in as id and id goes in as savableId; these are the same two values
                // the highlight check compares with the saved clicked id.
                val id = item.id
                val railsCount = railsCount
                val imgVendorIds = item.entitlementIds
                val onScroll = SportAndCategoryRailSportAndCategoryRailClosure2x3x3x10(scope, railHorizontalOffset)
                val onNavigationPanelVisibilityChange = toggleMenuPanelVisibility
                composer.startReplaceableGroup(1157296644)
                val setRowStartPadding = composer.cache(composer.changed(hasRowStartPaddingState)) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x11x1(hasRowStartPaddingState)
                }
                composer.endReplaceableGroup()
                val liveBadgeContent = liveBadgeText
                val onNavigateFromTile =
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x12(onNavigateFromTile, item, savableClickedEventIdState)
                composer.startReplaceableGroup(1157296644)
                val onFocusClean = composer.cache(composer.changed(savableClickedEventIdState)) {
                    SportAndCategoryRailSportAndCategoryRailClosure2x3x3x13x1(savableClickedEventIdState)
                }
                composer.endReplaceableGroup()
                val onContentAnalyticsEvent = onContentAnalyticsEvent
                val rowTiles = rail
                val addonLabel = addonLabelTranslation
                val purchasedLabel = purchasedLabelTranslation
                // Evaluated per item, not per rail: it is true only for a category item in the
                // first rail, so a category item at railIndex 1 gets false.
                val isCategoryRail = item.isCategory() && railIndex == 0
                // CommonTile takes six flag words. The last two are zero, and the rest combine
                // itemDirty with shifted slots of the caller's dirty, dirty1 and dirty2.
                CommonTile(
                    state = state,
                    screenScrollState = screenScrollState,
                    title = title,
                    subTitle = subTitle,
                    label = label,
                    imgUrl = tileImgUrl,
                    index = index,
                    railIndex = railIndex,
                    listSize = listSize,
                    id = id_,
                    tileType = tileType,
                    isAgeRestricted = isAgeRestricted,
                    ageRatingImgUrl = ageRatingImgUrl,
                    savableId = id,
                    railsCount = railsCount,
                    imgVendorIds = imgVendorIds,
                    isHighlighted = isHighlighted,
                    onScroll = onScroll,
                    onNavigationPanelVisibilityChange = onNavigationPanelVisibilityChange,
                    setRowStartPadding = setRowStartPadding,
                    liveBadgeContent = liveBadgeContent,
                    onNavigateFromTile = onNavigateFromTile,
                    onFocusClean = onFocusClean,
                    onContentAnalyticsEvent = onContentAnalyticsEvent,
                    tile = item,
                    rowTiles = rowTiles,
                    addonLabel = addonLabel,
                    purchasedLabel = purchasedLabel,
                    isCategoryRail = isCategoryRail,
                    onSilentLogError = onSilentLogError,
                    updateFocusIndexer = updateFocusIndexer,
                    areTilesRounded = areTilesRounded,
                    composer = composer,
                    dirty = ((dirty shr 6) and 112) or ((itemDirty shl 15) and 3670016) or ((dirty shl 18) and 29360128),
                    dirty1 = ((dirty shl 6) and 57344) or 262144 or ((dirty shl 3) and 234881024),
                    dirty2 = ((dirty shr 27) and 14) or 32768 or ((dirty1 shr 9) and 7168) or ((dirty1 shr 6) and 458752) or ((dirty1 shr 6) and 3670016) or ((dirty1 shr 6) and 29360128) or ((dirty2 shl 27) and 1879048192),
                    dirty3 = ((dirty2 shr 3) and 14) or ((dirty2 shr 9) and 112),
                    dirty4 = 0,
                    dirty5 = 0
                )
                composer.endReplaceableGroup()
            }
            // Closes the trace section opened at the top, under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the previous tile output is kept without running the
            // body, and focusUpdateIndexer is left untouched on this path.
            composer.skipToGroupEnd()
        }
    }
}
