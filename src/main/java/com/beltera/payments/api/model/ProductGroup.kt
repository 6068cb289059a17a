/*
 * Lists product groups, each with a string value; only ALL's value starts with a lowercase letter.
 */
package com.beltera.payments.api.model

/**
 * Class representing the product group.
 */
enum class ProductGroup(val value: String) {
    DAZN("DAZN"),
    NFL("NFL"),
    ALL("all"),
    LIGASEGUNDA("LigaSegunda"),
    FIBA("FIBA"),
    RALLYTV("RallyTV"),
    PGA("PGA"),
    TENNISTV("TennisTV")
}
