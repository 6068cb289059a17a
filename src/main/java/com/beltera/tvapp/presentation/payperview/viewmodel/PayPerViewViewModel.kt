/*
 * Declares an injectable view model that has no state or behavior of its own.
 */
package com.beltera.tvapp.presentation.payperview.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PayPerViewViewModel @Inject constructor() : ViewModel()
