/*
 * Shows the screen for an event that has not started yet. It observes two flows from the view
 * model: the UI state, which picks what to draw, and the time left, which drives both the info
 * page and the countdown. The info page and the countdown share Background for a dimmed
 * full-screen image. The info page asks the view model to switch to the countdown once three
 * minutes or less remain. Play and safe-mode states leave this screen through callbacks, and data
 * loading starts 500 ms after an event id is supplied.
 */
package com.beltera.tvapp.presentation.comingup.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver
import com.beltera.tvapp.presentation.comingup.R
import com.beltera.tvapp.presentation.comingup.viewmodel.ComingUpViewModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznAsyncImage
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.DaznIconTextButton
import com.beltera.tvapp.presentation.common.state.UiState
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.iron
import java.time.Duration
import kotlinx.coroutines.delay

/**
 * Draws the image at its original size with a 600 ms crossfade, faded by the given alpha. A
 * spinner is drawn above it only if loading is still in progress 200 ms after the last painter
 * state change, so quick loads never flash a spinner.
 */
@Composable
fun Background(imgUrl: String, opacity: Float) {
    val context = LocalContext.current
    val asyncImagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imgUrl)
            .crossfade(600)
            .size(SizeResolver(Size.ORIGINAL))
            .build()
    )
    // Kept across recompositions and starts false, so nothing extra is drawn before the first
    // delayed check.
    val shouldShowLoadingIndicator = remember { mutableStateOf(false) }

    if (shouldShowLoadingIndicator.value) {
        CircularLoadingIndicator()
    }

    Image(
        painter = asyncImagePainter,
        contentDescription = context.getString(R.string.coming_up_background),
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize().alpha(opacity).semantics {
                contentDescription = context.getString(R.string.coming_up_background)
            }
    )

    // Each painter state change restarts this effect and cancels any pending wait. For example,
    // Loading followed by Success 50 ms later restarts the wait, and 200 ms after that it writes
    // false.
    LaunchedEffect(asyncImagePainter.state) {
        // Only show the loading indicator if the image is still loading after a short wait
        delay(200)
        shouldShowLoadingIndicator.value = asyncImagePainter.state is AsyncImagePainter.State.Loading
    }
}

@Suppress("CyclomaticComplexMethod")
@Composable
fun ComingUpScreen(
    eventId: String? = null,
    viewModel: ComingUpViewModel = hiltViewModel(),
    onNavigateFromComingUp: (String) -> Unit,
    onNavigateFromComingUpAfterPreviewClick: (String) -> Unit,
    onBackButtonPressed: () -> Unit,
    safeModeAction: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Collected separately from uiState, so countdown ticks recompose the visible page without
    // needing a new UI state.
    val timeLeftEvent by viewModel.timeLeft.collectAsState()

    BackHandler { onBackButtonPressed() }

    // Only the listed states draw anything or navigate; any other state falls to the else branch
    // and shows nothing.
    when (val state = uiState) {
        is ComingUpViewModel.ComingUpUiState.Countdown -> with(state.event) {
            Countdown(
                title,
                backgroundImageUrl,
                timeLeftEvent,
            )
        }

        is ComingUpViewModel.ComingUpUiState.Info -> with(state.event) {
            // Inside with(state.event), `this` in onTimeToStartCountdown is the event, and the
            // view model decides whether switching is allowed. The preview click needs a non-null
            // eventId.
            LiveEventInfo(
                mainTitle = title,
                competition = tournament,
                startTimeSubtitle = subtitle,
                description = description,
                hasVideo = hasVideo,
                imgUrl = imageUrl,
                backgroundImgUrl = backgroundImageUrl,
                timeLeft = timeLeftEvent,
                previewButtonText = state.previewButtonText,
                backButtonText = state.backButtonText,
                onPreviewButtonClick = { onNavigateFromComingUpAfterPreviewClick(eventId!!) },
                onBackButtonClick = { onBackButtonPressed() },
                onTimeToStartCountdown = {
                    if (viewModel.shouldOpenCountdown(this)) {
                        viewModel.openCountdownForEvent(this)
                    }
                },
            )
        }

        is ComingUpViewModel.ComingUpUiState.PlayEvent -> {
            // Keyed on Unit, so navigation runs once while this branch stays composed, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                onNavigateFromComingUp(eventId!!)
            }
        }

        is UiState.Loading -> CircularLoadingIndicator()

        is UiState.Error -> DaznErrorPage(
            errorMessage = state.errorMessage.message,
            errorHeader = state.errorMessage.header,
            errorOkButton = state.errorMessage.primaryButtonLabel,
            errorCode = state.errorMessage.codeMessage,
            buttonAction = { onBackButtonPressed() },
        )

        is ComingUpViewModel.ComingUpUiState.SafeMode -> {
            // Runs the safe-mode action once per entry into this state, as the PlayEvent branch
            // does.
            LaunchedEffect(Unit) {
                safeModeAction()
            }
        }

        else -> Unit
    }

    // Restarts whenever eventId changes, cancelling a pending fetch for the old id. eventId must
    // be non-null by the time the 500 ms wait ends.
    LaunchedEffect(eventId) {
        delay(500)
        viewModel.fetchData(eventId!!)
    }
}

