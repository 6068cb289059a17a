/*
 * Composable building blocks for a TV sign-up plan screen: a set of spacing and size values, a
 * focusable scrolling column with a scrollbar, two remote images, a primary button and a padded,
 * centred content column. Every dimension, including each padding and size inside the composables,
 * is passed through withScreenDensity rather than used as a raw dp value. The caller owns the
 * focus requesters and the scroll state and passes them in, so it decides when focus moves or
 * scrolling starts.
 */
package com.beltera.tvapp.signup.nflplan

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.tvapp.presentation.common.drawVerticalScrollbar
import com.beltera.tvapp.presentation.common.verticalScrollWithKeys
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.signup.R

object NflPlanContentComponents {

    /**
     * Each of these getters runs withScreenDensity on every read instead of caching a value, so
     * the result follows the current composition's density setting; being read-only composables,
     * they can only be read inside composition.
     */
    val bulletPointSpacing: Dp
        @Composable
        @ReadOnlyComposable
        get() = withScreenDensity(24.dp)

    val titleSpacing: Dp
        @Composable
        @ReadOnlyComposable
        get() = withScreenDensity(48.dp)

    val bulletPointIconSize: Dp
        @Composable
        @ReadOnlyComposable
        get() = withScreenDensity(32.dp)

    val rowItemWidthSize: Dp
        @Composable
        @ReadOnlyComposable
        get() = withScreenDensity(150.dp)

    /**
     * The caller must keep the same ScrollState and FocusRequester across recompositions, since
     * the scrollbar and the key scrolling both read the state passed in here.
     */
    @Composable
    fun ScrollableContent(
        focusRequester: FocusRequester,
        state: ScrollState,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The remembered scope survives recomposition and is cancelled only when this column
        // leaves the composition, so work started in it by the key-scroll modifier is not
        // restarted on each recomposition.
        val scope = rememberCoroutineScope()

        // The paddings come before the scrollbar and scroll modifiers, so the scrollbar and the
        // scrolled area both sit inside the 40dp side and 200dp bottom insets. The requester is
        // attached ahead of focusable, so requesting focus on it gives focus to this column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = withScreenDensity(40.dp))
                .padding(bottom = withScreenDensity(200.dp))
                .focusRequester(focusRequester)
                .drawVerticalScrollbar(
                    state = state,
                    scrollbarWidth = withScreenDensity(4.dp),
                    fadingEdgeWidth = withScreenDensity(1.dp),
                )
                .verticalScrollWithKeys(state, scope)
                .focusable(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }

    @Composable
    fun NFLGamePassBrandingImage(
        url: String,
        modifier: Modifier = Modifier,
    ) {
        // Size.ORIGINAL makes the image load at its own pixel size instead of the layout size. The
        // fillMaxHeight call is added after the caller's modifier, so it always applies.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .size(Size.ORIGINAL)
                    .build(),
            ),
            contentDescription = null,
            modifier = modifier.fillMaxHeight(),
        )
    }

    @Composable
    fun NFLGamePassLogo(url: String?) {
        // The SVG decoder is set for both the remote URL and the bundled fallback drawable. The
        // image is fitted inside a 260 by 58 box and anchored at the bottom start. The padding
        // comes before the size, so it offsets the box rather than shrinking it.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    // Falls back to the bundled logo when no URL is given
                    .data(if (url.isNullOrBlank()) R.drawable.nfl_game_pass_logo else url)
                    .decoderFactory(SvgDecoder.Factory())
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = withScreenDensity(108.dp),
                    top = withScreenDensity(67.dp),
                )
                .size(
                    width = withScreenDensity(260.dp),
                    height = withScreenDensity(58.dp),
                ),
            alignment = Alignment.BottomStart,
            contentScale = ContentScale.Fit,
        )
    }

    @Composable
    fun PrimaryButton(
        buttonFocusRequester: FocusRequester,
        onClick: () -> Unit,
        willKeepFocus: Boolean,
        text: String,
    ) {

        Column(
            modifier = Modifier
                .padding(bottom = withScreenDensity(50.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Each branch is its own remember call keyed on the requester, so a closure is rebuilt
            // only when the requester changes or willKeepFocus flips.
            val properties: FocusProperties.() -> Unit =
                if (willKeepFocus) remember(buttonFocusRequester) {
                    NflPlanContentComponentsPrimaryButtonModifierClosure1x1x1(buttonFocusRequester)
                }
                else remember(buttonFocusRequester) {
                    NflPlanContentComponentsPrimaryButtonModifierClosure1x2x1(buttonFocusRequester)
                }

            // The button is at least 350 by 54 and has no inner padding, so the text closure alone
            // sets the spacing of its content.
            DaznNewButton(
                onClick = onClick,
                modifier = Modifier
                    .focusProperties(properties)
                    .focusRequester(buttonFocusRequester)
                    .defaultMinSize(minWidth = withScreenDensity(350.dp), minHeight = withScreenDensity(54.dp)),
                contentPadding = PaddingValues(0.dp),
                content = NflPlanContentComponentsPrimaryButtonClosure1x1(text),
            )
        }
    }

    @Composable
    fun Content(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        // The caller's modifier is applied first, then full height and padding of 213dp at the
        // sides and 80dp at the top and bottom. Unlike ScrollableContent, this column centres its
        // children horizontally.
        Column(
            modifier = modifier
                .fillMaxHeight()
                .padding(
                    horizontal = withScreenDensity(213.dp),
                    vertical = withScreenDensity(80.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
    }
}
