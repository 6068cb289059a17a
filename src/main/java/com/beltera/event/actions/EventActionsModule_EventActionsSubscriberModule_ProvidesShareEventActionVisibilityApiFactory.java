/*
 * Provides an EventActionVisibilityApi from five dependencies: feature availability plus
 * visibility APIs for favourites, follows, reminders and watch later. get() resolves all five
 * providers, and the static method passes them in the same order to the module's
 * providesShareEventActionVisibilityApi, rejecting a null result. The factory stores only the
 * module and the providers. Each get() call therefore resolves every provider again and asks the
 * module for a new result.
 */
package com.beltera.event.actions;

import com.beltera.event.actions.api.EventActionVisibilityApi;
import com.beltera.favourites.api.EventFavouritesActionVisibilityApi;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.follow.api.EventFollowsActionVisibilityApi;
import com.beltera.reminders.api.EventRemindersActionVisibilityApi;
import com.beltera.watchlater.api.WatchLaterActionVisibilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventActionsModule_EventActionsSubscriberModule_ProvidesShareEventActionVisibilityApiFactory implements Factory<EventActionVisibilityApi> {
    private final EventActionsModule$EventActionsSubscriberModule module;
    /**
     * The providers are stored unresolved and none is touched until get(), so constructing the
     * factory builds no dependency.
     */
    private final Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider;
    private final Provider<EventFavouritesActionVisibilityApi> eventFavouritesActionVisibilityApiProvider;
    private final Provider<EventFollowsActionVisibilityApi> eventFollowsActionVisibilityApiProvider;
    private final Provider<EventRemindersActionVisibilityApi> eventRemindersActionVisibilityApiProvider;
    private final Provider<WatchLaterActionVisibilityApi> watchLaterActionVisibilityApiProvider;

    public EventActionsModule_EventActionsSubscriberModule_ProvidesShareEventActionVisibilityApiFactory(EventActionsModule$EventActionsSubscriberModule module, Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider, Provider<EventFavouritesActionVisibilityApi> eventFavouritesActionVisibilityApiProvider, Provider<EventFollowsActionVisibilityApi> eventFollowsActionVisibilityApiProvider, Provider<EventRemindersActionVisibilityApi> eventRemindersActionVisibilityApiProvider, Provider<WatchLaterActionVisibilityApi> watchLaterActionVisibilityApiProvider) {
        this.module = module;
        this.featureAvailabilityApiProvider = featureAvailabilityApiProvider;
        this.eventFavouritesActionVisibilityApiProvider = eventFavouritesActionVisibilityApiProvider;
        this.eventFollowsActionVisibilityApiProvider = eventFollowsActionVisibilityApiProvider;
        this.eventRemindersActionVisibilityApiProvider = eventRemindersActionVisibilityApiProvider;
        this.watchLaterActionVisibilityApiProvider = watchLaterActionVisibilityApiProvider;
    }

    @Override
    public EventActionVisibilityApi get() {
        // Java evaluates arguments left to right, so the providers are asked in this order:
        // feature availability, favourites, follows, reminders, then watch later. If one throws,
        // the later ones are not resolved and the module method is never called.
        return providesShareEventActionVisibilityApi(module, featureAvailabilityApiProvider.get(), eventFavouritesActionVisibilityApiProvider.get(), eventFollowsActionVisibilityApiProvider.get(), eventRemindersActionVisibilityApiProvider.get(), watchLaterActionVisibilityApiProvider.get());
    }
    /**
     * Callable without providers when all five dependencies are already in hand. The module's
     * result passes through checkNotNullFromProvides, so a null shows up here as a
     * NullPointerException rather than at an injection site.
     */
    public static EventActionVisibilityApi providesShareEventActionVisibilityApi(EventActionsModule$EventActionsSubscriberModule eventActionsSubscriberModule, FeatureAvailabilityApi featureAvailabilityApi, EventFavouritesActionVisibilityApi eventFavouritesActionVisibilityApi, EventFollowsActionVisibilityApi eventFollowsActionVisibilityApi, EventRemindersActionVisibilityApi eventRemindersActionVisibilityApi, WatchLaterActionVisibilityApi watchLaterActionVisibilityApi) {
        return Preconditions.checkNotNullFromProvides(eventActionsSubscriberModule.providesShareEventActionVisibilityApi(featureAvailabilityApi, eventFavouritesActionVisibilityApi, eventFollowsActionVisibilityApi, eventRemindersActionVisibilityApi, watchLaterActionVisibilityApi));
    }
}
