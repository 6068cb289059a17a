/*
 * Makes PlanSelectorAnalyticsSender the PlanSelectorAnalyticsSenderApi for the whole application,
 * since the module is installed in the singleton component.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlanSelectorAnalyticsSenderModule {

    @Binds
    fun bindPlanSelectorAnalyticsSenderApi(planSelectorAnalyticsSender: PlanSelectorAnalyticsSender): PlanSelectorAnalyticsSenderApi
}
