/*
 * Hilt module installed in the singleton component that binds four domain URL repository
 * interfaces to their Contentful-backed implementations. Anything that injects one of these
 * interfaces receives the implementation mapped here. Each abstract @Binds method maps its
 * parameter type to its return type, and Dagger generates the wiring, so no bodies are needed. A
 * new binding works only if Dagger can already supply the parameter type.
 */
package com.beltera.tvapp.data.contentful.di

import com.beltera.tvapp.data.contentful.repository.ContentfulLigaSegundaUrlRepository
import com.beltera.tvapp.data.contentful.repository.ContentfulNflPlanPaywallUrlRepository
import com.beltera.tvapp.data.contentful.repository.ContentfulPGAUrlRepository
import com.beltera.tvapp.data.contentful.repository.ContentfulPaywallUrlRepository
import com.beltera.tvapp.truedomain.ligasegunda.repository.LigaSegundaUrlRepository
import com.beltera.tvapp.truedomain.nflplan.learnmore.paywall.repository.NflPlanPaywallUrlRepository
import com.beltera.tvapp.truedomain.paywall.repository.PaywallUrlRepository
import com.beltera.tvapp.truedomain.pga.repository.PGAUrlRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ContentfulModule {

    @Singleton
    @Binds
    abstract fun bindsContentfulRepository(imageUrlRepository: ContentfulPaywallUrlRepository): PaywallUrlRepository

    @Singleton
    @Binds
    abstract fun bindsContentfulNflPlanRepository(imageUrlRepository: ContentfulNflPlanPaywallUrlRepository): NflPlanPaywallUrlRepository

    @Singleton
    @Binds
    abstract fun bindsContentfulLigaSegundaRepository(imageUrlRepository: ContentfulLigaSegundaUrlRepository): LigaSegundaUrlRepository

    @Singleton
    @Binds
    abstract fun bindsContentfulPGARepository(imageUrlRepository: ContentfulPGAUrlRepository): PGAUrlRepository
}
