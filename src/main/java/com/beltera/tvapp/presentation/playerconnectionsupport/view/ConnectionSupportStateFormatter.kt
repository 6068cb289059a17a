/*
 * Builds and updates the connection support modal's display state from translated strings.
 * formatInitState gives the base state with header, tips and footer texts. Each update method
 * returns a copy of a given state with one part replaced, so qrCode and body can be set
 * independently and in any order on top of that base.
 */
package com.beltera.tvapp.presentation.playerconnectionsupport.view

import android.graphics.Bitmap
import com.beltera.space.api.SizeUnit
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.*
import com.beltera.tvapp.presentation.playerconnectionsupport.ConnectionSupportState
import javax.inject.Inject

class ConnectionSupportStateFormatter @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) {
    fun formatInitState(): ConnectionSupportState {
        return ConnectionSupportState(
            header = translatedStringsResourceApi.getString(key = player_ConnectionSupport_Modal_Header_Button),
            tips = listOf(
                translatedStringsResourceApi.getString(key = player_ConnectionSupport_Modal_Tip1),
                translatedStringsResourceApi.getString(key = player_ConnectionSupport_Modal_Tip2)
            ),
            footer = translatedStringsResourceApi.getString(key = player_ConnectionSupport_Modal2_Body),
            footerUrl = translatedStringsResourceApi.getString(key = player_ConnectionSupport_Modal2_Body2),
            footerClose = translatedStringsResourceApi.getString(key = player_ConnectionSupport_Modal2_Button1)
        )
    }

    fun updateWithQrCode(state: ConnectionSupportState, qrCode: Bitmap): ConnectionSupportState {
        return state.copy(qrCode = qrCode)
    }

    fun updateWithoutQrCode(state: ConnectionSupportState): ConnectionSupportState {
        return state.copy(qrCode = null)
    }

    /**
     * Replaces body entirely with two lines: the good-bandwidth text with the bitrate argument
     * filled in, then its tip header. The slow variant below differs only in its keys.
     */
    fun updateWithGoodBandwidth(
        state: ConnectionSupportState,
        bitrate: Long
    ): ConnectionSupportState {
        return state.copy(
            body = listOf(
                translatedStringsResourceApi.getString(
                    player_ConnectionSupport_Modal_Body_Button_Good,
                    false,
                    formatBitrateString(bitrate)
                ),
                translatedStringsResourceApi.getString(
                    key = player_ConnectionSupport_Modal_Tip_Header_Button_Good
                )
            )
        )
    }

    fun updateWithSlowBandwidth(
        state: ConnectionSupportState,
        bitrate: Long
    ): ConnectionSupportState {
        return state.copy(
            body = listOf(
                translatedStringsResourceApi.getString(
                    player_ConnectionSupport_Modal_Body,
                    false,
                    formatBitrateString(bitrate)
                ),
                translatedStringsResourceApi.getString(
                    key = player_ConnectionSupport_Modal_Tip_Header
                )
            )
        )
    }

    /**
     * Body becomes a single line with no bitrate, replacing any earlier two-line body.
     */
    fun updateWithUnknownBandwidth(
        state: ConnectionSupportState
    ): ConnectionSupportState {
        return state.copy(
            body = listOf(
                translatedStringsResourceApi.getString(
                    key = player_ConnectionSupport_Modal_Body_Button_Unknown
                )
            )
        )
    }

    /**
     * Infix to binds looser than +, so the pair's second value is the whole formatted number with
     * mbps appended. If toMegabytes returned 1.5, the result is estimatedBandwidth to 1.50mbps.
     * String.format uses the default locale, which chooses the decimal separator.
     */
    fun formatBitrateString(bitrate: Long): Pair<String, String> {
        return "estimatedBandwidth" to String.format(
            "%.2f",
            SizeUnit.BYTES.toMegabytes(bitrate.toDouble())
        ) + "mbps"
    }
}
