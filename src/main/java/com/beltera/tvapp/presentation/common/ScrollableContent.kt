/*
 * Renders a full-screen page with a title and a key-scrollable body that shows a scrollbar.
 * ScrollableContent draws the title and hands the body text and an optional focus requester to
 * ScrollableContentBody. That composable owns the scroll state, flattens HTML to plain text and
 * requests focus once when it first enters composition, so key input reaches the scroll handler.
 */
package com.beltera.tvapp.presentation.common

import android.os.Build
import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100

@Composable
fun ScrollableContentBody(
    body: String,
    modifier: Modifier,
    externalFocusRequester: FocusRequester? = null
) {
    val scrollState = rememberScrollState()
    // A caller-supplied requester is used as is; otherwise one is remembered so it survives
    // recomposition.
    val focusRequester = externalFocusRequester ?: remember {
        FocusRequester()
    }
    val scope = rememberCoroutineScope()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The same scrollState drives both the scrollbar drawing and the key scrolling.
        // focusRequester sits before focusable() so the requester is attached to a node that can
        // actually take focus.
        Column(
            modifier = Modifier
                .focusRequester(focusRequester)
                .drawVerticalScrollbar(
                    state = scrollState,
                    scrollbarWidth = spacing.settingsScrollbarWidth,
                    fadingEdgeWidth = spacing.settingsFadingEdgeHeight
                )
                .verticalScrollWithKeys(scrollState = scrollState, coroutineScope = scope)
                .focusable(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // HTML bodies are shown as plain text
            val finalBody =  if (body.isHtml) {
                // The flags overload of Html.fromHtml exists only from API 24, so older devices
                // use the single-argument form. In both branches toString() keeps only the text,
                // and any styling spans are dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    Html.fromHtml(body).toString()
                }
            } else body
            Text(
                text = finalBody,
                Modifier
                    .padding(end = spacing.settingsBodyEndToScrollPadding)
                    .testTag("scrollableContentBody"),
                style = daznTypography.bodyBold2
            )
        }
        // Keyed on Unit, this runs once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun ScrollableContent(
    title: String,
    body: String,
    toggleMenuPanelVisibility: (Boolean) -> Unit = {},
    externalFocusRequester: FocusRequester? = null
) {
    // Called during composition, so it runs again on each recomposition of this function; the
    // default is a no-op.
    toggleMenuPanelVisibility(false)
    Box(
        Modifier
            .fillMaxSize()
            .background(color = tarmac100)
            .testTag("ScrollableContentContainer")
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = spacing.settingsTitleTopPadding)
                .testTag("scrollableContentHeader"),
            style = daznTypography.headerStrong3
        )
        // Title and body share one Box, so the body's top padding is what keeps it below the
        // top-centred title.
        ScrollableContentBody(
            body = body,
            modifier = Modifier.padding(
                top = spacing.settingsBodyTopPadding,
                start = spacing.settingsBodyStartPadding,
                end = spacing.settingsBodyEndPadding,
                bottom = spacing.settingsBodyBottomPadding
            ),
            externalFocusRequester = externalFocusRequester
        )
    }
}
