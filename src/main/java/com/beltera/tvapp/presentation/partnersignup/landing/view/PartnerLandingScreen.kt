/*
 * Renders a partner sign-up landing page and turns view model state into navigation.
 * PartnerLandingScreen collects the view model's uiState and deeplinkState flows. A Ready state
 * draws PartnerLandingContent. The logged-in, paused, ads-consent and error states each start a
 * one-shot LaunchedEffect that either navigates or passes the message to errorAction. The content
 * layers a full-size background image under a column holding a logo row, title text and two
 * buttons, with every size passed through withScreenDensity.
 */
package com.beltera.tvapp.presentation.partnersignup.landing.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.tile.usecase.StartUpTileType
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.partnersignup.R
import com.beltera.tvapp.presentation.partnersignup.landing.viewmodel.PartnerLandingViewModel

/**
 * Every navigation call uses a safe call, so with a null navController the button clicks and state
 * transitions do nothing.
 */
@Composable
fun PartnerLandingScreen(
    viewModel: PartnerLandingViewModel = hiltViewModel(),
    navController: NavController?,
    errorAction: (ErrorMessage) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    // deeplinkState is only read inside the SuccessLoggedIn effect. Because that effect is keyed
    // on Unit, it routes on the value current when that state first composes, and later emissions
    // do not rerun it.
    val deeplinkState by viewModel.deeplinkState.collectAsState()
    // The state is copied into a local val because a delegated property cannot be smart-cast,
    // which lets the Ready branch pass state as a Ready.
    when (val state = uiState) {
        is PartnerLandingViewModel.UiState.Loading -> CircularLoadingIndicator()
        is PartnerLandingViewModel.UiState.Ready -> PartnerLandingContent(state,
            onSignUpClick = {
                navController?.navigate(Screen.PartnerEmailConfirmation.route)
            },
            onSignInClick = {
                navController?.navigate(Screen.SignIn.route)
            })

        is PartnerLandingViewModel.UiState.SuccessLoggedIn -> LaunchedEffect(Unit) {
            // Each tile type picks its own destination. For example, an AgeRestrictedTile goes to
            // the YouthProtection route with its eventId before any player is reached. Tile types
            // not listed fall into else and stay on this screen.
            when (val startUpTile = deeplinkState) {
                is StartUpTileType.AgeRestrictedTile -> {
                    navController?.navigate(Screen.YouthProtection.createRoute(startUpTile.eventId))
                }

                is StartUpTileType.AgeNotRestrictedTile -> {
                    navController?.navigate(Screen.Player.createRoute(startUpTile.eventId))
                }

                is StartUpTileType.UpcomingEventTile -> {
                    navController?.navigate(Screen.ComingUp.createRoute(startUpTile.eventId))
                }

                // An ErrorTile and the absence of a tile both fall back to the home route.
                StartUpTileType.ErrorTile,
                StartUpTileType.NoTile -> {
                    navController?.navigate(Screen.Home.route)
                }

                else -> {}
            }
        }

        is PartnerLandingViewModel.UiState.Error -> LaunchedEffect(Unit) {
            // This reads the delegated uiState again, so it needs an explicit cast. The branch was
            // chosen on that same value.
            errorAction.invoke((uiState as PartnerLandingViewModel.UiState.Error).message)
        }

        is PartnerLandingViewModel.UiState.SuccessUserPaused -> {
            // Keying on Unit makes the navigation run once each time this state enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                navController?.navigate(Screen.WelcomeBack.route)
            }
        }

        is PartnerLandingViewModel.UiState.ShowAdsConsentDialog -> {
            LaunchedEffect(Unit) {
                navController?.navigate(Screen.AdsConsentDialog.createRoute(true))
            }
        }

        else -> {
            // Do nothing.
        }
    }
}

/**
 * Takes only the Ready state, since that is the only state that carries display data.
 */
@Composable
fun PartnerLandingContent(
    uiState: PartnerLandingViewModel.UiState.Ready,
    onSignUpClick: () -> Unit,
    onSignInClick: () -> Unit
) {
    val data = uiState.data

    // Box stacks its children in order, so the background image is drawn first and the column sits
    // on top of it.
    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
    ) {
        BackgroundImage(data.backgroundImage)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = withScreenDensity(64.dp), vertical = withScreenDensity(48.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LogoSection(data.partnerLogo)
            Spacer(modifier = Modifier.height(withScreenDensity(70.dp)))
            TextSection(
                title = data.title,
                subtitle = data.subtitle
            )
            Spacer(modifier = Modifier.height(withScreenDensity(48.dp)))
            ButtonsSection(
                signUpText = data.signUpButtonText,
                signInText = data.signInButtonText,
                onSignUpClick = onSignUpClick,
                onSignInClick = onSignInClick
            )
        }
    }
}

