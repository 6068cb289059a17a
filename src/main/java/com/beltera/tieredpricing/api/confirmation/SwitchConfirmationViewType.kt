/*
 * Lets the messaging layer open the plan-switch confirmation dialog. Each read of fragment builds
 * a new instance that carries the plan change.
 */
package com.beltera.tieredpricing.api.confirmation

import com.beltera.messages.ui.MessageViewType
import com.beltera.tieredpricing.api.model.ChangePlanType

class SwitchConfirmationViewType(val changePlanType: ChangePlanType) : MessageViewType.DialogFragment() {

    override val fragment: SwitchConfirmationFragment get() =
            SwitchConfirmationFragment.newInstance(changePlanType)
}
