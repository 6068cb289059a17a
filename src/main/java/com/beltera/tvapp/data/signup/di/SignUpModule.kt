/*
 * Hilt module that wires two sign-up repositories as app-wide singletons, mapping each concrete
 * class to the interface callers inject.
 */
package com.beltera.tvapp.data.signup.di

import com.beltera.tvapp.data.signup.repository.SignUpDelegateRepository
import com.beltera.tvapp.data.signup.repository.SignUpOptInRepository
import com.beltera.tvapp.data.signup.repository.SignUpRepository
import com.beltera.tvapp.truedomain.account.repository.OptInRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SignUpModule {
    /**
     * Callers of SignUpRepository receive SignUpDelegateRepository.
     */
    @Binds
    @Singleton
    abstract fun bindsSignUpRepository(repository: SignUpDelegateRepository): SignUpRepository

    /**
     * SignUpOptInRepository lives in the data layer but fulfils the OptInRepository interface from
     * the account domain package.
     */
    @Binds
    @Singleton
    abstract fun bingOptInRepository(repositoryImpl: SignUpOptInRepository): OptInRepository
}
