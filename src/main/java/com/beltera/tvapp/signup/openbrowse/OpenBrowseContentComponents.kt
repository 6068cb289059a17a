/*
 * Builds the pieces of a split sign-up screen for TV. Screen lays out a full-size row on a dark
 * background. Inside it, ImagePanel stacks a cropped background image under a bottom-centered logo
 * and an optional sponsor ad. Content is a padded column that centers its children. The text and
 * button composables are sized and styled to sit inside Content, spaced with the density-scaled
 * values declared first. requestFocusAfterDelay is a suspend function, so it must run inside a
 * coroutine.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.beltera.tvapp.presentation.common.AdView
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.button.DaznNewTextButton
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

import kotlinx.coroutines.delay

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object OpenBrowseContentComponents {
    /**
     * These are getters rather than stored values because withScreenDensity is read during
     * composition. ReadOnlyComposable lets them be called from composable code cheaply, and each
     * read scales its base value, such as 16 dp, for the current screen.
     */
    val descriptionTopSpacing @Composable @ReadOnlyComposable get() = withScreenDensity(16.dp)
    val ctaButtonTopSpacing @Composable @ReadOnlyComposable get() = withScreenDensity(64.dp)
    val signInTopSpacing @Composable @ReadOnlyComposable get() = withScreenDensity(64.dp)

    @Composable
    fun Screen(
        content: @Composable RowScope.() -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(tarmac100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The content runs in RowScope, so callers can split the row's width between panels
            // with weight or explicit widths.
            content()
        }
    }

    @Composable
    fun ImagePanel(
        modifier: Modifier,
        backgroundImgUrl: String,
        logoImgUrl: String,
        sponsorAdFormatId: String?,
        sponsorAdUnitPath: String?,
        sponsorLabel: String,
        deviceType: String
    ) {
        // The box fills the full height so the background image's fillMaxSize covers the whole
        // panel. The width comes from the caller's modifier.
        Box(modifier.fillMaxHeight()) {
            BrandingImage(
                url = backgroundImgUrl,
                modifier = Modifier
                    .fillMaxSize()
            )
            // Size.ORIGINAL loads the logo at its full pixel size instead of the layout size.
            // ContentScale.Fit then shrinks it into the 350 dp column without cropping.
            val logoPainter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(logoImgUrl)
                    .size(Size.ORIGINAL)
                    .build()
            )
            // This column is declared after the background image, so it draws on top of it.
            // BottomCenter alignment plus 44 dp bottom padding keeps the logo and ad just above
            // the panel's lower edge.
            Column(
                modifier = Modifier
                    .width(withScreenDensity(350.dp))
                    .padding(bottom = withScreenDensity(44.dp))
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = logoPainter,
                    contentDescription = "NFL game pass logo",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                // The ad needs both the unit path and the format id. If either is null, only the
                // logo is shown, and sponsorLabel and deviceType go unused.
                if (sponsorAdUnitPath != null && sponsorAdFormatId != null) {
                    AdView(sponsorAdUnitPath, sponsorLabel, sponsorAdFormatId, deviceType)
                }
            }
        }
    }

    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        content: @Composable ColumnScope.() -> Unit
    ) {
        Column(
            modifier = modifier
                .fillMaxHeight()
                .padding(horizontal = withScreenDensity(110.dp), vertical = withScreenDensity(80.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }

    @Composable
    fun BrandingImage(
        url: String,
        modifier: Modifier = Modifier
    ) = Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .size(Size.ORIGINAL)
                .build()
        ),
        contentDescription = null,
        modifier = modifier.fillMaxHeight(),
        contentScale = ContentScale.Crop
    )

    @Composable
    fun PrimaryButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier
    ) {
        DaznNewButton(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(minWidth = withScreenDensity(520.dp)),
            contentPadding = PaddingValues(vertical = withScreenDensity(22.dp)),
            content = OpenBrowseContentComponentsPrimaryButtonClosure(text)
        )
    }

    @Composable
    fun Title(
        text: String
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = daznTypography.headerStrong3
        )
    }

    @Composable
    fun Description(
        text: String
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyBold2
        )
    }

    @Composable
    fun SignInLabel(
        text: String
    ) {
        // Unlike Title and Description, this text sets no textAlign, so it keeps the default start
        // alignment.
        Text(
            text = text,
            style = daznTypography.bodyRegular4
        )
    }

    @Composable
    fun SignInButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier
    ) {
        DaznNewTextButton(
            onClick = onClick,
            modifier = modifier,
            content = OpenBrowseContentComponentsSignInButtonClosure(text)
        )
    }

    /**
     * The 300 ms wait gives the focus target time to be composed and attached first, because
     * requestFocus on a FocusRequester that is attached to no node throws IllegalStateException.
     */
    suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
        delay(300.toDuration(DurationUnit.MILLISECONDS))
        focusRequester.requestFocus()
    }
}
