/*
 * Renders a paywall screen with three outcomes, driven by two flows from FreemiumPaywallViewModel:
 * uiState shows a loading spinner, the paywall content or an error handoff, and moveToSignUp
 * triggers navigation. The content stacks a background image, a logo, a title block, a
 * two-per-column benefits grid and a single register button. Pressing that button only calls the
 * view model. Navigation runs later, once the view model flips moveToSignUp to true, and the route
 * chosen depends on isNewAuthAvailable. The button takes focus on its own after a short delay, and
 * any failure there goes to a silent-logging callback rather than surfacing.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.signup.R
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents
import com.beltera.tvapp.truedomain.openbrowse.model.FreemiumPaywallBenefit
import kotlinx.coroutines.delay
import kotlin.math.ceil
import kotlin.time.Duration.Companion.milliseconds

/**
 * The controller is nullable, so with no NavController every navigate and pop is skipped, but
 * onRegisterNowClick still fires once moveToSignUp turns true.
 */
@Composable
fun FreemiumPaywallScreen(
    model: FreemiumPaywallViewModel = hiltViewModel(),
    controller: NavController? = null,
    onRegisterNowClick: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
) {
    val moveToSignUp by model.moveToSignUp.collectAsState()
    // Both flows are collected independently, so navigation can fire whatever uiState currently
    // shows.
    val uiState by model.uiState.collectAsState()

    // Any UiState subtype other than these three renders nothing.
    when (val state = uiState) {
        is FreemiumPaywallViewModel.UiState.Loading -> {
            CircularLoadingIndicator()
        }
        is FreemiumPaywallViewModel.UiState.Success -> {
            FreemiumPaywallScreenContent(
                data = state.data,
                onRegisterNowClick = { model.onRegisterClick() },
                onSilentLogError = { model.logExceptionSilently(it) },
            )
        }
        is FreemiumPaywallViewModel.UiState.Error -> {
            // Keyed on Unit, this fires once each time the Error branch enters composition. A
            // different error arriving while the state stays Error does not fire it again.
            LaunchedEffect(Unit) {
                errorAction(state.errorMessage)
            }
        }
        else -> Unit
    }

    // Re-launches whenever moveToSignUp changes, but acts only on a true value, so a reset to
    // false does nothing.
    LaunchedEffect(moveToSignUp) {
        if (moveToSignUp) {
            // The current destination is popped first, so the paywall is not left on the back
            // stack beneath the sign-up screen.
            controller?.popBackStack()
            when {
                // The new sign-up route takes no arguments. Only the older route receives the
                // payment mode and the entry origin name.
                model.isNewAuthAvailable() -> controller?.navigate(Screen.NewSignUp.route)
                else ->
                    controller?.navigate(
                        Screen.SignUp.createRoute(
                            paymentMode = model.getPaymentMode(),
                            signUpEntryOriginName = SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE.name,
                        ),
                    )
            }
            // Runs after the navigate call has been issued, and also when the controller is null.
            onRegisterNowClick()
        }
    }
}

/**
 * Renders the paywall's call-to-action button and moves focus onto it without user input.
 */
@Composable
fun Button(
    text: String,
    onRegisterNowClick: () -> Unit,
    onSilentLogError: (Throwable) -> Unit = { },
) {
    // Remembered so that the same requester survives recomposition, which keeps the delayed focus
    // request attached to this button.
    val buttonFocusRequester = remember { FocusRequester() }

    DaznNewButton(
        modifier =
            Modifier
                .defaultMinSize(minWidth = withScreenDensity(350.dp))
                .focusRequester(buttonFocusRequester),
        onClick = onRegisterNowClick,
        contentPadding =
            PaddingValues(
                vertical = withScreenDensity(22.dp),
                horizontal = withScreenDensity(32.dp),
            ),
    ) {
        Text(
            text = text,
            style = daznTypography.openBrowseButton,
            color = LocalContentColor.current,
        )
    }

    LaunchedEffect(Unit) {
        try {
            // The 300 ms delay gives the button time to be laid out before focus is requested.
            delay(300.milliseconds)
            buttonFocusRequester.requestFocus()
        } catch (e: Throwable) {
            // Any Throwable from the delay or from the focus request is swallowed after being
            // handed to the callback, so a focus failure never crashes the screen.
            onSilentLogError(e)
        }
    }
}

/**
 * Lays out the paywall for a loaded data object and forwards the button's click and error
 * callbacks unchanged.
 */
