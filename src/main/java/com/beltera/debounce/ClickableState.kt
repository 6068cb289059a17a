package com.beltera.debounce

/**
 * Shared flag that debounce() clears and a release scope sets again.
 */
class ClickableState(isClickable: Boolean) {
    /**
     * Retrieve the boolean value if your code is clickable or not
     * */
    var isClickable: Boolean = isClickable
        /**
         * Only this module may change it, so callers cannot re-enable clicks directly.
         */
        internal set
}
