/*
 * Holds display text; description and button text are optional.
 */
package com.beltera.tvapp.domain.portability.model

data class DaznPortabilityData(val title: String, val description: String? = null, val buttonText: String? = null)
