/*
 * Obtains an ExternalPlayerControlsAdapterApi from the events publisher module, given a
 * PlayerControlsContract$View.
 */
package com.beltera.player;

import com.beltera.player.controls.ExternalPlayerControlsAdapterApi;
import com.beltera.player.controls.PlayerControlsContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_PlayerEventsPublisherModule_ProvideExternalControlsAdapterApiFactory implements Factory<ExternalPlayerControlsAdapterApi> {
  public static ExternalPlayerControlsAdapterApi provideExternalControlsAdapterApi(
      PlayerModule$PlayerEventsPublisherModule instance, PlayerControlsContract$View controls) {
    // A null result throws NullPointerException. The controls view is passed to the module
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalControlsAdapterApi(controls));
  }
}
