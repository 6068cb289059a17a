/*
 * Generic contract turning a toggle of type T into a status; the result may be null.
 */
package com.beltera.featuretoggle.api

interface FeatureToggleResolver<T> {
    fun resolve(toggle: T): FeatureToggleStatus?
}
