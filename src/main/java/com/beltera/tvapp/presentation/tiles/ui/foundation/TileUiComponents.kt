/*
 * Shared Compose building blocks for tiles: caption columns, title and subtitle texts, a country
 * pill with a remotely loaded flag, a cross-fading image preview, and small labels. Every label
 * goes through LabelLayout, which provides ebony as the content colour and then hands off to
 * closure classes. Those closures add a 10sp bold text style and hold each label's own content.
 * LabelsLayout lines labels up in a padded row of fixed height. Remote images are fetched by Coil
 * painters built from the current Android context.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.whiteSmokeBrush
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.tiles.R

/**
 * Height of the label row in LabelsLayout; a label made square by aspectRatio(1f) is limited to
 * this side inside that row.
 */
val LabelHeight = 16.dp

/**
 * Clips everything the modified element draws to a rounded rectangle, so image corners outside the
 * curve are cut off.
 */
fun Modifier.tilePreviewRoundness(cornerRadius: Dp): Modifier = this
        .clip(shape = RoundedCornerShape(cornerRadius))

object TileUiComponents {

    // Start-aligned column of captions; spacedBy puts the gap, 4dp by default, only between
    // children, not before the first or after the last.
    @Composable
    fun CaptionsLayout(
        modifier: Modifier = Modifier,
        spacing: Dp = 4.dp,
        content: @Composable ColumnScope.() -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }

    // Dark pill with a flag followed by a one-line country name; contentPadding has no default and
    // insets all four sides.
    @Composable
    fun CountryCaption(
        name: String,
        flagImageUrl: String,
        modifier: Modifier = Modifier,
        contentPadding: Dp,
    ) {
        // Background comes before padding so the rounded ebony fill also covers the padded area.
        Row(
            modifier = modifier
                .background(color = ebony, shape = RoundedCornerShape(3.dp))
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val painter = rememberAsyncImagePainter(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(flagImageUrl)
                    .build()
            )
            // The flag has a fixed 15x11dp size with 1dp corners; its null content description
            // leaves the name text to describe the pill.
            Image(
                modifier = Modifier
                    .clip(RoundedCornerShape(1.dp))
                    .height(11.dp)
                    .width(15.dp),
                painter = painter,
                contentDescription = null,
            )
            Spacer(Modifier.width(5.dp))
            Text(
                text = name,
                fontSize = 12.sp,
                color = chalk,
                fontWeight = FontWeight.Normal,
                fontFamily = DaznFonts.oscine,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
        }
    }

    @Composable
    fun LabelsLayout(
        modifier: Modifier = Modifier,
        spacing: Dp = 4.dp,
        content: @Composable RowScope.() -> Unit
    ) {
        // Padding is applied before height, so the 16dp limit holds for the labels inside a 6dp
        // inset, making the row 16 + 2 x 6 = 28dp tall.
        Row(
            modifier = modifier
                .padding(6.dp)
                .height(LabelHeight),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top,
            content = content,
        )
    }

    @Composable
    fun TitleWithCountry(
        title: String,
        countryName: String,
        countryFlagImageUrl: String
    ) {
        // The same 5dp is the title's top padding and the pill's inner padding, so the title text
        // starts level with the pill's content rather than its edge.
        val titleSpacing = 5.dp
        Row(verticalAlignment = Alignment.Top) {
            // A Row measures weight(1f) children last, so a long country name leaves less width
            // for the title, which then wraps to at most two lines.
            TitleCaption(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = titleSpacing),
            )
            CountryCaption(
                name = countryName,
                flagImageUrl = countryFlagImageUrl,
                contentPadding = titleSpacing
            )
        }
    }

