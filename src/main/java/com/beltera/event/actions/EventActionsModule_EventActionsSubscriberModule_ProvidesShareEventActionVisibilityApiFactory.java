package com.beltera.event.actions;

import com.beltera.event.actions.api.EventActionVisibilityApi;
import com.beltera.favourites.api.EventFavouritesActionVisibilityApi;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.follow.api.EventFollowsActionVisibilityApi;
import com.beltera.reminders.api.EventRemindersActionVisibilityApi;
import com.beltera.watchlater.api.WatchLaterActionVisibilityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the share action's visibility check, which takes the feature availability API
 * plus the favourites, follows, reminders and watch later visibility APIs.
 */
public final class EventActionsModule_EventActionsSubscriberModule_ProvidesShareEventActionVisibilityApiFactory implements Factory<EventActionVisibilityApi> {
    public static EventActionVisibilityApi providesShareEventActionVisibilityApi(EventActionsModule$EventActionsSubscriberModule eventActionsSubscriberModule, FeatureAvailabilityApi featureAvailabilityApi, EventFavouritesActionVisibilityApi eventFavouritesActionVisibilityApi, EventFollowsActionVisibilityApi eventFollowsActionVisibilityApi, EventRemindersActionVisibilityApi eventRemindersActionVisibilityApi, WatchLaterActionVisibilityApi watchLaterActionVisibilityApi) {
        // Arguments are passed in the same order the module method declares them; a null result
        // throws from Preconditions.
        return Preconditions.checkNotNullFromProvides(eventActionsSubscriberModule.providesShareEventActionVisibilityApi(featureAvailabilityApi, eventFavouritesActionVisibilityApi, eventFollowsActionVisibilityApi, eventRemindersActionVisibilityApi, watchLaterActionVisibilityApi));
    }
}
