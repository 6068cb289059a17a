/*
 * Composes one row of the more-sports list: a clickable horizontal row with the sport icon, a
 * spacer and the sport name, followed by a divider unless the index is the last index of pills.
 * The row layout is built inline on the composer. Replaceable groups are opened, a layout node is
 * created or reused, its measure policy and environment values are set, and the modifier is
 * materialized. The children are then emitted and every group is closed in reverse order. Clicking
 * the row sends EpgMoreProgramItemSelection with that item through uiActionHandler.
 */
package com.beltera.presentation.mobile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextOverflow
import com.beltera.common.compose.mobile.image.DaznAsyncImage
import com.beltera.common.compose.mobile.theme.DaznMobileTypographyKt
import com.beltera.common.compose.mobile.theme.chalk
import com.beltera.common.compose.mobile.theme.ebony
import com.beltera.common.compose.mobile.theme.size1
import com.beltera.common.compose.mobile.theme.size16
import com.beltera.common.compose.mobile.theme.size20
import com.beltera.common.compose.mobile.theme.size44
import com.beltera.common.compose.mobile.theme.size8
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.presentation.mobile.R
import com.beltera.presentation.mobile.EpgUiAction
import kotlin.jvm.internal.Lambda

class EpgCategoriesSectionMoreSportsSectionInvokeInlinedItemsIndexedDefaultClosure1x3(
    val items: List<EpgPillData.NormalSubCategoryPill>,
    val pills: List<EpgPillData.NormalSubCategoryPill>,
    val uiActionHandler: (EpgUiAction) -> Any,
) : Lambda<Unit>(4), Function4<@ParameterName(name = "itemScope") LazyItemScope, @ParameterName(name = "index") Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int,
    ) {
        var changed2: Int
        // itemScope and index are compared by the composer only when the caller did not already
        // supply their flags in changed.
        if ((changed and 14) == 0) {
            changed2 = changed or if (composer!!.changed(itemScope)) 4 else 2
        } else {
            changed2 = changed
        }
        if ((changed and 112) == 0) {
            changed2 = changed2 or (if (composer!!.changed(index)) 32 else 16)
        }
        // With changed 0 and unchanged inputs, the flags become 18, not 146, so the row composes.
        // Skipping needs the incoming 128 bit and a skipping composer.
        if ((changed2 and 731) != 146 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    changed2,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)",
                )
            }
            // Throws IndexOutOfBoundsException if index is outside items.
            val item = items[index]
            // Modifiers apply from the outside in. The clickable area therefore lies inside both
            // paddings, and the padding around it does not react to taps.
            val modifier = Modifier
                .padding(vertical = size16)
                .fillMaxWidth()
                .padding(horizontal = size16)
                .clickable { uiActionHandler.invoke(EpgUiAction.EpgMoreProgramItemSelection(item)) }
            val alignment = Alignment.CenterVertically
            val arrangement = Arrangement.Start
            composer!!.startReplaceableGroup(693286680)
            val rowMeasurePolicy = rowMeasurePolicy(arrangement, alignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals
            // and set on the node below.
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val constructor = ComposeUiNode.Constructor
            val materializer = materializerOf(modifier)
            // invalidApplier throws when the composer's applier is not an Applier, so no node is
            // created against it.
            if (!(composer.applier is Applier<*>)) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting, as on first composition; on
            // recomposition the existing node is used.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Reusing is turned off while the node's values are set and turned back on before the
            // modifier is materialized.
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(
                density,
                ComposeUiNode.SetDensity)
            updater.set(
                layoutDirection,
                ComposeUiNode.SetLayoutDirection)
            updater.set(
                viewConfiguration,
                ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The materializer applies the row modifier, with its padding and click handling, to
            // the node.
            materializer(SkippableUpdater<ComposeUiNode>(composer),
                composer,
                0)
            composer.startReplaceableGroup(2058660585)
            val rowScopeInstance = RowScopeInstance
            composer.startReplaceableGroup(1697316438)
            // The icon is loaded from iconUrl at size20 with ContentScale.Fit; the ic_sport
            // drawable is passed for both drawable arguments.
            DaznAsyncImage(item.iconUrl, false, 0, Modifier.size(size20),
                ContentScale.Fit, null, R.drawable.ic_sport, R.drawable.ic_sport, null, composer, 24624, 292)
            Spacer(Modifier.width(size8),
                composer,
                0)
            // The name uses body2Bold in chalk and is cut with an ellipsis when it overflows. Its
            // end padding keeps it clear of the row edge.
            Text(item.name,
                Modifier.padding(end = size16),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                TextOverflow.Ellipsis,
                false,
                1,
                0,
                null,
                DaznMobileTypographyKt.getDaznMobileTypography(composer, 0).body2Bold
                    .copy(color = chalk),
                composer,
                0,
                3120,
                55292)
            // Groups close in the reverse order of opening: first the two content groups, then the
            // layout node, then the two groups opened before the measure policy. The end calls
            // must mirror the start calls.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The check uses pills.lastIndex, while the item comes from items; when both lists are
            // the same, the last row gets no divider. A selected item draws its divider in chalk,
            // and other items draw it in ebony.
            if (index != pills.lastIndex) {
                val dividerModifier =
                    Modifier.fillMaxWidth()
                        .padding(start = size44, end = size16)
                Divider(dividerModifier,
                    if (item.selected) chalk else ebony,
                    size1,
                    0.0f,
                    composer,
                    0,
                    8)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Reached only when the flags allow skipping; the row from the previous composition is
        // kept.
        composer!!.skipToGroupEnd()
    }
}
