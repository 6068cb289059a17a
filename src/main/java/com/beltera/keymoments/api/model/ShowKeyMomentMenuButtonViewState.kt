/*
 * Menu button state; defaults to hidden with no text.
 */
package com.beltera.keymoments.api.model

data class ShowKeyMomentMenuButtonViewState(val visible: Boolean = false, val text: String? = null)
