package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

/**
 * Equality ignores spans in text, so two instances whose text differs only in styling compare
 * equal; hashCode is still the generated one and may not agree with this equals.
 */
data class FeaturesDescriptionExtras(
    val isVisible: Boolean,
    val text: CharSequence?
) {
    // Texts are compared by their string content, ignoring any spans
    override fun equals(other: Any?): Boolean =
        if (other is FeaturesDescriptionExtras) {
            // A null text becomes "null" through toString(), so a null text equals a text holding
            // the string "null".
            isVisible == other.isVisible && text.toString() == other.text.toString()
        } else super.equals(other)
}
