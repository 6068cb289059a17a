/*
 * Binds content tier cards for a delegate-based RecyclerView. The adapter creates a holder for
 * each card, and on every bind the holder copies a ContentTierSelectorItemViewType's texts, badge
 * flags and selection into the inflated binding. Behaviour depends on a resource boolean that
 * marks TV layouts. On TV the card gets an edge bounce animation and can request focus. Elsewhere
 * it shows a check icon and sends a form field completion event for the selected tier. Each bind
 * also builds new nested adapters for the details list and the horizontal competition logos grid,
 * and adds their spacing decorations only while a reused view has none.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.HorizontalSpaceItemDecoration
import com.beltera.design.decorators.SimpleVerticalSpacingItemDecoration
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ItemContentTierBinding
import com.beltera.signup.implementation.payments.presentation.tierselector.HorizontalRecyclerViewEdgeBounceAnimation
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

class ContentTierSelectorItemViewTypeAdapter(
    val context: Context,
    private val diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    private val linearCompetitionImagesAdapterFactory: LinearCompetitionImagesAdapterFactory,
    private val featuresAdapterFactoryApi: FeaturesAdapterFactoryApi,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi
) : ViewTypeDelegateAdapter {

    /**
     * Read from resources on every access. Holders copy it once at creation, while
     * setCardBackgrounds and the logos grid setup read this outer property again each time.
     */
    val isTV: Boolean
        get() = context.resources.getBoolean(R.bool.isTV)

    /**
     * The inflate function reference lets the base holder inflate ItemContentTierBinding into
     * parent. The current isTV value is fixed into the holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContentTierSelectorItemViewHolder(parent, ItemContentTierBinding::inflate, isTV)

    /**
     * Both casts are unchecked, so a holder or item of any other type throws ClassCastException.
     * Payloads are ignored, so a partial change still repopulates the whole card.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ContentTierSelectorItemViewHolder).populate(item as ContentTierSelectorItemViewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Other holder types are left alone. For this card, any key listener is removed so a
        // reused view keeps none bound from an earlier item.
        if (holder is ContentTierSelectorItemViewHolder)
            holder.binding.root.setOnKeyListener(null)
    }

    inner class ContentTierSelectorItemViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierBinding,
        private val isTV: Boolean
    ) : BindingDelegateAdapterViewHolder<ContentTierSelectorItemViewType, ItemContentTierBinding>(parent, bindingInflater) {

        /**
         * Every view state is set on each call, both visible and hidden, because a recycled holder
         * still carries the values of its previous item.
         */
        fun populate(item: ContentTierSelectorItemViewType) {
            binding.tierBadgeLabel.setVisible(item.badgeExtras.isVisible)
            binding.tierBadgeLabel.text = item.badgeExtras.text
            // The safe call on this binding field skips the view when the inflated layout variant
            // does not contain it. The same holds for the other `?.` fields below.
            binding.tierBestValueLabel?.setVisible(item.bestValueExtras.isVisible)
            binding.tierBestValueLabel?.text = item.bestValueExtras.text
            // The card style follows the badge flag, not bestValueExtras.
            setCardBackground(item.badgeExtras.isVisible)
            binding.tierTitle.text = item.name
            binding.tierDescription.text = item.description
            binding.tierPrice.text = item.price
            binding.tierFeaturesDescription.setVisible(item.featuresDescriptionExtras.isVisible)
            binding.tierFeaturesDescription.text = item.featuresDescriptionExtras.text

            if (!isTV) {
                val tierCheckIcon: AppCompatImageView = binding.tierCheckIcon

                if (item.isSelected) {
                    tierCheckIcon.makeVisible()
                    // The event fires on every bind of a selected item, so rebinding the same
                    // selected tier, for example after a list refresh, sends it again.
                    formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                        eventType = "radio",
                        eventItemType = "form field",
                        eventItemName = item.paymentPlan.name,
                        isValid = true,
                        formName = FormNameFragment.TIERSELECTIONFORM,
                        pageCategory = PageCategory.TIERSELECTIONPAGE
                    )
                } else {
                    // Invisible rather than gone, so the icon keeps its space and the card does
                    // not shift when selection changes.
                    tierCheckIcon.makeInvisible()
                }
                binding.root.isSelected = item.isSelected
            }

            // The details section is filled before the logos grid. The two use separate overloads
            // of prepareRecyclerViewWithViewTypes, told apart by the span count argument.
            populateMoreDetailsUi(item.seeDetailsExtras)
            binding.tierShowMoreLessContainer?.setRxClickWithAction { item.onSeeDetailsClick() }
            prepareRecyclerViewWithViewTypes(item.competitionImagesItemViewTypes, item.competitionImagesGridSpanCount)
            // The new click lambda replaces any listener left by the previous item, so taps always
            // reach the currently bound item.
            binding.root.setOnClickListener { item.onClick() }

            if (isTV) {
                // itemPosition is passed along with the root view to the bounce animation.
                HorizontalRecyclerViewEdgeBounceAnimation.addAnimation(binding.root, item.itemPosition)
                // isFocused and isSelected each request focus on the same root, so a card with
                // either flag ends up focused.
                if (item.isFocused) {
                    binding.root.requestFocus()
                }
                if (item.isSelected) {
                    binding.root.requestFocus()
                }
            }
        }

        private fun setCardBackground(isBadgeVisible: Boolean) =
            if (isBadgeVisible) {
                setCardBackgrounds(
                    tvCardBorderRes = R.drawable.content_tier_item_best_value_selector,
                    tvCardBackgroundRes = R.drawable.content_tier_item_best_value_border_background,
                    tierCardContainerRes = R.drawable.content_tier_item_best_value_selector
                )
            } else {
                setCardBackgrounds(
                    tvCardBorderRes = R.drawable.content_tier_selector,
                    tvCardBackgroundRes = R.drawable.content_tier_selector,
                    tierCardContainerRes = R.drawable.content_tier_selector
                )
            }

        private fun setCardBackgrounds(@DrawableRes tvCardBorderRes: Int, @DrawableRes tvCardBackgroundRes: Int, @DrawableRes tierCardContainerRes: Int) =
            if (this@ContentTierSelectorItemViewTypeAdapter.isTV) {
                binding.tvCardBorder?.setBackgroundResource(tvCardBorderRes)
                binding.tvCardBackground?.setBackgroundResource(tvCardBackgroundRes)
            } else {
                binding.tierCardContainer.setBackgroundResource(tierCardContainerRes)
            }

        private fun populateMoreDetailsUi(seeDetailsExtras: SeeDetailsExtras) {
            // The bottom spacer and the show more/less control are toggled in opposite ways, so
            // exactly one of them is visible when both exist.
            binding.tierBottomSpace?.setVisible(!seeDetailsExtras.isVisible)
            binding.tierShowMoreLessContainer?.setVisible(seeDetailsExtras.isVisible)
            prepareRecyclerViewWithViewTypes(seeDetailsExtras.detailItems)
            binding.tierShowMoreLess?.text = seeDetailsExtras.seeDetailsText
            // Expanded shows the up chevron and the details container. Collapsed shows the down
            // chevron and hides the container.
            binding.tierMoreLessIcon?.setImageResource(if (seeDetailsExtras.isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
            binding.tierMoreDetailsContainer?.setVisible(seeDetailsExtras.isExpanded)
        }

        private fun prepareRecyclerViewWithViewTypes(viewTypes: List<ViewType>) {
            // A new features adapter is created on every bind, replacing the one the recycled view
            // held before.
            val adapter = featuresAdapterFactoryApi.createAdapter(context)
            binding.moreFeaturesRecycler?.adapter = adapter

            addMoreFeaturesItemDecorationIfNecessary()

            adapter.submitList(viewTypes)
        }

        private fun addMoreFeaturesItemDecorationIfNecessary() {
            // When moreFeaturesRecycler is missing, the null count is never 0, so no decoration is
            // added. Otherwise the check stops spacing from stacking each time the view is
            // rebound.
            if (binding.moreFeaturesRecycler?.itemDecorationCount == 0) {
                val dimen = context.resources.getDimensionPixelSize(R.dimen.size_8)
                binding.moreFeaturesRecycler?.addItemDecoration(SimpleVerticalSpacingItemDecoration(dimen, addBottomOffsetForLastItem = true))
            }
        }

        private fun prepareRecyclerViewWithViewTypes(viewTypes: List<ViewType>, imagesGridSpanCount: Int) {
            val adapter = linearCompetitionImagesAdapterFactory.createAdapter(context, diffUtilExecutorFactory)
            // With a horizontal grid the span count gives the number of rows. For example, 2 spans
            // and 6 logos lay out as 2 rows of 3 columns.
            val manager = GridLayoutManager(context, imagesGridSpanCount, GridLayoutManager.HORIZONTAL, false)
            binding.tierCompetitionImagesRecycler.apply {
                this.adapter = adapter
                layoutManager = manager
                if (!this@ContentTierSelectorItemViewTypeAdapter.isTV) {
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            // The gradient stays only while more images remain to scroll to
                            val isListCompletelyVisible = manager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                            // For example, with 8 logos the last index is 7. When position 7 is
                            // fully on screen the gradient is hidden, and when the last fully
                            // visible position is 5 it stays shown.
                            binding.imagesGradientView.setVisible(!isListCompletelyVisible)
                            super.onScrollStateChanged(recyclerView, newState)
                        }
                    })
                    addItemDecorationIfNecessary()
                }
            }

            // The list is submitted after the adapter and layout manager are attached to the logos
            // recycler.
            adapter.submitList(viewTypes)
        }

        private fun addItemDecorationIfNecessary() {
            // The same once-only guard as the features list, here using the size_4 dimension for
            // horizontal gaps between logos.
            if (binding.tierCompetitionImagesRecycler.itemDecorationCount == 0) {
                val dimen = context.resources.getDimensionPixelSize(R.dimen.size_4)
                binding.tierCompetitionImagesRecycler.addItemDecoration(HorizontalSpaceItemDecoration(dimen))
            }
        }
    }
}
