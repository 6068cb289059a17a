/*
 * Renders a TV predict-to-win dialog from the view model's state. TvPredictToWinScreen collects
 * the state, formats the event start time and passes the details down through PredictToWinTvScreen
 * to ForegroundContentTv. ForegroundContentTv stacks the title, description, fixture card and
 * close button. Inside the fixture card, ListOfButtonsTv keeps the chosen option's index for
 * display and reports the option's key upward, where it is sent to the view model and also kept so
 * the close button can submit it instead of a plain dismiss. ButtonLayout gives option and close
 * buttons the same bordered look, with a colour change on focus.
 */
package com.beltera.tvapp.presentation.predicttowin.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.beltera.predict.R
import com.beltera.predict.model.PredictToWinContentfulDetails
import com.beltera.predict.screen.BoxBackgroundImage
import com.beltera.predict.viewmodel.PredictToWinViewModel
import com.beltera.tvapp.presentation.common.button.DaznButtonDefaults
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.black
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.lightHouse
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.marigoldDarkYellow1
import com.beltera.tvapp.presentation.common.theme.marigoldYellow
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.smoky
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity

/**
 * Builds the left-hand column of the dialog. The title is split into a plain part and a gradient
 * part, and the CTA and dismiss callbacks are passed through unchanged to the fixture card and the
 * close button.
 */
@Composable
fun ForegroundContentTv(
    details: PredictToWinContentfulDetails,
    formattedDateString: String,
    onCtaButtonClick: (String) -> Unit,
    onDialogDismiss: () -> Unit,
) {
    // For example, "Win **big**" splits into "Win " and "big": the first part is drawn in chalk
    // and the second with the yellow gradient.
    val words = details.mainTitleText.split("**")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = withScreenDensity(80.dp),
                end = withScreenDensity(80.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderTextTv(header = details.titleText)
        Spacer(Modifier.height(withScreenDensity(24.dp)))
        // With no "**" marker, the split yields a single element and the whole title is shown
        // plain. Any text after a second marker is not shown.
        MultiStyleTextTv(text1 = words[0], text2 = words.getOrElse(1) { "" })
        Spacer(Modifier.height(withScreenDensity(24.dp)))
        DescriptionTextTv(description = details.description)
        Spacer(Modifier.height(withScreenDensity(32.dp)))
        DividerLine(Modifier)
        Spacer(Modifier.height(withScreenDensity(32.dp)))
        // Each option key chosen in the fixture card reaches onCtaButtonClick as is; this column
        // does no filtering.
        PredictionsTv(
            details = details,
            formattedDateString = formattedDateString,
            setSelectedItem = { onCtaButtonClick(it) },
        )
        Spacer(Modifier.height(withScreenDensity(32.dp)))
        // The close button only calls onDialogDismiss; TvPredictToWinScreen decides whether that
        // submits a chosen key or just dismisses.
        CloseButton(text = details.closeLabel, dismiss = onDialogDismiss)
    }
}

/**
 * Lays out three layers inside a black box: the background image at full size, the foreground
 * column on the left 60% of the width with the logo in the top-right corner, and a footer band
 * fixed to the bottom.
 */
@Composable
fun PredictToWinTvScreen(
    details: PredictToWinContentfulDetails,
    formattedDateString: String,
    onCtaButtonClick: (String) -> Unit,
    onDialogDismiss: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black),
        contentAlignment = Alignment.TopCenter,
    ) {
        // This inner box holds the image, the foreground and the logo, so the footer, as a later
        // child of the outer box, is drawn over them wherever they overlap.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Background Image
            BoxBackgroundImage(backgroundUrl = details.backgroundImage)

            // Foreground Content
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .padding(top = withScreenDensity(86.dp))
                    .align(Alignment.TopStart),
                contentAlignment = Alignment.TopStart,
            ) {
                ForegroundContentTv(
                    details = details,
                    formattedDateString = formattedDateString,
                    onCtaButtonClick = { onCtaButtonClick(it) },
                    onDialogDismiss = onDialogDismiss,
                )
            }

            // Logo Image
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.TopStart,
            ) {
                LogoImage(
                    modifier = Modifier
                        .padding(
                            top = withScreenDensity(86.dp),
                            end = withScreenDensity(120.dp),
                        ),
                    logo = details.logo,
                )
            }
        }

        // Foreground Footer Text
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(lightHouse)
                .align((Alignment.BottomCenter)),
            contentAlignment = Alignment.TopStart,
        ) {
            TncStyleTextTv(text = details.footerText)
        }
    }
}

