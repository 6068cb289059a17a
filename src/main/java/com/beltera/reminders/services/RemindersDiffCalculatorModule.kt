package com.beltera.reminders.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RemindersDiffCalculatorModule {

    @Binds
    fun bindDiffCalculator(remindersDiffCalculator: RemindersDiffCalculator): DiffCalculator
}
