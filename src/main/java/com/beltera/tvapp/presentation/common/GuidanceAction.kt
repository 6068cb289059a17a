/*
 * Lays out a full-size screen as two side-by-side panes, with a guidance pane on the left and an
 * action pane on the right. Each pane has a fixed width from dimens, fills the height, and pins
 * its content to the top-start corner. The caller fills both panes through composable slots, and
 * the caller's modifier styles only the outer row.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.beltera.tvapp.presentation.common.theme.Ebony
import com.beltera.tvapp.presentation.common.theme.Tarmac000100
import com.beltera.tvapp.presentation.common.theme.dimens

@Composable
fun GuidanceAction(
    guidanceContent: @Composable () -> Unit,
    actionContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The panes have fixed widths rather than weights, so any row width beyond their sum stays
    // empty to the right of the action pane, without either background.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .background(Tarmac000100)
                .width(dimens.guidanceSectionWidth)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            guidanceContent()
        }
        Box(
            modifier = Modifier
                .background(Ebony)
                .width(dimens.guidanceActionSectionWidth)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            actionContent()
        }
    }
}
