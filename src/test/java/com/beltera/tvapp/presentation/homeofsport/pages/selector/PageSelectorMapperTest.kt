/*
 * Checks that PageSelectorMapper keeps only pages that have both a type and a title, and how it
 * picks the selected page.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.common.domain.HosPageSelectorItem.Type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PageSelectorMapperTest {

    /**
     * Builds a page item with every other field null.
     */
    private fun item(type: Type?, title: String?, icon: String? = null) = HosPageSelectorItem(type, title, null, icon, null, null, null)

    /**
     * Maps with a click handler that does nothing.
     */
    private fun List<HosPageSelectorItem>.mapped() = with(PageSelectorMapper()) { toPresentation { _, _ -> } }

    @Test
    fun `pages need a type and a title, and home is selected first, else the first page`() {
        val withHome = listOf(item(Type.SCHEDULE, "Schedule", "on.png"), item(null, "No type"), item(Type.SHOWS, null), item(Type.HOME, "Home")).mapped()

        assertEquals(listOf("Schedule", "Home"), withHome.items.map { it.label })
        // A missing icon becomes an empty string.
        assertEquals(listOf("on.png", ""), withHome.items.map { it.selectedIconUrl })
        // The home page is selected even though it comes last.
        assertEquals(Type.HOME, withHome.selectedItem?.type)
        assertEquals(Type.SCHEDULE, listOf(item(Type.SCHEDULE, "Schedule"), item(Type.TEAMS, "Teams")).mapped().selectedItem?.type)
        // When no page is kept, nothing is selected.
        assertNull(listOf(item(null, "No type")).mapped().selectedItem)
    }
}
