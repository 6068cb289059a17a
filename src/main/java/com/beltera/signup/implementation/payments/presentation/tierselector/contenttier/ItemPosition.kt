/*
 * Three position categories for a list item: first, last, other.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

enum class ItemPosition {
    FIRST,
    LAST,
    OTHER
}
