/*
 * Pairs each group kind with its text tag, e.g. SPORT with "Sport".
 */
package com.beltera.tvapp.domain.rails.model

enum class GroupIdType(val tag: String) {

    SPORT("Sport"),
    COMPETITION("Competition"),
    COMPETITOR("Competitor")
}
