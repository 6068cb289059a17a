/*
 * Fills the two injectable fields of an existing ChromecastMediaIntentReceiver instead of
 * constructing one. injectMembers pulls a chromecast control and a sender from their providers and
 * assigns them through the static setters. Other injection code can also call those setters one
 * field at a time.
 */
package com.beltera.chromecast.implementation.core;

import com.beltera.chromecast.api.ChromecastSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChromecastMediaIntentReceiver_MembersInjector implements MembersInjector<ChromecastMediaIntentReceiver> {
    private final Provider<DaznChromecastControl> chromecastControlProvider;
    private final Provider<ChromecastSender> chromecastSenderProvider;

    public ChromecastMediaIntentReceiver_MembersInjector(Provider<DaznChromecastControl> provider, Provider<ChromecastSender> provider2) {
        this.chromecastControlProvider = provider;
        this.chromecastSenderProvider = provider2;
    }

    public static MembersInjector<ChromecastMediaIntentReceiver> create(Provider<DaznChromecastControl> provider, Provider<ChromecastSender> provider2) {
        return new ChromecastMediaIntentReceiver_MembersInjector(provider, provider2);
    }

    public void injectMembers(ChromecastMediaIntentReceiver chromecastMediaIntentReceiver) {
        // Control is set before sender. Both providers are queried on every injectMembers call, so
        // whatever each returns at that moment is what gets assigned.
        injectChromecastControl(chromecastMediaIntentReceiver, this.chromecastControlProvider.get());
        injectChromecastSender(chromecastMediaIntentReceiver, this.chromecastSenderProvider.get());
    }

    public static void injectChromecastControl(ChromecastMediaIntentReceiver chromecastMediaIntentReceiver, DaznChromecastControl daznChromecastControl) {
        // Writes the field directly, so the field must be visible from this package; no null check
        // is made.
        chromecastMediaIntentReceiver.chromecastControl = daznChromecastControl;
    }

    public static void injectChromecastSender(ChromecastMediaIntentReceiver chromecastMediaIntentReceiver, ChromecastSender chromecastSender) {
        chromecastMediaIntentReceiver.chromecastSender = chromecastSender;
    }
}
