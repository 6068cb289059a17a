package com.beltera.landingpage.view.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.landingpage.databinding.LandingPageButtonsViewBinding
import com.beltera.signup.api.SignUpDaznContract
import com.beltera.ui.rxview.setRxClickWithAction

internal class LandingPageButtonsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    private val binding: LandingPageButtonsViewBinding =
        LandingPageButtonsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returning true consumes the long press, so a regular click does not also fire after it.
     */
    fun setPrimaryButtonLongPressAction(action: () -> Unit) {
        binding.landingButtonPrimary.setOnLongClickListener {
            action()
            true
        }
    }

    fun setSecondaryButtonLongPressAction(action: () -> Unit) {
        binding.landingButtonSecondary.setOnLongClickListener {
            action()
            true
        }
    }

    /**
     * The tertiary button is underlined and link-parsed in setTertiaryButtonText, so it is a
     * linkable text view, not the SignUp button type.
     */
    fun setTertiaryButtonLongPressAction(action: () -> Unit) {
        binding.landingButtonTertiary.setOnLongClickListener {
            action()
            true
        }
    }

    /*
    * SignUpDaznContract.View is public and required by other modules in case they need to manipulate it's visibility
    * View.isVisible extension is added only on View class
    * However, the primary button view is a view from SignUp module - SignUpDaznButton which implements SignUpDaznContract.View
    * This is why it needs to be returned as type SignUpDaznContract.View
    * Otherwise will be unable to use .isVisible on primary button view.
    * Same is the idea with Secondary & Tertiary buttons
    * They are of type TextView/LinkableTextView which parent is View
    * therefore view.isVisible can be used.
    * To wrap into SignUpDaznContract.View - created the interface class implementing SignUpDaznContract.View
    * e.g. object : View {}
    * */
    val primaryButtonView: SignUpDaznContract.View
        get() = binding.landingButtonPrimary

    /**
     * Each read returns a fresh wrapper object, so two reads are never the same instance.
     */
    val secondaryButtonView: SignUpDaznContract.View
        get() = wrapButtonIntoInterface(
            buttonView = binding.landingButtonSecondary
        )

    val tertiaryButtonView: SignUpDaznContract.View
        get() = wrapButtonIntoInterface(
            buttonView = binding.landingButtonTertiary
        )

    private fun wrapButtonIntoInterface(buttonView: View): SignUpDaznContract.View {
        return object : SignUpDaznContract.View {}
    }

    fun setTertiaryButtonText(text: CharSequence?) {
        // The underline flag is OR-ed into the existing paint flags, so any other flags already
        // set stay on, and repeated calls are harmless.
        binding.landingButtonTertiary.paintFlags =
            binding.landingButtonTertiary.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // A null text becomes "", which clears the view's text and sets no link spans.
        binding.landingButtonTertiary.setLinkableText(text?.toString().orEmpty())
    }

    fun setTertiaryButtonAction(action: () -> Unit) {
        binding.landingButtonTertiary.setRxClickWithAction {
            action()
        }
    }

    /**
     * Only the primary button goes through its own setButtonText and click API; the secondary and
     * tertiary buttons use plain text and Rx clicks.
     */
    fun setPrimaryButtonText(buttonTitle: CharSequence?) =
        binding.landingButtonPrimary.setButtonText(buttonTitle)

    fun setPrimaryButtonAction(action: () -> Unit) =
        binding.landingButtonPrimary.setOnClickListenerAction { action() }

    fun setSecondaryButtonText(text: CharSequence?) {
        binding.landingButtonSecondary.text = text
    }

    fun setSecondaryButtonAction(action: () -> Unit) {
        binding.landingButtonSecondary.setRxClickWithAction {
            action()
        }
    }

}
