/*
 * Shows a price-rise confirmation bottom sheet whose title, description, icon, button label and
 * optional background come from ContentfulPriceRiseUiData. The companion packs that data into the
 * arguments bundle, and onViewCreated reads it back before filling the views. On phones only,
 * dragging of the sheet is tuned from the loading and scroll flags. The button and the optional
 * close icon both just dismiss the sheet.
 */
package com.beltera.presentation.pricerise.view

import com.beltera.ui.base.BindingBottomSheetDialogFragment
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

/** Hilt without its Gradle plugin extends a non-generic base: this one fixes the binding type. */
abstract class PriceRiseBottomSheetDialogFragment : BindingBottomSheetDialogFragment<FragmentPriceRiseBottomSheetBinding>()

@AndroidEntryPoint(PriceRiseBottomSheetDialogFragment::class)
class TvPriceRiseConfirmationFragment : Hilt_TvPriceRiseConfirmationFragment() {

	companion object {
		/**
		 * Create the fragment through this method: requireArguments in onViewCreated throws if the
		 * fragment was built with a bare constructor.
		 */
		fun newInstance(uiData: ContentfulPriceRiseUiData): TvPriceRiseConfirmationFragment {
			return TvPriceRiseConfirmationFragment().apply {
				arguments = getArgumentsBundle(uiData)
			}
		}

		/**
		 * A null uiData is allowed, and it reads back as null, so every text is set from null.
		 */
		fun getArgumentsBundle(uiData: ContentfulPriceRiseUiData?) = Bundle().apply {
			putParcelable(CONFIRMATION_DATA_KEY, uiData)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// API 33 added the typed getParcelable. Older releases use the untyped call, and the safe
		// cast turns a value of the wrong type into null instead of throwing.
		bottomSheetData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			requireArguments().getParcelable(CONFIRMATION_DATA_KEY, ContentfulPriceRiseUiData::class.java)
		} else {
			@Suppress("DEPRECATION")
			requireArguments().getParcelable(CONFIRMATION_DATA_KEY) as? ContentfulPriceRiseUiData
		}

		// Drag tuning runs only when the resource flags mark the device as neither a tablet nor a
		// TV.
		if (!resources.getBoolean(com.beltera.pricerise.presentation.R.bool.isTablet) && !resources.getBoolean(com.beltera.pricerise.presentation.R.bool.isTV)) {
			handleBottomSheetBehavior()
		}
		updateUiWithData()
		binding.watchNowButton.setOnClickListener {
			dismiss()
		}
		binding.closeIcon?.setOnClickListener {
			dismiss()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = onCreateView(inflater, container, savedInstanceState, FragmentPriceRiseBottomSheetBinding::inflate)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, com.beltera.pricerise.presentation.R.style.DAZN_AppTheme_Dialog)
	}

	fun updateUiWithData() {
		binding.title.text = bottomSheetData?.title
		// Uses the installment wording while isInstallmentPlan is true and the annual wording
		// otherwise.
		binding.descriptionText.text = if (isInstallmentPlan) bottomSheetData?.installmentDescription else bottomSheetData?.annualDescription
		Glide.with(requireContext())
			.load(bottomSheetData?.icon)
			.fallback(com.beltera.pricerise.presentation.R.drawable.price_raise_check_icon)
			.into(binding.checkIcon)
		binding.watchNowButton.text = bottomSheetData?.buttonText ?: ""
		// The background view is nullable in the binding, so it exists only in some layout
		// variants; the load is skipped where it is absent.
		if (binding.backgroundImageView != null) {
			Glide.with(requireContext()).load(bottomSheetData?.backgroundImage.orEmpty()).into(binding.backgroundImageView!!)
		}
	}

	// Locks dragging while loading; otherwise allows dragging only when the content is scrolled to the top
	fun handleBottomSheetBehavior() {
		val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
		bottomSheet?.let { sheet ->
			val behavior = BottomSheetBehavior.from(sheet)
			if (isLoading) {
				behavior.isDraggable = false
			} else if (isScrolledToTop != isScrolledToTopValue) {
				// Remembering the last applied value means isDraggable is written only when
				// isScrolledToTop differs from the last value applied.
				isScrolledToTopValue = isScrolledToTop
				behavior.isDraggable = isScrolledToTop
			}
		}
	}

	private var bottomSheetData: ContentfulPriceRiseUiData? = null
	private var isScrolledToTop: Boolean = true
	private var isScrolledToTopValue: Boolean = true
	private var isInstallmentPlan: Boolean = true
	private var isLoading: Boolean = false
}

/**
 * getArgumentsBundle and onViewCreated share this key, so changing it on one side alone loses the
 * data.
 */
private const val CONFIRMATION_DATA_KEY = "confirmationData_ui_state_data"
