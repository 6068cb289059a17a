/*
 * Track selector heading plus audio and subtitle texts. A text is empty when its section is off.
 */
package com.beltera.tvapp.domain.player.model

data class TracksSelectorTranslations(
    val label: String,
    val audioTranslation: String,
    val subtitlesTranslation: String
)
