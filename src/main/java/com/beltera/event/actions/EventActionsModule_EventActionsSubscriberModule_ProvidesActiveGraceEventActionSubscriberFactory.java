/*
 * Supplies an ActiveGraceEventActionSubscriber for dependency injection. get() fetches a publisher
 * from the stored provider and passes it, with the stored module, to the static helper. That
 * helper delegates to the module and rejects a null result. No instance is kept here, so every
 * get() call repeats the lookup and the delegation.
 */
package com.beltera.event.actions;

import com.beltera.event.actions.api.activegrace.ActiveGraceEventActionPublisher;
import com.beltera.event.actions.api.activegrace.ActiveGraceEventActionSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventActionsModule_EventActionsSubscriberModule_ProvidesActiveGraceEventActionSubscriberFactory implements Factory<ActiveGraceEventActionSubscriber> {
    private final EventActionsModule$EventActionsSubscriberModule module;
    private final Provider<ActiveGraceEventActionPublisher> activeGraceEventActionPublisherProvider;

    public EventActionsModule_EventActionsSubscriberModule_ProvidesActiveGraceEventActionSubscriberFactory(EventActionsModule$EventActionsSubscriberModule module, Provider<ActiveGraceEventActionPublisher> activeGraceEventActionPublisherProvider) {
        this.module = module;
        this.activeGraceEventActionPublisherProvider = activeGraceEventActionPublisherProvider;
    }

    @Override
    public ActiveGraceEventActionSubscriber get() {
        // The publisher is pulled from its provider at call time, never in the constructor, so
        // building this factory does not build a publisher.
        return providesActiveGraceEventActionSubscriber(module, activeGraceEventActionPublisherProvider.get());
    }

    public static ActiveGraceEventActionSubscriber providesActiveGraceEventActionSubscriber(EventActionsModule$EventActionsSubscriberModule eventActionsSubscriberModule, ActiveGraceEventActionPublisher activeGraceEventActionPublisher) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null subscriber never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(eventActionsSubscriberModule.providesActiveGraceEventActionSubscriber(activeGraceEventActionPublisher));
    }
}
