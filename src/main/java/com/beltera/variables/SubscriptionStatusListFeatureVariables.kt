/*
 * One variable key, subscription_status_list, read under the feature that owns it.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class SubscriptionStatusListFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    SUBSCRIPTION_STATUS_LIST("subscription_status_list")
}
