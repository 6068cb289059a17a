package com.beltera.tvapp.presentation.landing.old.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class LandingScreenContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x4(
  items: List<String>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  private val items: List<String> = items

  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
    var dirty = changed
    // Scope state is unknown only when its bits are zero; then composer.changed decides, marking
    // 0x4 for changed and 0x2 for same.
    if (changed and 0xe == 0) {
      dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
    }

    // The same applies to index, with 0x20 for changed and 0x10 for same.
    if (changed and 0x70 == 0) {
      dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
    }

    // A result of 0x92 means scope and index are unchanged with no forced bit; skipping is allowed
    // only then.
    if (dirty and 0x2db != 0x92 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-632812321,
            dirty, -1,
            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
            )
      }

      val item = items[index]
      composer.startReplaceableGroup(-584721317)
      // Keeps only the scope bits; the item's own bits start unknown, so item equality is always
      // checked.
      var itemDirty = dirty and 0xe
      if (itemDirty and 0x70 == 0) {
        itemDirty = itemDirty or if (composer.changed(item)) 0x20 else 0x10
      }
      // SportIcon is skipped only when the item is unchanged and the composer is skipping.
      if (itemDirty and 0x2d1 != 0x90 || !composer.skipping) {
        SportIcon(item)
      } else {
        composer.skipToGroupEnd()
      }
      composer.endReplaceableGroup()

      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
