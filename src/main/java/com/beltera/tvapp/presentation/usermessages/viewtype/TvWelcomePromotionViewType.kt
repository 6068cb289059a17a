/*
 * Wraps welcome promotion data as a dialog message type whose fragment is built on demand from
 * that data.
 */
package com.beltera.tvapp.presentation.usermessages.viewtype

import com.beltera.messages.ui.MessageViewType
import com.beltera.tvapp.presentation.usermessages.view.TvWelcomePromotionFragment
import com.beltera.welcomepromotion.model.WelcomePromotionData

class TvWelcomePromotionViewType(private val content: WelcomePromotionData) : MessageViewType.DialogFragment() {
    /**
     * This is a custom getter, so each read creates a new fragment instance.
     */
    override val fragment: TvWelcomePromotionFragment get() = TvWelcomePromotionFragment.newInstance(content)
}
