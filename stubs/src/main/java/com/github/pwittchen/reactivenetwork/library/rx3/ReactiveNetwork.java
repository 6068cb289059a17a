// Stand-in for ReactiveNetwork's rx3 artifact (only its rx2 artifact is served): written from this app's callers,
// not the vendor's code. Observes the device's network through Android's ConnectivityManager on RxJava 3.
package com.github.pwittchen.reactivenetwork.library.rx3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import io.reactivex.rxjava3.core.Observable;

public final class ReactiveNetwork {
    private ReactiveNetwork() {
    }

    /**
     * Emits the connectivity at subscription, then again on each change of the default network (equal
     * snapshots in a row are emitted once); the network callback is unregistered on dispose.
     */
    public static Observable<Connectivity> observeNetworkConnectivity(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return Observable.<Connectivity>create(emitter -> {
            emitter.onNext(Connectivity.create(appContext));
            if (manager == null) {
                return;
            }
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    emitter.onNext(Connectivity.create(appContext));
                }

                @Override
                public void onLost(Network network) {
                    emitter.onNext(Connectivity.create(appContext));
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    emitter.onNext(Connectivity.create(appContext));
                }
            };
            manager.registerDefaultNetworkCallback(callback);
            emitter.setCancellable(() -> manager.unregisterNetworkCallback(callback));
        }).distinctUntilChanged();
    }
}
