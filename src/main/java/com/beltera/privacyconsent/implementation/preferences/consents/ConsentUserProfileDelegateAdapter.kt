/*
 * Binds user-profile consent rows in a RecyclerView in the same way as the plain consent adapter,
 * but with ItemConsentUserProfileBinding and ConsentUserProfileViewType. onCreateViewHolder builds
 * a ViewHolder around the inflated binding and the shared MovementMethod. onBindViewHolder routes
 * each bind to populate. populate fills the views from the item, sets which optional views are
 * shown, and only then wires the listeners to the item's callbacks.
 */
package com.beltera.privacyconsent.implementation.preferences.consents

import android.content.Context
import android.graphics.Paint
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.extensions.doNothing
import com.beltera.privacyconsent.implementation.databinding.ItemConsentUserProfileBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible

class ConsentUserProfileDelegateAdapter(
    private val context: Context,
    private val movementMethod: MovementMethod
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent, ItemConsentUserProfileBinding::inflate, movementMethod)

    /**
     * This adapter must receive only ConsentUserProfileViewType items and its own ViewHolder;
     * otherwise the casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) =
        (holder as ViewHolder).populate(item as ConsentUserProfileViewType)

    class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemConsentUserProfileBinding,
        private val movementMethod: MovementMethod
    ) : BindingDelegateAdapterViewHolder<ConsentUserProfileViewType, ItemConsentUserProfileBinding>(parent, bindingInflater) {

        fun populate(item: ConsentUserProfileViewType) = with(binding) {
            // Detach the previous listener so setting the checked state below doesn't fire a click
            toggle.setOnCheckedChangeListener { _, _ -> doNothing() }
            // Set on every bind so links in the HTML description below can handle taps.
            description.movementMethod = movementMethod
            title.text = item.title
            icon.setImageResource(item.icon)
            // The description is parsed as HTML. COMPACT mode turns each block boundary into a
            // single newline.
            description.text = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
            cookieLink.text = item.cookieLinkText
            toggle.isChecked = item.accepted
            statusDescription.text = item.statusDescription
            // When showCookieLink is false, the link is made invisible rather than gone. Its
            // underline flag is added but not removed on later binds.
            cookieLink.apply {
                if (item.showCookieLink) {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    makeVisible()
                } else makeInvisible()
            }
            toggle.apply { if (item.showToggle) makeVisible() else makeGone() }
            expandableContainer.apply { if (item.expanded) makeVisible() else makeGone() }
            statusDescription.apply { if (item.showStatusDescription) makeVisible() else makeGone() }
            // Reattached only after isChecked has been assigned. The listener drops the new
            // checked state and lets the item's onToggleClick decide what a toggle means.
            toggle.setOnCheckedChangeListener { _, _ -> item.onToggleClick() }
            cookieLink.setOnClickListener { item.onCookieLinkClick() }
            header.setOnClickListener { item.onExpandClick() }
        }
    }
}
