/*
 * Shows a loading spinner in the Chalk theme color, centered in a box that fills all the space its
 * parent allows.
 */
package com.beltera.common.compose.mobile.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.beltera.common.compose.mobile.theme.Chalk

@Composable
fun DaznCircularProgressIndicator(){
    // Full screen container
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Chalk is an opaque near-white, ARGB 0xFFF9FAFA.
        CircularProgressIndicator(color = Chalk)
    }
}
