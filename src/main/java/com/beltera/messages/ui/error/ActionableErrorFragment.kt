/*
 * Shows an error dialog built from fragment arguments and hands the non-visual work to an injected
 * presenter. onCreate gives the presenter the action messages, analytics events and safe mode
 * flag, and onCreateView builds an ActionableErrorView from the header, description, code and
 * button labels. onViewCreated attaches the fragment and reports an impression, and onDestroyView
 * detaches it again. The presenter closes the dialog through dismissPopup.
 */
package com.beltera.messages.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.beltera.analytics.api.ParcelableMobileEvent
import com.beltera.messages.Message
import javax.inject.Inject

/**
 * Error popup built from the arguments written by newInstance of its view types; the presenter
 * gets the messages, events and safe mode flag before the view attaches.
 */
open class ActionableErrorFragment : DialogFragment(), ActionableErrorContract.View {

    /**
     * Must be set by injection before onCreate runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var presenter: ActionableErrorContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.prepareActionMessages(
            message("actionable.error.primary.action.message"),
            message("actionable.error.secondary.action.message"),
            message("actionable.error.on.back.pressed.action.message"),
        )
        // Each bundle that is missing becomes a null event through the safe call.
        presenter.prepareAnalyticsEvents(
            mobileEvent("actionable.error.analytics.opened.bundle")?.toMobileEvent(),
            mobileEvent("actionable.error.analytics.dismissed.bundle")?.toMobileEvent(),
            mobileEvent("actionable.error.analytics.primary.interaction.bundle")?.toMobileEvent(),
        )
        // Both null arguments and an absent key give false.
        presenter.prepareHandleSafeMode(arguments?.getBoolean("actionable.error.safe.mode") ?: false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing code becomes an empty string, and onViewCreated sends the same value with the
        // impression event.
        val errorCode = arguments?.getString("actionable.error.code") ?: ""
        return ActionableErrorView(requireContext(), isCancelable).apply {
            title = arguments?.getString("actionable.error.header") ?: ""
            setSpannableDescription(
                presenter.getErrorDescription(arguments?.getString("actionable.error.description") ?: "", errorCode),
                ActionableErrorFragmentOnCreateViewClosure2x3(this@ActionableErrorFragment)
            )
            // These labels stay null when the argument is absent, and ActionableErrorView decides
            // how a null label is shown.
            primaryButtonLabel = arguments?.getString("actionable.error.primary.button")
            secondaryButtonLabel = arguments?.getString("actionable.error.secondary.button")
            setPrimaryButtonAction(ActionableErrorFragmentOnCreateViewClosure2x1(this@ActionableErrorFragment))
            setSecondaryButtonAction(ActionableErrorFragmentOnCreateViewClosure2x2(this@ActionableErrorFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is attached only once its view exists, which is after the prepare calls
        // made in onCreate.
        presenter.attachView(this)
        presenter.sendErrorImpressionFeEvent(arguments?.getString("actionable.error.code") ?: "")
    }

    override fun onDestroyView() {
        // Detaching before super releases the fragment from the presenter before the view is torn
        // down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun dismissPopup() {
        dismiss()
    }

    /**
     * Returns null when there are no arguments or nothing is stored under the key.
     */
    private fun message(key: String): Message? =
        arguments?.let { BundleCompat.getSerializable(it, key, Message::class.java) }

    private fun mobileEvent(key: String): ParcelableMobileEvent? =
        arguments?.let { BundleCompat.getParcelable(it, key, ParcelableMobileEvent::class.java) }
}
