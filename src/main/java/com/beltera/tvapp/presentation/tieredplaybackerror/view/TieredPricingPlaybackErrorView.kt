/*
 * Draws a TV playback error screen for tiered pricing: a loading indicator while `showProgressBar`
 * is true, otherwise a `GuidanceAction` layout with error text over a background image on one side
 * and an action panel on the other. The action panel shows either a QR code with a back button, or
 * a column of up to three buttons. `SidePanel` creates one `FocusRequester` and passes it to
 * whichever panel it shows, which attaches it to a single button, and also to a lifecycle
 * observer.
 */
package com.beltera.tvapp.presentation.tieredplaybackerror.view

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import coil.compose.rememberAsyncImagePainter
import com.beltera.resources.api.Icon
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.GuidanceAction
import com.beltera.tvapp.presentation.common.GuidanceActionButton
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.tieredplaybackerror.model.TvQrCodeModel
import com.beltera.tvapp.presentation.tieredplaybackerror.model.TvTieredPricingPlaybackErrorButtonModel
import com.beltera.tvapp.presentation.tieredplaybackerror.model.TvTieredPricingPlaybackErrorModel

/**
 * Chooses between the loader and the full screen; the model's fields are only read in the
 * non-loading branch.
 */
@Composable
internal fun TieredPricingPlaybackErrorView(
    model: TvTieredPricingPlaybackErrorModel,
    showProgressBar: Boolean,
) {
    // While loading, nothing from `model` is drawn, so title, buttons and QR code appear together
    // once `showProgressBar` turns false.
    if (showProgressBar) {
        CircularLoadingIndicator(modifier = Modifier.background(tarmac100))
    } else {
        GuidanceAction(
            guidanceContent = {
                ErrorContent(
                    errorTitle = model.errorTitle,
                    errorDescription = model.errorDescription
                )
            },
            actionContent = {
                SidePanel(
                    primaryButton = model.primaryButton,
                    backButton = model.backButton,
                    secondaryButton = model.secondaryButton,
                    qrCodeModel = model.qrCode
                )
            },
        )
    }
}

/**
 * `primaryButton`, `secondaryButton` and `qrCodeModel` are nullable, but `backButton` is not, so
 * every variant of the panel has at least one button to focus.
 */
@Composable
private fun SidePanel(
    primaryButton: TvTieredPricingPlaybackErrorButtonModel?,
    backButton: TvTieredPricingPlaybackErrorButtonModel,
    secondaryButton: TvTieredPricingPlaybackErrorButtonModel?,
    qrCodeModel: TvQrCodeModel?
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // `remember` keeps one `FocusRequester` across recompositions, so the requester attached to a
    // button and the one passed to the observer stay the same instance.
    val initialFocus = remember { FocusRequester() }

    Box(
        modifier = Modifier
            .background(tarmac100)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = spacing.guidanceActionHorizontalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A non-null QR model takes precedence: primary and secondary buttons are then not
            // drawn even if they are set.
            if (qrCodeModel != null) {
                QrCodeSidePanel(
                    focusRequester = initialFocus,
                    qrCode = qrCodeModel,
                    backButton = backButton
                )
            } else {
                ButtonsPanel(
                    initialFocus = initialFocus,
                    primaryButton = primaryButton,
                    backButton = backButton,
                    secondaryButton = secondaryButton
                )
            }
        }
    }

    // Observe the lifecycle while the panel is shown; the observer is removed on dispose
    DisposableEffect(lifecycleOwner) {
        val observer = TieredPricingPlaybackErrorViewSidePanelObserverClosure2x1(initialFocus)
        lifecycleOwner.lifecycle.addObserver(observer)
        // As the last expression of the `DisposableEffect` block, this value is the effect's
        // dispose result; it gets both the owner and the observer it was registered with.
        TieredPricingPlaybackErrorViewSidePanelInvokeInlinedOnDisposeClosure2x1(lifecycleOwner, observer)
    }
}

/**
 * The back button is the only button here, so it carries `focusRequester`.
 */
