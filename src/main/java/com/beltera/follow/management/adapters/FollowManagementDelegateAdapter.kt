/*
 * Renders one followed-entity row of the follow management list: a title, an optional sport line,
 * an image and a click action. The delegate creates holders from ItemFollowManagementBinding. Each
 * bind casts the holder and item, then populate fills every view from the
 * FollowsManagementViewType. The adapter-wide following value picks the chevron icon for all rows.
 */
package com.beltera.follow.management.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.favourites.api.model.FavouriteImageData
import com.beltera.favourites.api.view.FavouriteImageViewContract
import com.beltera.favourites.implementation.R
import com.beltera.favourites.implementation.databinding.ItemFollowManagementBinding
import com.beltera.follow.api.button.FollowItemClickOrigin
import com.beltera.follow.management.adapters.viewtype.FollowsManagementViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction
import com.beltera.viewextensions.setVisible

/**
 * following is compared with FollowItemClickOrigin.FOLLOW_HOME.id when rows are bound.
 * presenterFactory is handed to each row's image view on every bind.
 */
class FollowManagementDelegateAdapter(val context: Context, private val presenterFactory: FavouriteImageViewContract.Presenter.Factory, val following: String) :
    ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            parent = parent,
            bindingInflater = ItemFollowManagementBinding::inflate
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as FollowsManagementViewType)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemFollowManagementBinding
    ) : BindingDelegateAdapterViewHolder<FollowsManagementViewType, ItemFollowManagementBinding>(
        parent = parent,
        bindingInflater = bindingInflater,
    ) {

        fun populate(item: FollowsManagementViewType) = with(binding) {
            followManagementTitle.text = item.title
            // Both branches set visibility and text because holders are reused. An empty sportName
            // hides the line and clears any text left by an earlier item.
            if (item.sportName.isNotEmpty()) {
                followManagementDescription.setVisible(true)
                followManagementDescription.text = item.sportName
            } else {
                followManagementDescription.setVisible(false)
                followManagementDescription.text = ""
            }
            // Only on a match is the chevron replaced with ic_settings. following is fixed for the
            // whole adapter, so every row takes the same branch and recycled holders never mix
            // icons.
            if (following == FollowItemClickOrigin.FOLLOW_HOME.id) {
                followManagementChevron.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_settings))
            }
            // The image view receives the item's imageId, with the title passed as its name.
            followManagementImg.setData(
                presenterFactory,
                FavouriteImageData(
                    imageId = item.imageId,
                    name = item.title
                )
            )
            root.setRxClickWithAction { item.onItemClick.invoke() }
        }
    }
}
