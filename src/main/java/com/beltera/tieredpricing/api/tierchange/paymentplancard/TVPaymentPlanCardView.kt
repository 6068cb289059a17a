/*
 * Builds a TV payment plan card whose look is fixed once from a styled attribute and whose content
 * is filled in by render. The constructor inflates the layout into the view itself, reads the card
 * style, and applies the background, gradient, text colour and check icon. Callers pass the
 * description and logo adapters through the two set-up methods before render. Render then writes
 * the labels, configures the logo grid and submits both item lists.
 */
package com.beltera.tieredpricing.api.tierchange.paymentplancard

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.EqualSpacesItemDecoration
import com.beltera.tieredpricing.api.R
import com.beltera.tieredpricing.api.databinding.TvCardPaymentPlanBinding
import com.beltera.tieredpricing.api.tierchange.PaymentPlanCardState
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

class TVPaymentPlanCardView(context: Context, attrs: AttributeSet) : PaymentPlanCardView(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout to the card itself, so every binding
     * view is a child of this view.
     */
    private val binding = TvCardPaymentPlanBinding.inflate(LayoutInflater.from(context), this)

    init {
        var cardStyle: CardStyle
        // The typed array is recycled as soon as the style is read, since the style is the only
        // value taken from it.
        context.obtainStyledAttributes(attrs, R.styleable.TVPaymentPlanCardView, 0, 0).apply {
            cardStyle = CardStyle.fromTypedArray(this)
            recycle()
        }

        val backgroundDrawable = when (cardStyle) {
            CardStyle.CURRENT -> R.drawable.tv_selector_payment_plan_card_current_background
            CardStyle.TARGET -> R.drawable.tv_selector_payment_plan_card_target_background
        }
        val gradientImage = when (cardStyle) {
            CardStyle.CURRENT -> R.drawable.tv_current_card_gradient
            CardStyle.TARGET -> R.drawable.tv_target_card_gradient
        }
        val textColor = getColor(R.color.colorChalk)
        with(binding) {
            scrollView.setBackgroundResource(backgroundDrawable)
            cardBottomGradient.setBackgroundResource(gradientImage)
            paymentPlanTitleLabel.setTextColor(textColor)
            paymentPlanPriceLabel.setTextColor(textColor)
            checkIcon.setVisible(cardStyle == CardStyle.TARGET)

            iconsContainer.isFocusable = false
            paymentPlanDescriptionContent.isFocusable = false
        }
    }

    private fun getColor(colorRes: Int) = ContextCompat.getColor(context, colorRes)

    override fun setUpPaymentPlanDescriptionAdapter(delegateAdapter: DelegateAdapter) {
        paymentPlanDescriptionAdapter = delegateAdapter
        setUpPaymentPlanDescriptionRecyclerView(binding.paymentPlanDescriptionContent)
    }

    /**
     * This only stores the adapter and shows the logo container. The adapter is attached to the
     * grid inside render, so this must run before render or the logo grid gets a null adapter.
     */
    override fun setUpPaymentPlanLogosAdapter(delegateAdapter: DelegateAdapter) {
        binding.iconsContainer.makeVisible()
        paymentPlanLogosAdapter = delegateAdapter
    }

    /**
     * The logo grid is reconfigured with the state's span count on every call. Each submitList
     * call is skipped while its adapter is still unset.
     */
    override fun render(state: PaymentPlanCardState) {
        binding.apply {
            paymentPlanSectionTitleLabel.text = state.sectionTitle
            paymentPlanTitleLabel.text = state.title
            paymentPlanPriceLabel.text = state.price

            iconsContainer.setUpPaymentPlanLogosRecyclerView(state.imagesSpanCount)

            paymentPlanDescriptionAdapter?.submitList(state.descriptionItems)
            paymentPlanLogosAdapter?.submitList(state.logoIconsState.items)
        }
    }

    /**
     * The layout manager is replaced on every call, so a new span count takes effect. The spacing
     * decoration is added only when none exists, so repeated renders do not stack decorations, and
     * the spacing keeps the span count from the first call.
     */
    private fun RecyclerView.setUpPaymentPlanLogosRecyclerView(spanCount: Int) {
        layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        adapter = paymentPlanLogosAdapter

        if (itemDecorationCount == 0) {
            val researchLogoSpacing = context.resources.getDimensionPixelSize(R.dimen.sport_logo_spacing)
            EqualSpacesItemDecoration
                .create(
                    horizontalSpace = researchLogoSpacing,
                    verticalSpace = researchLogoSpacing,
                    spanCount = spanCount,
                )
                .let { addItemDecoration(it) }
        }
    }

    private enum class CardStyle(val value: Int) {
        CURRENT(0),
        TARGET(1);

        companion object {
            /**
             * A missing attribute or an unknown number falls back to CURRENT. For example, 1 gives
             * TARGET, while 0, an absent value or 7 give CURRENT.
             */
            fun fromTypedArray(typedArray: TypedArray): CardStyle {
                val styleValue = typedArray.getInt(R.styleable.TVPaymentPlanCardView_tv_payment_card_style, CURRENT.value)
                return values().firstOrNull { it.value == styleValue } ?: CURRENT
            }
        }
    }
}
