/*
 * Shows competition logos in a list. Each CompetitionImageItemViewType carries an image URL, a
 * name, a sizing flag and a click callback, and the adapter binds it into a
 * CompetitionImageItemViewHolder. On bind, the holder sizes the image view, sets its description
 * and wires the click to the item's callback. It then has Glide load either the remote URL or a
 * bundled drawable. The item's viewType is the COMPETITION_IMAGE_ITEM ordinal, which the delegate
 * map uses to pick this adapter.
 */
package com.beltera.sport.logos.linear

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.images.api.GlideApp
import com.beltera.sport.logos.R
import com.beltera.sport.logos.databinding.ItemCompetitionImageBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction

class LinearCompetitionImageItemViewTypeAdapter(private val context: Context) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CompetitionImageItemViewHolder(parent, ItemCompetitionImageBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as CompetitionImageItemViewHolder).populate(item as CompetitionImageItemViewType)
    }

    data class CompetitionImageItemViewType(
        val imageUrl: String,
        val name: String,
        val isDaznFreemium: Boolean
    ) : ViewType {
        override val viewType: Int
            get() = AdapterContentType.COMPETITION_IMAGE_ITEM.ordinal

        /**
         * This is declared outside the constructor, so it takes no part in equals, hashCode or
         * areItemsTheSame. It must be assigned before the view is tapped, or the click throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onClick: () -> Unit

        /**
         * Identity ignores isDaznFreemium, so an item with the same URL and name but a different
         * flag counts as the same item.
         */
        override fun areItemsTheSame(newItem: ViewType): Boolean {
            return (newItem as CompetitionImageItemViewType).imageUrl == imageUrl
                    && newItem.name == name
        }
    }

    inner class CompetitionImageItemViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemCompetitionImageBinding
    ) : BindingDelegateAdapterViewHolder<CompetitionImageItemViewType,
        ItemCompetitionImageBinding>(parent, bindingInflater) {

        fun populate(item: CompetitionImageItemViewType) {
            with(binding) {
                with(tierCompetitionImage) {
                    // Only flagged items get the fixed competition_layout_size for both width and
                    // height. Otherwise the view keeps the layout size it already has.
                    if (item.isDaznFreemium) {
                        layoutParams.height =
                            context.resources.getDimensionPixelSize(R.dimen.competition_layout_size)
                        layoutParams.width =
                            context.resources.getDimensionPixelSize(R.dimen.competition_layout_size)
                    }
                    contentDescription = item.name
                    val errorPlaceholder = ResourcesCompat.getDrawable(resources, R.drawable.ic_tier_add_plan, null)
                    // "localUrl" marks an item shown with the bundled drawable instead of a remote image
                    if (item.imageUrl == "localUrl") {
                        this.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    }

                    // The lambda captures this item, so a tap calls the callback of the item most
                    // recently populated into this holder.
                    this.setRxClickWithAction {
                        item.onClick()
                    }

                    // For "localUrl", Glide loads the ic_tier_add_plan drawable itself. The
                    // placeholder shows while loading, and the fallback is used if the model is
                    // null.
                    GlideApp.with(context)
                        .load(if (item.imageUrl != "localUrl") item.imageUrl else errorPlaceholder)
                        .placeholder(R.drawable.placeholder)
                        .fallback(R.drawable.placeholder)
                        .into(this)
                }
            }
        }
    }
}
