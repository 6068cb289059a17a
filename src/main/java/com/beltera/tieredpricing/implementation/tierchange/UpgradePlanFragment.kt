/*
 * Shows an upgrade-plan screen for a content tier, with the logic living in a presenter and the
 * screen acting as its passive view. onViewCreated builds that presenter from the navigation
 * arguments and the requested logo size, attaches this fragment as its view and wires the two
 * recyclers to injected adapters. The presenter then drives the screen through the View contract:
 * displayState fills texts, visibilities, the feature list and the logo grid, while the action
 * setters bind the three buttons. Back presses go to the presenter, and onDestroyView detaches it.
 * The presenter exists only from onViewCreated on, so contract or back-press calls before that
 * would hit an uninitialized lateinit.
 */
package com.beltera.tieredpricing.implementation.tierchange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.beltera.design.decorators.EqualSpacesItemDecoration
import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.images.api.GlideApp
import com.beltera.sport.logos.grid.GridCompetitionImagesDelegateAdapter
import com.beltera.sport.logos.model.LogoIconsState
import com.beltera.tieredpricing.api.model.UpgradePlanState
import com.beltera.tieredpricing.implementation.R
import com.beltera.tieredpricing.implementation.adapter.FeaturesAdapter
import com.beltera.tieredpricing.implementation.databinding.FragmentUpgradePlanBinding
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

import javax.inject.Inject

/**
 * Abstract, so a subclass is the fragment actually shown; the binding properties used with ?. are
 * views present only in some layout variants, and every access to them is skipped when they are
 * absent.
 */
abstract class UpgradePlanFragment : BaseBindingRegularFragment<FragmentUpgradePlanBinding>(), UpgradePlanContract.View, DialogFragmentBackPressedDelegate {

    @Inject
    lateinit var factory: UpgradePlanContract.Presenter.Factory
    @Inject
    lateinit var featuresAdapter: FeaturesAdapter
    @Inject
    internal lateinit var gridCompetitionImagesDelegateAdapter: GridCompetitionImagesDelegateAdapter

    val args: MobileUpgradePlanFragmentArgs by navArgs()

    lateinit var presenter: UpgradePlanContract.Presenter

