/*
 * Builds a resolvable that is also a mutable list, seeded from the constructor array.
 */
package com.beltera.featuretoggle.implementation.featuretoggle.semanthics

import com.beltera.featuretoggle.api.FeatureToggleResolvable

class ConjunctionList<T : FeatureToggleResolvable> constructor(
        items: Array<T>,
        list: MutableList<T> = ArrayList()
) : FeatureToggleResolvable, MutableList<T> by list {
    init{
        list.addAll(items)
    }
    /**
     * Nests this whole list as a single element, so the result holds exactly two items.
     */
    fun or(key: T) = DisjunctionList(arrayOf<FeatureToggleResolvable>(this, key))
}
