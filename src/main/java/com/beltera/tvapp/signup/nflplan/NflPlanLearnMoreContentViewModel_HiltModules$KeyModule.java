/*
 * Returns the fully qualified name of NflPlanLearnMoreContentViewModel as a Hilt view-model key,
 * tied to the activity-retained component.
 */
package com.beltera.tvapp.signup.nflplan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@InstallIn(ActivityRetainedComponent.class)
public final class NflPlanLearnMoreContentViewModel_HiltModules$KeyModule {
  @HiltViewModelMap.KeySet
  public static String provide() {

    // Must follow any rename or move of the view model class, since keys are matched by class
    // name.
    return "com.beltera.tvapp.signup.nflplan.NflPlanLearnMoreContentViewModel";
  }
}
