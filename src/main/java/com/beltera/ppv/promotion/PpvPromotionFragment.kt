/*
 * A dialog fragment that hosts a child navigation host and picks the navigation graph it runs.
 * When the view is created, it builds the host from its arguments: it reads the opening context,
 * looks up a tile for it, and chooses the v2 graph only when a tile exists and the injected
 * availability check returns true. It handles back presses by exposing its dialog and nav host,
 * registering a key listener after the view is created and clearing that listener before the view
 * is destroyed.
 */
package com.beltera.ppv.promotion

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.beltera.ppv.R
import com.beltera.ppv.databinding.FragmentPpvPromotionBinding
import com.beltera.ui.base.BaseBindingRegularDialogFragment
import com.beltera.ui.base.dialogfragmentbackpress.DialogFragmentBackPressedHandler
import com.beltera.ui.base.dialogfragmentbackpress.clearOnBackPressedHandlingKeyListener
import com.beltera.ui.base.dialogfragmentbackpress.registerOnBackPressedHandlingKeyListener
import javax.inject.Inject

abstract class PpvPromotionFragment : BaseBindingRegularDialogFragment<FragmentPpvPromotionBinding>(), DialogFragmentBackPressedHandler {

    override val fragmentDialog get() = dialog
    override val navHostFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(NAV_HOST_FRAGMENT_TAG)

    @Inject lateinit var contentfulPpvLandingContentAvailabilityUseCase: ContentfulPpvLandingContentAvailabilityUseCase
    @Inject lateinit var getTileFromContent: GetPpvPromotionOpeningContextTile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.DAZN_AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = onCreateView(inflater, container, savedInstanceState, FragmentPpvPromotionBinding::inflate)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Touches outside the dialog do not cancel it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host is added only when none is found by tag, so after recreation the restored host
        // is kept rather than a second one being added.
        if (navHostFragment == null) {
            val fragment = createNavHostFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host, fragment, NAV_HOST_FRAGMENT_TAG)
                .commit()
        }
        registerOnBackPressedHandlingKeyListener()
    }

    override fun onDestroyView() {
        clearOnBackPressedHandlingKeyListener()
        super.onDestroyView()
    }

    override fun close() {
        view?.post {
            // Posting defers dismissal to the view's message queue; once state is saved a plain
            // dismiss would throw, so the state-loss variant is used instead.
            if (parentFragmentManager.isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                dismiss()
            }
        }
    }

    override fun isDialogOpened(): Boolean = dialog?.isShowing == true

    fun createNavHostFragment(): NavHostFragment {
        // On API 33 and later the typed getParcelable is used; older versions use the deprecated
        // call with a safe cast, so a value of the wrong type yields null.
        val openingContext = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requireArguments().getParcelable(
                "openingContext",
                PpvPromotionOpeningContext::class.java
            )
            else -> {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable("openingContext") as? PpvPromotionOpeningContext
            }
        }

        val tile = getTileFromContent(openingContext)
        // With no tile the availability check is skipped and the default graph is chosen.
        val isContentfulAvailable = tile?.let { contentfulPpvLandingContentAvailabilityUseCase(tile) } ?: false
        val navGraphResId =
            if (isContentfulAvailable) R.navigation.ppv_promotion_v2_nav_graph
            else R.navigation.ppv_promotion_nav_graph
        return NavHostFragment.create(navGraphResId, requireArguments())
    }

    companion object {
        private const val NAV_HOST_FRAGMENT_TAG = "NavHostFragment"
    }
}
