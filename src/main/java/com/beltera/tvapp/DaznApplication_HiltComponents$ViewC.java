/*
 * Declares the Hilt view component, scoped with ViewScoped and built through ActivityC's view
 * builder entry point.
 */
package com.beltera.tvapp;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class DaznApplication_HiltComponents$ViewC implements
      ViewComponent,
      GeneratedComponent {
}
