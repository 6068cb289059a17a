package com.beltera.userprofile.implementation.view.customview.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The user's avatar image, inflated from the onboarding completion and subscription layouts.
 */
class UserProfileAvatarView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
