/*
 * Shows a full-screen, nearly opaque overlay telling the user they were signed out remotely, with
 * a picture, a title, a description and one button that runs the caller's close callback.
 * RemotelySignOutScreen reads the texts from the view model and passes them to CenterContent,
 * which stacks them in a fixed-width centred column. CloseButton takes focus as soon as it
 * appears, so remote-control presses go to it and nothing else needs focus.
 */
package com.beltera.tvapp.presentation.remotelysignout.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.domain.signout.model.RemotelySignOutData
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.smoky
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.remotelysignout.viewmodel.RemotelySignOutViewModel

@Composable
fun RemotelySignOutScreen(
    viewModel: RemotelySignOutViewModel = hiltViewModel(),
    onCloseClick: () -> Unit,
) {
    // Key events reach the focused button first, and any it leaves unhandled bubble up to this
    // box. Returning true marks each one as handled, so none passes on to ancestors behind the
    // overlay.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = smoky.copy(alpha = 0.95f),
                ).onKeyEvent {
                    // Consume all key events
                    true
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // This call runs on every recomposition of the screen, because it is made during
        // composition and its result is not remembered.
        CenterContent(
            remotelySignOutData = viewModel.getRemotelySignOutData(),
            onClick = onCloseClick,
        )
    }
}

@Composable
fun CenterContent(
    remotelySignOutData: RemotelySignOutData,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The column has a fixed width and is centred by the surrounding box. Its children are
        // centred horizontally inside it.
        Column(
            modifier = Modifier.width(1212.dp.withScreenDensity()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the picture as decorative for accessibility
            // services.
            Image(
                painter = painterResource(R.drawable.remotely_sign_out_frame),
                contentDescription = null,
                modifier =
                    Modifier
                        .width(250.dp.withScreenDensity())
                        .height(200.dp.withScreenDensity()),
            )
            Spacer(modifier = Modifier.height(20.dp.withScreenDensity()))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = remotelySignOutData.title,
                style = titleTextStyle,
            )
            Spacer(modifier = Modifier.height(20.dp.withScreenDensity()))
            // The description is narrower than the 1212 column (1000), so long text wraps into a
            // centred block with margins on both sides.
            Text(
                modifier = Modifier.width(1000.dp.withScreenDensity()),
                text = remotelySignOutData.description,
                style = descriptionTextStyle,
            )
            // The gap above the button (84) is larger than the 20 between the other items, which
            // sets the button apart from the text.
            Spacer(modifier = Modifier.height(84.dp.withScreenDensity()))
            CloseButton(remotelySignOutData.buttonText, onClick)
        }
    }
}

@Composable
fun CloseButton(
    text: String,
    onClick: () -> Unit,
) {
    // remember keeps the same requester across recompositions. A new one each time would not be
    // the one attached to the button when focus is requested.
    val requester = remember { FocusRequester() }
    DaznNewButton(
        modifier =
            Modifier
                .width(350.dp.withScreenDensity())
                .focusRequester(requester),
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        content = {
            Text(
                text = text,
                style = daznTypography.daznButton,
                color = LocalContentColor.current,
            )
        },
    )

    // Keyed on Unit, this runs once when the button enters composition, after the focusRequester
    // modifier has been attached.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}

/**
 * The getter is composable and builds a new style on every read. The 60 line height sits just
 * above the 56 font size, so wrapped title lines stay tight.
 */
val titleTextStyle: TextStyle
    @Composable
    get() =
        TextStyle(
            color = chalk,
            fontSize = 56.sp.withScreenDensity(),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.trim,
            textAlign = TextAlign.Center,
            lineHeight = 60.sp.withScreenDensity(),
        )

/**
 * Same pattern as the title style, with a smaller 28 size and roomier 36 line height for
 * multi-line body text.
 */
val descriptionTextStyle: TextStyle
    @Composable
    get() =
        TextStyle(
            color = chalk,
            fontSize = 28.sp.withScreenDensity(),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.trim,
            textAlign = TextAlign.Center,
            lineHeight = 36.sp.withScreenDensity(),
        )