/**
 * Draws one option button. The caller's RowScope is passed in so the button can take weight(1f),
 * which gives every option in the row an equal share of the width.
 */
@Composable
fun ButtonItemsTv(
    scope: RowScope,
    index: Int,
    shouldHaveFocus: Boolean,
    onCardClicked: () -> Unit,
    text: String,
    selectedIndex: Int,
) {
    val focusRequester = remember { FocusRequester() }

    // weight is only available inside RowScope, hence the with(scope) block; the focus requester
    // is attached afterwards so requestFocus below targets this button.
    val modifier = with(scope) {
        Modifier
            .height(withScreenDensity(80.dp))
            .weight(1f)
    }.focusRequester(focusRequester)

    ButtonLayout(
        modifier = modifier,
        content = { isFocused ->
            if (selectedIndex == index) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_box_green),
                    contentDescription = null,
                    modifier = Modifier.size(withScreenDensity(50.dp)),
                )
            } else {
                Text(
                    text = text,
                    style = TextStyle(
                        color = if (isFocused) neonYellow100 else chalk,
                        fontSize = withScreenDensity(24.sp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = DaznFonts.oscine,
                        lineHeight = withScreenDensity(24.sp),
                    ),
                )
            }
        },
        onClick = onCardClicked,
    )
    // Keyed on shouldHaveFocus, the effect runs again only when that flag changes, and it asks for
    // focus only when the flag is true. This puts initial focus on the first option; once an
    // option is chosen, every flag becomes false and no further request is made.
    LaunchedEffect(shouldHaveFocus) {
        if (shouldHaveFocus) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Shows a team logo with its name under it. When logo is empty, nothing is drawn, and that
 * includes the name.
 */
@Composable
fun SportIconTv(text: String, logo: String) {
    if (logo.isNotEmpty()) {
        val context = LocalContext.current
        // The request is built on every recomposition with crossfade on, so the logo fades in
        // after loading.
        val imageLoader = ImageRequest.Builder(context).data(logo).apply {
            crossfade(true)
        }.build()
        val painter = rememberAsyncImagePainter(
            imageLoader,
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painter,
                contentDescription = stringResource(R.string.background_image_description),
                modifier = Modifier.size(withScreenDensity(96.dp)),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                modifier = Modifier.testTag("sub title"),
                text = text,
                color = chalk,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = withScreenDensity(24.sp),
                ),
            )
        }
    }
}

/**
 * Draws one equal-width button per fixture option. selectedIndex of -1 means nothing is chosen
 * yet; it is remembered, so it survives recomposition while this row stays in composition.
 */
@Composable
fun ListOfButtonsTv(
    details: PredictToWinContentfulDetails,
    setSelectedItem: (String) -> Unit = {},
) {
    val fixtureOptions = details.fixtureOptions

    var selectedIndex by remember { mutableIntStateOf(-1) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(withScreenDensity(16.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each option's value is the button label, and its key is what gets reported upward when
        // the button is clicked.
        fixtureOptions.forEachIndexed { index, it ->
            ButtonItemsTv(
                this,
                index,
                index == 0 && selectedIndex == -1,
                {
                    // The index is set before the key is forwarded, so the check mark appears on
                    // the next recomposition whatever the callback then does.
                    selectedIndex = index
                    setSelectedItem(it.key)
                },
                it.value,
                selectedIndex,
            )
        }
    }
}

/**
 * Places team 1, the versus label and team 2 in a row with even spacing. A team with an empty logo
 * takes no space, and the remaining items spread out evenly.
 */
@Composable
fun RowSportChallengeTv(details: PredictToWinContentfulDetails) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SportIconTv(
            text = details.team1Name,
            logo = details.team1Logo,
        )

        Text(
            text = details.versus,
            modifier = Modifier.testTag("sub title"),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = iron,
                fontSize = withScreenDensity(24.sp),
            ),
        )

        SportIconTv(
            text = details.team2Name,
            logo = details.team2Logo,
        )
    }
}

