/*
 * Obtains a PauseAdsEventSubscriber from the events publisher module, handing it the
 * PauseAdsEventPublisher to work from.
 */
package com.beltera.player;

import com.beltera.player.ads.pause.events.PauseAdsEventPublisher;
import com.beltera.player.ads.pause.events.PauseAdsEventSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_PlayerEventsPublisherModule_ProvidePauseAdsEventsSubscriberFactory implements Factory<PauseAdsEventSubscriber> {
  public static PauseAdsEventSubscriber providePauseAdsEventsSubscriber(
      PlayerModule$PlayerEventsPublisherModule instance,
      PauseAdsEventPublisher pauseAdsEventsPublisher) {
    // Rejects a null subscriber from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePauseAdsEventsSubscriber(pauseAdsEventsPublisher));
  }
}
