/*
 * Binds RemindersDiffCalculator as the app-wide DiffCalculator. @Singleton makes Hilt create it
 * once and reuse it for every injection.
 */
package com.beltera.reminders.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RemindersDiffCalculatorModule {

    @Binds
    @Singleton
    fun bindDiffCalculator(remindersDiffCalculator: RemindersDiffCalculator): DiffCalculator
}
