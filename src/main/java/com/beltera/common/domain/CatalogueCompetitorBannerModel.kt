/*
 * Describes one competitor banner; every field is nullable, and each stat list is typed by its own
 * enum, so career and physiology entries cannot be mixed in one list.
 */
package com.beltera.common.domain

data class CatalogueCompetitorBannerModel(
    val competitorName: String?,
    val competitorId: String?,
    val competitorWeightClass: String?,
    val countryCode: String?,
    val countryFlagImageUrl: String?,
    val careerStats: List<StatEntry<StatType.Career>>?,
    val physiologyStats: List<StatEntry<StatType.Physiology>>?,
    val competitorImageUrl: String?,
) {
    data class StatEntry<T : StatType>(
        val type: T?,
        val label: String?,
        val value: String?,
    )

    /**
     * Sealed, so StatType can only be implemented within this module and package.
     */
    sealed interface StatType {
        enum class Career : StatType {
            Wins,
            KOs,
            Draws,
            Losses,
        }

        enum class Physiology : StatType {
            Stance,
            Age,
            Height,
            Reach,
        }
    }
}
