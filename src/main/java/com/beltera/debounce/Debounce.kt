package com.beltera.debounce

/**
 * Wrap the click listener put onClick / clickable modifiers content with this function
 *
 * @param onClick will not be invoked when it was already clicked before debounceTime
 * and will be invoked otherwise
 * */
fun ClickableState.debounce(onClick: (DebounceReleaseScope) -> Unit) {
    // Drops clicks until released; if onClick never releases, clicks stay blocked.
    if (!this.isClickable) return
    this.isClickable = false
    onClick(DebounceReleaseScopeImpl(this))
}
