/*
 * Describes an extra rail that shows promotional content: theme, background, logos, text, a QR
 * code and disclaimers.
 */
package com.beltera.tvapp.domain.rails.model

/**
 * Every field has a default, so an instance can be built from partial data: id is empty, position
 * -1 and railType UNKNOWN. Optional texts default to null, but pictorialDisclaimer defaults to an
 * empty PictorialDisclaimer. Alignment defaults to CENTER, which is also what valueOfOrDefault
 * returns for unknown input.
 */
data class BreatherExtraRail(override val id: String = "",
                        val title: String = "",
                        override val position: Int = -1,
                        override val railType: RailType = RailType.UNKNOWN,
                        val railTitle: String? = null,
                        val colorTheme: String? = null,
                        val template: String? = null,
                        val backgroundImage: String? = null,
                        val logo: String? = null,
                        val adaptiveLogo: String? = null,
                        val logoPosition: String? = null,
                        val headLine: String? = null,
                        val description: String? = null,
                        val qrCode: String? = null,
                        val pictorialDisclaimer: PictorialDisclaimer? = PictorialDisclaimer(),
                        val textDisclaimer: String? = null,
                        val backgroundHorizontalAlignment: BackgroundHorizontalAlignment = BackgroundHorizontalAlignment.CENTER) : ExtraRail
