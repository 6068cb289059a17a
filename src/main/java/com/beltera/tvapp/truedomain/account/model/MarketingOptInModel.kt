/*
 * Holds the marketing opt-in checkbox state and message, plus an invertCheck flag, and offers a
 * shared empty default.
 */
package com.beltera.tvapp.truedomain.account.model

data class MarketingOptInModel(
    val showCheckBox: Boolean,
    val isChecked: Boolean,
    val message: String,
    val showMessage: Boolean,
    val invertCheck: Boolean,
) {
    companion object {
        /**
         * This is a fallback that shows nothing: the checkbox and message are hidden, it is
         * unchecked, and the text is empty.
         */
        val OPT_IN_EMPTY = MarketingOptInModel(
            showCheckBox = false,
            isChecked = false,
            message = "",
            showMessage = false,
            invertCheck = false,
        )
    }
}
