/*
 * Stateless singleton callback that takes no arguments; each invocation simply returns Unit.
 */
package com.beltera.tvapp.presentation.landing.old.view

object LandingScreenContentButtonsSectionClosure3 : Function0<Unit> {
  override fun invoke() {
    // Intentionally does nothing.
  }
}
