/*
 * Rejects FeatureToggleData that places an OptimizelyToggle where it is not allowed, throwing a
 * RuntimeException at the first rule broken. validate runs the override check before the default
 * check. Both checks inspect a resolvable through one extension that looks only one level into a
 * list.
 */
package com.beltera.featuretoggle.implementation.featuretoggle.semanthics

import com.beltera.featuretoggle.api.FeatureToggleData
import com.beltera.featuretoggle.api.FeatureToggleResolvable
import com.beltera.optimizely.OptimizelyToggle
import javax.inject.Inject

class FeatureToggleDataValidator @Inject constructor() {
    fun validate(data: FeatureToggleData) {
        validateOptimizelyToggleNotBeingOverridden(data)
        validateOptimizelyToggleNotHavingWithDefault(data)
    }

    fun validateOptimizelyToggleNotBeingOverridden(data: FeatureToggleData) {
        if (data.overriddenBy.containsAtLeastOneOptimizelyToggle()) {
            throw RuntimeException("OptimizelyToggle can't override!")
        }
    }

    fun validateOptimizelyToggleNotHavingWithDefault(data: FeatureToggleData) {
        // Only providedBy is inspected here, and only when a default is set.
        if (data.withDefault != null && data.providedBy.containsAtLeastOneOptimizelyToggle()) {
            throw RuntimeException("OptimizelyToggle can't have withDefault statement!")
        }
    }

    // True for an OptimizelyToggle itself or a list (and/or group) holding one directly.
    fun FeatureToggleResolvable?.containsAtLeastOneOptimizelyToggle(): Boolean {
        // A null receiver, such as an unset field, matches neither branch and gives false.
        return when {
            this is OptimizelyToggle -> true
            this is MutableList<*> -> this.any { it is OptimizelyToggle }
            else -> false
        }
    }
}
