/*
 * A composable item renderer that draws a SportIcon for the string at the given index of items.
 */
package com.beltera.tvapp.presentation.tierupgrade.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TierUpgradeContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x4(
    private val items: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items.
        SportIcon(items[index])
    }
}
