/*
 * Binds managed favourite rows into an inflated item layout. Each bind first swaps the checkbox
 * listener for a no-op, then copies the row's state into the views, then attaches listeners that
 * call the row's callbacks. That order matters because the holder is reused for other rows:
 * setting the checkbox state while the old listener is attached would fire the previous row's
 * callback.
 */
package com.beltera.favourites.management

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.extensions.doNothing
import com.beltera.favourites.api.model.FavouriteImageData
import com.beltera.favourites.api.view.FavouriteImageViewContract
import com.beltera.favourites.implementation.databinding.ItemManagedFavouriteBinding
import com.beltera.ui.delegateadapter.BindingDelegateAdapterViewHolder
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter
import com.beltera.ui.rxview.setRxClickWithAction

class ManagedFavouriteDelegateAdapter(
    private val context: Context,
    private val presenterFactory: FavouriteImageViewContract.Presenter.Factory
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(parent, ItemManagedFavouriteBinding::inflate)

    /**
     * The casts assume this delegate is registered only for ManagedFavouriteViewType rows; any
     * other holder or item throws ClassCastException. Payloads are ignored, so every bind is a
     * full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as ViewHolder).populate(item as ManagedFavouriteViewType)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemManagedFavouriteBinding
    ) : BindingDelegateAdapterViewHolder<ManagedFavouriteViewType, ItemManagedFavouriteBinding>(parent, bindingInflater) {

        fun populate(item: ManagedFavouriteViewType) {
            clearListeners()
            setUi(item)
            setListeners(item)
        }

        private fun clearListeners() {
            // A no-op listener stays in place while setUi assigns isChecked, so that assignment
            // does not invoke a stale onChecked.
            binding.managedFavouriteEditCheckbox.setOnCheckedChangeListener { _, _ -> doNothing() }
        }

        private fun setUi(item: ManagedFavouriteViewType) {
            item.run {
                // The checkbox and the expand button swap: edit mode shows only the checkbox,
                // otherwise only the expand button.
                binding.managedFavouriteEditCheckbox.visibility = editable.visibleOrGone()
                binding.managedFavouriteEditCheckbox.isChecked = checked

                binding.managedFavouriteTitle.text = title
                binding.managedFavouriteExpandButton.visibility = (!editable).visibleOrGone()
                binding.managedFavouriteExpandableLayout.visibility = expanded.visibleOrGone()
                binding.managedFavouriteExpandButton.setImageResource(expandIcon)

                binding.managedFavouriteReminderLabel.text = reminderLabel
                binding.managedFavouriteReminderSwitch.isChecked = reminderEnabled
                // While a reminder change is in progress the switch is disabled and the spinner
                // shown; INVISIBLE keeps the spinner's space so the row does not shift.
                binding.managedFavouriteReminderSwitch.isEnabled = !reminderProgress
                binding.managedFavouriteProgress.visibility = reminderProgress.visibleOrInvisible()

                binding.managedFavouriteImage.setData(presenterFactory, FavouriteImageData(imageId = imageId, name = title))
            }
        }

        private fun setListeners(item: ManagedFavouriteViewType) {
            item.run {
                // The callbacks are lateinit, so each must be assigned on the item before its
                // event fires, or Kotlin throws UninitializedPropertyAccessException.
                binding.managedFavouriteEditCheckbox.setOnCheckedChangeListener { _, _ -> onChecked() }
                binding.managedFavouriteExpandButton.setRxClickWithAction { onExpandClicked() }
                // A click listener fires only on user taps, not when setUi sets isChecked, so
                // rebinding never triggers onPushClicked.
                binding.managedFavouriteReminderSwitch.setOnClickListener { onPushClicked() }
                binding.managedFavouriteHeaderLayout.setRxClickWithAction { onItemClick() }
                // Returning true consumes the long press, so the header's click action is not also
                // run.
                binding.managedFavouriteHeaderLayout.setOnLongClickListener {
                    onLongClicked()
                    true
                }
            }
        }

        private fun Boolean.visibleOrGone(): Int = if (this) View.VISIBLE else View.GONE

        private fun Boolean.visibleOrInvisible(): Int = if (this) View.VISIBLE else View.INVISIBLE
    }
}
