/*
 * Dagger factory for a transmitter with no dependencies. One shared factory instance serves every
 * caller, but each get still builds a new transmitter.
 */
package com.beltera.chromecast.implementation.core;

import dagger.internal.Factory;

public final class DaznChromecastTransmitter_Factory implements Factory<DaznChromecastTransmitter> {

    /**
     * Holder idiom: INSTANCE is created when create first touches this class, lazily and
     * thread-safely through class loading.
     */
    public static final class InstanceHolder {
        private static final DaznChromecastTransmitter_Factory INSTANCE = new DaznChromecastTransmitter_Factory();

        private InstanceHolder() {
        }
    }

    public DaznChromecastTransmitter get() {
        return newInstance();
    }

    public static DaznChromecastTransmitter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DaznChromecastTransmitter newInstance() {
        return new DaznChromecastTransmitter();
    }
}
