/*
 * Draws a TV tier-upgrade paywall from a view model's state and turns its one-shot screen events
 * into navigation callbacks. TierUpgradeContent collects two flows. The UI state picks a spinner,
 * the paywall, or an error callback. The screen event picks player, coming-up or dismiss
 * navigation. The paywall is a row of two equal-weight halves: a left column chosen by
 * subscription status, with free or paid copy and, for paid, a sport icon row, and an optional QR
 * sign-up column on the right. Each left variant moves focus to its back button once after it
 * first appears.
 */
package com.beltera.tvapp.presentation.tierupgrade.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.newauth.common.DaznAuthorizationPhoneItem
import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.presentation.tierupgrade.R
import com.beltera.tvapp.presentation.tierupgrade.viewmodel.TierUpgradeViewModel
import com.beltera.tvapp.truedomain.tierupgrade.usecase.model.TierUpgradeUiData
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay

/**
 * Entry composable that keeps rendering and navigation apart. The UI state controls what is drawn,
 * while screenToDisplayNext only fires callbacks. Nothing here draws anything for a screen event.
 */
@Composable
fun TierUpgradeContent(
    viewModel: TierUpgradeViewModel,
    dismissAction: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
    goToPlayerAction: () -> Unit,
    goToComingUpAction: () -> Unit
) {
    // Both flows are nullable. A null value falls into the else branches below, so nothing is
    // drawn and no navigation happens.
    val screenToDisplay: ScreenToDisplay? by viewModel.screenToDisplayNext.collectAsState()
    val uiState: TierUpgradeViewModel.UiState? by viewModel.uiState.collectAsState()

    when (val state = uiState) {
        is TierUpgradeViewModel.UiState.Loading -> CircularLoadingIndicator()
        is TierUpgradeViewModel.UiState.Success -> CustomerPaywallContent(state, dismissAction)
        is TierUpgradeViewModel.UiState.Error -> LaunchedEffect(Unit) { errorAction(state.errorMessage) }
        else -> Unit
    }

    // Runs once when TierUpgradeContent enters composition; recompositions do not call loadData
    // again.
    LaunchedEffect(Unit) { viewModel.loadData() }

    // Keyed on the event value, so each new ScreenToDisplay restarts this effect. In every branch,
    // onConsumed is called on the event before the matching navigation callback runs.
    LaunchedEffect(screenToDisplay) {
        when (val screen = screenToDisplay) {
            is ScreenToDisplay.Player -> {
                screen.onConsumed()
                goToPlayerAction()
            }
            is ScreenToDisplay.ComingUp -> {
                screen.onConsumed()
                goToComingUpAction()
            }
            is ScreenToDisplay.NoScreenToDisplay -> {
                screen.onConsumed()
                dismissAction()
            }
            else -> doNothing()
        }
    }
}

/**
 * Lays out the Success state. The back button's click goes straight to the dismiss action passed
 * in from above.
 */
@Composable
fun CustomerPaywallContent(
    uiState: TierUpgradeViewModel.UiState.Success,
    onBackClick: () -> Unit
) {
    val data = uiState.data

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(tarmac100)
            .padding(
                horizontal = withScreenDensity(140.dp),
                vertical = withScreenDensity(0.dp)
            ),
    ) {
        // Both children get this same weight 1 modifier, so they split the padded width 50/50.
        // When the QR section is hidden, SignUpQrCodeColumn emits nothing and the left column
        // alone takes the full width.
        val contentModifier = Modifier.weight(1f)

        // Subscribed users see the paid copy and the sport icons. Everyone else sees the free
        // copy.
        if (data.isDaznSubscribed) {
            CustomerPaidPaywallContent(uiState, onBackClick, modifier = contentModifier)
        } else {
            CustomerFreePaywallContent(uiState, onBackClick, modifier = contentModifier)
        }
        SignUpQrCodeColumn(contentModifier, data)
    }
}

@Composable
fun SignUpQrCodeColumn(
    modifier: Modifier,
    data: TierUpgradeUiData
) {
    // Returns before emitting any layout, so a hidden QR section takes no space in the parent row.
    if (!data.showQrSection) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Spacer(Modifier.height(withScreenDensity(100.dp)))
        // showQrSection is passed on here even though it can only be true at this point, because
        // the false case returned above.
        DaznAuthorizationPhoneItem(
            SignInViewType.QrWithTextBelowContent(
                data.qrCodeTitle,
                data.qrCodeBitmap,
                R.drawable.qr_dazn_logo,
                data.qrCodeOrText,
                data.qrCodeVisitText,
                data.showQrSection
            )
        )
    }
}

/**
 * Left column for users who are not subscribed, built from the non-paid title, subtitle,
 * description and back button text.
 */
