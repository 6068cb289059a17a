/*
 * Copies a purchase item with a new offer tag while keeping its store.
 */
@file:JvmName("ItemToPurchaseKt")

package com.beltera.payments.api.model

/**
 * The data-class copy changes only tag, which also resets the inherited offerTag, because the
 * constructor passes tag upward. Passing null clears it.
 */
fun ItemToPurchase.updateOfferTag(offerTag: String?): ItemToPurchase = when (this) {
    is ItemToPurchase.Amazon -> copy(tag = offerTag)
    is ItemToPurchase.Google -> copy(tag = offerTag)
}
