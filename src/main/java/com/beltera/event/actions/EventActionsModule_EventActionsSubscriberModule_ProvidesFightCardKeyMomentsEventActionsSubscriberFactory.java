/*
 * Builds a FightCardKeyMomentsEventActionSubscriber on request. get() obtains a publisher from its
 * provider and hands it, with the stored module, to the static method. That method calls the
 * module method of the same name and refuses a null result. Both fields are set once in the
 * constructor, and nothing is cached, so each get() returns whatever the module produces for a
 * freshly fetched publisher.
 */
package com.beltera.event.actions;

import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionPublisher;
import com.beltera.event.actions.api.fightcard.FightCardKeyMomentsEventActionSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventActionsModule_EventActionsSubscriberModule_ProvidesFightCardKeyMomentsEventActionsSubscriberFactory implements Factory<FightCardKeyMomentsEventActionSubscriber> {
    private final EventActionsModule$EventActionsSubscriberModule module;
    private final Provider<FightCardKeyMomentsEventActionPublisher> fightCardKeyMomentsEventActionPublisherProvider;

    public EventActionsModule_EventActionsSubscriberModule_ProvidesFightCardKeyMomentsEventActionsSubscriberFactory(EventActionsModule$EventActionsSubscriberModule module, Provider<FightCardKeyMomentsEventActionPublisher> fightCardKeyMomentsEventActionPublisherProvider) {
        this.module = module;
        this.fightCardKeyMomentsEventActionPublisherProvider = fightCardKeyMomentsEventActionPublisherProvider;
    }

    @Override
    public FightCardKeyMomentsEventActionSubscriber get() {
        // The provider is resolved here on every call, so the publisher's lifetime is governed by
        // that provider, not by this factory.
        return providesFightCardKeyMomentsEventActionsSubscriber(module, fightCardKeyMomentsEventActionPublisherProvider.get());
    }

    public static FightCardKeyMomentsEventActionSubscriber providesFightCardKeyMomentsEventActionsSubscriber(EventActionsModule$EventActionsSubscriberModule eventActionsSubscriberModule, FightCardKeyMomentsEventActionPublisher fightCardKeyMomentsEventActionPublisher) {
        // The static form lets code that already holds a module and a publisher build the
        // subscriber without a Provider; a null return from the module becomes a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(eventActionsSubscriberModule.providesFightCardKeyMomentsEventActionsSubscriber(fightCardKeyMomentsEventActionPublisher));
    }
}
