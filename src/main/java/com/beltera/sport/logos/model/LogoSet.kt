/*
 * Non-null group of logos with its description, type, type identifier and country list.
 */
package com.beltera.sport.logos.model

data class LogoSet(
    val id: String,
    val name: String,
    val description: String,
    val type: LogoType,
    val typeId: String,
    val countries: List<String>,
    val logos: List<Logo>
)