    // Large tile image that cross-fades between the painter's load states; each state is drawn by
    // TileUiComponentsImagePreviewClosure with the given padding, brush and fixed 262dp height.
    @Composable
    fun ImagePreview(
        modifier: Modifier = Modifier,
        imageUrl: String,
        backgroundBrush: Brush,
        imageTopPadding: Int = 0,
    ) {
        // Size.ORIGINAL makes Coil decode the image at its full source resolution instead of the
        // composable's size.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .size(Size.ORIGINAL)
                .build()
        )
        val imagePreviewHeight = 262.dp
        // Keying on painter.state makes each state change, such as loading finishing, animate from
        // the old content to the new.
        Crossfade(
            targetState = painter.state,
            label = "Tile image preview cross-fade",
            content = TileUiComponentsImagePreviewClosure(
                imageTopPadding,
                modifier,
                backgroundBrush,
                imagePreviewHeight,
                painter,
            ),
        )
    }

    // Square lock badge: wrapContentSize centres the icon before the background is applied, so the
    // circular fill hugs the icon rather than the whole label.
    @Composable
    fun ContentLockedLabel(modifier: Modifier = Modifier) {
        LabelLayout(
            modifier = modifier.aspectRatio(1f),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                        .background(brush = whiteSmokeBrush, shape = CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Color.Unspecified leaves the drawable's own colours untinted instead of
                    // applying the ebony content colour.
                    Icon(
                        tint = Color.Unspecified,
                        painter = painterResource(R.drawable.ic_locked),
                        contentDescription = null,
                    )
                }
            },
        )
    }

    // Weight-class text without a fill; only the horizontal inset is set, passed through
    // withScreenDensity, with zero vertical padding.
    @Composable
    fun CompetitorWeightClassLabel(text: String, modifier: Modifier = Modifier) {
        LabelLayout(
            modifier = modifier.padding(
                horizontal = withScreenDensity(18.dp),
                vertical = 0.dp,
            ),
            backgroundColor = Color.Transparent,
            content = TileUiComponentsCompetitorWeightClassLabelClosure(text),
        )
    }

    // Brick background; the closure draws the text in white over it.
    @Composable
    fun LiveLabel(text: String, modifier: Modifier = Modifier) {
        LabelLayout(
            modifier = modifier,
            backgroundColor = brick,
            content = TileUiComponentsLiveLabelClosure(text),
        )
    }

    @Composable
    fun DateTimeLabel(text: String, modifier: Modifier = Modifier) {
        LabelLayout(
            modifier = modifier,
            content = TileUiComponentsDateTimeLabelClosure(text),
        )
    }

    @Composable
    fun AgeRatingLabel(imageUrl: String, modifier: Modifier = Modifier) {
        LabelLayout(
            modifier = modifier.aspectRatio(1f),
            content = TileUiComponentsAgeRatingLabelClosure(imageUrl),
        )
    }

    // Frame shared by every label: it provides ebony as content colour, and
    // TileUiComponentsLabelLayoutClosure then adds the 10sp W700 style and passes modifier,
    // background and content on, so text and icons that set neither pick both up.
    @Composable
    fun LabelLayout(
        modifier: Modifier = Modifier,
        backgroundColor: Color = chalk,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val baseStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.oscine,
        )
        CompositionLocalProvider(
            LocalContentColor provides ebony,
            content = TileUiComponentsLabelLayoutClosure(baseStyle, modifier, backgroundColor, content),
        )
    }

    // Title in chalk with the trim family, capped at two lines; the default 1.42em at 14sp gives
    // lines of about 19.9sp.
    @Composable
    fun TitleCaption(
        text: String,
        modifier: Modifier = Modifier,
        fontWeight: FontWeight = FontWeight.W500,
        fontSize: TextUnit = 14.sp,
        lineHeight: TextUnit = 1.42.em,
    ) {
        Text(
            modifier = modifier,
            text = text,
            maxLines = 2,
            color = chalk,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = DaznFonts.trim,
            lineHeight = lineHeight,
        )
    }

    // One-line subtitle whose colour, concrete by default, can be overridden; 1.25em of the 12sp
    // default gives 15sp lines.
    @Composable
    fun SubtitleCaption(
        text: String,
        modifier: Modifier = Modifier,
        fontWeight: FontWeight = FontWeight.W400,
        fontSize: TextUnit = 12.sp,
        lineHeight: TextUnit = 1.25.em,
        color: Color = concrete,
    ) {
        Text(
            modifier = modifier,
            text = text,
            maxLines = 1,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = DaznFonts.trim,
            lineHeight = lineHeight,
        )
    }
}
