/*
 * Declares the Hilt component for views inside a fragment. It is built from the fragment component
 * and scoped with ViewScoped.
 */
package com.beltera.tvapp;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class DaznApplication_HiltComponents$ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
}