    /**
     * Created once per fragment instance and reused: it is added in onViewCreated and removed in
     * onDestroyView, so a recreated view never carries it twice.
     */
    val descriptionItemDecoration: RecyclerView.ItemDecoration by lazy {
        SimpleVerticalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.size_16), true)
    }

    /**
     * The spacing decoration currently on iconsContainer, or null before the first logo state;
     * kept so the next state can remove it before adding its own.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, FragmentUpgradePlanBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built on every view creation, matching the detach in onDestroyView.
        presenter = factory.create(
            tile = args.tile,
            logoSize = sportLogoSize,
            closeFixturePageOnError = args.closeFixturePageOnError,
            offerToUpgrade = args.offer,
        )
        presenter.attachView(this)
        // Starts with one column; displayLogoIconsState sets the real span count once state
        // arrives.
        binding.iconsContainer.layoutManager = GridLayoutManager(context, 1)
        binding.iconsContainer.adapter = gridCompetitionImagesDelegateAdapter
        binding.tierDescriptionRecycler.adapter = featuresAdapter
        binding.tierDescriptionRecycler.addItemDecoration(descriptionItemDecoration)
    }

    /**
     * Also swaps the empty background for the real content, so the screen stays blank until the
     * first state is pushed.
     */
    override fun displayState(state: UpgradePlanState) {
        binding.title?.text = state.title
        binding.contentTierTitle.text = state.contentTierTitle
        featuresAdapter.submitList(state.tierDescription)
        binding.priceLabel.text = state.price
        binding.devicesDescription?.text = state.devicesDescription
        binding.getPremiumCta.text = state.getPremiumCtaText
        binding.notNowCta.text = state.notNowCtaText
        binding.getPremiumCta.setVisible(state.upgradeButtonVisible)
        binding.tierUpgradeElsewhereContainer?.setVisible(state.continueOnWebVisible)
        binding.tierUpgradeElsewhereLabel.setVisible(state.continueOnWebVisible)
        binding.tierUpgradeElsewhereLabel.text = state.continueOnWebText
        binding.tierUpgradeElsewhereUrlLabel.setVisible(state.continueOnWebUrlVisible)
        binding.tierUpgradeElsewhereUrlLabel.text = state.continueOnWebUrl
        binding.tierContent.makeVisible()
        binding.backgroundImageView?.makeVisible()
        binding.gradientView?.makeVisible()
        binding.emptyBackgroundView?.makeGone()
        displayLogoIconsState(state.logoIconsState)
        // The recyclers themselves are made non-focusable before initial focus is chosen below.
        disableFocusOnRecyclers()
        // Focus starts on the upgrade button when it is shown, otherwise on the not-now button, so
        // focus never lands on a hidden view.
        if (state.upgradeButtonVisible) {
            binding.getPremiumCta.requestFocus()
        } else {
            binding.notNowCta.requestFocus()
        }
        binding.priceLabel.setVisible(state.isPriceVisible)
    }

    fun disableFocusOnRecyclers() {
        binding.iconsContainer.isFocusable = false
        binding.iconsContainer.isFocusableInTouchMode = false
        binding.tierDescriptionRecycler.isFocusable = false
        binding.tierDescriptionRecycler.isFocusableInTouchMode = false
    }

    /**
     * Does nothing in layouts without a background view; if loading fails, the bundled background
     * drawable is shown instead.
     */
    override fun loadBackgroundImage(imageUrl: String?) {
        binding.backgroundImageView?.let {
            GlideApp.with(requireContext())
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.tv_upgrade_plan_background)
                .into(it)
        }
    }

    override fun showProgress() {
        binding.progress.makeVisible()
    }

    override fun hideProgress() {
        binding.progress.makeGone()
    }

    /**
     * Each setter stores the presenter's callback on one button; the dismiss button is optional,
     * so its action is bound only where the layout has it.
     */
    override fun setNotNowAction(action: () -> Unit) {
        binding.notNowCta.setRxClickWithAction(action = action)
    }

    override fun setDismissAction(action: () -> Unit) {
        binding.dismiss?.setRxClickWithAction(action = action)
    }

    override fun setUpgradeAction(action: () -> Unit) {
        binding.getPremiumCta.setRxClickWithAction(action = action)
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears the view down, and the decoration
        // is removed so the next onViewCreated can add it again.
        presenter.detachView()
        binding.tierDescriptionRecycler.removeItemDecoration(descriptionItemDecoration)
        super.onDestroyView()
    }

    /**
     * The result comes wholly from the presenter; the parent dialog is not used.
     */
    override fun handleBackPressed(parent: CloseableDialog): Boolean {
        return presenter.handleBackPressed()
    }

    private val itemSpacing by lazy {
        resources.getDimensionPixelSize(R.dimen.sport_logo_spacing)
    }

    private val sportLogoSize by lazy {
        resources.getDimensionPixelSize(R.dimen.sport_logo_requested_size)
    }

    /**
     * Called from displayState for every new state. Example: with columnSpanSize 3, the old
     * decoration is removed, the grid gets three columns, and a fresh equal-spacing decoration for
     * three columns is added and remembered.
     */
    fun displayLogoIconsState(state: LogoIconsState) {
        binding.iconsContainer.setVisible(state.isContainerVisible)
        // Replace the previous spacing decoration, since the column count may have changed
        itemDecoration?.let { binding.iconsContainer.removeItemDecoration(it) }
        (binding.iconsContainer.layoutManager as GridLayoutManager?)?.spanCount = state.columnSpanSize
        // Built with the same spacing both ways and the new column count, so the spacing matches
        // the updated span count.
        EqualSpacesItemDecoration
            .create(itemSpacing, itemSpacing, state.columnSpanSize)
            .also(binding.iconsContainer::addItemDecoration)
            .let { itemDecoration = it }
        // The items are submitted after the layout is updated, so they are laid out with the new
        // columns and spacing.
        gridCompetitionImagesDelegateAdapter.submitList(state.items)
    }

    companion object
}
