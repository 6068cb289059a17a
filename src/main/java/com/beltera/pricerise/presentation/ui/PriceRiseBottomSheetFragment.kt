/*
 * Abstract bottom sheet that shows the price-rise confirmation. It reads ContentfulPriceRiseUiData
 * from its arguments, then fills the title, description, icon, button label and background image.
 * It reports impression and click events to a PriceRiseViewModel scoped to the host activity. On
 * devices that are neither tablet nor TV it adjusts the sheet's drag behaviour, and on tablets it
 * expands to full screen. Arguments must be set before the view is created.
 */
package com.beltera.pricerise.presentation.ui

import android.app.Dialog
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.presentation.R
import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBottomSheetBinding
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel
import com.beltera.ui.base.FeatureBottomFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

abstract class PriceRiseBottomSheetFragment() : FeatureBottomFragment<FragmentPriceRiseBottomSheetBinding>() {

    /**
     * Must be injected before viewModel is first read, because the lazy factoryProducer
     * dereferences this lateinit field.
     */
    @Inject
    lateinit var vmFactory: PriceRiseViewModel.Factory

    /**
     * Scoped to the host activity, so the instance outlives this sheet and is shared with other
     * fragments that request it the same way.
     */
    val viewModel: PriceRiseViewModel by activityViewModels(factoryProducer = { vmFactory })

    private var bottomSheetData: ContentfulPriceRiseUiData? = null
    /**
     * Never reassigned in this class, so the description always comes from installmentDescription.
     */
    private var isInstallmentPlan: Boolean = true
    private var isLoading: Boolean = false
    private var isScrolledToTop: Boolean = true

    /**
     * Remembers the last drag state applied, so handleBottomSheetBehavior only touches the
     * behaviour when the scroll state changes.
     */
    private var isScrolledToTopValue: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable is used. Older versions use the deprecated untyped
        // call with a safe cast, so a value of the wrong type yields null instead of throwing.
        bottomSheetData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                PRICE_RISE_CONFIRMATION_DATA_ARGUMENT_KEY,
                ContentfulPriceRiseUiData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(
                PRICE_RISE_CONFIRMATION_DATA_ARGUMENT_KEY
            ) as? ContentfulPriceRiseUiData
        }

        // A tablet gets the full-screen expansion instead, and TV gets neither.
        if (!resources.getBoolean(R.bool.isTablet) && !resources.getBoolean(R.bool.isTV)) {
            handleBottomSheetBehavior()
        }
        if (resources.getBoolean(R.bool.isTablet)) {
            expandToFullScreen()
        }
        // Must run after the bundle read above; otherwise every field would be filled from null.
        updateUiWithData()

        // Sent on each view creation, so a recreated view reports the impression again.
        viewModel.sendNotificationImpressionEvent(NotificationNameFragment.SUBSCRIPTIONUPDATECONFIRMATION)

        // Reports the button's current label as the clicked element, so the analytics value
        // follows the text taken from bottomSheetData.
        binding.watchNowButton.setOnClickListener {
            viewModel.sendNotificationClickEvent(
                clickedElement = binding.watchNowButton.text.toString(),
                notificationName = NotificationNameFragment.SUBSCRIPTIONUPDATECONFIRMATION
            )
            dismiss()
        }

        // closeIcon is nullable in the binding, so when it is absent no listener is attached.
        binding.closeIcon?.setOnClickListener {
            viewModel.sendNotificationClickEvent(
                clickedElement = "x_icon",
                notificationName = NotificationNameFragment.SUBSCRIPTIONUPDATECONFIRMATION
            )
            dismiss()
        }
    }

    /**
     * Routes view creation to the FeatureBottomFragment overload, passing the inflate function for
     * this sheet's binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(
        inflater = inflater,
        container = container,
        savedInstanceState = savedInstanceState,
        bindingInflater = FragmentPriceRiseBottomSheetBinding::inflate
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    private fun updateUiWithData() {
        with(binding) {
            // With null bottomSheetData, the safe calls leave the title and description empty.
            title.text = bottomSheetData?.title
            descriptionText.text = if (isInstallmentPlan) bottomSheetData?.installmentDescription else bottomSheetData?.annualDescription
            // Glide shows the fallback check icon when the model is null, which covers both a
            // missing icon and missing data.
            Glide.with(requireContext())
                .load(bottomSheetData?.icon)
                .fallback(R.drawable.price_raise_check_icon)
                .into(checkIcon)
            watchNowButton.text = bottomSheetData?.buttonText ?: ""

            // Runs only when the layout provides a background image view.
            backgroundImageView?.let {
                val imageUrl = bottomSheetData?.backgroundImage ?: ""
                Glide.with(requireContext())
                    .load(imageUrl)
                    .into(it)
            }
        }
    }

    companion object {
        /**
         * The key shared with MobilePriceRiseConfirmationFragment.getArgumentsBundle.
         */
        const val PRICE_RISE_CONFIRMATION_DATA_ARGUMENT_KEY = "confirmationData_ui_state_data"
    }

    /**
     * Finds the sheet container in the dialog and does nothing if either is missing. While
     * loading, dragging is turned off. Otherwise draggability changes only when isScrolledToTop
     * differs from the last applied value. With the initial values (not loading, both flags true),
     * the behaviour is left unchanged.
     */
    private fun handleBottomSheetBehavior() {
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let { view ->
            val behavior = BottomSheetBehavior.from(view)

            if (isLoading) {
                behavior.isDraggable = false
            } else if (isScrolledToTop != isScrolledToTopValue) {
                isScrolledToTopValue = isScrolledToTop
                behavior.isDraggable = isScrolledToTop
            }
        }
    }
}
