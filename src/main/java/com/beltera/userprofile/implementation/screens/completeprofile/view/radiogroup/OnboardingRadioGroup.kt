package com.beltera.userprofile.implementation.screens.completeprofile.view.radiogroup

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * The group of options on the gender and date-of-birth onboarding sheets, inflated from their
 * layouts.
 */
class OnboardingRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs)
