/*
 * Builds the TV landing screen from a successful landing UI state, drawing a background image with
 * a column of logo, headline text, action buttons and an optional row of sport icons on top. The
 * entry composable unpacks the state and passes plain strings, URLs, visibility flags and click
 * callbacks down to smaller section composables. Those sections hold no shared state apart from
 * the focus requesters inside the buttons section. After first composition, the screen reports
 * itself fully drawn to the hosting activity, and the buttons section moves initial focus to the
 * first visible button.
 */
package com.beltera.tvapp.presentation.landing.old.view

import android.app.Activity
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.screens.ScreenBackgroundImage
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.landing.R
import com.beltera.tvapp.presentation.landing.old.viewmodel.LandingViewModel

@Composable
internal fun LandingScreenContent(
    uiState: LandingViewModel.UiState.Success,
    onSignUpClick: () -> Unit,
    onSignInClick: () -> Unit,
    onExploreButtonClick: () -> Unit,
) {
    val context = LocalContext.current

    // Destructuring is positional, so the first three component functions of the success state
    // must stay in the order content, sign-up visibility, explore visibility, or the flags would
    // swap silently.
    val (content, signUpVisible, exploreVisible) = uiState

    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .testTag("LandingScreenContainer"),
    ) {
        ScreenBackgroundImage(
            imgUrl = content.backgroundImage,
            imageDescription = stringResource(id = R.string.landing_background),
            errorImageResourceId = R.drawable.tv_background,
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 140.dp.withScreenDensity(), vertical = 60.dp.withScreenDensity()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LogoSection(
                iconUrl = content.logoUrl,
                titleText = content.supportedTitle,
            )

            // The three spacers share leftover height in a 1:1:2 ratio. With 400 px to spare, the
            // gaps are 100, 100 and 200 px, so the buttons sit nearer the middle than the bottom.
            Spacer(modifier = Modifier.weight(1f).defaultMinSize(minHeight = 10.dp.withScreenDensity()))

            TextSection(
                title = content.title,
                subtitle = content.subtitle,
            )

            Spacer(modifier = Modifier.weight(1f).defaultMinSize(minHeight = 10.dp.withScreenDensity()))

            ButtonsSection(
                showSignUpButton = signUpVisible,
                showExploreButton = exploreVisible,
                signUpText = content.signUpButtonText,
                exploreText = content.exploreButtonText,
                signInText = content.signInButtonText,
                onSignUpClick = onSignUpClick,
                onExploreButtonClick = onExploreButtonClick,
                onSignInClick = onSignInClick,
            )

            Spacer(modifier = Modifier.weight(2f).defaultMinSize(minHeight = 10.dp.withScreenDensity()))

            // The icon row is left out entirely for an empty list, so no empty lazy row takes up
            // space or is announced by accessibility services.
            if (content.sportsIcons.isNotEmpty()) {
                SportIconsSection(
                    iconUrls = content.sportsIcons,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
        }

        // Signals the system that the first screen content has been drawn
        LaunchedEffect(Unit) {
            (context as? Activity)?.reportFullyDrawn()
        }
    }
}

@Composable
fun LogoSection(iconUrl: String?, titleText: String) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.semantics {
            // The description is read from resources inside the semantics block, so screen readers
            // hear a fixed label for the whole row rather than the remote title text.
            contentDescription = context.getString(R.string.landing_top_section)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        LogoImage(url = iconUrl)
        Spacer(modifier = Modifier.width(16.dp.withScreenDensity()))
        Text(
            modifier = Modifier.semantics {
                contentDescription = context.getString(R.string.landing_top_title)
            },
            text = titleText,
            color = Color.White,
            style = daznTypography.landingSubtitle,
        )
    }
}

@Composable
fun TextSection(title: String, subtitle: String) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 0.4f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val headerStyle = TextStyle(
            color = chalk,
            fontSize = 88.sp.withScreenDensity(),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trimCondensed,
            letterSpacing = 0.02.em,
            lineHeight = 0.9.em,
        )
        Text(
            modifier = Modifier.semantics {
                contentDescription = context.getString(R.string.landing_main_title)
            },
            text = title,
            style = headerStyle,
        )
        // An empty subtitle drops both the spacer and the text, so the title is not followed by a
        // 16 dp gap with nothing under it.
        if (subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp.withScreenDensity()))
            Text(
                text = subtitle,
                lineHeight = 1.32.em,
                style = daznTypography.bodyBold1,
            )
        }
    }
}

