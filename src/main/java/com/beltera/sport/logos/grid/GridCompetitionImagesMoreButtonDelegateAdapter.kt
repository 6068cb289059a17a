/*
 * Shows the grid's "more" tile, which holds only a text label. Unlike the image tile, it loads
 * nothing and does not use the context when binding.
 */
package com.beltera.sport.logos.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.sport.logos.databinding.SportIconMoreLayoutBinding
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class GridCompetitionImagesMoreButtonDelegateAdapter(
    private val context: Context
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = MoreViewHolder(parent) { inflater, root, attachToRoot ->
        SportIconMoreLayoutBinding.inflate(inflater, root, attachToRoot)
    }

    /**
     * Both casts rely on only SPORT_ICON_MORE items reaching this delegate, which are paired with
     * it through the ordinal below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as MoreViewHolder).populate(item as MoreViewType)
    }

    /**
     * Not inner, since populate touches only its own binding.
     */
    class MoreViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> SportIconMoreLayoutBinding) :
        BindingDelegateAdapterViewHolder<MoreViewType, SportIconMoreLayoutBinding>(parent, bindingInflater) {

        fun populate(item: MoreViewType) {
            binding.moreText.text = item.text
        }
    }

    data class MoreViewType(val text: String) : ViewType {

        /**
         * Must stay SPORT_ICON_MORE's ordinal to match the key this delegate is stored under in
         * the parent adapter's map.
         */
        override val viewType: Int = AdapterContentType.SPORT_ICON_MORE.ordinal
    }
}
