/*
 * Function object that ignores its argument and always returns null, for any item.
 */
package com.beltera.tvapp.presentation.landing.old.view

object LandingScreenContentSportIconsSectionInvokeInlinedItemsDefaultClosure2x1 : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? = null
}
