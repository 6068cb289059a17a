/*
 * Abstract base for payment plan cards. It holds the logos and description adapters, which
 * subclasses assign in their setup overrides, and declares render for drawing a
 * PaymentPlanCardState. A shared helper turns a RecyclerView into a vertical description list with
 * spacing between items.
 */
package com.beltera.tieredpricing.api.tierchange.paymentplancard

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.tieredpricing.api.R
import com.beltera.tieredpricing.api.tierchange.PaymentPlanCardState
import com.beltera.ui.delegateadapter.DelegateAdapter

abstract class PaymentPlanCardView constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    /**
     * Stays null unless a subclass stores an adapter here.
     */
    protected var paymentPlanLogosAdapter: DelegateAdapter? = null
    protected var paymentPlanDescriptionAdapter: DelegateAdapter? = null

    abstract fun setUpPaymentPlanLogosAdapter(delegateAdapter: DelegateAdapter)

    abstract fun setUpPaymentPlanDescriptionAdapter(delegateAdapter: DelegateAdapter)

    abstract fun render(state: PaymentPlanCardState)

    /**
     * Expects paymentPlanDescriptionAdapter to be assigned already; otherwise the list receives a
     * null adapter.
     */
    protected fun setUpPaymentPlanDescriptionRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            setLayoutManager(LinearLayoutManager(context))
            adapter = paymentPlanDescriptionAdapter
            // The count check keeps repeated setup calls from stacking spacing decorations, which
            // would add the 16-size gap more than once.
            if (itemDecorationCount == 0) {
                val spacing = context.resources.getDimensionPixelSize(R.dimen.size_16)
                addItemDecoration(SimpleVerticalSpacingItemDecoration(spacing, true))
            }
        }
    }
}
