/*
 * Declares the Hilt ViewModel component, scoped with ViewModelScoped. Through
 * ViewModelFactoriesEntryPoint, HiltViewModelFactory reaches this component to create Hilt view
 * models.
 */
package com.beltera.tvapp;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
public abstract class DaznApplication_HiltComponents$ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
}
