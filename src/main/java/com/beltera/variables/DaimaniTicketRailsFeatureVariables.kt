/*
 * Holds the Featurevisor key under which the Daimani ticket rails tag is read.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class DaimaniTicketRailsFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    DAIMANI_TICKET_RAILS_TAG("daimani_rails_tag"),
}
