package com.beltera.signup.implementation.payments.presentation.tierselector.contenttier

/**
 * Where an item sits in a list.
 */
internal enum class ItemPosition {
    FIRST,
    LAST,
    OTHER
}
