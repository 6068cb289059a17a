/*
 * Shows a full-screen, non-cancelable price-rise dialog for a UserMessage passed in the fragment
 * arguments. onViewCreated reads the message and application area, dismisses at once if there is
 * no message, and otherwise hands both to the activity-scoped view model and asks it for the
 * price-rise variant. observePriceRiseVariant then either calls updateUi directly or first
 * triggers the UMS v2 action and waits for umsUpdated. updateUi starts the observers for UMS text,
 * background image, call status, close events, plan cards and legal text, then asks the view model
 * to build the plan items. Subclasses supply the terms dialog through
 * createTermsAndConditionsDialog.
 */
package com.beltera.pricerise.presentation.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.beltera.analytics.api.SilentLogger
import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.pricerise.domain.model.ContentfulPriceRiseUiData
import com.beltera.pricerise.domain.model.PriceRiseUmsData
import com.beltera.pricerise.presentation.R
import com.beltera.pricerise.presentation.adapter.PriceRisePlanAdapter
import com.beltera.pricerise.presentation.databinding.FragmentPriceRiseBinding
import com.beltera.pricerise.presentation.util.ActionType
import com.beltera.pricerise.presentation.util.VariantType
import com.beltera.pricerise.presentation.util.launchWithLifecycleOwner
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel
import com.beltera.pricerise.presentation.viewmodel.PriceRiseViewModel.UIState
import com.beltera.ui.base.BaseBindingRegularDialogFragment
import com.beltera.ui.delegateadapter.AdaptiveSpacingItemDecoration
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.usermessages.api.model.payload.ApplicationArea
import com.beltera.usermessages.model.UserMessage
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Subclasses only have to implement createTermsAndConditionsDialog. The rest of the dialog's
 * setup, binding and observation is done here.
 */
abstract class PriceRiseFragment : BaseBindingRegularDialogFragment<FragmentPriceRiseBinding>() {

    @Inject
    lateinit var vmFactory: PriceRiseViewModel.Factory

    /**
     * Because this is scoped to the activity, this fragment shares one instance with anything else
     * in that activity that uses the same factory. vmFactory must be injected before the first
     * access.
     */
    private val viewModel: PriceRiseViewModel by activityViewModels { vmFactory }

    @Inject
    lateinit var diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory

    @Inject
    lateinit var silentLogger: SilentLogger

    /**
     * Lazy because requireContext() needs an attached fragment. The first access is in
     * onViewCreated, when the adapter is set on the recycler.
     */
    val adapter: PriceRisePlanAdapter
            by lazy { PriceRisePlanAdapter(requireContext(), diffUtilExecutorFactory, silentLogger) }

