/*
 * Holds the Featurevisor key for the follow add-more maximum count; this key is mixed case.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class FollowAddMoreFeatureVariable(override val key: String) : FeaturevisorFeatureVariable {
    MAX_COUNT("AddMaxCount")
}