/**
 * Text and buttons take two thirds of the row width and the banner takes one third, from the
 * weights 2f and 1f. Actions are passed up through callbacks; this composable holds only focus
 * state.
 */
@Composable
fun LiveEventInfo(
    mainTitle: String,
    competition: String,
    startTimeSubtitle: String,
    description: String,
    hasVideo: Boolean,
    imgUrl: String,
    backgroundImgUrl: String,
    timeLeft: Duration,
    previewButtonText: String,
    backButtonText: String,
    onPreviewButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onTimeToStartCountdown: () -> Unit,
) {
    // Attached to the first button in either layout, so initial focus lands on Preview when there
    // is video and on Back otherwise.
    val buttonFocusRequester = remember { FocusRequester() }
    Background(backgroundImgUrl, opacity = 0.14f)
    Row(
        modifier = Modifier
            .padding(
                horizontal = getSpacing().big,
                vertical = getSpacing().large,
            )
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth().weight(2f),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(getSpacing().tiny),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    mainTitle,
                    color = chalk,
                    style = daznTypography.headerStrong3,
                )
                Text(
                    competition,
                    color = chalk,
                    style = daznTypography.header4,
                )
                Text(
                    text = startTimeSubtitle,
                    style = daznTypography.bodyBold1,
                )
            }
            Spacer(Modifier.height(getSpacing().comingUpDescriptionTopSpace))
            Text(
                text = description,
                modifier = Modifier.width(getDimens().maxDescriptionWidth),
                color = iron,
                style = daznTypography.bodyBold2,
            )
            Spacer(modifier = Modifier.height(getSpacing().comingUpButtonTopSpace))
            // With video, Preview and Back sit side by side; without it, only Back is shown and it
            // takes the focus requester.
            if (hasVideo) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(getSpacing().small),
                    verticalAlignment = Alignment.Top,
                ) {
                    DaznIconTextButton(
                        modifier = Modifier.focusRequester(buttonFocusRequester),
                        text = previewButtonText,
                        onClick = onPreviewButtonClick,
                    )

                    DaznIconTextButton(
                        text = backButtonText,
                        iconVisible = false,
                        onClick = onBackButtonClick,
                    )
                }
            } else {
                DaznIconTextButton(
                    modifier = Modifier.focusRequester(buttonFocusRequester),
                    text = backButtonText,
                    iconVisible = false,
                    onClick = onBackButtonClick,
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopEnd,
        ) {
            EventBannerImage(imgUrl)
        }
    }

    // Asks for focus once after the first composition, when the button holding the requester has
    // been laid out.
    LaunchedEffect(Unit) {
        buttonFocusRequester.requestFocus()
    }

    // Switch to the countdown once the event is three minutes or less away
    LaunchedEffect(timeLeft) {
        // Duration.seconds is the whole duration in seconds, so 180 triggers and 181 does not.
        // Every new timeLeft value at or below the limit calls the callback again, and the view
        // model's check decides whether it acts.
        if (timeLeft.seconds <= 3 * 60) {
            onTimeToStartCountdown()
        }
    }
}

/**
 * Splits the remaining time into hours, minutes and seconds and shows them as HH:MM:SS under the
 * title, over a background at 0.4 opacity.
 */
@Composable
fun Countdown(
    title: String,
    backgroundImgUrl: String,
    timeLeft: Duration,
) = with(timeLeft) {
    val hours = toHours()
    // Hours are not wrapped, so 25 hours show as 25 and only the minutes reset every 60.
    val minutes = toMinutes() % 60
    // Subtracts the whole minutes from the total seconds. For example, 3725 s gives 1 hour, 62 %
    // 60 = 2 minutes and 3725 − 3720 = 5 seconds, which is shown as "01:02:05".
    val seconds = seconds - toMinutes() * 60

    // Adds a leading zero only to single-digit values, so fields are two characters wide until
    // hours reach 100.
    fun Long.constantLengthTimestamp(): String {
        return if (this < 10) "0$this" else "$this"
    }
    val timeLeftFormatted = "${hours.constantLengthTimestamp()}:${minutes.constantLengthTimestamp()}:${seconds.constantLengthTimestamp()}"

    Background(backgroundImgUrl, opacity = 0.4f)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = chalk,
            style = daznTypography.headerStrong1,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(getSpacing().veryBig))
        // Zero or negative time shows a fixed all-zero clock instead of the computed fields.
        Text(
            text = if (timeLeft.seconds > 0L) timeLeftFormatted else "00:00:00",
            color = chalk,
            style = daznTypography.headerStrong1,
        )
    }
}

/**
 * Shows the event banner at a fixed width and height from the theme dimensions.
 */
@Composable
fun EventBannerImage(imgUrl: String) {
    DaznAsyncImage(
        modifier = Modifier
            .width(getDimens().comingUpBannerImageWidth)
            .height(getDimens().comingUpBannerImageHeight),
        pictureUrl = imgUrl,
    )
}