@Composable
fun FreemiumPaywallScreenContent(
    data: FreemiumPaywallScreenData,
    onRegisterNowClick: () -> Unit,
    onSilentLogError: (Throwable) -> Unit = { },
) {
    // Box overlays the text column on the branding image, which is drawn first and therefore sits
    // underneath.
    Box {
        OpenBrowseContentComponents.BrandingImage(
            url = data.backgroundImageUrl,
            modifier = Modifier.fillMaxWidth(),
        )

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(withScreenDensity(80.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_dazn_icon),
                contentDescription = null,
                modifier = Modifier.height(withScreenDensity(80.dp)),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.height(withScreenDensity(10.dp)))

            // weight(1f) lets this title block absorb the remaining height, which pushes the
            // benefits grid and button to the bottom of the padded area. The 0.7f fraction caps
            // the text at 70% of the available width.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(0.7f)
                        .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With lineHeight at 1.em, each line is exactly as tall as the font size. Titles
                // longer than two lines end in an ellipsis.
                Text(
                    text = data.strings.title,
                    style =
                        TextStyle(
                            color = chalk,
                            fontSize = withScreenDensity(128.sp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = DaznFonts.trimCondensed,
                        ),
                    lineHeight = 1.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                Spacer(modifier = Modifier.height(withScreenDensity(27.dp)))

                Text(
                    text = data.strings.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style =
                        TextStyle(
                            color = chalk,
                            fontSize = withScreenDensity(34.sp),
                            fontWeight = FontWeight.Normal,
                            fontFamily = DaznFonts.trim,
                            letterSpacing = 0.01.em,
                        ),
                )
            }

            Spacer(modifier = Modifier.height(withScreenDensity(30.dp)))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button is composed after the grid, so it appears below every benefit.
                BenefitsGrid(data.benefits)
                Spacer(modifier = Modifier.height(withScreenDensity(40.dp)))
                Button(data.strings.buttonText, onRegisterNowClick, onSilentLogError)
            }
        }
    }
}

/**
 * Draws one benefit tile: an icon chosen by benefit type, followed by its text, on a bordered
 * background.
 */
@Composable
fun Benefit(benefit: FreemiumPaywallBenefit) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(tarmac100)
                .border(
                    width = 1.dp,
                    color = mako,
                )
                .padding(withScreenDensity(32.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(getIconResourceId(benefit.type)),
            contentDescription = null,
            modifier = Modifier.size(withScreenDensity(40.dp)),
            tint = chalk,
        )

        Spacer(modifier = Modifier.width(withScreenDensity(24.dp)))

        Text(
            text = benefit.text,
            style = TextStyle(
                color = chalk,
                fontSize = withScreenDensity(26.sp),
                fontWeight = FontWeight.Bold,
                fontFamily = DaznFonts.oscine,
                lineHeight = 0.77.em,
            ),
        )
    }
}

/**
 * The loop variable is called row, but each iteration emits a Column, and those Columns sit side
 * by side in one Row. Each Column therefore stacks up to itemsInRow benefits vertically.
 */
@Composable
fun BenefitsGrid(benefits: List<FreemiumPaywallBenefit>) {
    val spacing = withScreenDensity(16.dp)
    val itemsInRow = 2

    // Rounds up so that an odd leftover still gets a column. For example, 3 benefits give
    // ceil(1.5) = 2 columns, and 0 benefits give an empty Row.
    val rows = ceil(benefits.size.toFloat() / itemsInRow).toInt()
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(rows) { row ->
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                repeat(itemsInRow) { column ->
                    val index = row * itemsInRow + column
                    // The index runs row-major: column group 1 holds indices 2 and 3. getOrNull
                    // skips the missing slot when the count is odd, so with 3 benefits index 3
                    // renders nothing.
                    val item = benefits.getOrNull(index)
                    item?.let { Benefit(it) }
                }
            }
        }
    }
}

/**
 * This when expression has no else branch. Adding a Type constant therefore fails compilation
 * until it is mapped to a drawable here.
 */
fun getIconResourceId(benefitType: FreemiumPaywallBenefit.Type): Int = when (benefitType) {
    FreemiumPaywallBenefit.Type.FOLLOW -> R.drawable.ic_follow_on
    FreemiumPaywallBenefit.Type.STATS -> R.drawable.ic_stats
    FreemiumPaywallBenefit.Type.DEVICES -> R.drawable.ic_device_tv
    FreemiumPaywallBenefit.Type.SPORT -> R.drawable.ic_sport
}
