/*
 * Generic contract turning a toggle of type T into a status or null.
 */
package com.beltera.featuretoggle.api.resolver

import com.beltera.featuretoggle.api.FeatureToggleStatus

interface FeatureToggleResolver<T> {
    fun resolve(toggle: T): FeatureToggleStatus?
}
