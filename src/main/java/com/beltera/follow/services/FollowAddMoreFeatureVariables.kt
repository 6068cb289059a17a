/*
 * Reads the maximum follow count from the FOLLOW_ADD_MORE feature's MAX_COUNT variable through the
 * Featurevisor variables API. It returns the value unchanged, null included, so callers must
 * handle a missing value.
 */
package com.beltera.follow.services

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.variables.FollowAddMoreFeatureVariable
import javax.inject.Inject

class FollowAddMoreFeatureVariables @Inject constructor(private val featureVisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi) :
    FollowAddMoreVariablesApi {

    override fun getFollowMaxCount(): Int? = featureVisorFeatureVariablesApi.getInteger(
        feature = FeaturevisorToggle.FOLLOW_ADD_MORE,
        variable = FollowAddMoreFeatureVariable.MAX_COUNT
    )
}
