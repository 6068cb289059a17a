/*
 * Sizes a subscription item the first time its anchor view reaches a window. The listener
 * unregisters itself, takes the layout manager width of the RecyclerView holding the holder's
 * item, and stores it in the binding parent's layout params.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.subscription

import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.recyclerview.widget.RecyclerView
import com.beltera.signup.implementation.databinding.ItemSuscriptionDaznFreemiumBinding

/**
 * One-shot attach listener that stretches the item's parent view to the width
 * of the hosting RecyclerView's layout manager.
 */
class SubscriptionItemDelegateForDaznFreemiumAdapterSubscriptionViewHolderPopulateForTvLambdaInlinedDoOnAttachClosure8x1(
    private val anchor : View,
    private val binding: ItemSuscriptionDaznFreemiumBinding,
    private val holder : SubscriptionItemDelegateForDaznFreemiumAdapter.SubscriptionViewHolder
) : OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Unregistering before resizing stops later attaches of the anchor from running this
        // again.
        anchor.removeOnAttachStateChangeListener(this)
        with(binding.parent) {
            // The cast throws if the parent's params are not RecyclerView.LayoutParams.
            with(layoutParams as RecyclerView.LayoutParams) {
                (holder.itemView.parent as? RecyclerView)?.layoutManager?.let { width = it.width }
                // Setting the params again triggers a new layout. This happens even when no
                // RecyclerView or layout manager was found and the width is unchanged.
                layoutParams = this
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
