/*
 * Shows each freemium content tier as a card in a delegate-adapter RecyclerView and sends
 * analytics events about the tier page. onBindViewHolder casts the holder and item and calls
 * populate, which fills the card text, applies the selected or unselected styling, builds a nested
 * horizontal grid of competition images and wires the click handlers. Binding a selected card
 * sends a form-field completion event. The right-arrow scroll button sends a form submission event
 * and then an element click event. The nested item type carries the card data, the diff rules and
 * the click lambdas, which must be set before the card is clicked.
 */
package com.beltera.signup.implementation.planselectorforfreemium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.HorizontalSpaceItemDecoration
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.payments.api.model.Features
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ItemContentTierV1ForDaznFreemiumBinding
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.BadgeExtras
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.BestValueLabelExtras
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.FeaturesDescriptionExtras
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ItemPosition
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.SeeDetailsExtras
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

/**
 * Delegate adapter for cards of type DaznFreemiumContentTierSelectorItemViewType; the context
 * supplies resources and the TV flag, and the three sender APIs receive all analytics events built
 * here.
 */
class DaznFreemiumContentTierSelectorItemViewTypeAdapter(
    val context: Context,
    private val diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    private val linearCompetitionImagesAdapterFactory: LinearCompetitionImagesAdapterFactory,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
    private val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi
) : ViewTypeDelegateAdapter {

    /**
     * Reads the boolean resource on every call; on TV it turns off the images scroll listener and
     * the item spacing in prepareRecyclerViewWithViewTypes.
     */
    fun isTV() = context.resources.getBoolean(R.bool.isTV)

    /**
     * The second argument is the binding inflater the base holder uses to create the item binding
     * inside parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ContentTierSelectorV1ItemViewHolder(
        parent, DaznFreemiumContentTierSelectorItemViewTypeAdapterOnCreateViewHolderClosure
    )

    /**
     * Both casts are unchecked, so a holder or item of another type throws ClassCastException;
     * payloads are ignored and every bind runs the full populate.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ContentTierSelectorV1ItemViewHolder).populate(item as DaznFreemiumContentTierSelectorItemViewType)
    }

    /**
     * Sends the page submission first and then the element click carrying the arrow button's text.
     */
    fun sendFeEventOnFreemiumArrowButtonClick(nextButtonText: String) {
        sendPageSubmissionEvent()
        sendElementClickEvent(nextButtonText)
    }

    /**
     * Always reports a valid submission of the freemium upsell tier selection form.
     */
    fun sendPageSubmissionEvent() {
        formSubmissionFeAnalyticsSenderApi.sendFormSubmissionEvent(
            eventItemType = FE_EVENT_COMPONENT,
            eventItemName = FormNameFragment.DAZNFREEUPSELLTIERSELECTIONFORM,
            isValid = true,
            pageCategory = PageCategory.DAZNFREEUPSELLTIERSELECTIONPAGE
        )
    }

    fun sendElementClickEvent(nextButtonText: String) {
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
            FE_EVENT_BI_NAME,
            nextButtonText,
            PageCategory.DAZNFREEUPSELLTIERSELECTIONPAGE,
            eventType = ElementSectionFragment.BODY
        )
    }

    /**
     * Uses the plan name as the field name and always marks the field valid.
     */
    fun sendFeEventsFormCompletionEvent(paymentPlan: PaymentPlan) {
        formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
            eventType = FE_EVENT_COMPONENT_RADIO,
            eventItemType = FE_EVENT_LABEL,
            eventItemName = paymentPlan.name,
            isValid = true,
            formName = FormNameFragment.TIERSELECTIONFORM,
            pageCategory = PageCategory.TIERSELECTIONPAGE
        )
    }

    inner class ContentTierSelectorV1ItemViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierV1ForDaznFreemiumBinding
    ) : BindingDelegateAdapterViewHolder<DaznFreemiumContentTierSelectorItemViewType, ItemContentTierV1ForDaznFreemiumBinding>(parent, bindingInflater) {

        /**
         * Runs on every bind, so each step below repeats whenever a recycled view is reused or the
         * diff reports changed contents.
         */
        fun populate(item: DaznFreemiumContentTierSelectorItemViewType) {
            with(binding) {
                tierTitle.text = item.name
                tierDescription.text = item.description
                tierPrice.text = item.price

                with(tierCheckIcon) {
                    if (item.isSelected) {
                        makeVisible()
                        tierCardContainer.setBackgroundResource(R.drawable.content_tier_item_dazn_fremium_v2_background_selected)
                        // Sent on every bind of a selected item, so rebinding the same selected
                        // card sends the event again.
                        sendFeEventsFormCompletionEvent(item.paymentPlan)
                    } else {
                        makeGone()
                        tierCardContainer.setBackgroundResource(R.drawable.content_tier_item_dazn_fremium_v2_background_un_selected)
                    }
                }

                // Sets the selected state on the root view as well as on the card background.
                root.isSelected = item.isSelected

                // Each bind creates a new adapter and layout manager for the nested recycler,
                // replacing any from an earlier bind.
                prepareRecyclerViewWithViewTypes(
                    item.competitionImagesItemViewTypes,
                    item.competitionImagesGridSpanCount,
                    binding.tierCompetitionImagesRecycler,
                    binding.imagesGradientView
                )

                // onClick is read only when the card is tapped; if it was never assigned, the tap
                // throws UninitializedPropertyAccessException.
                root.setOnClickListener {
                    item.onClick()
                }

                // The analytics event is sent even when the list cannot scroll further; the button
                // text comes from its content description, or is empty when that is null.
                tierCompetitionImagesRecyclerRightScrollIcon.setOnClickListener {
                    with(tierCompetitionImagesRecycler) {
                        if (canScrollHorizontally(1)) {
                            // Direction 1 means more content lies to the right; the target is the
                            // item count, one past the last index, for example 10 for a list of 10
                            // items.
                            smoothScrollToPosition(item.competitionImagesItemViewTypes.size)
                        }
                    }
                    (tierCompetitionImagesRecyclerRightScrollIcon.contentDescription?.toString().orEmpty()).let { buttonText ->
                        sendFeEventOnFreemiumArrowButtonClick(buttonText)
                    }
                }
            }
        }
    }

    /**
     * Sets up the nested competition images grid for one card and submits its items after the
     * adapter and layout manager are in place.
     */
    fun prepareRecyclerViewWithViewTypes(
        viewTypes: List<ViewType>,
        imagesGridSpanCount: Int,
        tierCompetitionImagesRecycler: RecyclerView,
        imagesGradientView: View
    ) {
        val competitionsAdapter = linearCompetitionImagesAdapterFactory.createAdapter(context, diffUtilExecutorFactory)

        // Horizontal grid where the span count is the number of rows; for example, a span count of
        // 2 with 6 images gives 3 columns.
        val gridLayoutManager = GridLayoutManager(
            context, imagesGridSpanCount, RecyclerView.HORIZONTAL, false
        )

        tierCompetitionImagesRecycler.apply {
            adapter = competitionsAdapter
            layoutManager = gridLayoutManager
        }

        // Scroll listener and item spacing are skipped on TV
        if (!isTV()) {
            // This listener receives the grid layout manager, the images adapter and the gradient
            // view.
            tierCompetitionImagesRecycler.addOnScrollListener(
                DaznFreemiumContentTierSelectorItemViewTypeAdapterPrepareRecyclerViewWithViewTypesClosure1x1(
                    gridLayoutManager,
                    competitionsAdapter,
                    imagesGradientView
                )
            )
            // Only the decoration is guarded against duplicates; the listener above is added again
            // on each non-TV bind.
            addItemDecorationIfNecessary(tierCompetitionImagesRecycler)
        }

        // Submitted last, after the adapter is attached and, on non-TV, after the listener and the
        // decoration are added.
        competitionsAdapter.submitList(viewTypes)
    }

    fun addItemDecorationIfNecessary(tierCompetitionImagesRecycler: RecyclerView) {
        // The spacing decoration is added only once per recycler view
        if (tierCompetitionImagesRecycler.itemDecorationCount == 0) {
            // Converts the size_4 dimension to whole pixels and uses it as the horizontal gap
            // between images.
            val itemMargin = context.resources.getDimensionPixelSize(R.dimen.size_4)
            tierCompetitionImagesRecycler.addItemDecoration(
                HorizontalSpaceItemDecoration(itemMargin)
            )
        }
    }

    /**
     * Fixed analytics strings: the item type and field type for form events and the element name
     * for the arrow click.
     */
    companion object {
        private const val FE_EVENT_COMPONENT = "form"
        private const val FE_EVENT_COMPONENT_RADIO = "radio"
        private const val FE_EVENT_LABEL = "form field"
        private const val FE_EVENT_BI_NAME = "free_registration_upsell_interaction_right_arrow"
    }

    /**
     * Card model for one tier; it is the item type, the diff key and the source of the click
     * handlers.
     */
    data class DaznFreemiumContentTierSelectorItemViewType(
        val name: String,
        val description: String,
        val price: CharSequence,
        val isSelected: Boolean,
        val competitionImagesItemViewTypes: List<ViewType>,
        val competitionImagesGridSpanCount: Int,
        val badgeExtras: BadgeExtras,
        val featuresDescriptionExtras: FeaturesDescriptionExtras,
        val bestValueExtras: BestValueLabelExtras,
        val itemPosition: ItemPosition,
        val isFocused: Boolean,
        val seeDetailsExtras: SeeDetailsExtras,
        val features: Features?,
        val includedPlans: String?,
        val extraStreams: String?,
        val isDaznFreemium: Boolean,
        val paymentPlan: PaymentPlan

    ) : ViewType {
        /**
         * The ordinal of this content type routes items to this delegate adapter.
         */
        override val viewType get() = AdapterContentType.DAZN_FREEMIUM_PRICE_RISE_CONTENT_TIER_ITEM.ordinal

        /**
         * Items are the same when their names match; an item of another type compares against null
         * and gives false.
         */
        override fun areItemsTheSame(newItem: ViewType) = name == (newItem as? DaznFreemiumContentTierSelectorItemViewType)?.name

        /**
         * Compares only some fields, and price by its text, so span styling is ignored; features,
         * includedPlans, extraStreams, isDaznFreemium and paymentPlan are not compared, so
         * changing only those does not rebind the card.
         */
        override fun areContentsTheSame(newItem: ViewType) = (newItem as? DaznFreemiumContentTierSelectorItemViewType)?.let {
            price.toString() == it.price.toString() &&
                    seeDetailsExtras == it.seeDetailsExtras && isSelected == it.isSelected &&
                    isFocused == it.isFocused && competitionImagesItemViewTypes == it.competitionImagesItemViewTypes &&
                    name == it.name && description == it.description && competitionImagesGridSpanCount == it.competitionImagesGridSpanCount &&
                    badgeExtras == it.badgeExtras && featuresDescriptionExtras == it.featuresDescriptionExtras &&
                    bestValueExtras == it.bestValueExtras && itemPosition == it.itemPosition
        } ?: false

        /**
         * Declared in the body, so these lambdas are not part of the data class equals, hashCode
         * or copy, and a copied instance starts with both unassigned.
         */
        lateinit var onClick: () -> Unit
        lateinit var onSeeDetailsClick: () -> Unit
    }
}
