/*
 * Registers Hilt bindings for event actions. The active-grace and fight-card subscriber types
 * resolve to the same objects injected as their publishers. The combined visibility API is built
 * from feature availability plus four per-action visibility APIs. Each binding is @Singleton in
 * the singleton component, so it is created once per application graph.
 */
package com.beltera.event.actions

import com.beltera.event.actions.api.EventActionVisibilityApi
import com.beltera.event.actions.api.activegrace.ActiveGraceEventActionPublisher
import com.beltera.event.actions.api.activegrace.ActiveGraceEventActionSubscriber
import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionPublisher
import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionSubscriber
import com.beltera.eventaction.ShareEventActionVisibilityService
import com.beltera.favourites.api.EventFavouritesActionVisibilityApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.follow.api.EventFollowsActionVisibilityApi
import com.beltera.reminders.api.EventRemindersActionVisibilityApi
import com.beltera.watchlater.api.WatchLaterActionVisibilityApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Has no annotations and only nests the module; Hilt picks up the nested class.
 */
class EventActionsModule {

    /**
     * Installed in SingletonComponent, so these bindings live as long as the application graph.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    class EventActionsSubscriberModule {

        // The publisher implementation also serves as the subscriber
        @Provides
        @Singleton
        fun providesActiveGraceEventActionSubscriber(
            activeGraceEventActionPublisher: ActiveGraceEventActionPublisher
        ): ActiveGraceEventActionSubscriber = activeGraceEventActionPublisher as ActiveGraceEventActionSubscriber

        /**
         * Wraps the four per-action visibility checks and feature availability in one
         * ShareEventActionVisibilityService, exposed under the combined interface.
         */
        @Provides
        @Singleton
        fun providesShareEventActionVisibilityApi(
            featureAvailabilityApi: FeatureAvailabilityApi,
            eventFavouritesActionVisibilityApi: EventFavouritesActionVisibilityApi,
            eventFollowsActionVisibilityApi: EventFollowsActionVisibilityApi,
            eventRemindersActionVisibilityApi: EventRemindersActionVisibilityApi,
            watchLaterActionVisibilityApi: WatchLaterActionVisibilityApi
        ): EventActionVisibilityApi =
            ShareEventActionVisibilityService(
                featureAvailabilityApi,
                eventFavouritesActionVisibilityApi,
                eventFollowsActionVisibilityApi,
                eventRemindersActionVisibilityApi,
                watchLaterActionVisibilityApi
            )

        /**
         * Same cast pattern as the active-grace binding: fails at runtime unless the bound
         * publisher also implements the subscriber interface.
         */
        @Provides
        @Singleton
        fun providesFightCardKeyMomentsEventActionsSubscriber(
            fightCardKeyMomentsEventActionPublisher: FightCardKeyMomentsEventActionPublisher
        ): FightCardKeyMomentsEventActionSubscriber =
            fightCardKeyMomentsEventActionPublisher as FightCardKeyMomentsEventActionSubscriber
    }
}
