/*
 * Obtains a PlayerKeyMomentsUpdateSubscriber from the subscriber module by passing it a
 * PlayerKeyMomentsPublisher, so the subscriber is produced from that publisher argument.
 */
package com.beltera.player;

import com.beltera.player.settingsmenu.PlayerKeyMomentsPublisher;
import com.beltera.player.settingsmenu.PlayerKeyMomentsUpdateSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerKeyMomentsModule_SubscriberModule_ProvidesPlayerKeyMomentsUpdateSubscriberFactory implements Factory<PlayerKeyMomentsUpdateSubscriber> {
  public static PlayerKeyMomentsUpdateSubscriber providesPlayerKeyMomentsUpdateSubscriber(
      PlayerKeyMomentsModule$SubscriberModule instance,
      PlayerKeyMomentsPublisher playerKeyMomentsPublisher) {
    // A null subscriber from the module ends in NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerKeyMomentsUpdateSubscriber(playerKeyMomentsPublisher));
  }
}
