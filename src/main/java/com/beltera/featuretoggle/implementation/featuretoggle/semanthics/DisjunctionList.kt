/*
 * Builds a resolvable that is also a mutable list, seeded from the constructor array.
 */
package com.beltera.featuretoggle.implementation.featuretoggle.semanthics

import com.beltera.featuretoggle.api.FeatureToggleResolvable

class DisjunctionList<T : FeatureToggleResolvable> constructor(
        items: Array<T>,
        list: MutableList<T> = ArrayList()
) : FeatureToggleResolvable, MutableList<T> by list {
    init{
        // Appends rather than replaces, so a passed-in list keeps its earlier items ahead of the
        // array's.
        list.addAll(items)
    }
}
