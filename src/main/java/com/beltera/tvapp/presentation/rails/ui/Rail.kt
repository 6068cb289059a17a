package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.rails.mapper.RailData

/**
 * A [RailData]-specific composition that converts the data into a [ComposeRail] once per [railData].
 */
@Composable
internal fun Rail(
    railData: RailData,
    modifier: Modifier = Modifier,
    backgroundModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Keyed on railData: the conversion reruns only when a different (non-equal) RailData arrives,
    // not on every recomposition.
    val rail =
        remember(railData) {
            railData.toComposeRail()
        }
    Rail(rail, modifier, backgroundModifier, content)
}

/**
 * A basic Rail composition that can be easily and deterministically drafted using [ComposeRail] instance.
 *
 * It provides a rail's basic structure i.e background, header, and a content slot for dynamic
 * rail-specific composition. Visibilities of header and background image would be determined
 * based on their properties in the provided [ComposeRail] instance.
 *
 * @param rail provides configurations and properties related to rail.
 * @param modifier custom modifiers for the rail as a whole.
 * @param backgroundModifier custom modifiers specific to background image.
 * @param content the content occupying rail's empty space.
 */
@Composable
internal fun Rail(
    rail: ComposeRail,
    modifier: Modifier = Modifier,
    backgroundModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // focusGroup makes the whole rail one focus group, so directional focus moves between rails as
    // units before entering their items.
    Box(
        modifier = modifier.focusGroup(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background is drawn first so it sits beneath the column; matchParentSize sizes it to
        // the Box as measured by the column, so it never enlarges the rail itself.
        rail.background?.also {
            RailUiComponents.Background(
                background = it,
                modifier = backgroundModifier.matchParentSize(),
            )
        }
        // Thematic rails get fixed 50dp top and 20dp bottom padding; the header, when present,
        // always precedes the slot content, 10dp apart.
        Column(
            modifier = rail.run { if (addInsetsForThematicRail) Modifier.padding(top = 50.dp, bottom = 20.dp) else Modifier },
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                rail.header?.also { RailUiComponents.Header(header = it) }
                content()
            },
        )
    }
}
