/*
 * Fills the two injectable fields of a BuyAddonFragment from Dagger providers. Each time
 * injectMembers runs, it calls get on each provider and passes the result to a static setter. That
 * setter writes the fragment field directly, so both fields must be visible from this package.
 */
package com.beltera.ppv.addon;

import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyAddonFragment_MembersInjector implements MembersInjector<BuyAddonFragment> {

    private final Provider<BuyAddonContract$Presenter.Factory> presenterFactoryProvider;

    private final Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider;

    public BuyAddonFragment_MembersInjector(Provider<BuyAddonContract$Presenter.Factory> presenterFactoryProvider,
                                            Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider) {
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.diffUtilExecutorFactoryProvider = diffUtilExecutorFactoryProvider;
    }

    @Override
    public void injectMembers(BuyAddonFragment instance) {
        // The presenter factory is written before the diff-util executor factory. Each get happens
        // just before its own write, so a provider that throws leaves the later field unset.
        injectPresenterFactory(instance, presenterFactoryProvider.get());
        injectDiffUtilExecutorFactory(instance, diffUtilExecutorFactoryProvider.get());
    }

    public static void injectPresenterFactory(BuyAddonFragment buyAddonFragment,
                                              BuyAddonContract$Presenter.Factory factory) {
        buyAddonFragment.presenterFactory = factory;
    }

    public static void injectDiffUtilExecutorFactory(BuyAddonFragment buyAddonFragment,
                                                     DelegateAdapterDiffUtilExecutorFactory delegateAdapterDiffUtilExecutorFactory) {
        buyAddonFragment.diffUtilExecutorFactory = delegateAdapterDiffUtilExecutorFactory;
    }
}
