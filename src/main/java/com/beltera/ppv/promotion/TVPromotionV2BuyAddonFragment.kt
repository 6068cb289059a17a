/*
 * Implements the TV screen that a promotion add-on purchase presenter drives. The presenter is
 * built lazily from an opening context in the fragment arguments, attached in onViewCreated and
 * detached in onDestroyView. In between, it pushes content, button state, QR data and errors
 * through the contract's setter methods. Visibility and layout changes are written both to the
 * views and to every constraint set of the root layout, so that applying a set later keeps them.
 * Several contract methods do nothing on this screen.
 */
package com.beltera.ppv.promotion

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.beltera.extensions.doNothing
import com.beltera.images.api.GlideApp
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorView
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.payments.api.model.ScanQrCode
import com.beltera.ppv.R.drawable
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType
import com.beltera.ppv.ui.PpvLandingPageUiData
import com.beltera.tieredpricing.implementation.R.color
import com.beltera.tieredpricing.implementation.R.dimen
import com.beltera.tvapp.domain.qr.GetPaywallQrCodeBitmapUseCase
import com.beltera.tvapp.presentation.signup.R
import com.beltera.tvapp.presentation.signup.databinding.FragmentPromotionV2BuyAddonBinding
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeDisabled
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

// Part of the QR sub info text that gets highlighted.
private const val INDEX_OF_DAZN_COM_TEXT = "brand.example"

/** Hilt without its Gradle plugin extends a non-generic base: this one fixes the binding type. */
abstract class PromotionV2BuyAddonBindingFragment : BasePromotionBuyAddonFragment<FragmentPromotionV2BuyAddonBinding>()