    /**
     * Stays null until onViewCreated reads the arguments. A null value there dismisses the dialog.
     */
    internal var userMessage: UserMessage? = null
    /**
     * Read once in onCreate. It decides orientation locking, background blur, card order, the V2
     * layout choice and the extra vertical spacing.
     */
    private var isTv = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
        isTv = resources.getBoolean(R.bool.isTV)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentPriceRiseBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Phones are locked to portrait, while the TV orientation is left unchanged.
        if (!isTv) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Back presses and outside touches cannot close the dialog. Only the closeCurrentUI event
        // or a missing message dismisses it.
        isCancelable = false
        userMessage = getUserMessageFromArguments()
        val applicationArea = getApplicationAreaFromArguments()
        binding.recycler.adapter = adapter
        val viewModelRef = activityViewModels<PriceRiseViewModel> { vmFactory }
        binding.recycler.addItemDecoration(AdaptiveSpacingItemDecoration(60, false))
        resources.getDimensionPixelSize(R.dimen.size_60)
        // Returning here skips every view-model call and click binding when there is no message to
        // show.
        if (null == userMessage) {
            dismiss()
            return
        }
        // The message is non-null here because of the check above. It is set on the view model
        // before the variant is requested and before that result is observed.
        viewModelRef.value.setUserMessage(userMessage!!, applicationArea)
        viewModelRef.value.getPriceRiseVariant()
        observePriceRiseVariant()
        setVerticalSpacing()
        with(binding) {
            // Each button gets its own action object holding the binding and the view model
            // reference. The ?. calls skip buttons that the current layout does not contain.
            purchasePaidSubscriptionButton?.setRxClickWithAction(
                action = PriceRiseFragmentOnViewCreatedClosure2x1(binding, this@PriceRiseFragment, viewModelRef)
            )
            binding.closeIcon?.setRxClickWithAction(
                action = PriceRiseFragmentOnViewCreatedClosure2x2(viewModelRef)
            )
            binding.remindLaterCta?.setRxClickWithAction(
                action = PriceRiseFragmentOnViewCreatedClosure2x3(binding, viewModelRef)
            )
            binding.termsAndConditionsCta?.setRxClickWithAction(
                action = PriceRiseFragmentOnViewCreatedClosure2x4(binding, viewModelRef)
            )
        }
    }

    /**
     * The observers are launched before createdPlansViewTypeData, so the plan items it produces
     * reach the planUiData collector and the adapter.
     */
    fun updateUi() {
        observeViewModelEvents()
        observePlanUiData()
        viewModel.createdPlansViewTypeData()
    }

    fun observeUmsStateUpdate() {
        // Only a true value rebuilds the UI. A false value is ignored.
        viewModel.umsUpdated.onEach {
            if (it) updateUi()
        }.launchWithLifecycleOwner(viewLifecycleOwner)
    }

    fun observePriceRiseVariant() {
        // An empty variant string shows the standard UI at once. Any other string is mapped to a
        // VariantType and triggers the UMS_V2 action, and the UI is built only after umsUpdated
        // emits true.
        viewModel.updateVariantStr.onEach { variantStr ->
            if (variantStr.isEmpty()) {
                updateUi()
            } else {
                viewModel.variantType = VariantType.getVariantType(variantStr)
                viewModel.umsPlanAction(ActionType.UMS_V2)
                observeUmsStateUpdate()
            }
        }.launchWithLifecycleOwner(viewLifecycleOwner)
    }

    fun observePlanUiData() {
        viewModel.planUiData.onEach { cardItems ->
            val items = if (isTv) cardItems.reversed() else cardItems
            adapter.submitList(items)
        }.launchWithLifecycleOwner(viewLifecycleOwner)
        viewModel.updateLegalText.onEach { legalText ->
            if (legalText.isNotEmpty()) {
                val viewText = binding.termsAndConditionsLabel
                viewText.text = legalText
                // LinkMovementMethod makes the links in the legal text clickable. Their colour is
                // then set to colorFocusLight.
                viewText.movementMethod = LinkMovementMethod.getInstance()
                viewText.setLinkTextColor(ContextCompat.getColor(viewText.context, R.color.colorFocusLight))
            }
        }.launchWithLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * Observes the ums data, the contentful data state, the ums call status and the close event of the view model.
     */
    fun observeViewModelEvents() {
        viewModel.umsUiData.onEach {
            if (null != it) {
                // The two DE message ids always use the standard layout. Any other id uses the V2
                // layout only on a non-TV device with VariantType.VARIANT, so a VARIANT message on
                // TV still goes to updateUiWithData.
                when (userMessage?.messageId) {
                    DE_PRICE_RISE_DIALOG_TYPE_ID, DE_SKY_PRICE_RISE_DIALOG_TYPE_ID -> updateUiWithData(it)
                    else -> if (!isTv && viewModel.variantType == VariantType.VARIANT) updateV2UiWithData(it) else updateUiWithData(it)
                }
            }
        }.launchWithLifecycleOwner(viewLifecycleOwner)

        // Start observing the contentful data call status. When the call completes, update the UI.
        viewModel.contentfulDataState.onEach {
            // Loading shows the progress bar. Success hides it and applies the background only
            // when data is non-null. Any other state just hides it.
            when (it) {
                is UIState.Loading -> binding.loadProgress.makeVisible()
                is UIState.Success -> {
                    binding.loadProgress.makeGone()
                    val data = it.data
                    if (null != data) updateUiWithContentfulData(data)
                }
                else -> binding.loadProgress.makeGone()
            }
        }.launchWithLifecycleOwner(viewLifecycleOwner)

        viewModel.umsCallStatus.onEach {
            when (it) {
                is UIState.Loading -> {
                    // The purchase button stays disabled while the UMS call is loading. Both
                    // Success and any other state enable it again.
                    binding.purchasePaidSubscriptionButton?.isEnabled = false
                    binding.loadProgress.makeVisible()
                }
                is UIState.Success -> {
                    binding.purchasePaidSubscriptionButton?.isEnabled = true
                    binding.loadProgress.makeGone()
                }
                else -> {
                    binding.purchasePaidSubscriptionButton?.isEnabled = true
                    binding.loadProgress.makeGone()
                }
            }
        }.launchWithLifecycleOwner(viewLifecycleOwner)

        // A true value closes the dialog. This is the only dismissal driven by the view model.
        viewModel.closeCurrentUI.onEach {
            if (it) {
                dismiss()
            }
        }.launchWithLifecycleOwner(viewLifecycleOwner)
    }

    /**
     * Update the UI with the given data from ums.
     */
    fun updateV2UiWithData(data: PriceRiseUmsData) {
        // The V2 layout hides the terms label and uses the continue-button text. It shows no alert
        // and does not create a terms dialog.
        binding.apply {
            title.text = data.header
            descriptionText.text = data.description
            termsAndConditionsLabel.makeGone()
            purchasePaidSubscriptionButton?.text = data.continueButtonCTAText
            remindLaterCta?.text = data.remindLaterCtaText
        }
    }

    fun updateUiWithContentfulData(data: ContentfulPriceRiseUiData) {
        binding.apply {
            val builder = Glide.with(requireContext())
                .load(data.backgroundImage)
            // The background is blurred only on TV, using BlurTransformation with a value of 100.
            // Other devices load the image unchanged.
            if (isTv) builder.apply(RequestOptions.bitmapTransform(BlurTransformation(100)))
            builder.into(backgroundImageView)
        }
    }

    fun updateUiWithData(data: PriceRiseUmsData) {
        binding.apply {
            title.text = data.header
            descriptionText.text = data.description
            termsAndConditionsLabel.text = data.termsCondition
            purchasePaidSubscriptionButton?.text = data.purchaseSubscriptionButton
            remindLaterCta?.text = data.remindLaterCtaText
            termsAndConditionsCta?.text = data.termsConditionCtaText

            // The alert block is hidden when aggressiveText is empty, and shown with that text
            // otherwise.
            if (data.aggressiveText.isEmpty()) {
                alertLayout.makeGone()
            } else {
                alertLayout.makeVisible()
                alertText.text = data.aggressiveText
            }
            // A terms dialog is created every time UMS data is bound in the standard layout.
            createTermsAndConditionsDialog(data)
        }
    }

    abstract fun createTermsAndConditionsDialog(data: PriceRiseUmsData)

    /**
     * On API 33 and above the typed getParcelable is used, and older versions use the deprecated
     * form. Missing arguments or a missing key give null.
     */
    fun getUserMessageFromArguments(): UserMessage? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return arguments?.getParcelable(PARAM_USER_MESSAGE, UserMessage::class.java)
        } else {
            @Suppress("DEPRECATION")
            val message = arguments?.getParcelable<UserMessage>(PARAM_USER_MESSAGE)
            if (message is UserMessage) {
                return message
            }
        }
        return null
    }

    /**
     * Falls back to CATALOG when the key is absent or no ApplicationArea value matches. For
     * example, "foo" resolves to CATALOG.
     */
    fun getApplicationAreaFromArguments(): ApplicationArea {
        val default = ApplicationArea.CATALOG
        val applicationAreaStr =
            arguments?.getString(KEY_APPLICATION_AREA, default.value) ?: default.value
        return try {
            ApplicationArea.values().firstOrNull { it.value == applicationAreaStr } ?: default
        } catch (error: IllegalArgumentException) {
            default
        }
    }

    fun setVerticalSpacing() {
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.size_12)
        // The extra spacing is added only on TV, and only while the recycler has no item
        // decoration yet.
        if (isTv && binding.recycler.itemDecorationCount == (0)) {
            binding.recycler.addItemDecoration(
                SimpleVerticalSpacingItemDecoration(
                    verticalSpacing,
                    true
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isCancelable = false
    }

    companion object {
        /**
         * This is the argument key for the parcelable UserMessage that getUserMessageFromArguments
         * reads.
         */
        private const val PARAM_USER_MESSAGE = "userMessage"
        const val KEY_APPLICATION_AREA = "userMessageApplicationArea"
        /**
         * These ids are compared against userMessage.messageId to force the standard layout.
         */
        const val DE_PRICE_RISE_DIALOG_TYPE_ID = "DEPriceRiseAggressiveNotification012024"
        const val DE_SKY_PRICE_RISE_DIALOG_TYPE_ID = "DESkyPriceRiseNotification2024"
    }
}