/**
 * The left logo is always the fixed drawable from resources. partnerLogo is handed to Coil as
 * request data, so it can be any model Coil accepts, and it appears to the right of a divider.
 */
@Composable
fun LogoSection(partnerLogo: Any?) {
    val context = LocalContext.current
    val logoRes = R.drawable.ic_dazn_icon
    Row(
        modifier = Modifier.semantics {
            // The whole row is given a single description, read from resources inside the
            // semantics block.
            contentDescription = context.getString(R.string.partner_landing_top_section)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LogoImage(logoRes)
        // The vertical divider is 2dp wide and 100dp tall, matching the 100dp height LogoImage
        // gives each logo.
        Divider(
            modifier = Modifier
                .padding(horizontal = withScreenDensity(16.dp))
                .height(withScreenDensity(100.dp))
                .width(withScreenDensity(2.dp)),
            color = white
        )
        LogoImage(partnerLogo)
    }
}

@Composable
fun TextSection(title: String, subtitle: String) {
    val context = LocalContext.current
    // The text is limited to 45% of the width left inside the column's padding. For example, if
    // 800dp remain, the lines wrap at 360dp.
    Column(
        modifier = Modifier.fillMaxWidth(0.45f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = titleTextStyle,
            modifier = Modifier.semantics {
                contentDescription = context.getString(R.string.partner_landing_main_title)
            }
        )
        // An empty subtitle skips both the spacer and the text, so no 40dp gap is left below the
        // title.
        if (subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(withScreenDensity(40.dp)))
            Text(text = subtitle, style = subtitleTextStyle)
        }
    }
}


@Composable
fun BackgroundImage(image: Any?) {
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = image)
                .build()
        ),
        contentDescription = stringResource(R.string.partner_landing_background),
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
fun LogoImage(url: Any?) {
    // Logos crossfade in as they load. Their own description is null because the enclosing row
    // already describes the section.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).data(
                url
            ).crossfade(true).build()
        ),
        contentDescription = null,
        modifier = Modifier.height(withScreenDensity(100.dp))
    )
}

@Composable
fun ButtonsSection(
    signUpText: String,
    signInText: String,
    onSignUpClick: () -> Unit = { },
    onSignInClick: () -> Unit = { }
) {
    val context = LocalContext.current
    // remember keeps the same FocusRequester across recompositions, so the modifier it is attached
    // to and the requestFocus call refer to the same object.
    val requester = remember { FocusRequester() }
    Row(
        modifier = Modifier.semantics {
            contentDescription = context.getString(R.string.partner_landing_buttons_section)
        },
        horizontalArrangement = Arrangement.spacedBy(withScreenDensity(16.dp)),
        verticalAlignment = Alignment.Top
    ) {
        LandingPageButton(
            text = signUpText,
            onClick = onSignUpClick,
            modifier = Modifier
                .focusRequester(requester)
                .semantics {
                    contentDescription =
                        context.getString(R.string.partner_landing_sign_up_button)
                }
        )
        LandingPageButton(
            text = signInText,
            onClick = onSignInClick,
            modifier = Modifier.semantics {
                contentDescription = context.getString(R.string.partner_landing_sign_in_button)
            }
        )

        // This runs after the first composition has attached the requester to the sign-up button,
        // so initial focus lands there. Being keyed on Unit, it does not pull focus back on
        // recomposition.
        LaunchedEffect(Unit) {
            requester.requestFocus()
        }
    }
}

/**
 * The button's content comes from PartnerLandingScreenLandingPageButtonClosure1x1(text). Its
 * minimum size is 324 by 84dp, scaled by withScreenDensity.
 */
@Composable
fun LandingPageButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
    // Turning off minimum interactive size enforcement lets the button's own minimum size decide
    // its bounds, with no extra touch-target padding added around it.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        DaznNewButton(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minWidth = withScreenDensity(
                    324.dp
                ), minHeight = withScreenDensity(
                    84.dp
                )
            ),
            contentPadding = PaddingValues(0.dp),
            content = PartnerLandingScreenLandingPageButtonClosure1x1(text))
    }
}

/**
 * Because this is a composable getter rather than a stored value, a new TextStyle is built on
 * every read. This lets withScreenDensity run in composition for the 96sp title.
 */
val titleTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = chalk,
        fontSize = withScreenDensity(
            96.sp
        ),
        fontWeight = FontWeight.Bold,
        fontFamily = DaznFonts.trimCondensed,
        letterSpacing = 0.02.em

    )

/**
 * Line height is relative to the font size. If withScreenDensity leaves 32.sp unchanged, lines are
 * about 42.2sp apart (1.32 × 32).
 */
val subtitleTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = chalk,
        fontSize = withScreenDensity(
            32.sp
        ),
        fontWeight = FontWeight.Normal,
        fontFamily = DaznFonts.oscine,
        lineHeight = 1.32.em
    )
