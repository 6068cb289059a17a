/*
 * Renders a settings row with a title, icon, optional new-badge label and optional count badge
 * inside a delegate-based RecyclerView. The adapter builds a ViewHolder from the generated
 * binding's inflate function. On bind, it casts the generic holder and item to their concrete
 * types. Then populate copies the item's values into the views. Each bind sets every view it
 * touches on both badge branches, so a recycled holder shows nothing left over from its previous
 * item.
 */
package com.beltera.userprofile.implementation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.beltera.menu.api.model.ClickableSingleLineWithIconItemViewType
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.userprofile.implementation.databinding.ClickableSingleLineWithIconItemBinding
import com.beltera.userprofile.implementation.utils.changeVisibility
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible
import com.fullstory.FS

/**
 * Delegate adapter class for the [ClickableSingleLineWithIconItemViewType] view type. It creates a corresponding [ClickableSingleLineWithIconItemDelegateAdapter.ViewHolder]. This VH refers to the
 * Clickable Settings Item which fetches its title, icon and click action from the [ClickableSingleLineWithIconItemViewType] and sets its the corresponding UI elements.
 *
 * @property context the context of the adapter
 */
class ClickableSingleLineWithIconItemDelegateAdapter(val context: Context) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(parent, ClickableSingleLineWithIconItemBinding::inflate)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        // These casts throw ClassCastException for any other holder or item type, so this adapter
        // must be registered only for ClickableSingleLineWithIconItemViewType; payloads are
        // ignored and every bind fully repopulates.
        holder as ViewHolder
        holder.populate(item as ClickableSingleLineWithIconItemViewType)
    }

    class ViewHolder(parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ClickableSingleLineWithIconItemBinding) :
        BindingDelegateAdapterViewHolder<ClickableSingleLineWithIconItemViewType, ClickableSingleLineWithIconItemBinding>(parent, bindingInflater) {

        fun populate(item: ClickableSingleLineWithIconItemViewType) = with(binding) {
            clickableItemHeader.text = item.title
            clickableItemIcon.setIconImageResource(item.icon)
            // Setting a listener replaces the one from an earlier bind, so a recycled row fires
            // only the current item's action.
            clickableSettingsItemContainer.setOnClickListener {
                item.onClickAction.invoke()
            }
            // The title doubles as the accessibility description for the whole clickable row.
            clickableSettingsItemContainer.contentDescription = item.title
            labelLayout.changeVisibility(item.newBadgeVisibility, item.newBadgeContent)
            // The count and its background are shown or hidden together; when hidden, the old
            // count text stays but is never visible.
            if (item.badgeVisibility) {
                badge.count.text = item.badgeContent
                badge.count.makeVisible()
                badge.badgeBackground.makeVisible()
            } else {
                badge.count.makeGone()
                badge.badgeBackground.makeGone()
            }
        }

        // Routes the image resource through FullStory when the view is an ImageView
        private fun AppCompatImageView.setIconImageResource(@DrawableRes resId: Int) {
            if (this is ImageView) {
                FS.Resources_setImageResource(this, resId)
                return
            }
            this.setImageResource(resId)
        }
    }
}
