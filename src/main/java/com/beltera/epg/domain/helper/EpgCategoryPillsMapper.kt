/*
 * Turns a list of EPG categories into the row of pills the UI shows, with a TV or mobile layout
 * chosen from the environment. Pill names come from translated strings when a translation key
 * resolves. Icons come from a configured mapping of category ids to asset ids, which is passed to
 * the image URL provider. On mobile, categories get their own pills up to a configured count and
 * the rest are grouped under a "more" pill. On TV, all categories sit inside the "more" pill next
 * to an all-channels pill.
 */
package com.beltera.epg.domain.helper

import androidx.annotation.VisibleForTesting
import com.beltera.environment.api.EnvironmentApi
import com.beltera.epg.domain.R
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgPillData.MoreCategoryPill
import com.beltera.epg.domain.model.EpgPillData.NormalCategoryPill
import com.beltera.epg.domain.model.EpgPillData.NormalSubCategoryPill
import com.beltera.epg.domain.model.EpgPillData.SpecialPill
import com.beltera.epg.domain.model.EpgProgramCategory
import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.epg.domain.repository.EpgConfigRepository
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.translate
import javax.inject.Inject

class EpgCategoryPillsMapper @Inject constructor(
    private val stringResourceApi: TranslatedStringsResourceApi,
    private val epgConfigRepository: EpgConfigRepository,
    private val imageUrlProvider: EpgImageUrlProvider,
    private val environmentApi: EnvironmentApi,
) {

    /**
     * The TV or mobile layout is chosen on every call, from environmentApi.isTv().
     */
    fun mapToEpgUiPills(filteredEpgCategories: List<EpgProgramCategory>): List<EpgPillData> {
        return if (environmentApi.isTv()) {
            mapToEpgUiPillsForTV(filteredEpgCategories)
        } else {
            mapToEpgUiPillsForMobile(filteredEpgCategories)
        }
    }

    fun mapToEpgUiPillsForMobile(filteredEpgCategories: List<EpgProgramCategory>): List<EpgPillData> {
        val list = mutableListOf<EpgPillData>()

        // The special pill is always first and starts selected, so one pill is selected before the
        // user picks anything.
        list.add(
            SpecialPill(
                id = EpgPillData.ALL_SPORTS_ID,
                name = EpgTranslationKeys.epg_all_channels.translate(stringResourceApi),
                selected = true,
                icon = R.drawable.ic_all_sport,
            ),
        )

        val visibleCategoryCount = epgConfigRepository.getVisibleCategoryCount()
        // coerceAtMost caps the count at the list size, so a short list is never indexed past its
        // end. For example, a count of 5 with 2 categories gives 2 direct pills.
        val itemsToDisplay = filteredEpgCategories.size.coerceAtMost(visibleCategoryCount)
        for (i in 0 until itemsToDisplay) {
            val item = filteredEpgCategories[i].toEpgPillUiModel()
            list.add(item)
        }

        when {
            // When exactly one category is left over, it is shown as a normal pill instead of a
            // "more" pill with a single entry. For example, a count of 3 with 4 categories gives
            // four normal pills.
            filteredEpgCategories.size == itemsToDisplay + 1 -> {
                list.add(
                    filteredEpgCategories[itemsToDisplay].toEpgPillUiModel(),
                )
            }

            // With two or more left over, for example a count of 3 with 6 categories, a "more"
            // pill is added. Its list holds every category, including those already shown as
            // pills.
            filteredEpgCategories.size > itemsToDisplay -> {
                val subCategories = filteredEpgCategories.subList(0, filteredEpgCategories.size).map { it.toEpgSubCategoryPill() }
                list.add(
                    MoreCategoryPill(
                        id = EpgPillData.MORE_SPORTS_ID,
                        name = EpgTranslationKeys.epg_more_sports_category.translate(stringResourceApi),
                        selected = false,
                        icon = R.drawable.ic_chevron_down,
                        moreCategoryList = subCategories,
                    ),
                )
            }
        }

        return list.toList()
    }

    /**
     * On TV the row always has exactly two pills, all-channels and "more", and individual
     * categories are reached only through the more list.
     */
    fun mapToEpgUiPillsForTV(filteredEpgCategories: List<EpgProgramCategory>): List<EpgPillData> {
        val list = mutableListOf<EpgPillData>()

        // sub-categories shown inside the [MoreCategoryPill]
        val subCategories = filteredEpgCategories.subList(0, filteredEpgCategories.size).map { it.toEpgSubCategoryPill() }.toMutableList()
        // Inserting at index 0 puts a selected ALL_SPORTS_ID entry, labelled with the more-sports
        // text, ahead of every real category in the more list.
        subCategories.add(
            0,
            NormalSubCategoryPill(
                id = EpgPillData.ALL_SPORTS_ID,
                name = EpgTranslationKeys.epg_more_sports_category.translate(stringResourceApi),
                selected = true,
                iconUrl = resolvePillImageUrl(categoryId = EpgPillData.ALL_SPORTS_ID),
            ),
        )

        // Unlike on mobile, this pill uses the ALL_CHANNELS id; it and the first sub-category both
        // start selected.
        list.add(
            SpecialPill(
                id = EpgPillData.ALL_CHANNELS,
                name = EpgTranslationKeys.epg_all_channels.translate(stringResourceApi),
                selected = true,
                icon = R.drawable.ic_all_sport,
            ),
        )

        list.add(
            MoreCategoryPill(
                id = EpgPillData.MORE_SPORTS_ID,
                name = EpgTranslationKeys.epg_more_sports_category.translate(stringResourceApi),
                selected = false,
                icon = R.drawable.ic_menu,
                moreCategoryList = subCategories,
            ),
        )

        return list.toList()
    }

    /**
     * The mapping key is the category id as a string, so id 12 looks up "12". The default argument
     * reads the mapping from config on every call. A null id returns before the mapping is read.
     */
    fun resolvePillImageUrl(categoryId: Int?, mappings: Map<String, String> = epgConfigRepository.getCategoryImageAssetIdMappings()): String {
        if (categoryId == null) return ""
        return mappings[categoryId.toString()]
            ?.let(imageUrlProvider::getGenreImageUrl)
            ?: "" // empty when no image mapping exists
    }

    /**
     * A category with no value gets id 0. Its icon lookup still uses the null value, so it ends up
     * with an empty icon URL.
     */
    fun EpgProgramCategory.toEpgPillUiModel(): NormalCategoryPill = NormalCategoryPill(
        id = this.value ?: 0,
        name = pillName(),
        selected = false,
        iconUrl = resolvePillImageUrl(this.value),
    )

    /**
     * Same fields as toEpgPillUiModel, but it builds the entry type stored in MoreCategoryPill
     * lists.
     */
    fun EpgProgramCategory.toEpgSubCategoryPill(): NormalSubCategoryPill = NormalSubCategoryPill(
        id = this.value ?: 0,
        name = pillName(),
        selected = false,
        iconUrl = resolvePillImageUrl(this.value),
    )

    /**
     * Prefers the translation of translationKey. If the key is null or translates to an empty
     * string, it falls back to the category's own name, and to an empty string when that is null
     * too.
     */
    @VisibleForTesting
    internal fun EpgProgramCategory.pillName(): String {
        val stringId = this.translationKey
        if (stringId != null) {
            val translatedString = stringResourceApi.getString(stringId)
            if (translatedString.isNotEmpty()) {
                return translatedString
            }
        }
        return this.name ?: ""
    }
}
