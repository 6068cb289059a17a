/*
 * Checks how EpgCategoryPillsMapper turns EPG categories into the pill row. The fakes fix the
 * visible count at 2, map category id 1 to the image asset football, and build image urls as img/
 * plus the spec's id. Only the EnvironmentApi isTv answer differs between the mobile and the TV
 * layout. Names are asserted as their string keys.
 */
package com.beltera.epg.domain.helper

import com.beltera.KeyNameStrings
import com.beltera.environment.api.EnvironmentApi
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgPillData.MoreCategoryPill
import com.beltera.epg.domain.model.EpgProgramCategory
import com.beltera.epg.domain.repository.EpgConfigRepository
import com.beltera.fake
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpgCategoryPillsMapperTest {

    /**
     * tv picks the layout; every other dependency is the same fake.
     */
    private fun mapper(tv: Boolean) = EpgCategoryPillsMapper(
        KeyNameStrings(),
        fake<EpgConfigRepository>("getVisibleCategoryCount" to { 2 }, "getCategoryImageAssetIdMappings" to { mapOf("1" to "football") }),
        EpgImageUrlProvider(fake<ImagesApi>("getImageUrl" to { "img/" + (it[0] as ImageUrlSpecification).id })),
        fake<EnvironmentApi>("isTv" to { tv }),
    )

    /**
     * Category 1 carries the name key epg_football and the others an empty one, so only pill 1
     * shows a key instead of its Sport n name.
     */
    private fun categories(count: Int) = (1..count).map { EpgProgramCategory("Sport $it", it, if (it == 1) "epg_football" else "") }

    @Test
    fun `on mobile all channels comes first, then the visible categories, a single leftover as a pill, more in a menu of all`() {
        val five = mapper(tv = false).mapToEpgUiPills(categories(5))

        // With 5 categories and 2 visible the row is all, 1, 2, then a more pill. Its menu lists
        // all five categories, not just the three left over.
        assertEquals(listOf(EpgPillData.ALL_SPORTS_ID, 1, 2, EpgPillData.MORE_SPORTS_ID), five.map { it.id })
        assertEquals(listOf("epg_all_channels", "epg_football", "Sport 2", "epg_more_sports_category"), five.map { it.name })
        assertEquals(listOf(1, 2, 3, 4, 5), (five.last() as MoreCategoryPill).moreCategoryList.map { it.id })
        assertEquals("img/football", (five[1] as EpgPillData.NormalCategoryPill).iconUrl)
        // With 3 categories the single leftover, category 3, becomes its own pill instead of a
        // more menu.
        assertEquals(listOf(EpgPillData.ALL_SPORTS_ID, 1, 2, 3), mapper(tv = false).mapToEpgUiPills(categories(3)).map { it.id })
    }

    @Test
    fun `on TV all channels sits beside one menu of all sports and every category`() {
        val pills = mapper(tv = true).mapToEpgUiPills(categories(3))

        // On TV the row holds only ALL_CHANNELS and MORE_SPORTS_ID. The menu starts with
        // ALL_SPORTS_ID, its only selected entry, followed by every category.
        assertEquals(listOf(EpgPillData.ALL_CHANNELS, EpgPillData.MORE_SPORTS_ID), pills.map { it.id })
        assertEquals(listOf(EpgPillData.ALL_SPORTS_ID, 1, 2, 3), (pills.last() as MoreCategoryPill).moreCategoryList.map { it.id })
        assertEquals(listOf(true, false, false, false), (pills.last() as MoreCategoryPill).moreCategoryList.map { it.selected })
    }
}
