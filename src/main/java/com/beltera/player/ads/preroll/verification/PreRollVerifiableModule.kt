/*
 * Registers the checks behind a pre-roll decision: live ones into a multibound set of
 * PreRollVerifiable, VOD ones into a separate set of VodPreRollVerifiable, and other modules can
 * add entries to the same sets. No binding here is scoped, so every request for a set builds fresh
 * instances of its members.
 */
package com.beltera.player.ads.preroll.verification

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PreRollVerifiableModule {

    @Binds
    fun bindPreRollVerifiable(eventTypePreRollVerifiable: EventTypePreRollVerifiable): PreRollVerifiable

    @Binds
    @IntoSet
    fun bindFrequencyPreRollVerifiable(frequencyPreRollVerifiable: FrequencyPreRollVerifiable): PreRollVerifiable

    @Binds
    @IntoSet
    fun bindEventsPreRollVerifiable(eventsPreRollVerifiable: EventsPreRollVerifiable): PreRollVerifiable

    @Binds
    @IntoSet
    fun bindPlaybackTriggerPreRollVerifiable(playbackTriggerPreRollVerifiable: PlaybackTriggerPreRollVerifiable): PreRollVerifiable

    /**
     * Contributes the same class as the plain binding above; as neither is scoped, the set entry
     * and a single injection are separate instances.
     */
    @Binds
    @IntoSet
    fun bindEventTypePreRollVerifiable(eventTypePreRollVerifiable: EventTypePreRollVerifiable): PreRollVerifiable

    @Binds
    @IntoSet
    fun bindFeatureAvailabilityPreRollVerifiable(featureAvailabilityPreRollVerifiable: FeatureAvailabilityPreRollVerifiable): PreRollVerifiable

    @Binds
    @IntoSet
    fun bindRightsPreRollVerifiable(rightsPreRollVerifiable: RightsPreRollVerifiable): PreRollVerifiable

    @Binds
    @IntoSet
    fun bindPlayedPreRollVerifiable(playedPreRollVerifiable: PlayedPreRollVerifiable): PreRollVerifiable

    @Binds
    @IntoSet
    fun bindKeyMomentPushPreRollVerifiable(keyMomentPushPreRollVerifiable: KeyMomentPushPreRollVerifiable): PreRollVerifiable

    /**
     * From here on, entries go into the VOD set, a distinct multibinding keyed by
     * VodPreRollVerifiable that does not mix with the PreRollVerifiable set.
     */
    @Binds
    @IntoSet
    fun bindEventsVodPreRollVerifiable(eventsVodPreRollVerifiable: EventsVodPreRollVerifiable): VodPreRollVerifiable

    @Binds
    @IntoSet
    fun bindVodTypePreRollVerifiable(vodTypePreRollVerifiable: VodTypePreRollVerifiable): VodPreRollVerifiable

    @Binds
    @IntoSet
    fun bindFeatureAvailabilityVodPreRollVerifiable(featureAvailabilityVodPreRollVerifiable: FeatureAvailabilityVodPreRollVerifiable): VodPreRollVerifiable

    @Binds
    @IntoSet
    fun bindRightsVodPreRollVerifiable(rightsVodPreRollVerifiable: RightsVodPreRollVerifiable): VodPreRollVerifiable

    @Binds
    @IntoSet
    fun bindPlayedVodPreRollVerifiable(playedVodPreRollVerifiable: PlayedVodPreRollVerifiable): VodPreRollVerifiable

    @Binds
    @IntoSet
    fun bindEventTypeVodPreRollVerifiable(eventTypeVodPreRollVerifiable: EventTypeVodPreRollVerifiable): VodPreRollVerifiable
}
