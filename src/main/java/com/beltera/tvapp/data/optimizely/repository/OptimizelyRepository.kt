/*
 * Serves every sport's remote-variable lookups by reading string variables from CommonVariableApi.
 * Each lookup is keyed by a FeaturevisorToggle for the sport and a variable constant for the
 * value. The class holds no state, so each call goes straight to the API and reflects whatever
 * value it holds at that moment. The nullable result of getString is passed through unchanged, so
 * callers must handle a missing value. Tennis TV is exposed through property getters rather than
 * functions, but those getters re-read the variable on every access, just like the functions.
 */
package com.beltera.tvapp.data.optimizely.repository

import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.tvapp.truedomain.fiba.repositories.FibaRemoteVariablesRepository
import com.beltera.tvapp.truedomain.ligasegunda.repository.LigaSegundaRemoteVariablesRepository
import com.beltera.tvapp.truedomain.pga.repository.PgaRemoteVariablesRepository
import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvRemoteVariablesRepository
import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvRemoteVariablesRepository
import com.beltera.variables.FibaFeatureVariables
import com.beltera.variables.LigaSegundaFeatureVariables
import com.beltera.variables.PGAFeatureVariables
import com.beltera.variables.RallyTvFeatureVariables
import com.beltera.variables.TennisTvFeatureVariables
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

/**
 * Implements all five sport interfaces in one class, so adding a sport means adding an interface
 * here and a matching binding in OptimizelyModule.
 */
class OptimizelyRepository @Inject constructor(
    private val commonVariableApi: CommonVariableApi,
) : FibaRemoteVariablesRepository,
    LigaSegundaRemoteVariablesRepository,
    PgaRemoteVariablesRepository,
    RallyTvRemoteVariablesRepository,
    TennisTvRemoteVariablesRepository {
    /**
     * Reads ENTITLEMENT_ID under the FIBA toggle.
     */
    override fun getFibaEntitlementId(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.FIBA,
            FibaFeatureVariables.ENTITLEMENT_ID,
        )
    }

    /**
     * Reads CONTENTFUL_TAG under the FIBA toggle.
     */
    override fun getFibaContentfulTag(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.FIBA,
            FibaFeatureVariables.CONTENTFUL_TAG,
        )
    }

    /**
     * Liga Segunda offers only an entitlement id here; it has no contentful tag lookup.
     */
    override fun getLigaSegundaEntitlementId(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.LIGA_SEGUNDA,
            LigaSegundaFeatureVariables.ENTITLEMENT_ID,
        )
    }

    /**
     * Uses the PGAFeatureVariables constants, whose prefix is spelled differently from the other
     * sports' variable classes.
     */
    override fun getPgaEntitlementId(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.PGA,
            PGAFeatureVariables.ENTITLEMENT_ID,
        )
    }

    override fun getPgaContentfulTag(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.PGA,
            PGAFeatureVariables.CONTENTFUL_TAG,
        )
    }

    /**
     * Reads ENTITLEMENT_ID under the RALLY_TV toggle.
     */
    override fun getRallyTvEntitlementId(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.RALLY_TV,
            RallyTvFeatureVariables.ENTITLEMENT_ID,
        )
    }

    /**
     * Reads CONTENTFUL_TAG under the RALLY_TV toggle.
     */
    override fun getRallyTvContentfulTag(): String? {
        return commonVariableApi.getString(
            FeaturevisorToggle.RALLY_TV,
            RallyTvFeatureVariables.CONTENTFUL_TAG,
        )
    }

    /**
     * This is a computed property with no backing field, so each read queries the API again
     * instead of caching.
     */
    override val tennisTvEntitlementId: String? get() {
        return commonVariableApi.getString(
            FeaturevisorToggle.TENNIS_TV,
            TennisTvFeatureVariables.ENTITLEMENT_ID,
        )
    }

    /**
     * This is also a computed property, re-read on each access under the TENNIS_TV toggle.
     */
    override val tennisTvContentfulTag: String? get() {
        return commonVariableApi.getString(
            FeaturevisorToggle.TENNIS_TV,
            TennisTvFeatureVariables.CONTENTFUL_TAG,
        )
    }
}
