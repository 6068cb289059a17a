/*
 * Registers a subcomponent factory in Dagger's Android injector map, keyed by
 * ChromecastMediaIntentReceiver's class, so that class can be member-injected through
 * AndroidInjector.
 */
package com.beltera.chromecast.implementation.application;

import com.beltera.chromecast.implementation.core.ChromecastMediaIntentReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ChromecastIntentReceiverModule_ContributesChromecastMediaIntentReceiver.ChromecastMediaIntentReceiverSubcomponent.class})
public abstract class ChromecastIntentReceiverModule_ContributesChromecastMediaIntentReceiver {

    @Subcomponent
    public interface ChromecastMediaIntentReceiverSubcomponent extends AndroidInjector<ChromecastMediaIntentReceiver> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ChromecastMediaIntentReceiver> {
        }
    }

    private ChromecastIntentReceiverModule_ContributesChromecastMediaIntentReceiver() {
    }

    // Binds the subcomponent factory into the multibound map under the receiver's class key. That
    // key is what the injector uses to pick this factory when asked to inject that type.
    @Binds
    @ClassKey(ChromecastMediaIntentReceiver.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChromecastMediaIntentReceiverSubcomponent.Factory factory);
}
