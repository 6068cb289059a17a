/*
 * Renders FeatureTierSelectorItemViewType cards in a delegate-based RecyclerView.
 * onCreateViewHolder inflates ItemFeatureTierBinding with the TV flag read from resources, and
 * onBindViewHolder casts holder and item and hands off to populate. populate fills the title,
 * price and check icon, and sends a form-field completion analytics event for a selected tier. It
 * also builds the nested features list and, on TV only, adds the edge bounce animation and
 * requests focus. onViewRecycled clears the root's key listener.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.featuretier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ItemFeatureTierBinding
import com.beltera.signup.implementation.payments.presentation.tierselector.HorizontalRecyclerViewEdgeBounceAnimation
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.tieredpricing.api.adapter.model.FeatureTierDescriptionItemViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible

class FeatureTierSelectorItemViewTypeAdapter(
    val context: Context,
    private val featuresAdapterFactoryApi: FeaturesAdapterFactoryApi,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi
) : ViewTypeDelegateAdapter {

    override fun onAttachedToRecyclerView(view: RecyclerView) {
        super.onAttachedToRecyclerView(view)
    }

    override fun onDetachedFromWindow(holder: RecyclerView.ViewHolder, type: ViewType) {
        super.onDetachedFromWindow(holder, type)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Read on each call; onCreateViewHolder fixes the result into every new holder.
     */
    fun isTV(): Boolean = context.resources.getBoolean(R.bool.isTV)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FeatureTierSelectorItemViewHolder(parent, ItemFeatureTierBinding::inflate, isTV())

    /**
     * Both casts throw if another holder or item type reaches this delegate; payloads are ignored,
     * so every update rebinds in full.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as FeatureTierSelectorItemViewHolder).populate(item as FeatureTierSelectorItemViewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is FeatureTierSelectorItemViewHolder) {
            holder.binding.root.setOnKeyListener(null)
        }
    }

    inner class FeatureTierSelectorItemViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemFeatureTierBinding,
        private val isTV: Boolean
    ) : BindingDelegateAdapterViewHolder<FeatureTierSelectorItemViewType, ItemFeatureTierBinding>(parent, bindingInflater) {

        fun populate(item: FeatureTierSelectorItemViewType) = with(binding) {
            with(this@FeatureTierSelectorItemViewTypeAdapter) {
                tierTitle.text = item.name
                tierPrice.text = item.price

                with(tierCheckIcon) {
                    if (item.isSelected) {
                        makeVisible()
                        // Runs on every bind of a selected item, so rebinding the same selected
                        // tier sends the event again.
                        formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                            "radio",
                            "form field",
                            item.paymentPlan.name,
                            true,
                            FormNameFragment.TIERSELECTIONFORM,
                            PageCategory.TIERSELECTIONPAGE
                        )
                    } else {
                        makeInvisible()
                    }
                }

                prepareRecyclerViewWithViewTypes(item.featuresItemViewTypes)

                // onClick is read only when the click happens, so the item must have it set by
                // then.
                root.setOnClickListener { item.onClick() }
                if (isTV) {
                    HorizontalRecyclerViewEdgeBounceAnimation.addAnimation(root, item.itemPosition)
                    if (item.isFocused) {
                        root.requestFocus()
                    }
                }
                // Set on every bind so a recycled root never keeps the previous item's selected
                // state.
                root.isSelected = item.isSelected
            }
        }

        fun prepareRecyclerViewWithViewTypes(viewTypes: List<FeatureTierDescriptionItemViewType>) {
            // A new adapter is created and attached on every bind, replacing the recycled list's
            // old one before the decoration check and submitList.
            with(featuresAdapterFactoryApi.createAdapter(context).apply { binding.tierFeaturesRecycler.adapter = this }) {
                addItemDecorationIfNecessary()
                submitList(viewTypes)
            }
        }

        fun addItemDecorationIfNecessary() {
            with(binding.tierFeaturesRecycler) {
                // Decorations survive rebinding of the nested RecyclerView, so this count check
                // keeps spacing from stacking up on each populate.
                if (itemDecorationCount == 0) {
                    val elementSpacingVertical = this@FeatureTierSelectorItemViewTypeAdapter.context.resources.getDimensionPixelSize(R.dimen.size_16)
                    // Uses the size_16 dimension, with spacing also placed before the first
                    // feature row.
                    addItemDecoration(SimpleVerticalSpacingItemDecoration(elementSpacingVertical, showFirstItemSpacing = true))
                }
            }
        }
    }
}
