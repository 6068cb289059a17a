/*
 * Abstract base for the view types an actionable error message resolves to.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.ui.MessageViewType

abstract class ActionableErrorViewType(
) : MessageViewType.ActionableDialogFragment()