/**
 * Loads the logo from its URL into a fixed 180 by 90 dp box, scaled so the image fills the box's
 * width.
 */
@Composable
fun LogoImage(
    modifier: Modifier,
    logo: String,
) {
    val imageLoader = ImageRequest.Builder(LocalContext.current)
        .data(logo)
        .build()
    val logoPainter = rememberAsyncImagePainter(
        imageLoader,
    )
    Image(
        painter = logoPainter,
        contentDescription = stringResource(R.string.background_image_description),
        modifier = modifier
            .width(withScreenDensity(180.dp))
            .height(withScreenDensity(90.dp)),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Connects the view model to the screen. Nothing is drawn while uiState is null.
 */
@Composable
fun TvPredictToWinScreen(
    viewModel: PredictToWinViewModel,
    onDialogDismiss: () -> Unit,
) {
    // Reading the collected state's value makes this composable recompose each time uiState emits
    // a new value.
    val uiState = viewModel.uiState.collectAsState().value
    if (uiState != null) {
        val formattedDateString = viewModel.getFormattedDate(uiState.eventStartTime)
        // Both lambdas below capture this plain local. The CTA lambda writes it and the dismiss
        // lambda reads it; it starts empty each time this function body runs.
        var selectedKey = ""

        PredictToWinTvScreen(
            details = uiState,
            formattedDateString = formattedDateString,
            onCtaButtonClick = {
                if (it.isNotEmpty()) {
                    selectedKey = it
                    viewModel.onCtaClickWithDelay(
                        fixtureId = uiState.fixtureId,
                        selectedKey = it,
                        dismiss = onDialogDismiss,
                    )
                }
            },
            onDialogDismiss = {
                if (selectedKey.isNotEmpty()) {
                    viewModel.onCtaClick(
                        fixtureId = uiState.fixtureId,
                        selectedKey = selectedKey,
                        dismiss = onDialogDismiss,
                    )
                } else {
                    viewModel.onDismiss(dismiss = onDialogDismiss)
                }
            },
        )
    }
}

/**
 * Shared button shell. A single interaction source feeds both DaznNewButton and
 * collectIsFocusedAsState, so content receives the same focus state the button uses. The button's
 * own background colours are transparent so the mako background set on the modifier shows through.
 */
@Composable
fun ButtonLayout(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable (RowScope.(isFocused: Boolean) -> Unit),
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // While unfocused, the border uses mako, the same colour as the background, so it is only
    // visible on focus as neonYellow100.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val colors = DaznButtonDefaults.buttonColors(
        unfocusedBackgroundColor = Color.Transparent,
        focusedBackgroundColor = Color.Transparent,
    )

    // Zero padding lets the content fill the fixed button height and width.
    val contentPadding = PaddingValues(0.dp)
    DaznNewButton(
        onClick = onClick,
        modifier = modifier
            .border(
                width = 2.dp,
                color = if (isFocused) neonYellow100 else mako,
                shape = RoundedCornerShape(5.dp),
            )
            .background(
                color = mako,
                shape = RoundedCornerShape(5.dp),
            )
            .focusable(interactionSource = interactionSource),
        interactionSource = interactionSource,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            content(isFocused)
        },
    )
}

/**
 * A fixed 280 by 80 dp button whose label turns neonYellow100 on focus; clicking calls dismiss
 * directly.
 */
@Composable
fun CloseButton(
    text: String,
    dismiss: () -> Unit,
) {
    ButtonLayout(
        modifier = Modifier
            .height(withScreenDensity(80.dp))
            .width(withScreenDensity(280.dp)),
        onClick = dismiss,
        content = { isFocused ->
            Text(
                text = text,
                style = TextStyle(
                    color = if (isFocused) neonYellow100 else chalk,
                    fontSize = withScreenDensity(22.sp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = DaznFonts.trim,
                    lineHeight = withScreenDensity(24.sp),
                ),
            )
        },
    )
}

/**
 * A 1 dp full-width line that fades from transparent at both ends to white in the middle.
 */
@Composable
fun DividerLine(modifier: Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(withScreenDensity(1.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color.Transparent,
                        Color.White, // Middle color is white
                        Color.Transparent,
                    ),
                ),
            ),
    )
}

