/*
 * Gives Featurevisor analytics its own type, adding no members to AnalyticsSenderApi.
 */
package com.beltera.featureviosr.api

import com.beltera.analytics.api.AnalyticsSenderApi

interface FeaturevisorAnalyticsSenderApi: AnalyticsSenderApi
