/*
 * Composable per-index item content for a lazy list that renders a SportIcon for the string at the
 * given index.
 */
package com.beltera.tvapp.presentation.landing.old.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LandingScreenContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x4(
  items: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
  private val items: List<String> = items

  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The index must lie within the bounds of items, or the lookup throws before anything is
    // drawn.
    SportIcon(items[index])
  }
}
