/*
 * Obtains a PlaybackEventsSubscriber from the events publisher module, handing it the
 * PlaybackEventsPublisher to work from.
 */
package com.beltera.player;

import com.beltera.player.playbackevents.PlaybackEventsPublisher;
import com.beltera.player.playbackevents.PlaybackEventsSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_PlayerEventsPublisherModule_ProvidePlaybackEventsSubscriberFactory implements Factory<PlaybackEventsSubscriber> {
  public static PlaybackEventsSubscriber providePlaybackEventsSubscriber(
      PlayerModule$PlayerEventsPublisherModule instance,
      PlaybackEventsPublisher playbackEventsPublisher) {
    // Rejects a null subscriber from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackEventsSubscriber(playbackEventsPublisher));
  }
}
