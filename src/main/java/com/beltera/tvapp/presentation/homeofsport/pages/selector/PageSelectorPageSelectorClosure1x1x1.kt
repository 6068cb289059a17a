package com.beltera.tvapp.presentation.homeofsport.pages.selector

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

// Focus-enter handler: always redirects focus to the same requester, whatever the direction.
class PageSelectorPageSelectorClosure1x1x1(
    private val focusRequesterForItemToFocusOnEnter: FocusRequester
) : (FocusDirection) -> FocusRequester {

    /**
     * Direction is ignored, so entering from any side lands on the same item.
     */
    override fun invoke(focusDirection: FocusDirection): FocusRequester {
        return focusRequesterForItemToFocusOnEnter
    }
}
