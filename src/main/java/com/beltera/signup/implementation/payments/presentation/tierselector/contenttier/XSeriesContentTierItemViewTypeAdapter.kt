/*
 * Renders one selectable content-tier card in a delegate-based RecyclerView list, filling in an
 * XSeriesTierSelectorItemViewType's texts, price or discount block, offer label, logo and
 * selection tick. The delegate creates a view-binding holder. On bind it casts the holder and item
 * and hands the item to populate, which also fills the expandable details section through
 * populateMoreDetailsUi. That section gets a new features adapter from the injected factory on
 * every bind, while its spacing decoration is added only once per recycler. Card clicks and
 * see-details clicks go to the item's own callbacks, so selection and expansion state live outside
 * this adapter.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.images.api.GlideApp
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ItemContentTierXSeriesBinding
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

class XSeriesContentTierItemViewTypeAdapter(
    val context: Context,
    private val featuresAdapterFactoryApi: FeaturesAdapterFactoryApi,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi
) :
    ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContentTierSelectorXSeriesItemViewHolder(parent, ItemContentTierXSeriesBinding::inflate)

    /**
     * Payloads are ignored, so every bind runs the full populate. The casts throw
     * ClassCastException if this delegate receives a holder or item of another type.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: ViewType,
        payloads: MutableList<Any>?
    ) {
        (holder as ContentTierSelectorXSeriesItemViewHolder).populate(item as XSeriesTierSelectorItemViewType)
    }

    inner class ContentTierSelectorXSeriesItemViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierXSeriesBinding
    ) :
        BindingDelegateAdapterViewHolder<XSeriesTierSelectorItemViewType, ItemContentTierXSeriesBinding>(
            parent,
            bindingInflater
        ) {

        fun populate(item: XSeriesTierSelectorItemViewType) = with(binding) {
            tierTitle.text = item.name
            tierDescription.text = item.description
            tierPrice.text = item.price
            tierDiscountDescription.text = item.tierDiscountDescription
            tierAfterDiscount.text = item.tierAfterDiscountText

            // Both price views are hidden first so that exactly one shows below: with a discount
            // only the discount layout appears, otherwise only the plain price.
            tierPrice.makeGone()
            layoutTierDiscountDescription.makeGone()

            if (item.isDiscountAvailable) {
                layoutTierDiscountDescription.makeVisible()
            } else {
                tierPrice.makeVisible()
            }

            tierOfferLabel.run {
                // A null or empty label hides the view entirely, removing its space from the
                // layout.
                if (item.tierOfferLabel.isNullOrEmpty())
                    makeGone()
                else {
                    makeVisible()
                    text = item.tierOfferLabel
                }
            }
            tierOfferLabel.text = item.tierOfferLabel

            tierCheckIcon.run {
                if (item.isSelected) {
                    makeVisible()
                    // The completion event is sent on every bind of a selected item, so rebinding
                    // the same card sends it again.
                    formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                        eventType = "radio",
                        eventItemType = "form field",
                        eventItemName = item.paymentPlan.name,
                        isValid = true,
                        formName = FormNameFragment.TIERSELECTIONFORM,
                        pageCategory = PageCategory.TIERSELECTIONPAGE
                    )
                } else
                    makeInvisible()
            }

            tierImage.run {
                // A missing logo removes the view. Otherwise Glide loads the logo into this
                // ImageView, showing the placeholder drawable until the image arrives.
                if (item.itemLogo.isNullOrEmpty()) {
                    makeGone()
                } else {
                    makeVisible()
                    GlideApp
                        .with(context)
                        .load(item.itemLogo)
                        .centerCrop()
                        .placeholder(R.drawable.placeholder)
                        .into(this)
                }
            }

            // Copies isSelected onto the root's view selected state, so state-dependent drawables
            // in the card can reflect it.
            root.isSelected = item.isSelected

            populateMoreDetailsUi(item.seeDetailsExtras)
            tierShowMoreLessContainer.setRxClickWithAction { item.onSeeDetailsClick() }
            tierCardContainer.setBackgroundResource(R.drawable.content_tier_selector)

            root.setOnClickListener {
                item.onClick()
            }
        }

        /**
         * The toggle row and the bottom spacer are mutually exclusive: when details are available
         * the toggle shows and the spacer goes. isExpanded then picks the up or down chevron and
         * shows or hides the details list.
         */
        fun populateMoreDetailsUi(seeDetailsExtras: SeeDetailsExtras) {
            with(binding) {
                tierBottomSpace.setVisible(!seeDetailsExtras.isVisible)
                tierShowMoreLessContainer.setVisible(seeDetailsExtras.isVisible)
                prepareRecyclerViewWithViewTypes(seeDetailsExtras.detailItems)
                tierShowMoreLess.text = seeDetailsExtras.seeDetailsText
                tierMoreLessIcon.setImageResource(if (seeDetailsExtras.isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
                tierMoreDetailsContainer.setVisible(seeDetailsExtras.isExpanded)
            }
        }

        fun prepareRecyclerViewWithViewTypes(factoryDetailItems: List<ViewType>) {
            // A new adapter is created and attached on each bind, so the list never keeps items
            // from a tier that was bound before.
            val rcvAdapter = featuresAdapterFactoryApi.createAdapter(context)
            with(binding.moreFeaturesRecycler) {
                adapter = rcvAdapter
                addMoreFeaturesItemDecorationIfNecessary()
            }

            rcvAdapter.submitList(factoryDetailItems)
        }

        fun addMoreFeaturesItemDecorationIfNecessary() {
            // Checking the count keeps a recycled holder from adding another spacing decoration on
            // each rebind, which would widen the gaps.
            if (binding.moreFeaturesRecycler.itemDecorationCount == 0) {
                val itemSpacing = context.resources.getDimensionPixelSize(R.dimen.size_8)
                binding.moreFeaturesRecycler.addItemDecoration(
                    SimpleVerticalSpacingItemDecoration(
                        itemSpacing,
                        true
                    )
                )
            }
        }
    }
}
