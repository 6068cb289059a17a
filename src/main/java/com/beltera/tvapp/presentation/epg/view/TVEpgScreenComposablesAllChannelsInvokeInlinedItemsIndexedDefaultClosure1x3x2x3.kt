/*
 * Renders one channel row of an indexed lazy list: the channel's logo on the left, then a
 * horizontal lazy row of that channel's schedule whose items come from
 * TVEpgScreenComposablesAllChannelsClosure1x3x2x1x1x2. The class is the per-item content function,
 * called with the item scope, the item index, the composer and change flags. It first works out
 * whether scope and index changed and skips the row when nothing did. Otherwise it looks up the
 * channel by index and builds the layout, passing its stored values on to the schedule row.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.beltera.common.compose.mobile.theme.size0
import com.beltera.common.compose.mobile.theme.size12
import com.beltera.common.compose.mobile.theme.size64
import com.beltera.epg.domain.model.Channel
import com.beltera.epg.domain.model.EpgScreenData
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.epg.R
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope

/**
 * Holds everything the row needs across calls; apart from items, every field is passed unchanged
 * to the schedule row's content, and listState also serves as that row's scroll state.
 */
class TVEpgScreenComposablesAllChannelsInvokeInlinedItemsIndexedDefaultClosure1x3x2x3(
    private val items: List<Channel>,
    private val listState: LazyListState,
    private val channelsData: EpgScreenData,
    private val defaultFocusEnabled: Boolean,
    private val leftTimeSuffix: String,
    private val onClicked: Function1<*, Unit>,
    private val dirty: Int,
    private val onFocusChange: Function1<*, Unit>,
    private val coroutineScope: CoroutineScope,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1 to 3 (mask 14) describe scope; when the caller left them at 0, the composer is
        // asked, giving 4 for changed or 2 for unchanged.
        var changedFlags = changed
        if (changedFlags and 14 == 0) {
            changedFlags =
                changedFlags or if (composer.changed(scope)
                ) {
                    4
                } else {
                    2
                }
        }
        // Bits 4 to 6 (mask 112) do the same for index, giving 32 for changed or 16 for unchanged.
        if (changedFlags and 112 == 0) {
            changedFlags = changedFlags or if (composer.changed(index)) {
                32
            } else {
                16
            }
        }
        // The body is skipped only when the masked flags equal 146 and the composer is skipping.
        // For example, with changed 0 and both inputs unchanged, the flags become 2 or 16, which
        // is 18; masked with 731 that stays 18, not 146, so the row is composed again. A skip also
        // needs bit 128 from the caller and bit 0 clear.
        if (changedFlags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is active, and the start here is paired with the end
            // after the row.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    changedFlags,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
            }
            // index must be a valid position in items, or the lookup throws.
            val channel = items[index]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // The logo slot has a fixed 144 by 88 box with end and bottom padding, so every
                // row keeps its schedule starting at the same horizontal position.
                Box(
                    modifier = Modifier
                        .padding(
                            start = size0.withScreenDensity(),
                            top = size0.withScreenDensity(),
                            end = size12.withScreenDensity(),
                            bottom = size12.withScreenDensity(),
                        )
                        .width(144.dp.withScreenDensity())
                        .height(88.dp.withScreenDensity()),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    AsyncImage(
                        model = channel.logoUrl,
                        contentDescription = stringResource(R.string.home_tile_image),
                        modifier = Modifier
                            .width(size64.withScreenDensity())
                            .height(size64.withScreenDensity())
                            .align(Alignment.CenterStart),
                    )
                }
                // This instance gives the same listState to the schedule row of every channel it
                // renders, so those rows share one scroll position.
                LazyRow(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    state = listState,
                    content = TVEpgScreenComposablesAllChannelsClosure1x3x2x1x1x2(
                        channelsData,
                        channel,
                        defaultFocusEnabled,
                        index,
                        leftTimeSuffix,
                        onClicked,
                        dirty,
                        onFocusChange,
                        coroutineScope,
                        listState,
                    ),
                )
            }
            // Closes the trace section opened above, only while a trace is still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
