/*
 * Draws a sign-in panel for a TV auth flow: a fixed background drawable with one of three content
 * layouts centred on top of it. DaznAuthorizationPhoneItem chooses the layout from the
 * SignInViewType subtype. TextContent shows four lines of text. QrCodeWithRemoteContent and
 * QrCodeContent both draw a QrCode and then UnderQrCodeContent, which stacks a highlighted prompt,
 * a divider row with a label, and a slot the caller fills. Every size passes through
 * withScreenDensity, and each text style is a composable getter that builds a new TextStyle on
 * every read.
 */
package com.beltera.tvapp.presentation.newauth.common

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.asphalt
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.smoky
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.newauth.R

/**
 * Composables in a Box are drawn in call order, so the background image sits under whichever
 * layout is chosen. The function names do not match the subtype names:
 * SignInViewType.QrCodeContent is drawn by QrCodeWithRemoteContent, and QrWithTextBelowContent by
 * QrCodeContent. navigateToManualSignIn is only used in the remote (button) branch.
 */
@Composable
fun DaznAuthorizationPhoneItem(
    viewType: SignInViewType,
    modifier: Modifier = Modifier,
    navigateToManualSignIn: () -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // This is a Modifier, not an alignment value, and all three branches share it. It takes
        // half of the Box's width and centres it, so a 1920px-wide Box gives a 960px-wide column.
        val contentAlignment = Modifier
            .fillMaxWidth(0.5f)
            .align(Alignment.Center)
        // A null contentDescription means accessibility services skip this image.
        Image(
            painter = painterResource(R.drawable.dazn_phone_background),
            contentDescription = null,
        )
        // For any other subtype, the else branch draws nothing more, so only the background shows.
        when (viewType) {
            is SignInViewType.TextContent -> TextContent(
                contentAlignment,
                viewType.headerText,
                viewType.addressText,
                viewType.actionText,
                viewType.pinCodeText,
            )
            is SignInViewType.QrCodeContent -> QrCodeWithRemoteContent(
                contentAlignment,
                viewType.scanQrText,
                viewType.qrBitmap,
                viewType.logo,
                viewType.delimiterText,
                viewType.buttonText,
                navigateToManualSignIn,
            )
            is SignInViewType.QrWithTextBelowContent -> QrCodeContent(
                contentAlignment,
                viewType.scanQrText,
                viewType.qrBitmap,
                viewType.logo,
                viewType.delimiterText,
                viewType.visitText,
            )
            else -> Unit
        }
    }
}

/**
 * modifier comes first, with a default, so the caller above passes it by position ahead of the
 * four strings. The texts are stacked from the top with scaled gaps of 23, 49 and 40 dp between
 * them.
 */
