/*
 * Static helper that gets a ConnectionApi from a ConnectionModule instance. It passes the
 * connection type source, context, connectivity manager and app-start state through unchanged.
 */
package com.beltera.connection.implementation;

import android.content.Context;
import android.net.ConnectivityManager;

import com.beltera.connection.api.ConnectionApi;
import com.beltera.connection.api.ConnectionTypeApi;
import com.beltera.offlinestate.api.offline.AppJustStartedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionModule_ProvideConnectionApiFactory implements Factory<ConnectionApi> {
  public static ConnectionApi provideConnectionApi(ConnectionModule instance,
      ConnectionTypeApi connectionTypeApi, Context context,
      ConnectivityManager connectivityManager, AppJustStartedApi appJustStartedApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ConnectionApi.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionApi(connectionTypeApi, context, connectivityManager, appJustStartedApi));
  }
}
