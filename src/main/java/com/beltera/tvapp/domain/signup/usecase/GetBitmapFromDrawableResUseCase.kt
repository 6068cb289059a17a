/*
 * Decodes a drawable resource into a Bitmap through the application context's resources, returning
 * null instead of throwing.
 */
package com.beltera.tvapp.domain.signup.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetBitmapFromDrawableResUseCase @Inject constructor(@ApplicationContext private val applicationContext: Context) {

    operator fun invoke(drawableId: Int): Bitmap? =
        try {
            // decodeResource can also return null itself when the data cannot be decoded, so
            // callers must handle null either way.
            BitmapFactory.decodeResource(applicationContext.resources, drawableId)
        } catch (e: Exception) {
            null
        }
}
