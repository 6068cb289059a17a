/*
 * Binds consent rows in a RecyclerView. onCreateViewHolder inflates an ItemConsentBinding into a
 * ViewHolder that keeps the adapter's MovementMethod. onBindViewHolder casts the holder and item
 * and passes them to populate. populate copies text, icon, checked state and visibility flags from
 * a ConsentViewType into the row, then connects the toggle, cookie link and header to that item's
 * callbacks.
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
import com.beltera.privacyconsent.implementation.databinding.ItemConsentBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeInvisible
import com.beltera.viewextensions.makeVisible

class ConsentDelegateAdapter(
    private val context: Context,
    private val movementMethod: MovementMethod
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent, ItemConsentBinding::inflate, movementMethod)

    /**
     * The casts expect only ConsentViewType items and this adapter's ViewHolder; any other type
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) =
        (holder as ViewHolder).populate(item as ConsentViewType)

    class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemConsentBinding,
        private val movementMethod: MovementMethod
    ) : BindingDelegateAdapterViewHolder<ConsentViewType, ItemConsentBinding>(parent, bindingInflater) {

        fun populate(item: ConsentViewType) = with(binding) {
            // Detach the previous listener so setting the checked state below doesn't fire a click
            toggle.setOnCheckedChangeListener { _, _ -> doNothing() }
            description.movementMethod = movementMethod
            title.text = item.title
            icon.setImageResource(item.icon)
            // COMPACT mode puts a single line break between block elements, so two <p> paragraphs
            // render with one newline between them.
            description.text = HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_COMPACT)
            cookieLink.text = item.cookieLinkText
            toggle.isChecked = item.accepted
            statusDescription.text = item.statusDescription
            cookieLink.apply {
                if (item.showCookieLink) {
                    // The underline flag is OR-ed in and never cleared here. A hidden link uses
                    // makeInvisible, while the other optional views use makeGone.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    makeVisible()
                } else makeInvisible()
            }
            toggle.apply { if (item.showToggle) makeVisible() else makeGone() }
            expandableContainer.apply { if (item.expanded) makeVisible() else makeGone() }
            statusDescription.apply { if (item.showStatusDescription) makeVisible() else makeGone() }
            // Attached last, after isChecked is set, so only changes made after binding reach
            // onToggleClick. The new checked value is ignored.
            toggle.setOnCheckedChangeListener { _, _ -> item.onToggleClick() }
            cookieLink.setOnClickListener { item.onCookieLinkClick() }
            header.setOnClickListener { item.onExpandClick() }
        }
    }
}
