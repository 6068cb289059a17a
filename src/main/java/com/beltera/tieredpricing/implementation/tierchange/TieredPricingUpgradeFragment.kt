/*
 * Full-screen dialog that shows one of two navigation graphs inside a child NavHostFragment. In
 * onViewCreated it reads the opening context from its arguments, maps it to a graph and start
 * arguments, and swaps in the host under a fixed tag, which navHostFragment then finds. A missing
 * context closes the dialog at once. Closing plays the root's collapse transition first and
 * dismisses only when it ends. The back-key listener is registered once the view exists and
 * cleared before the view is destroyed.
 */
package com.beltera.tieredpricing.implementation.tierchange

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tieredpricing.implementation.R
import com.beltera.tieredpricing.implementation.databinding.FragmentTieredPricingUpgradeBinding
import com.beltera.tieredpricing.implementation.playbackerror.MobileTieredPricingPlaybackErrorFragmentArgs
import com.beltera.ui.base.BaseBindingRegularDialogFragment
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedHandler
import com.beltera.ui.base.dialogfragmentbackpress.clearOnBackPressedHandlingKeyListener
import com.beltera.ui.base.dialogfragmentbackpress.registerOnBackPressedHandlingKeyListener

abstract class TieredPricingUpgradeFragment : BaseBindingRegularDialogFragment<FragmentTieredPricingUpgradeBinding>(), DialogFragmentBackPressedHandler {

    companion object {
        private const val CHILD_FRAGMENT_TAG = "ChildFragment"
        private const val ARGS_OPENING_CONTEXT = "args_opening_context"
    }

    /**
     * Stays null until the transaction from inflateNavHostFragment has run, because commit is
     * asynchronous.
     */
    override val navHostFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(CHILD_FRAGMENT_TAG)

    override val fragmentDialog: Dialog?
        get() = dialog

    fun inflateNavHostFragment(openingContext: TieredPricingUpgradeOpeningContext) {
        // The mapping covers every opening context. TileClick and InterimUpgradeClick set
        // closeFixturePageOnError to true, and InterimUpgradeClick passes no tile.
        // DownloadItemClick sets it to false and also passes its offer. A playback error uses the
        // other graph with its own argument class.
        val (args, graphId) = when (openingContext) {
            is TieredPricingUpgradeOpeningContext.TileClick -> MobileUpgradePlanFragmentArgs(
                tile = openingContext.tile,
                closeFixturePageOnError = true
            ).toBundle() to R.navigation.tiered_pricing_upgrade_nav_graph

            is TieredPricingUpgradeOpeningContext.DownloadItemClick -> MobileUpgradePlanFragmentArgs(
                tile = openingContext.tile,
                closeFixturePageOnError = false,
                offer = openingContext.offer
            ).toBundle() to R.navigation.tiered_pricing_upgrade_nav_graph

            is TieredPricingUpgradeOpeningContext.InterimUpgradeClick -> MobileUpgradePlanFragmentArgs(
                tile = null,
                closeFixturePageOnError = true
            ).toBundle() to R.navigation.tiered_pricing_upgrade_nav_graph

            is TieredPricingUpgradeOpeningContext.TieredPricingPlaybackError -> MobileTieredPricingPlaybackErrorFragmentArgs(
                errorScreenDetails = openingContext.errorDetails
            ).toBundle() to R.navigation.tiered_pricing_playback_error_nav_graph
        }
        // The bundle becomes the arguments of the graph's start destination.
        val fragment: Fragment = NavHostFragment.create(
            graphId,
            args
        )
        // replace removes any host already in nav_host, so the tag always refers to a single
        // child.
        childFragmentManager.beginTransaction()
            .replace(R.id.nav_host, fragment, CHILD_FRAGMENT_TAG)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container, savedInstanceState, bindingInflater = FragmentTieredPricingUpgradeBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openingContext = requireArguments().getParcelable<TieredPricingUpgradeOpeningContext>(ARGS_OPENING_CONTEXT)

        if (openingContext != null) {
            inflateNavHostFragment(openingContext)
        } else {
            // close animates the root before dismissing, so a missing context still shows the
            // collapse transition.
            close()
        }

        registerOnBackPressedHandlingKeyListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog do not dismiss it, so only close or the back handling ends
        // it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun close() {
        // The transition is set before it is played, and dismiss runs from the completion
        // callback, so the dialog stays up until the animation reaches its end.
        binding.upgradeTierRoot.setTransition(R.id.expanded_to_collapsed)
        binding.upgradeTierRoot.transitionToEnd {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared before super tears the view down, pairing with the registration in
        // onViewCreated.
        clearOnBackPressedHandlingKeyListener()
        super.onDestroyView()
    }

    /**
     * False when no dialog exists as well as when it is hidden.
     */
    override fun isDialogOpened(): Boolean = dialog?.isShowing == true
}