@Composable
fun CustomerFreePaywallContent(
    uiState: TierUpgradeViewModel.UiState.Success,
    onBackClick: () -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    val data = uiState.data
    // Remembered so the same requester stays attached to the button across recompositions.
    val focusRequester = remember { FocusRequester() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Spacer(Modifier.height(withScreenDensity(100.dp)))
        LogoSection(data.logoUrl)
        // This spacer and the one after the button share the leftover height equally. The text and
        // button block is therefore centred in the space below the logo. For example, 300dp spare
        // gives 150dp above and 150dp below.
        Spacer(Modifier.weight(1f))
        TextSection(
            title = data.title,
            subtitle = data.subtitle,
            descriptionTitle = data.descriptionTitle
        )
        Spacer(Modifier.height(withScreenDensity(49.dp)))
        BackCtaButton(
            onClick = onBackClick,
            text = data.backButtonText,
            modifier = Modifier
                .focusRequester(focusRequester)
                .semantics(mergeDescendants = false) {
                    contentDescription = context.getString(R.string.landing_sign_up_button)
                },
        )
        Spacer(Modifier.weight(1f))
    }
    // Effects run after composition is applied, so the requester is already attached to the button
    // when focus is requested. Requesting focus on an unattached FocusRequester throws.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Same layout as the free variant, but it reads the paidPaywall fields and can add a sport icon
 * row above the button.
 */
@Composable
fun CustomerPaidPaywallContent(
    uiState: TierUpgradeViewModel.UiState.Success,
    onBackClick: () -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    val data = uiState.data
    val focusRequester = remember { FocusRequester() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Spacer(Modifier.height(withScreenDensity(100.dp)))
        LogoSection(data.logoUrl)
        Spacer(Modifier.weight(1f))
        TextSection(
            title = data.paidPaywallTitle,
            subtitle = data.paidPaywallPrice,
            descriptionTitle = data.paidPaywallDescription
        )
        Spacer(Modifier.height(withScreenDensity(49.dp)))
        // Both the icon row and its trailing spacer are skipped for an empty list, so no extra gap
        // is left above the button.
        if (data.logoUrls.isNotEmpty()) {
            SportIconsSection(data.logoUrls)
            Spacer(Modifier.height(withScreenDensity(49.dp)))
        }
        BackCtaButton(
            onClick = onBackClick,
            text = data.paidPaywallBackButtonText,
            modifier = Modifier
                .focusRequester(focusRequester)
                .semantics(mergeDescendants = false) {
                    contentDescription = context.getString(R.string.landing_sign_up_button)
                },
        )
        Spacer(Modifier.weight(1f))
    }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Each of the three texts is drawn only when it is non-null; an empty string still produces a Text
 * and its spacer. Only the title and subtitle are followed by a 49dp gap, so the description ends
 * the column without one.
 */
@Composable
fun TextSection(
    title: String?,
    subtitle: String?,
    descriptionTitle: String?
) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            // With lineHeight at 0.9em, lines sit tighter than the font size. For a 78sp font the
            // line height is about 70sp, before density scaling.
            Text(
                text = it,
                style = TextStyle(
                    color = chalk,
                    fontSize = withScreenDensity(78.sp),
                    fontWeight = FontWeight.W700,
                    fontFamily = DaznFonts.trim,
                    lineHeight = 0.9.em
                ),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = context.getString(R.string.landing_main_title)
                }
            )

            Spacer(Modifier.height(withScreenDensity(49.dp)))
        }
        // The subtitle and description share one body style, with the line height overridden to
        // 1.32em.
        subtitle?.let {
            Text(
                text = it,
                style = daznTypography.bodyRegular3,
                lineHeight = 1.32.em,
            )
            Spacer(Modifier.height(withScreenDensity(49.dp)))
        }
        descriptionTitle?.let {
            Text(
                text = it,
                style = daznTypography.bodyRegular3,
                lineHeight = 1.32.em,
            )
        }
    }
}

/**
 * Wraps the logo in a row so the accessibility description sits on the section rather than on the
 * image.
 */
@Composable
fun LogoSection(iconUrl: String?) {
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = context.getString(R.string.landing_top_section)
        }
    ) {
        LogoImage(iconUrl)
    }
}

@Composable
fun LogoImage(url: String?) {
    // isInEditMode is true when the view is rendered by layout preview tooling.
    val isPreview = LocalView.current.isInEditMode
    val fallback = R.drawable.ic_dazn_icon
    // Previews and blank URLs use the bundled icon instead of a remote image
    val painter = when {
        isPreview -> painterResource(id = fallback)
        else -> rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(if (url.isNullOrBlank()) fallback else url)
                .build()
        )
    }

    // The image has no description of its own; LogoSection's row semantics describe it.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(withScreenDensity(80.dp))
    )
}

/**
 * Horizontal list of sport icons spaced 12dp apart, with one accessibility description for the
 * whole row.
 */
@Composable
fun SportIconsSection(
    iconUrls: List<String>,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(withScreenDensity(12.dp)),
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = context.getString(R.string.landing_sport_icons_row)
        }
    ) {
        // The item count equals iconUrls.size. The content type and item content both come from
        // closure objects built around iconUrls.
        items(
            iconUrls.size,
            contentType = TierUpgradeContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x3(
                TierUpgradeContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x1,
                iconUrls
            ),
            itemContent = TierUpgradeContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x4(iconUrls)
        )
    }
}

@Composable
fun SportIcon(url: String) {
    val isPreview = LocalView.current.isInEditMode
    val context = LocalContext.current
    val painter = when {
        // Remembered so previews draw a plain white circle without rebuilding the painter on each
        // recomposition.
        isPreview -> remember { ColorPainter(white) }
        else -> rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(300)
                .build()
        )
    }
    // The clip comes after size, so the circle is cut from the 70dp square.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(withScreenDensity(70.dp))
            .clip(CircleShape)
            .semantics(mergeDescendants = false) {
                contentDescription = context.getString(R.string.landing_sport_icon_item)
            }
    )
}

/**
 * Shared back button used by both paywall variants, with the label passed in as text.
 */
@Composable
fun BackCtaButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier
) {
    // Turns off Material's minimum interactive size padding for components inside. Without it,
    // Material could pad the button out to its 48dp touch target, overriding the explicit sizing
    // and zero padding below.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        DaznNewButton(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minWidth = withScreenDensity(260.dp),
                minHeight = withScreenDensity(72.dp)
            ),
            contentPadding = PaddingValues(0.dp),
            content = TierUpgradeContentBackCtaButtonClosure1x1(text),
        )
    }
}
