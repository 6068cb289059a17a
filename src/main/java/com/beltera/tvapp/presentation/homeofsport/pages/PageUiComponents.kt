/*
 * Draws the loading spinner for page content, either standalone through Loading or as one
 * lazy-list entry through loadingItem, which stretches it to the list's visible height.
 */
package com.beltera.tvapp.presentation.homeofsport.pages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltera.tvapp.presentation.common.theme.chalk

object PageUiComponents {

    fun LazyListScope.loadingItem() {
        item {
            // fillParentMaxHeight sizes this entry to the lazy list's viewport height, so the
            // spinner takes up the whole visible area.
            Loading(Modifier.fillParentMaxHeight())
        }
    }

    @Composable
    fun Loading(
        modifier: Modifier
    ) {
        // Padding applies first, then full width, and wrapContentSize keeps the indicator at its
        // own size, centred at the top of that space.
        CircularProgressIndicator(
            color = chalk,
            modifier = modifier
                .padding(vertical = 40.dp)
                .fillMaxWidth()
                .wrapContentSize(align = Alignment.TopCenter)
        )
    }
}