@AndroidEntryPoint(PromotionV2BuyAddonBindingFragment::class)
class TVPromotionV2BuyAddonFragment :
    Hilt_TVPromotionV2BuyAddonFragment(),
    PromotionBuyAddonContract.View,
    DialogFragmentBackPressedDelegate {

    /**
     * Builds the presenter, which needs the opening context taken from the arguments.
     */
    @Inject
    lateinit var presenterFactory: PromotionBuyAddonContract.Presenter.Factory

    @Inject
    lateinit var getQrCodeBitmap: GetPaywallQrCodeBitmapUseCase

    /**
     * Lazy, so the first access must come after injection and with arguments set. requireArguments
     * throws if there are none, and a missing or wrongly typed "openingContext" entry makes the
     * non-null assertion below throw.
     */
    val presenter: PromotionBuyAddonContract.Presenter by lazy {

        // From Android 13 the typed getParcelable overload is used. Older versions read an untyped
        // Parcelable and cast it safely, giving null on a type mismatch.
        val openingContext: PpvPromotionOpeningContext? = requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("openingContext", PpvPromotionOpeningContext::class.java)
            } else {
                bundle.getParcelable<Parcelable>("openingContext") as? PpvPromotionOpeningContext
            }
        }

        presenterFactory.create(openingContext!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, TVPromotionV2BuyAddonFragmentOnCreateViewClosure)

    /**
     * Detaches before the base teardown runs, so the presenter is unhooked from this view first.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addonGoToHomeTvButton.setOnClickListener {
            presenter.onSkipClick()
        }
        // Attaches only after the skip listener is set. It then reports the QR pixel size from the
        // same dimension that getQrBitmap uses, so both sizes agree.
        presenter.attachView(this)
        presenter.getQrSize(resources.getDimensionPixelSize(dimen.tiered_pricing_playback_error_qr_code_size))
    }

    /**
     * Progress visibility is set in every constraint set as well as on the view, so a later
     * constraint set change cannot show or hide it again.
     */
    override fun showProgress() {
        changeComponentVisibilityForAllConstraintSets(R.id.addon_buy_tv_progress, View.VISIBLE)
        binding.addonBuyTvProgress.makeVisible()
    }

    override fun hideProgress() {
        changeComponentVisibilityForAllConstraintSets(R.id.addon_buy_tv_progress, View.GONE)
        binding.addonBuyTvProgress.makeGone()
    }

    override fun setBuyAddonGoToHomeButtonText(text: String) {
        binding.addonGoToHomeTvButton.text = text
    }

    /**
     * This layout has no separate skip button; its go-home button text comes through
     * setBuyAddonGoToHomeButtonText.
     */
    override fun setSkipButtonText(text: String) {
        doNothing()
    }

    /**
     * Only null hides the view: an empty string leaves it visible with no text.
     */
    override fun setAddonSubDescription(text: String?) {
        with(binding) {
            addonSubDescription.isVisible = text != null
            addonSubDescription.text = text
        }
    }

    override fun setLearnMoreButtonText(text: String) {
        doNothing()
    }

    override fun setDiscountEligibilityMessageBannerText(text: String) {
        doNothing()
    }

    /**
     * There is no collapse animation here, so the callback runs at once and on the same call.
     */
    override fun animateToCollapsedStateWith(onCompletedAction: () -> Unit) {
        onCompletedAction.invoke()
    }

    override fun disableButtons() {
        changeButtonAvailability(false)
    }

    override fun enableButtons() {
        changeButtonAvailability(true)
    }

    /**
     * Covers the buy button and the go-home button only.
     */
    fun changeButtonAvailability(isEnabled: Boolean) {
        with(binding) {
            buyEventButton.isEnabled = isEnabled
            addonGoToHomeTvButton.isEnabled = isEnabled
        }
    }

    override fun setTitle(text: String) {
        doNothing()
    }

    /**
     * Fills the landing-page variant. A null date becomes an empty FormattedString, so the date
     * view stays visible with empty text rather than gone. If the image fails to load, the
     * fallback drawable is shown.
     */
    override fun setPayPerViewBuyAddonUi(item: PpvLandingPageUiData) {
        binding.addonName.text = item.title
        binding.offerDescription.text = item.description
        binding.buyEventButton.text = item.buyButtonCtaText
        binding.addonDescription.text = item.acquisitionText
        binding.buyEventButton.setRxClickWithAction { presenter.buyTvAddon() }
        setAddonDate(AddonStartDateString.FormattedString(item.date.orEmpty()))
        GlideApp.with(binding.root)
            .load(item.backgroundImage)
            .error(drawable.boxing_ring)
            .into(binding.addonImage)

        // A blank description such as "  " hides the view just as null does. Both branches also
        // update every constraint set.
        if (!item.description.isNullOrBlank()) {
            binding.offerDescription.makeVisible()
            changeComponentVisibilityForAllConstraintSets(R.id.offer_description, View.VISIBLE)
            binding.offerDescription.text = item.description
        } else {
            binding.offerDescription.makeGone()
            changeComponentVisibilityForAllConstraintSets(R.id.offer_description, View.GONE)
        }
        // This path always ends with both buttons visible in the constraint sets and the buy
        // button enabled.
        changeComponentVisibilityForAllConstraintSets(R.id.buy_event_button, View.VISIBLE)
        changeComponentVisibilityForAllConstraintSets(R.id.addon_go_to_home_tv_button, View.VISIBLE)
        binding.buyEventButton.isEnabled = true
    }

    /**
     * The buy action comes from a closure object built from the item. The offer description is
     * always hidden in this variant, and the date shows only if the item carries a
     * FormattedString.
     */
    override fun setPayPerViewBuyAddonItemViewTypeContent(item: PayPerViewBuyAddonItemViewType) {
        binding.addonName.text = item.addonName
        binding.addonDescription.text = item.addonDescription
        binding.buyEventButton.text = item.buyEventForButtonText
        binding.buyEventButton.setRxClickWithAction(
            action = TVPromotionV2BuyAddonFragmentSetPayPerViewBuyAddonItemViewTypeContentClosure(item),
        )
        binding.offerDescription.makeGone()
        changeComponentVisibilityForAllConstraintSets(R.id.offer_description, View.GONE)
        setAddonDate(item.addonDate)
        GlideApp.with(binding.root)
            .load(item.imageExtras.imageUrlSpecification)
            .error(drawable.boxing_ring)
            .into(binding.addonImage)
    }

    /**
     * Switches to the purchased state: the purchase label appears, the go-home button is removed,
     * and the buy button is rebound to the skip action.
     */
    override fun setPayPerViewBuyAddonSuccessItemViewTypeContent(item: PayPerViewBuyAddonItemViewType) {
        showBuyEventPurchasedWidgets()
        binding.addonPurchaseLabel.text = item.addonPurchaseText
        binding.addonName.text = item.addonEnjoyEventText
        binding.addonDescription.text = item.addonPurchasedDescriptionText
        binding.buyEventButton.text = item.addonPurchasedButtonText
        binding.buyEventButton.setRxClickWithAction { presenter.onSkipClick() }
    }

    /**
     * Only the constraint sets change here, not the view objects. When the buy button shows, the
     * go-home button's end edge is tied to the buy button's end. Otherwise it is tied to
     * button_guideline.
     */
    override fun setBuyButtonVisibility(isVisible: Boolean) {
        if (isVisible) {
            val buyEventButtonId = R.id.buy_event_button
            changeComponentVisibilityForAllConstraintSets(buyEventButtonId, View.VISIBLE)
            connectComponentToEndGuidelineForAllConstraintSets(

                componentId = R.id.addon_go_to_home_tv_button,
                guidelineId = buyEventButtonId,
            )
        } else {
            changeComponentVisibilityForAllConstraintSets(R.id.buy_event_button, View.GONE)
            connectComponentToEndGuidelineForAllConstraintSets(

                componentId = R.id.addon_go_to_home_tv_button,
                guidelineId = R.id.button_guideline,
            )
        }
    }

    override fun showMultipleAddons(viewTypes: List<ViewType>) {
        doNothing()
    }

    /**
     * Only the constraint sets are updated to show the QR layout. Just the first match of the
     * highlight constant gets white bold spans. For example, "Scan or go to brand.example" gives
     * startIndex 14 and endIndex 27. With no match, indexOf returns -1, and the guard skips the
     * spans before the out-of-range end could be used.
     */
    override fun showQrCode(qrState: ScanQrCode) {
        changeComponentVisibilityForAllConstraintSets(R.id.qr_layout, View.VISIBLE)

        val subInfo = SpannableString(qrState.subInfo)
        val startIndex = qrState.subInfo.indexOf(INDEX_OF_DAZN_COM_TEXT)
        val endIndex = startIndex + INDEX_OF_DAZN_COM_TEXT.length

        val spanColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), color.colorWhite))
        val spanStyle = StyleSpan(Typeface.BOLD)

        if (startIndex >= 0) {
            subInfo.setSpan(spanColor, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            subInfo.setSpan(spanStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.qrCode.setImageBitmap(qrState.qr)
        binding.qrInfoText.text = qrState.info
        binding.qrSubInfoText.text = subInfo
    }

    /**
     * Uses the same dimension size as the value passed to getQrSize, so the bitmap matches the
     * layout's QR size.
     */
    override fun getQrBitmap(addon: Addon): Single<Bitmap> =
        getQrCodeBitmap.invoke(
            addon = addon,
            size = resources.getDimensionPixelSize(dimen.tiered_pricing_playback_error_qr_code_size),
        )

    /**
     * The presenter decides whether the back press is consumed; the parent dialog is not used.
     */
    override fun handleBackPressed(parent: CloseableDialog): Boolean {
        return presenter.handleBackPressed()
    }

    /**
     * Empties the container first, so repeated errors replace each other instead of stacking. The
     * secondary button hides the error. The primary action goes through a closure object that
     * receives the caller's action and this fragment.
     */
    override fun showUpdateSubscriptionError(
        actionableErrorDescription: ActionableErrorDescription,
        primaryButtonAction: () -> Unit,
    ) {
        with(binding.errorContainer) {
            removeAllViews()
            makeVisible()
            ActionableErrorView(context, false).run {
                title = actionableErrorDescription.header
                desc = actionableErrorDescription.description
                primaryButtonLabel = actionableErrorDescription.primaryButtonLabel
                secondaryButtonLabel = actionableErrorDescription.secondaryButtonLabel
                setSecondaryButtonAction { hideActionableError() }
                setPrimaryButtonAction(
                    TVPromotionV2BuyAddonFragmentShowUpdateSubscriptionErrorClosure1x1x2(
                        primaryButtonAction,
                        this@TVPromotionV2BuyAddonFragment,
                    ),
                )
                // this@with is the error container, so the new view is added to it.
                this@with.addView(this)
            }
        }
    }

    /**
     * Writes the visibility into every constraint set the root layout reports. This does not
     * change the view object itself, which is why callers often also call makeVisible or makeGone.
     */
    fun changeComponentVisibilityForAllConstraintSets(
        @IdRes componentId: Int,
        visibility: Int,
    ) {
        binding.root.constraintSetIds.forEach {
            binding.root.getConstraintSet(it)
                .setVisibility(componentId, visibility)
        }
    }

    /**
     * Links the component's END to the target's END in each constraint set. The target may be a
     * guideline or another view, as setBuyButtonVisibility shows.
     */
    fun connectComponentToEndGuidelineForAllConstraintSets(
        @IdRes componentId: Int,
        @IdRes guidelineId: Int,
    ) {
        binding.root.constraintSetIds.forEach {
            binding.root.getConstraintSet(it)
                .connect(
                    componentId,
                    ConstraintSet.END,
                    guidelineId,
                    ConstraintSet.END,
                )
        }
    }

    /**
     * Hides the go-home button by both of its IDs in the constraint sets. The view itself is also
     * made gone, disabled and non-focusable.
     */
    fun showBuyEventPurchasedWidgets() {
        binding.addonPurchaseLabel.makeVisible()
        binding.offerDescription.makeGone()
        changeComponentVisibilityForAllConstraintSets(R.id.addon_purchase_label, View.VISIBLE)
        binding.addonGoToHomeTvButton.makeGone()
        binding.addonGoToHomeTvButton.makeDisabled()
        changeComponentVisibilityForAllConstraintSets(R.id.addon_go_to_home_button, View.GONE)
        changeComponentVisibilityForAllConstraintSets(R.id.addon_go_to_home_tv_button, View.GONE)
        binding.addonGoToHomeTvButton.isFocusable = false
        binding.addonGoToHomeTvButton.isFocusableInTouchMode = false
    }

    /**
     * Only FormattedString shows the date. Null and every other subtype hide the view.
     */
    fun setAddonDate(result: AddonStartDateString?) {
        with(binding.addonDate) {
            when (result) {
                is AddonStartDateString.FormattedString -> {
                    makeVisible()
                    text = result.string
                }
                else -> makeGone()
            }
        }
    }

    /**
     * Undoes showUpdateSubscriptionError: it removes the error view and hides the container.
     */
    fun hideActionableError() {
        with(binding.errorContainer) {
            removeAllViews()
            makeGone()
        }
    }
}
