/*
 * Draws one EPG channel row: a fixed-size logo box at the start, then a lazily built horizontal
 * row whose items are produced from columns for the selected channel. The caller owns the scroll
 * state and the coroutine scope. Both go into the item content along with the focus and click
 * callbacks, so the caller can read and drive the row's position. Every size is passed through
 * withScreenDensity.
 */
package com.beltera.tvapp.presentation.epg.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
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
import com.beltera.epg.domain.model.Program
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.epg.R
import kotlinx.coroutines.CoroutineScope

/**
 * Every parameter is handed on unchanged to the LazyRow item content. Only selectedChannel.logoUrl
 * and lazyRowState are also used directly here.
 */
@Composable
fun ChannelItem(
    index: Int,
    selectedChannel: Channel,
    lazyRowState: LazyListState,
    columns: EpgScreenData,
    onFocusChange: (Program) -> Unit,
    defaultFocusEnabled: Boolean,
    leftTimeSuffix: String,
    coroutineScope: CoroutineScope,
    onClicked: (String) -> Unit,
) {
    // wrapContentHeight makes the row as tall as its taller child, whether that is the logo box or
    // the scrolling row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // The box has a fixed 144 by 88 dp size before scaling, so every channel row has the same
        // logo column width and the scrolling rows beside it all start at one x position.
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
            // The logo is a size64 square that Coil loads from the URL, centred vertically at the
            // start of the box.
            AsyncImage(
                model = selectedChannel.logoUrl,
                contentDescription = stringResource(R.string.home_tile_image),
                modifier = Modifier
                    .width(size64.withScreenDensity())
                    .height(size64.withScreenDensity())
                    .align(Alignment.CenterStart),
            )
        }
        // The same lazyRowState drives this row and is also passed into its item content, so
        // scrolling done there moves this row.
        LazyRow(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            state = lazyRowState,
            content = TVEpgScreenComposablesAllChannelsClosure1x3x2x1x1x2(
                columns,
                selectedChannel,
                defaultFocusEnabled,
                index,
                leftTimeSuffix,
                onClicked,
                onFocusChange,
                coroutineScope,
                lazyRowState,
            ),
        )
    }
}