@Composable
fun TextContent(
    modifier: Modifier = Modifier,
    headerText: String,
    addressText: String,
    actionText: String,
    pinCodeText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = headerText,
            style = headerTextStyle,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(withScreenDensity(23.dp)))
        Text(
            text = addressText,
            style = addressTextStyle,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(withScreenDensity(49.dp)))
        Text(
            text = actionText,
            style = actionTextStyle,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(withScreenDensity(40.dp)))
        Text(
            text = pinCodeText,
            style = pinCodeTextStyle,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Lays out the QR code, a 40 dp gap, then the shared under-QR block. Its slot is filled with a
 * full-width, centred visit text.
 */
@Composable
fun QrCodeContent(
    modifier: Modifier = Modifier,
    scanQrText: String,
    qrBitmap: Bitmap,
    logo: Int,
    delimiterText: String,
    visitText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        QrCode(
            qrBitmap = qrBitmap,
            logo = logo,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(withScreenDensity(40.dp)))
        UnderQrCodeContent(scanQrText, delimiterText) {
            Text(
                text = visitText,
                style = visitTextStyle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Uses the same layout as QrCodeContent, but the slot holds a button that runs buttonAction. The
 * button takes focus when the panel first appears, so a remote's select key can press it at once.
 */
@Composable
fun QrCodeWithRemoteContent(
    modifier: Modifier = Modifier,
    scanQrText: String,
    qrBitmap: Bitmap,
    logo: Int,
    delimiterText: String,
    buttonText: String,
    buttonAction: () -> Unit,
) {
    // remember keeps the same FocusRequester across recompositions. Without it, the modifier and
    // the LaunchedEffect below would point at different instances.
    val buttonFocus = remember { FocusRequester() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        QrCode(
            qrBitmap = qrBitmap,
            logo = logo,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(withScreenDensity(40.dp)))
        UnderQrCodeContent(scanQrText, delimiterText) {
            // Zero content padding and full width leave the centred label with the whole 72
            // dp-tall button area.
            DaznNewButton(
                onClick = buttonAction,
                modifier = Modifier
                    .height(withScreenDensity(72.dp))
                    .fillMaxWidth()
                    .focusRequester(buttonFocus),
                shape = RoundedCornerShape(withScreenDensity(4.dp)),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = buttonText,
                    style = buttonTextStyle,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
    // The Unit key makes this effect run once when the composable enters composition, not on every
    // recomposition. It runs after that composition is applied, when focusRequester(buttonFocus)
    // is already attached. Requesting focus on a FocusRequester that is not attached throws.
    LaunchedEffect(Unit) {
        buttonFocus.requestFocus()
    }
}

/**
 * The Box stacks the logo on the middle of the QR image. The QR fills the width and keeps its
 * aspect ratio. The logo is 15% of the width, so a 400 dp-wide code gets a 60 dp logo.
 */
@Composable
fun QrCode(
    qrBitmap: Bitmap,
    logo: Int,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center,
) {
    Image(
        bitmap = qrBitmap.asImageBitmap(),
        contentDescription = "QR Code",
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.fillMaxWidth(),
    )
    // painterResource needs logo to be a drawable or vector resource id, since it is typed as a
    // plain Int here.
    Image(
        painter = painterResource(logo),
        contentDescription = "logo",
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.fillMaxWidth(fraction = 0.15F),
    )
}

/**
 * Has no container of its own, so it emits into the caller's layout. Inside the Column callers
 * above, the prompt, divider row and slot stack vertically with 32 dp gaps.
 */
@Composable
fun UnderQrCodeContent(
    scanQrText: String,
    delimiterText: String,
    underDelimiterContent: @Composable () -> Unit,
) {
    TextWithBackground(scanQrText)
    Spacer(Modifier.height(withScreenDensity(32.dp)))
    DelimiterRow(delimiterText)
    Spacer(Modifier.height(withScreenDensity(32.dp)))
    underDelimiterContent.invoke()
}

/**
 * The modifier order matters. clip comes before background, so the yellow fills only the pill
 * shape. The padding is added after the background, so the text is inset inside the pill. This
 * padding is not passed through withScreenDensity, unlike the other sizes.
 */
@Composable
fun TextWithBackground(
    text: String,
) {
    val modifier = Modifier
        .clip(CircleShape)
        .background(neonYellow100)
    Text(
        text = text,
        style = qrScanTextStyle,
        modifier = modifier.padding(horizontal = 6.dp, vertical = 3.dp),
    )
}

/**
 * Both dividers have weight 1, so they split the width left over after the text, which is measured
 * first, into equal halves. The label therefore stays centred between two equal lines.
 */
@Composable
fun DelimiterRow(
    delimiterText: String,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center,
) {
    Divider(
        modifier = Modifier.weight(1F),
        color = asphalt,
        thickness = withScreenDensity(1.dp),
    )
    Text(
        text = delimiterText,
        modifier = Modifier.padding(horizontal = withScreenDensity(16.dp)),
        style = delimiterTextStyle,
        textAlign = TextAlign.Center,
    )
    Divider(
        modifier = Modifier.weight(1F),
        color = asphalt,
        thickness = withScreenDensity(1.dp),
    )
}

val headerTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = iron,
        fontSize = withScreenDensity(28.sp),
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
        fontStyle = FontStyle.Normal,
    )

val addressTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = white,
        fontSize = withScreenDensity(40.sp),
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
        fontStyle = FontStyle.Normal,
    )

val actionTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = iron,
        fontSize = withScreenDensity(28.sp),
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
        fontStyle = FontStyle.Normal,
    )

val pinCodeTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = white,
        fontSize = withScreenDensity(40.sp),
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
        fontStyle = FontStyle.Normal,
    )

val qrScanTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = smoky,
        fontSize = withScreenDensity(28.sp),
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
    )

/**
 * Uses asphalt, the same colour as the divider lines, so the label matches the lines beside it.
 */
val delimiterTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = asphalt,
        fontSize = withScreenDensity(24.sp),
        fontWeight = FontWeight.W400,
        fontFamily = DaznFonts.oscine,
    )

val visitTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = chalk,
        fontSize = withScreenDensity(28.sp),
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.oscine,
        fontStyle = FontStyle.Normal,
    )

/**
 * The colour is read from LocalContentColor at the point of use. Because it is read inside the
 * button's content lambda, the text takes whatever content colour is in effect there.
 */
val buttonTextStyle: TextStyle
    @Composable
    get() = TextStyle(
        color = LocalContentColor.current,
        fontWeight = FontWeight.W700,
        fontFamily = DaznFonts.trim,
        fontStyle = FontStyle.Normal,
        fontSize = withScreenDensity(28.sp),
    )
