package com.beltera.userprofile.implementation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.beltera.menu.api.model.ClickableBigRectWithIconItemViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.userprofile.implementation.databinding.ClickableBigRectWithIconItemBinding
import com.beltera.userprofile.implementation.utils.changeVisibility
import com.fullstory.FS

/**
 * Delegate adapter class for the [ClickableBigRectWithIconItemViewType] view type. It creates a corresponding [ClickableBigRectWithIconItemDelegateAdapter.ViewHolder]. This VH refers to the
 * Clickable Settings Item which fetches its title, icon and click action from the [ClickableBigRectWithIconItemViewType] and sets its the corresponding UI elements.
 *
 * @property context the context of the adapter
 */
class ClickableBigRectWithIconItemDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent, ClickableBigRectWithIconItemBinding::inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // Unchecked casts: this adapter must only be registered for
        // ClickableBigRectWithIconItemViewType, or binding throws ClassCastException.
        holder as ViewHolder
        holder.populate(item as ClickableBigRectWithIconItemViewType)
    }

    class ViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ClickableBigRectWithIconItemBinding) :
        BindingDelegateAdapterViewHolder<ClickableBigRectWithIconItemViewType, ClickableBigRectWithIconItemBinding>(parent, bindingInflater) {

        /**
         * Every field is set on each bind because recycled holders keep the previous item's title,
         * listener and badge state.
         */
        fun populate(item: ClickableBigRectWithIconItemViewType) = with(binding) {
            clickableItemHeader.text = item.title
            clickableItemIcon.setIconImageResource(item.icon)
            // A new listener replaces the one from the last bound item, so taps always run the
            // current item's action.
            clickableSettingsItemContainer.setOnClickListener {
                item.onClickAction.invoke()
            }
            clickableSettingsItemContainer.contentDescription = item.title
            labelLayout.changeVisibility(item.newBadgeVisibility, item.newBadgeContent)
        }

        // Routes the image resource through FullStory when the view is an ImageView
        private fun AppCompatImageView.setIconImageResource(@DrawableRes resId: Int) {
            // An AppCompatImageView is always an ImageView, so this branch always runs and the
            // plain setImageResource below is never reached.
            if (this is ImageView) {
                FS.Resources_setImageResource(this, resId)
                return
            }
            this.setImageResource(resId)
        }
    }
}
