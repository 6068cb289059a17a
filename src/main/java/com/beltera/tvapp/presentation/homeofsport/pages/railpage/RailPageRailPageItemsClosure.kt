/*
 * Returns each page item's id and ignores its position index.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.railpage

import com.beltera.tvapp.presentation.homeofsport.pages.PageData

object RailPageRailPageItemsClosure : Function2<Int, PageData.Item, Any> {
    override fun invoke(index: Int, item: PageData.Item): Any = item.id
}
