/*
 * Mobile payment plan card that inflates its layout into itself and reads a style attribute once,
 * at construction, to choose dark or light colours. A description adapter has to be passed to
 * setUpPaymentPlanDescriptionAdapter before render for the description items to appear. Until
 * then, render fills only the three labels. The logos adapter is ignored.
 */
package com.beltera.tieredpricing.api.tierchange.paymentplancard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.beltera.extensions.doNothing
import com.beltera.tieredpricing.api.R
import com.beltera.tieredpricing.api.databinding.MobileCardPaymentPlanBinding
import com.beltera.tieredpricing.api.tierchange.PaymentPlanCardState
import com.beltera.ui.delegateadapter.DelegateAdapter

class MobilePaymentPlanCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : PaymentPlanCardView(context, attrs) {
    private val binding = MobileCardPaymentPlanBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The style value is read before recycle() returns the TypedArray to its pool, because
        // reading after recycling is not allowed.
        val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.MobilePaymentPlanCardView, 0, 0)
        val cardStyle = CardStyle.fromTypedArray(attributeSet)
        attributeSet.recycle()

        // DARK pairs a Tarmac80 background with Chalk text, and LIGHT pairs a Chalk background
        // with Tarmac100 text.
        val backgroundColor = when (cardStyle) {
            CardStyle.DARK -> R.color.colorTarmac80
            CardStyle.LIGHT -> R.color.colorChalk
        }.getColor()

        val textColor = when (cardStyle) {
            CardStyle.DARK -> R.color.colorChalk
            CardStyle.LIGHT -> R.color.colorTarmac100
        }.getColor()

        with(binding) {
            paymentPlanBackground.setBackgroundColor(backgroundColor)
            paymentPlanTitleLabel.setTextColor(textColor)
            paymentPlanPriceLabel.setTextColor(textColor)
        }
    }

    /**
     * Stores the adapter in the base-class field first, because the shared RecyclerView helper
     * reads that field.
     */
    override fun setUpPaymentPlanDescriptionAdapter(delegateAdapter: DelegateAdapter) {
        paymentPlanDescriptionAdapter = delegateAdapter
        setUpPaymentPlanDescriptionRecyclerView(binding.paymentPlanDescriptionContent)
    }

    /**
     * This layout has no logos section, so paymentPlanLogosAdapter stays null.
     */
    override fun setUpPaymentPlanLogosAdapter(delegateAdapter: DelegateAdapter) {
        doNothing()
    }

    override fun render(state: PaymentPlanCardState) {
        with(binding) {
            paymentPlanSectionTitleLabel.setText(state.sectionTitle)
            paymentPlanTitleLabel.setText(state.title)
            paymentPlanPriceLabel.setText(state.price)
            // The safe call skips the description list when no adapter was set up.
            paymentPlanDescriptionAdapter?.submitList(state.descriptionItems)
        }
    }

    /**
     * Turns a colour resource id into a colour int through the view's context.
     */
    private fun Int.getColor() = ContextCompat.getColor(context, this)

    /**
     * Each value matches the integer the payment_card_style attribute stores in XML.
     */
    private enum class CardStyle(val value: Int) {
        DARK(0),
        LIGHT(1);

        companion object {
            fun fromTypedArray(typedArray: TypedArray): CardStyle {
                val styleId = typedArray.getInt(
                    R.styleable.MobilePaymentPlanCardView_payment_card_style,
                    DARK.value
                )
                // A missing attribute gives DARK through the default, and an unknown value also
                // falls back to DARK. For example, 1 gives LIGHT and 7 gives DARK.
                return values().find { it.value == styleId } ?: DARK
            }
        }
    }
}
