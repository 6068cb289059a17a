/*
 * Maps a list index to a content type by applying contentType to the item at that index.
 */
package com.beltera.tvapp.presentation.landing.old.view

class LandingScreenContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x3(
  contentType: (item: String) -> Any?,
  items: List<String>
) : Function1<Int, Any?> {
  private val contentType: (item: String) -> Any? = contentType

  private val items: List<String> = items

  /**
   * The index must lie in 0 until items.size, or the list access throws.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
