/*
 * Fills seven injectable fields of a TierSelectorFragment from Dagger providers: a presenter
 * factory, a diff-util executor factory, two adapter factories for competition images and tier
 * features, and three analytics sender APIs. The constructor stores the providers without calling
 * them, so creating the injector builds none of the dependencies. injectMembers then draws one
 * value per provider and writes it through a matching static setter into the fragment's field.
 * Those setters are public and static, so any one field can also be assigned directly, without the
 * providers.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.view;

import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi;
import com.beltera.fe_analytics.eventsapi.FormFieldCompletionFeAnalyticsSenderApi;
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi;
import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory;
import com.beltera.tieredpricing.api.adapter.FeaturesAdapterFactoryApi;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so a single injector serves any number of fragment
 * instances.
 */
public final class TierSelectorFragment_MembersInjector implements MembersInjector<TierSelectorFragment> {
  private final Provider<TierSelectorContract$Presenter.Factory> presenterFactoryProvider;

  private final Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider;

  /**
   * Supplies a factory for the linear competition images adapter, not an adapter instance.
   */
  private final Provider<LinearCompetitionImagesAdapterFactory> linearCompetitionImagesAdapterFactoryProvider;

  private final Provider<FeaturesAdapterFactoryApi> featuresAdapterFactoryApiProvider;

  private final Provider<FormFieldCompletionFeAnalyticsSenderApi> formFieldCompletionFeAnalyticsSenderApiProvider;

  /**
   * Same ElementClickFeAnalyticsSenderApi type as in the plan selector injector; the form prefix
   * in the name is kept to match the fragment field.
   */
  private final Provider<ElementClickFeAnalyticsSenderApi> formElementClickFeAnalyticsSenderApiProvider;

  private final Provider<FormSubmissionFeAnalyticsSenderApi> formSubmissionFeAnalyticsSenderApiProvider;

  /**
   * Parameters map one to one onto the fields in the same order; none is checked for null here, so
   * a null provider only fails when injectMembers calls get() on it.
   */
  public TierSelectorFragment_MembersInjector(
      Provider<TierSelectorContract$Presenter.Factory> presenterFactoryProvider,
      Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider,
      Provider<LinearCompetitionImagesAdapterFactory> linearCompetitionImagesAdapterFactoryProvider,
      Provider<FeaturesAdapterFactoryApi> featuresAdapterFactoryApiProvider,
      Provider<FormFieldCompletionFeAnalyticsSenderApi> formFieldCompletionFeAnalyticsSenderApiProvider,
      Provider<ElementClickFeAnalyticsSenderApi> formElementClickFeAnalyticsSenderApiProvider,
      Provider<FormSubmissionFeAnalyticsSenderApi> formSubmissionFeAnalyticsSenderApiProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.diffUtilExecutorFactoryProvider = diffUtilExecutorFactoryProvider;
    this.linearCompetitionImagesAdapterFactoryProvider = linearCompetitionImagesAdapterFactoryProvider;
    this.featuresAdapterFactoryApiProvider = featuresAdapterFactoryApiProvider;
    this.formFieldCompletionFeAnalyticsSenderApiProvider = formFieldCompletionFeAnalyticsSenderApiProvider;
    this.formElementClickFeAnalyticsSenderApiProvider = formElementClickFeAnalyticsSenderApiProvider;
    this.formSubmissionFeAnalyticsSenderApiProvider = formSubmissionFeAnalyticsSenderApiProvider;
  }

  @Override
  public void injectMembers(TierSelectorFragment instance) {
    // Assignment order follows the field list; a provider that throws stops the sequence and
    // leaves the remaining fields unset, such as the analytics senders after it.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectDiffUtilExecutorFactory(instance, diffUtilExecutorFactoryProvider.get());
    injectLinearCompetitionImagesAdapterFactory(instance, linearCompetitionImagesAdapterFactoryProvider.get());
    injectFeaturesAdapterFactoryApi(instance, featuresAdapterFactoryApiProvider.get());
    injectFormFieldCompletionFeAnalyticsSenderApi(instance, formFieldCompletionFeAnalyticsSenderApiProvider.get());
    injectFormElementClickFeAnalyticsSenderApi(instance, formElementClickFeAnalyticsSenderApiProvider.get());
    injectFormSubmissionFeAnalyticsSenderApi(instance, formSubmissionFeAnalyticsSenderApiProvider.get());
  }

  public static void injectPresenterFactory(TierSelectorFragment instance,
      TierSelectorContract$Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectDiffUtilExecutorFactory(TierSelectorFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }

  /**
   * Writes directly to the fragment field, which must therefore be accessible from this package; a
   * null value is stored without complaint.
   */
  public static void injectLinearCompetitionImagesAdapterFactory(TierSelectorFragment instance,
      LinearCompetitionImagesAdapterFactory linearCompetitionImagesAdapterFactory) {
    instance.linearCompetitionImagesAdapterFactory = linearCompetitionImagesAdapterFactory;
  }

  public static void injectFeaturesAdapterFactoryApi(TierSelectorFragment instance,
      FeaturesAdapterFactoryApi featuresAdapterFactoryApi) {
    instance.featuresAdapterFactoryApi = featuresAdapterFactoryApi;
  }

  public static void injectFormFieldCompletionFeAnalyticsSenderApi(TierSelectorFragment instance,
      FormFieldCompletionFeAnalyticsSenderApi formFieldCompletionFeAnalyticsSenderApi) {
    instance.formFieldCompletionFeAnalyticsSenderApi = formFieldCompletionFeAnalyticsSenderApi;
  }

  public static void injectFormElementClickFeAnalyticsSenderApi(TierSelectorFragment instance,
      ElementClickFeAnalyticsSenderApi formElementClickFeAnalyticsSenderApi) {
    instance.formElementClickFeAnalyticsSenderApi = formElementClickFeAnalyticsSenderApi;
  }

  /**
   * Last of the seven setters; like the rest, it overwrites any earlier value in the field.
   */
  public static void injectFormSubmissionFeAnalyticsSenderApi(TierSelectorFragment instance,
      FormSubmissionFeAnalyticsSenderApi formSubmissionFeAnalyticsSenderApi) {
    instance.formSubmissionFeAnalyticsSenderApi = formSubmissionFeAnalyticsSenderApi;
  }
}