@Composable
private fun QrCodeSidePanel(
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    qrCode: TvQrCodeModel,
    backButton: TvTieredPricingPlaybackErrorButtonModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Coil loads `qrCode.qr` asynchronously, so the image can appear after the rest of the
        // column. Its null content description leaves the label below as the readable text.
        Image(
            painter = rememberAsyncImagePainter(model = qrCode.qr),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(spacing.verySmall)
        )
        Text(
            text = qrCode.qrCodeLabel,
            modifier = Modifier.fillMaxWidth(),
            color = chalk,
            style = daznTypography.bodyBold4,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(spacing.medium))
        GuidanceActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            text = backButton.buttonText,
            onClick = backButton.buttonAction
        )
    }
    // Keyed on `Unit`, this runs once when the panel enters composition, after the
    // `focusRequester` modifier on the back button is attached, so the request has a target.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun ButtonsPanel(
    initialFocus: FocusRequester,
    primaryButton: TvTieredPricingPlaybackErrorButtonModel?,
    backButton: TvTieredPricingPlaybackErrorButtonModel,
    secondaryButton: TvTieredPricingPlaybackErrorButtonModel?
) {
    // Shared base modifier; each button adds its own extras, so focusRequester stays on the
    // first button shown alone.
    val modifier = Modifier
        .fillMaxWidth()

    // Only the first button shown takes initialFocus, so requestFocus on it from the lifecycle
    // observer always has a target.
    primaryButton?.run {
        GuidanceActionButton(
            modifier = modifier.focusRequester(initialFocus),
            text = this.buttonText,
            onClick = this.buttonAction
        )
    }

    // If there is no primary button, the secondary button takes `initialFocus`. For example, with
    // primary null and secondary set, focus starts on the secondary button.
    secondaryButton?.run {
        GuidanceActionButton(
            modifier = if (primaryButton == null) modifier.focusRequester(initialFocus) else modifier,
            text = this.buttonText,
            onClick = this.buttonAction
        )
    }

    // The back button takes `initialFocus` only when both optional buttons are null. This way,
    // exactly one button holds the requester in every combination.
    GuidanceActionButton(
        modifier = if (primaryButton == null && secondaryButton == null) modifier.focusRequester(initialFocus) else modifier,
        text = backButton.buttonText,
        onClick = backButton.buttonAction
    )
}

/**
 * `errorDescription` may be null, in which case only the icons and the title are shown.
 */
@Composable
private fun ErrorContent(errorTitle: String, errorDescription: String?) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tarmac100),
        contentAlignment = Alignment.TopStart,
    ) {
        // `ContentScale.Crop` fills the whole box with the background image, trimming edges rather
        // than leaving bars when the aspect ratios differ.
        Image(
            painter = painterResource(id = R.drawable.tv_dazn_background_playback_error),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // `mergeDescendants = true` makes the icons, title and description one semantics node, so
        // accessibility services treat the block as a single item. The texts are also marked
        // non-focusable, which keeps D-pad focus in the side panel.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(spacing.guidanceStartPadding)
                .semantics(mergeDescendants = true, properties = TieredPricingPlaybackErrorViewErrorContentClosure1x1),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            IconsRow()
            Text(
                text = errorTitle,
                modifier = Modifier
                    .padding(bottom = spacing.errorTitleBottomPadding)
                    .focusable(false),
                style = daznTypography.errorPageTitle,
            )
            errorDescription?.let { msg ->
                Text(
                    text = msg,
                    modifier = Modifier.focusable(false),
                    style = daznTypography.errorPageMessage,
                )
            }
        }
    }
}

/**
 * Each `Icon` value is used as a drawable resource id for `painterResource`.
 */
@Composable
private fun IconsRow() {
    val icons = listOf(
        Icon.DEVICE_TV.value,
        Icon.DEVICE_GAME_CONSOLE.value,
        Icon.DEVICE_MOBILE.value,
        Icon.DEVICE_COMPUTER.value,
    )
    Row(
        modifier = Modifier.padding(bottom = spacing.errorTitleBottomPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        icons.forEachIndexed { index, iconRes ->
            val handleIconModifier = if (index < icons.size - 1) {
                Modifier.padding(end = spacing.timeoutPrimaryButtonStartPadding)
            } else {
                Modifier
            }
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "Icon",
                modifier = handleIconModifier,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
