/*
 * Holds the Featurevisor key for the list of FullStory event names.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class FullStoryEventNameVariables(override val key: String) : FeaturevisorFeatureVariable {
    EVENT_NAME_LIST("event_names_list")
}
