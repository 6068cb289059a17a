/*
 * Shows one cookie as a RecyclerView row. The adapter creates a ViewHolder that inflates
 * ItemCookieBinding and, on bind, hands the CookieViewType to populate. populate sets the title
 * and icon, then passes each label and value pair through setExpandableElement, which hides the
 * pair when the value is null. The expanded flag shows or hides the detail container, and
 * expandable decides whether a header tap calls the item's onExpandClick. The shared
 * MovementMethod is set only on the description, which is the only value parsed as HTML.
 */
package com.beltera.privacyconsent.implementation.preferences.cookies

import android.content.Context
import android.text.method.MovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.beltera.privacyconsent.implementation.databinding.ItemCookieBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.viewextensions.makeGone
import com.beltera.viewextensions.makeVisible

class CookieDelegateAdapter(private val context: Context, private val movementMethod: MovementMethod) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent, ItemCookieBinding::inflate, movementMethod)

    /**
     * Both casts assume the parent adapter sends only CookieViewType rows here, and any other type
     * throws ClassCastException. Payloads are ignored, so every bind repopulates the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as CookieViewType)
    }


    class ViewHolder(parent: ViewGroup,
                     bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) -> ItemCookieBinding,
                     private val movementMethod: MovementMethod) :
        BindingDelegateAdapterViewHolder<CookieViewType, ItemCookieBinding>(parent, bindingInflater) {

        @Suppress("LongMethod")
        fun populate(item: CookieViewType) {
            with(binding) {
                title.setText(item.title)
                icon.setImageResource(item.icon)
                setExpandableElement(nameLabel, item.nameLabel, name, item.name)
                setExpandableElement(hostLabel, item.hostLabel, host, item.host)
                setExpandableElement(durationLabel, item.durationLabel, duration, item.duration)
                setExpandableElement(typeLabel, item.typeLabel, type, item.type)
                setExpandableElement(categoryLabel, item.categoryLabel, category, item.category)
                setExpandableElement(descriptionLabel, item.descriptionLabel, description, item.description, true)

                // Rows are recycled, so both branches are needed to clear the visibility a
                // previous item left behind.
                if (item.expanded) expandableContainer.makeVisible() else expandableContainer.makeGone()

                if (item.expandable) {
                    icon.makeVisible()
                    // onExpandClick is lateinit, so it must be assigned before the row can be
                    // tapped, or the tap throws UninitializedPropertyAccessException.
                    header.setOnClickListener {
                        item.onExpandClick()
                    }
                } else {
                    icon.makeGone()
                    // The empty listener replaces any listener left by a recycled expandable row,
                    // so a tap here no longer calls another item's callback.
                    header.setOnClickListener { }
                }

            }
        }

        /**
         * A null value clears and hides both views, so no stale text shows on a recycled row.
         * Otherwise the value is set as plain text, or parsed as compact-mode HTML when withLinks
         * is true, and both views are made visible.
         */
        private fun setExpandableElement(labelView: TextView, label: String, textView: TextView, text: String?, withLinks: Boolean = false) {
            if (text == null) {
                labelView.text = ""
                textView.text = ""
                labelView.makeGone()
                textView.makeGone()
            } else {
                if (withLinks) {
                    textView.setMovementMethod(movementMethod)
                    textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else textView.text = text
                labelView.text = label
                labelView.makeVisible()
                textView.makeVisible()
            }
        }
    }
}
