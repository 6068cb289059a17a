/*
 * Shows a single competition image tile. The holder inflates the icon layout, and binding loads
 * the item's URL into it with Glide and sets its accessibility label.
 */
package com.beltera.sport.logos.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.beltera.sport.logos.R
import com.beltera.sport.logos.databinding.SportIconLayoutBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import java.io.Serializable

internal class GridCompetitionImagesItemDelegateAdapter(
    val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = IconViewHolder(parent) { inflater, root, attachToRoot ->
        SportIconLayoutBinding.inflate(inflater, root, attachToRoot)
    }

    /**
     * Both casts assume that only SPORT_ICON items and their holders arrive here, and any other
     * holder or item throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as IconViewHolder).populate(item as IconViewType)
    }

    /**
     * Inner so that populate can reach the outer adapter's context for Glide.
     */
    inner class IconViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> SportIconLayoutBinding) :
        BindingDelegateAdapterViewHolder<IconViewType, SportIconLayoutBinding>(parent, bindingInflater) {

        fun populate(item: IconViewType) {
            context.let { context ->
                Glide.with(context).load(item.imageUrl).error(R.drawable.placeholder).into(binding.icon)
                binding.icon.contentDescription = item.name
            }
        }
    }

    /**
     * As a data class, two tiles with the same URL and name compare equal.
     */
    data class IconViewType(val imageUrl: String, val name: String) : ViewType, Serializable {

        override val viewType: Int = AdapterContentType.SPORT_ICON.ordinal
    }
}