@Composable
fun ButtonsSection(
    showSignUpButton: Boolean,
    showExploreButton: Boolean,
    signUpText: String,
    exploreText: String,
    signInText: String,
    onSignUpClick: () -> Unit = {},
    onExploreButtonClick: () -> Unit = {},
    onSignInClick: () -> Unit = {},
) {
    // The requesters are remembered so they survive recomposition. Each one is attached only when
    // its button is composed.
    val signUpButtonFocusRequester = remember { FocusRequester() }
    val exploreButtonFocusRequester = remember { FocusRequester() }
    val signInButtonFocusRequester = remember { FocusRequester() }
    val context = LocalContext.current
    Column(
        modifier = Modifier.semantics {
            contentDescription = context.getString(R.string.landing_buttons_section)
        },
        verticalArrangement = Arrangement.spacedBy(16.dp.withScreenDensity()),
        horizontalAlignment = Alignment.Start,
    ) {
        if (showSignUpButton) {
            LandingPageButton(
                onClick = onSignUpClick,
                text = signUpText,
                modifier = Modifier
                    .focusRequester(signUpButtonFocusRequester)
                    .testTag("LandingScreenSignUpButton")
                    .semantics {
                        contentDescription = context.getString(R.string.landing_sign_up_button)
                    },
            )
        }

        if (showExploreButton) {
            LandingPageButton(
                onClick = onExploreButtonClick,
                text = exploreText,
                modifier = Modifier
                    .focusRequester(exploreButtonFocusRequester)
                    .testTag("LandingScreenExploreButton")
                    .semantics {
                        contentDescription = context.getString(R.string.landing_explore_button)
                    },
            )
        }

        // The sign-in button is shown no matter what the flags are, so at least one focusable
        // button always exists.
        LandingPageButton(
            onClick = onSignInClick,
            text = signInText,
            modifier = Modifier
                .focusRequester(signInButtonFocusRequester)
                .testTag("LandingScreenSignInButton")
                .semantics {
                    contentDescription = context.getString(R.string.landing_sign_in_button)
                },
        )

        // Initial focus goes to the first visible button
        LaunchedEffect(Unit) {
            if (showSignUpButton) {
                signUpButtonFocusRequester.requestFocus()
            } else if (showExploreButton) {
                exploreButtonFocusRequester.requestFocus()
            } else {
                signInButtonFocusRequester.requestFocus()
            }
        }
    }
}

@Composable
fun LogoImage(url: String?) {
    val fallback = com.beltera.app.resources.R.drawable.ic_dazn_icon
    // In edit mode, used by layout previews, the bundled drawable is painted directly instead of
    // going through the async image loader.
    val imagePainter = if (!LocalView.current.isInEditMode) {
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = if (url.isNullOrBlank()) fallback else url)
                .build(),
        )
    } else {
        painterResource(id = fallback)
    }
    Image(
        painter = imagePainter,
        contentDescription = null,
        modifier = Modifier.size(80.dp.withScreenDensity()),
    )
}

@Composable
fun SportIconsSection(iconUrls: List<String>, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    LazyRow(
        modifier = modifier.semantics {
            contentDescription = context.getString(R.string.landing_sport_icons_row)
        },
        horizontalArrangement = Arrangement.spacedBy(12.dp.withScreenDensity()),
    ) {
        // Items are keyed by position because no key function is given, so duplicate URLs are
        // allowed and each one gets its own slot.
        items(iconUrls) { iconUrl ->
            SportIcon(url = iconUrl)
        }
    }
}

@Composable
fun SportIcon(url: String) {
    val context = LocalContext.current
    val imagePainter = if (!LocalView.current.isInEditMode) {
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(data = url)
                .crossfade(300)
                .build(),
        )
    } else {
        // The preview painter is remembered so a new plain white placeholder is not created on
        // every recomposition.
        remember { ColorPainter(Color.White) }
    }
    Image(
        painter = imagePainter,
        contentDescription = null,
        modifier = Modifier
            .size(96.dp.withScreenDensity())
            .semantics {
                contentDescription = context.getString(R.string.landing_sport_icon_item)
            },
    )
}

@Composable
fun LandingPageButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
    // Turning off minimum interactive size enforcement stops Material from padding the button out
    // to its default touch-target size, so the explicit minimums below decide the size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        DaznNewButton(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minWidth = 520.dp.withScreenDensity(),
                minHeight = 72.dp.withScreenDensity(),
            ),
            content = {
                Text(text = text)
            },
            contentPadding = PaddingValues(0.dp),
        )
    }
}