/**
 * The bordered card with the fixture label, the team row and the option buttons. Keys chosen in
 * ListOfButtonsTv are passed to setSelectedItem unchanged.
 */
@Composable
fun PredictionsTv(
    details: PredictToWinContentfulDetails,
    formattedDateString: String,
    setSelectedItem: (String) -> Unit = { },
) {
    Card(
        modifier = Modifier.padding(withScreenDensity(4.dp)),
        shape = RoundedCornerShape(withScreenDensity(8.dp)),
        backgroundColor = Color.Transparent,
        border = BorderStroke(
            width = withScreenDensity(1.dp),
            color = Color.Gray,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(withScreenDensity(24.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and the formatted date are joined with no separator, so any spacing has to
            // come from one of the two strings.
            LeagueTextTv(description = details.fixtureTitle + formattedDateString)
            Spacer(Modifier.height(withScreenDensity(24.dp)))
            RowSportChallengeTv(details = details)
            Spacer(Modifier.height(withScreenDensity(24.dp)))
            ListOfButtonsTv(details, { setSelectedItem(it) })
        }
    }
}

/**
 * Centred footer text in tarmac100 with wide horizontal padding.
 */
@Composable
fun TncStyleTextTv(text: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = withScreenDensity(88.dp),
                vertical = withScreenDensity(32.dp),
            ),
        text = text,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = tarmac100,
            fontSize = withScreenDensity(22.sp),
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.oscine,
        ),
    )
}

/**
 * Centred bold title in chalk.
 */
@Composable
fun HeaderTextTv(header: String) {
    Text(
        modifier = Modifier.testTag("predict to win title"),
        text = header,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(32.sp),
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.oscine,
            lineHeight = withScreenDensity(40.sp),
        ),
    )
}

/**
 * Draws the two title parts as one centred text of the same size. text1 is ExtraBold in chalk and
 * text2 is Bold with a dark, light, dark yellow gradient. Either part can be empty.
 */
@Composable
fun MultiStyleTextTv(
    text1: String,
    text2: String,
) {
    val colors = listOf(
        marigoldDarkYellow1,
        marigoldYellow,
        marigoldDarkYellow1,
    )

    val styledText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = chalk,
                fontSize = withScreenDensity(64.sp),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = DaznFonts.oscine,
            ),
        ) {
            append(text1)
        }
        withStyle(
            SpanStyle(
                brush = Brush.linearGradient(colors = colors),
                fontSize = withScreenDensity(64.sp),
                fontWeight = FontWeight.Bold,
                fontFamily = DaznFonts.oscine,
            ),
        ) {
            append(text2)
        }
    }

    Text(
        text = styledText,
        textAlign = TextAlign.Center,
    )
}

/**
 * Centred description in chalk with a 36 sp line height.
 */
@Composable
fun DescriptionTextTv(description: String) {
    Text(
        modifier = Modifier.testTag("sub title"),
        text = description,
        textAlign = TextAlign.Center,

        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(28.sp),
            fontFamily = DaznFonts.oscine,
            lineHeight = withScreenDensity(36.sp),
        ),
    )
}

/**
 * Shows the fixture label as smoky ExtraBold text on a chalk card. The 15 sp line height comes
 * from the lineHeight argument, since the style sets none.
 */
@Composable
fun LeagueTextTv(
    description: String,
) {
    Card(
        backgroundColor = chalk,
    ) {
        Text(
            modifier = Modifier
                .padding(
                    horizontal = withScreenDensity(8.dp),
                    vertical = withScreenDensity(4.dp),
                )
                .testTag("sub title"),
            text = description,
            textAlign = TextAlign.Center,
            lineHeight = withScreenDensity(15.sp),
            style = TextStyle(
                color = smoky,
                fontSize = withScreenDensity(20.sp),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = DaznFonts.oscine,
            ),
        )
    }
}
