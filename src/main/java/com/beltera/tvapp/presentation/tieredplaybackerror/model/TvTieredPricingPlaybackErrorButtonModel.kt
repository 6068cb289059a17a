/*
 * Carries a button's text, with its click action assigned after construction.
 */
package com.beltera.tvapp.presentation.tieredplaybackerror.model

data class TvTieredPricingPlaybackErrorButtonModel(
    val buttonText: String
) {
    /**
     * Because this is declared outside the constructor, equals, hashCode and copy ignore it, so a
     * copy starts with the empty lambda.
     */
    var buttonAction: () -> Unit = {}
}
