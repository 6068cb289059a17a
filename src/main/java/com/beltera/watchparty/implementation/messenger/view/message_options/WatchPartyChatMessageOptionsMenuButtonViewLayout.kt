/*
 * Custom ConstraintLayout for a message-options menu button. It can only be built with a non-null
 * AttributeSet, and it creates its view binding during construction, so the child views are
 * reachable through binding as soon as the object exists.
 */
package com.beltera.watchparty.implementation.messenger.view.message_options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.watchparty.implementation.databinding.MessageOptionsMenuButtonViewBinding

class WatchPartyChatMessageOptionsMenuButtonViewLayout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: MessageOptionsMenuButtonViewBinding =
        MessageOptionsMenuButtonViewBinding.inflate(LayoutInflater.from(context), this)

    companion object
}
