/*
 * Exposes a static helper that asks a PlayerInterfaceModule for its PlayerConstants and throws
 * NullPointerException if the module returns null.
 */
package com.beltera.player;

import com.beltera.player.configurator.PlayerConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerInterfaceModule_ProvidePlayerInterfaceConstParametersFactory implements Factory<PlayerConstants> {
  public static PlayerConstants providePlayerInterfaceConstParameters(PlayerInterfaceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerInterfaceConstParameters());
  }
}
