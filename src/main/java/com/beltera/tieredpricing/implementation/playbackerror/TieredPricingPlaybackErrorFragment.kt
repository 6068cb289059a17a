/*
 * Hosts the playback error screen as a view-binding fragment; subclasses supply the contract's
 * View methods. On view creation it builds a presenter from the navigation argument and a QR size
 * in pixels, then attaches itself to it. On view destruction it detaches the presenter before the
 * base class tears down. Back presses from the hosting dialog go to the presenter.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.beltera.tieredpricing.implementation.R
import com.beltera.ui.base.BaseBindingRegularFragment
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedDelegate
import javax.inject.Inject

abstract class TieredPricingPlaybackErrorFragment : BaseBindingRegularFragment<ViewBinding>(), TieredPricingPlaybackErrorContract.View, DialogFragmentBackPressedDelegate {

    @Inject
    lateinit var factory: TieredPricingPlaybackErrorContract.Presenter.Factory
    /**
     * This is assigned only in onViewCreated. handleBackPressed and onDestroyView must not run
     * before that, or reading it throws UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: TieredPricingPlaybackErrorContract.Presenter
    private val args: MobileTieredPricingPlaybackErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is recreated, a new presenter is built and attached.
        presenter = factory.create(
            errorDetails = args.errorScreenDetails,
            qrCodeSize = resources.getDimensionPixelSize(R.dimen.tiered_pricing_playback_error_qr_code_size)
        )
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before super.onDestroyView runs.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The parent dialog is not used; the result comes only from the presenter.
     */
    override fun handleBackPressed(parent: CloseableDialog): Boolean {
        return presenter.handleBackPressed()
    }
}
