/*
 * Maps the ComposeRail header and background variants onto the matching RailUiHeaders and
 * RailUiBackgrounds composables. The None variants draw nothing.
 */
package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.rails.ui.foundation.RailUiBackgrounds
import com.beltera.tvapp.presentation.rails.ui.foundation.RailUiHeaders

object RailUiComponents {
    @Composable
    fun Header(header: ComposeRail.Header) {
        // The thematic header's width is 40% of the available width but never less than 400dp. For
        // example, a 1920dp parent gives 768dp, while a 800dp parent gives 320dp, which is raised
        // to 400dp.
        when(header) {
            is ComposeRail.Header.Title -> RailUiHeaders.TitleHeader(header.text)
            is ComposeRail.Header.Thematic -> RailUiHeaders.ThematicHeader(
                caption = header.caption,
                title = header.title,
                description =  header.description,
                modifier = Modifier
                    .widthIn(min = 400.dp)
                    .fillMaxWidth(fraction = 0.4f)
                    .padding(bottom = 15.dp)
            )
            ComposeRail.Header.None -> Unit
        }
    }

    @Composable
    fun Background(background: ComposeRail.Background, modifier: Modifier = Modifier) {
        // The caller's modifier is applied only in the Image case. It has no effect when the
        // background is None.
        when(background) {
            is ComposeRail.Background.Image -> RailUiBackgrounds.ImageBackground(background.url, modifier)
            is ComposeRail.Background.None -> Unit
        }
    }
}
