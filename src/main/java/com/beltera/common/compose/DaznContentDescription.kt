package com.beltera.common.compose

/**
 * A text definition for content which is protected by locks.
 */
val lockedContent = "locked content"
