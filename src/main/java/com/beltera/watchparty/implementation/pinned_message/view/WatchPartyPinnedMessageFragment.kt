/*
 * Shows the pinned watch-party message and forwards every user action to the injected presenter,
 * which holds all the logic. Taps on the root, the message text and both image retry buttons each
 * map to their own presenter callback, and start and stop are passed on. The presenter must be
 * injected before onStart runs and before any listener fires, or the lateinit access throws.
 */
package com.beltera.watchparty.implementation.pinned_message.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltera.ui.base.BaseBindingFragment
import com.beltera.watchparty.implementation.databinding.FragmentWatchPartyPinnedMessageBinding
import javax.inject.Inject

class WatchPartyPinnedMessageFragment : BaseBindingFragment<FragmentWatchPartyPinnedMessageBinding>() {

    @Inject
    lateinit var presenter: WatchPartyPinnedMessageContract.Presenter

    /**
     * Delegates inflation to the base class, which builds the view binding from the generated
     * inflate function.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = onCreateView(
        inflater, container, savedInstanceState, FragmentWatchPartyPinnedMessageBinding::inflate
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // A tap anywhere on the root reports the expanded click.
            root.setOnClickListener { presenter.onExpandedClick() }
            watchPartyChatPinnedMessage.apply {
                // Makes links in the message text clickable, while a tap elsewhere on the text
                // reports the collapsed click.
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener { presenter.onCollapsedClick() }
            }

            // The expanded layout and the collapsed state each have their own retry button, so the
            // presenter can tell which image to reload.
            watchPartyPinnedExpandedImageLayout.watchPartyImageRetry.setOnClickListener {
                presenter.onRetryExpandedClick()
            }
            watchPartyCollapsedImageRetry.setOnClickListener {
                presenter.onRetryCollapsedClick()
            }
        }
    }

    /**
     * Calls super.onStart() and forwards lifecycle to the presenter.
     */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * Forwards lifecycle to the presenter and calls super.onStop().
     */
    override fun onStop() {
        // The presenter stops before the fragment does, the reverse of onStart, so it works only
        // while the fragment is started.
        presenter.onStop()
        super.onStop()
    }

    companion object
}
