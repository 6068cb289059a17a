// Stand-in for the FullStory Compose SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Masking only matters to a session recording, and nothing is recorded here.
package com.fullstory.compose

import androidx.compose.ui.Modifier

/** Marks the element as masked in session recordings; the element itself is unchanged. */
fun Modifier.fsMask(): Modifier = this
