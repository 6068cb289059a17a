/*
 * Declares the injection entry point installed in the fragment component. Calling
 * injectTVScheduleFragment fills a TVScheduleFragment's injected members from that component.
 */
package com.beltera.tvapp.presentation.schedule.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVScheduleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVScheduleFragment_GeneratedInjector {
  void injectTVScheduleFragment(TVScheduleFragment tVScheduleFragment);
}
