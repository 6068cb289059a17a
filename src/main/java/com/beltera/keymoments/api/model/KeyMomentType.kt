/*
 * Kinds of key moment; KeyMoment parcels these by constant name.
 */
package com.beltera.keymoments.api.model

enum class KeyMomentType {
    NONE, MOMENT, START, DIVIDER, PRIVATE
}
