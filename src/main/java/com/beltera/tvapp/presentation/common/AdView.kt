/*
 * Builds a row that loads an Ad Manager custom-format native ad and shows the sponsor image and
 * label from it. AdView holds the ad's image URI as Compose state, and ShowAdLogo loads that URI
 * with Coil. The label appears only after the image loads successfully. The AdLoader is remembered
 * so it is built once, and a LaunchedEffect keyed on deviceType starts each load, sending
 * deviceType as custom targeting.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltera.extensions.log
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

@Composable
fun AdView(
    adUnitPath: String,
    sponsorLabel: String,
    adFormatId: String,
    deviceType: String
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // Empty until the ad callback assigns the image URI, which recomposes ShowAdLogo with it.
        var sponsorImageValue by remember { mutableStateOf("") }
        ShowAdLogo(sponsorImageValue, sponsorLabel)
        // Without remember, every recomposition would build a new loader.
        val adLoader = remember {
            AdLoader.Builder(
                context,
                adUnitPath
            ).forCustomFormatAd(adFormatId,
                { ad ->
                    sponsorImageValue =
                        ad.getImage("image")?.uri?.takeIf { it.toString().isNotBlank() }
                            .toString()
                    // The impression is recorded when the ad's assets arrive, before Coil has
                    // drawn the image.
                    ad.recordImpression()
                },
                AdCustomClickListener
            )
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        log("AD loaded")
                    }

                    // Failures are only logged, so sponsorImageValue keeps its earlier value.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        log("AD FAILED $adError")
                    }
                })
                .build()
        }
        // Requested once when the row enters composition, and again if the device type changes
        LaunchedEffect(deviceType) {
            adLoader.loadAd(
                AdManagerAdRequest.Builder()
                    .addCustomTargeting("AdvTV_DeviceType", deviceType)
                    .build()
            )
        }
    }
}
@Composable
fun ShowAdLogo(
    logoUrl: String,
    sponsorLabel: String
) {
    // The label stays hidden until Coil reports success, so an empty or failing URL shows neither
    // label nor image.
    var isLogoVisible by remember { mutableStateOf(false) }

    if (isLogoVisible) {
        ContentDetailsBody(sponsorLabel)
    }
    // The fixed 32dp height holds the row's height even before any image has loaded.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current).data(logoUrl).build(),
            onSuccess = { isLogoVisible = true }
        ),

        contentDescription = null,
        modifier = Modifier
            .height(32.dp)
            .padding(4.dp)
    )
}

@Composable
fun ContentDetailsBody(body: String) {
    // Centred subtitle text for the sponsor label.
    Text(
        text = body,
        textAlign = TextAlign.Center,
        style = daznTypography.subtitle
    )
}
