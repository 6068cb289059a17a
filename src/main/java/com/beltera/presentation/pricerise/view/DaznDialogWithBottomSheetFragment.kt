package com.beltera.presentation.pricerise.view

import com.beltera.ui.base.BindingBottomSheetDialogFragment

/**
 * A bottom sheet dialog whose subclass inflates its own binding [B] through onCreateView.
 */
typealias DaznDialogWithBottomSheetFragment<B> = BindingBottomSheetDialogFragment<B>
