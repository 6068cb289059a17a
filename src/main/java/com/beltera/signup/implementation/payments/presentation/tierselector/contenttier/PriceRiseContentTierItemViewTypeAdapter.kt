/*
 * Renders one selectable subscription tier card in the tier selector list. populate writes the
 * badge, texts and feature lines, and shows the selection through the check icon, an analytics
 * event and the root's selected state. It then picks the card background from badge visibility and
 * builds a nested horizontal grid of competition images. On non-TV devices the nested list also
 * gets a scroll-driven gradient and a single spacing decoration. Tapping the card calls the item's
 * own onClick.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.HorizontalSpaceItemDecoration
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.font.api.ui.view.DaznFontTextView
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.databinding.ItemContentTierV2Binding
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapter
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible
import com.beltera.viewextensions.setVisible

internal class PriceRiseContentTierItemViewTypeAdapter(
    val context: Context,
    private val diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory,
    private val linearCompetitionImagesAdapterFactory: LinearCompetitionImagesAdapterFactory,
    private val formFieldCompletionFeAnalyticsSenderApi: FormFieldCompletionFeAnalyticsSenderApi,
) : ViewTypeDelegateAdapter {

    /**
     * This is read from resources on every access and is not cached.
     */
    val isTV: Boolean
        get() = context.resources.getBoolean(R.bool.isTV)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ContentTierSelectorV2ItemViewHolder(parent, ItemContentTierV2Binding::inflate)

    /**
     * Payloads are ignored, so every bind redraws the whole card. Any other holder or item type
     * makes the casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ContentTierSelectorV2ItemViewHolder).populate(item as PriceRiseContentTierSelectorItemViewType)
    }

    inner class ContentTierSelectorV2ItemViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemContentTierV2Binding
    ) : BindingDelegateAdapterViewHolder<PriceRiseContentTierSelectorItemViewType, ItemContentTierV2Binding>(
        parent, bindingInflater
    ) {
        fun populate(item: PriceRiseContentTierSelectorItemViewType) = with(binding) {
            tierBadgeLabel.setVisible(item.badgeExtras.isVisible)
            tierBadgeLabel.text = item.badgeExtras.text
            tierTitle.text = item.name
            tierDescription.text = item.description
            tierPrice.text = item.price
            // Holders are recycled, so the devices line is hidden first. It only becomes visible
            // again below when the features text has a second line, so a previous item's text
            // cannot linger.
            tierNoDevices.makeGone()

            // First line describes streams, the optional second line describes devices
            val noPlansList = item.featuresDescriptionExtras.text?.split("\n")
            // For example, "2 streams\n4 devices" fills both lines, and "2 streams" leaves devices
            // gone. A null text gives a null list, so the streams line is hidden as well.
            tierNoStreams.setTextOrHide(noPlansList?.firstOrNull())
            if (noPlansList.orEmpty().size > 1) {
                tierNoDevices.setTextOrHide(noPlansList?.get(1))
            }

            if (item.isSelected) {
                tierCheckIcon.makeVisible()
                // This event is sent on every bind of a selected item, not only when the user
                // taps.
                formFieldCompletionFeAnalyticsSenderApi.sendFormFieldCompletionEvent(
                    eventType = "radio",
                    eventItemType = "form field",
                    eventItemName = item.paymentPlan.name,
                    isValid = true,
                    formName = FormNameFragment.TIERSELECTIONFORM,
                    pageCategory = PageCategory.TIERSELECTIONPAGE
                )
            } else {
                // The icon is made invisible rather than gone, so it keeps its space and the card
                // layout does not shift.
                tierCheckIcon.makeInvisible()
            }

            tierIncludesNoPlans.makeGone()

            tierNoExtraStream.setTextOrHide(item.extraStreams)
            // The wrapping layout copies the text view's resulting visibility, so a null
            // extraStreams hides the whole row.
            tierNoExtraStreamLayout.visibility = tierNoExtraStream.visibility

            root.isSelected = item.isSelected

            val drawable = if (item.badgeExtras.isVisible) {
                R.drawable.content_tier_item_best_value_v2_selector
            } else {
                R.drawable.content_tier_selector
            }
            tierCardContainer.setBackgroundResource(drawable)

            prepareRecyclerViewWithViewTypes(
                item.competitionImagesItemViewTypes,
                item.competitionImagesGridSpanCount,
                tierCompetitionImagesRecycler,
                imagesGradientView
            )

            // The listener is replaced on each bind, so a recycled card calls the onClick of the
            // item it currently shows.
            root.setOnClickListener {
                item.onClick()
            }
        }

        /**
         * A null value hides the view as gone; any non-null string, even an empty one, is shown.
         */
        fun DaznFontTextView.setTextOrHide(text: String?) {
            if (text != null) {
                setText(text)
                makeVisible()
            } else {
                makeGone()
            }
        }
    }

    /**
     * Each call builds a fresh adapter and a fresh GridLayoutManager, replacing whatever the
     * recycled holder used before. In this horizontal grid the span count is the number of rows,
     * so 12 images with span count 2 lay out as 6 columns.
     */
    fun prepareRecyclerViewWithViewTypes(
        viewTypes: List<ViewType>,
        imagesGridSpanCount: Int,
        tierCompetitionImagesRecycler: RecyclerView,
        imagesGradientView: View
    ) {
        val adapter: LinearCompetitionImagesAdapter = linearCompetitionImagesAdapterFactory.createAdapter(context, diffUtilExecutorFactory)
        val manager = GridLayoutManager(
            context,
            imagesGridSpanCount,
            RecyclerView.HORIZONTAL,
            false
        )
        tierCompetitionImagesRecycler.adapter = adapter
        tierCompetitionImagesRecycler.layoutManager = manager

        if (!isTV) {
            tierCompetitionImagesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The gradient hides once the final image is fully shown. With 8 images,
                    // position 7 equals 8 - 1. With no images, NO_POSITION (-1) equals -1, so the
                    // gradient is hidden too. The check runs only when the scroll state changes.
                    val isLastItemVisible = manager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                    imagesGradientView.setVisible(!isLastItemVisible)
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })

            addItemDecorationIfNecessary(tierCompetitionImagesRecycler)
        }

        adapter.submitList(viewTypes)
    }

    fun addItemDecorationIfNecessary(tierCompetitionImagesRecycler: RecyclerView) {
        // Without this check, every rebind of a recycled holder would stack one more spacing
        // decoration.
        if (tierCompetitionImagesRecycler.itemDecorationCount == 0) {
            val gap = context.resources.getDimensionPixelSize(R.dimen.size_4)
            tierCompetitionImagesRecycler.addItemDecoration(HorizontalSpaceItemDecoration(gap))
        }
    }
}
