/*
 * Draws a focusable TV rail card from a BreatherExtraRail. The card is a stacked box holding a
 * cropped background image, headline and description text at the bottom start, a QR code at the
 * centre end and a logo at the top start. An optional strip of disclaimer logos and an optional
 * text disclaimer can follow underneath. TvBreatherRail keeps a remembered focus flag: focus draws
 * a neon yellow border and reports the rail index to the caller. The template string picks one
 * text-size set, which the header, description and disclaimer all share. Whether a logo strip
 * exists decides which corners of the background image are rounded.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltera.contentfulcataloguebreather.presentation.model.BreatherTemplateTextDimensionModel
import com.beltera.contentfulcataloguebreather.presentation.newbreather.DescriptionText
import com.beltera.contentfulcataloguebreather.presentation.newbreather.DisclaimerText
import com.beltera.contentfulcataloguebreather.presentation.newbreather.HeaderText
import com.beltera.contentfulcataloguebreather.presentation.newbreather.TemplateEnum
import com.beltera.contentfulcataloguebreather.presentation.newbreather.ThemeEnum
import com.beltera.tvapp.domain.rails.model.BackgroundHorizontalAlignment
import com.beltera.tvapp.domain.rails.model.BreatherExtraRail
import com.beltera.tvapp.domain.rails.model.PictorialDisclaimer
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.smoky
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun BoxBackgroundImage(
    backgroundImage: String,
    shouldRoundCorners: Boolean,
    backgroundHorizontalAlignment: BackgroundHorizontalAlignment = BackgroundHorizontalAlignment.CENTER,
) {

    // With a logo strip under the image, only the top corners are rounded, so the strip's rounded
    // bottom corners close the card shape; without one, all four corners are rounded.
    val shape = if (shouldRoundCorners) {
        RoundedCornerShape(withScreenDensity(6.dp))
    } else {
        RoundedCornerShape(topStart = withScreenDensity(6.dp), topEnd = withScreenDensity(6.dp))
    }
    // Converts 150dp to whole pixels at the current density, so a density of 2.0 gives 300 px for
    // the crop.
    val cropHeight = with(LocalDensity.current) { 150.dp.toPx() }.roundToInt()

    // Remembered without keys, so the transformation keeps the alignment and crop height from the
    // first composition.
    val transformations = remember {
        BreatherCropTransformation(
            position = backgroundHorizontalAlignment,
            boxHeight = cropHeight
        )
    }

    // The same placeholder drawable shows while loading and on error. FillWidth scales the picture
    // to the card width, and the clip trims it to the fixed 300dp height and the chosen shape.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(backgroundImage)
                .transformations(transformations)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .build()
        ),
        contentDescription = "background image",
        modifier = Modifier
            .fillMaxWidth()
            .height(withScreenDensity(300.dp))
            .clip(shape),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun TvBreatherRail(
    model: BreatherExtraRail,
    railIndex: Int,
    railsCount: Int,
    isCurrentRail: Boolean,
    toggleMenuPanelVisibility: (Boolean) -> Unit,
    onCurrentRailChange: (Int) -> Unit,
    isDaznPortability: Boolean,
    onSilentLogError: (Throwable) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // True while the outer Column itself or any of its descendants holds focus; it drives the
    // border on the inner Column.
    val state = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Only the dark theme value gives chalk text; any other value, including null, gives smoky.
    val tintColor = if (model.colorTheme == ThemeEnum.DARK.theme) chalk else smoky
    val textDimensions: BreatherTemplateTextDimensionModel = getTextDimensions(model.template)

    val isLastRail = isLastRail(railIndex, railsCount)
    val topPadding = topPadding(isCurrentRail, isLastRail, railIndex, isDaznPortability)

    // The first rail takes focus when it is the current one
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once per composition of this rail. Only the
        // first rail, and only if it is current at that moment, asks for focus; errors go to
        // onSilentLogError.
        if (railIndex == 0 && isCurrentRail) {
            coroutineScope.launch {
                requestInitialFocus(focusRequester, onSilentLogError)
            }
        }
    }

    // Padding comes before clip, so the 80dp end gap stays outside the rounded clip.
    // onFocusChanged sits before focusable so that it observes this focusable's state.
    Column(
        modifier = Modifier
            .padding(
                top = topPadding,
                end = withScreenDensity(80.dp)
            )
            .clip(RoundedCornerShape(withScreenDensity(6.dp)))
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // hasFocus keeps the border while focus moves inside the rail; isFocused covers
                // the rail itself.
                state.value = it.isFocused || it.hasFocus
                // Only a gain of focus calls back into the caller; losing focus only clears the
                // border.
                if (state.value) {
                    toggleMenuPanelVisibility(true)
                    onCurrentRailChange(railIndex)
                }
            }
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border is added only while focused. The text disclaimer lies outside this Column, so
        // the border never encloses it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .then(
                    if (state.value)
                        Modifier
                            .border(
                                width = getDimens().focusBorderWidth,
                                brush = SolidColor(neonYellow100),
                                shape = RoundedCornerShape(withScreenDensity(6.dp))
                            )
                    else
                        Modifier
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children draw in order, so the text, QR code and logo are layered over the
            // background image.
            Box(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Without a background image, the box height comes from the foreground children
                // alone.
                model.backgroundImage?.let {
                    BoxBackgroundImage(
                        backgroundImage = it,
                        shouldRoundCorners = model.pictorialDisclaimer?.logos.isNullOrEmpty(),
                        backgroundHorizontalAlignment = model.backgroundHorizontalAlignment
                    )
                }

                BreatherForegroundContent(
                    modifier = Modifier.align(Alignment.BottomStart),
                    model = model,
                    textColor = tintColor,
                    textSize = textDimensions,
                )

                QrCodeImage(
                    modifier = Modifier.align(Alignment.CenterEnd), qrCode = model.qrCode
                )

                CornerLogo(
                    modifier = Modifier.align(Alignment.TopStart), logo = model.adaptiveLogo
                )
            }

            // The strip is drawn whenever the pictorial disclaimer is non-null, even when its logo
            // list is null or empty.
            model.pictorialDisclaimer?.let {
                IconsWithNeonYellowBackground(it)
            }
        }
        // Uses the disclamierText size from the same template dimensions and a 16sp line height,
        // with a 12dp gap above.
        model.textDisclaimer?.let {
            DisclaimerText(
                modifier = Modifier.padding(top = withScreenDensity(12.dp)),
                header = it,
                textSize = textDimensions.disclamierText,
                lineHeight = withScreenDensity(16.sp)
            )
        }
    }


}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IconsWithNeonYellowBackground(pictorialDisclaimer: PictorialDisclaimer) {
    // Color(Int) reads the toInt() result as a packed ARGB value; a missing colour falls back to
    // neonYellow100.
    val backgroundColor = pictorialDisclaimer.backgroundColor?.let { Color(it.toInt()) } ?: neonYellow100
    // Only the bottom corners are rounded, to match the image above, whose top corners are
    // rounded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = withScreenDensity(6.dp),
                    bottomEnd = withScreenDensity(6.dp),
                )),
        contentAlignment = Alignment.TopStart
    ){
        // Logos that do not fit on one line wrap onto further lines, and each line is centred
        // horizontally.
        FlowRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.Center,
        ) {
            pictorialDisclaimer.logos?.let {
                for (logo in it){
                    // Each logo is capped at 38dp tall. FillHeight with wrapContentWidth lets the
                    // width follow the logo's own aspect ratio.
                    AsyncImage(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(withScreenDensity(8.dp))
                            .sizeIn(maxHeight = withScreenDensity(38.dp))
                            .wrapContentWidth(),
                        model = logo,
                        contentDescription = "Logo",
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
    }

}

@Composable
fun BreatherForegroundContent(
    modifier: Modifier = Modifier,
    model: BreatherExtraRail,
    textColor: Color,
    textSize: BreatherTemplateTextDimensionModel,
) {
    // The text is limited to 45% of the card width, so it stays left of the QR code aligned at the
    // centre end.
    Column(
        modifier = modifier
            .padding(
                start = withScreenDensity(24.dp),
                bottom = withScreenDensity(24.dp)
            )
            .wrapContentHeight()
            .fillMaxWidth(0.45f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        model.headLine?.let {
            HeaderText(
                header = it,
                textColor = textColor,
                textDimensions = textSize
            )
        }

        // The 8dp spacer is always added, even when the headline or description is missing.
        Spacer(Modifier.height(withScreenDensity(8.dp)))

        model.description?.let {
            DescriptionText(description = it, textColor = textColor, textSize = textSize.descriptionText)
        }
    }
}

@Composable
fun CornerLogo(modifier: Modifier = Modifier, logo: String?) {
    // Even with a null logo, the modifier still reserves at least 54dp of height plus 24dp padding
    // on each side at the top start.
    AsyncImage(
        modifier = modifier
            .padding(withScreenDensity(24.dp))
            .defaultMinSize(minHeight = withScreenDensity(54.dp))
            .wrapContentWidth(),
        model = logo,
        contentDescription = "Logo",
        contentScale = ContentScale.Crop
    )
}

@Composable
fun QrCodeImage(modifier: Modifier = Modifier, qrCode: String?) {
    // aspectRatio(1f) after a 230dp height makes the code a 230 by 230 square, set inside 35dp
    // padding.
    AsyncImage(
        modifier = modifier
            .padding(withScreenDensity(35.dp))
            .height(withScreenDensity(230.dp))
            .aspectRatio(1f)
            .clip(RoundedCornerShape(withScreenDensity(6.dp))),
        model = qrCode,
        contentDescription = "QR Code",
        contentScale = ContentScale.Crop
    )
}

@Composable
fun getTextDimensions(template: String?): BreatherTemplateTextDimensionModel {
    // Matches on the raw template string. An unknown or null template falls through to the
    // middle-sized default set: a 48sp header letter with a 52sp line height.
    return when (template) {
        // The headline template sets no headerText, so that field keeps the model's own default,
        // while the large letter gets 60sp on a 64sp line height.
        TemplateEnum.HEADLINE.value -> BreatherTemplateTextDimensionModel(
            headerTextLetter = withScreenDensity(60.sp),
            descriptionText = withScreenDensity(16.sp),
            headerLetterTextLineHeight = withScreenDensity(64.sp)
        )
        TemplateEnum.LONG_HEADLINE_WITH_TEXT.value -> BreatherTemplateTextDimensionModel(
            headerTextLetter = withScreenDensity(32.sp),
            headerText = withScreenDensity(24.sp),
            descriptionText = withScreenDensity(16.sp),
            headerLetterTextLineHeight = withScreenDensity(34.sp)
        )
        else -> BreatherTemplateTextDimensionModel(
            headerTextLetter = withScreenDensity(48.sp),
            headerText = withScreenDensity(24.sp),
            descriptionText = withScreenDensity(16.sp),
            headerLetterTextLineHeight = withScreenDensity(52.sp)
        )
    }
}
