/*
 * Lists the kinds of pulse that can occur in a match, each as a lowercase phrase that may contain
 * spaces.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * The type of pulse event that occurred during a match
 */
@Suppress("unused")
enum class PulseTypeFragment(private val value: String): EventEnum {
	/**
	 * Maps to the empty string and comes first in declaration order.
	 */
	EMPTYSTRING(""),
	ENDOFMATCH("end of match"),
	EXTRATIMEFIRSTHALF("extra time first half"),
	EXTRATIMESECONDHALF("extra time second half"),
	GOAL("goal"),
	HITTHEWOODWORK("hit the woodwork"),
	KICKOFF("kick off"),
	PENALTY("penalty"),
	PENALTYMISSED("penalty missed"),
	PENALTYSAVED("penalty saved"),
	PENALTYSCORED("penalty scored"),
	PENALTYSHOOTOUT("penalty shootout"),
	REDCARD("red card"),
	SECONDHALF("second half"),
	VARNOGOAL("var no goal"),
	VARNOPENALTY("var no penalty"),
	VARNOREDCARD("var no red card");

	/**
	 * The lookup goes by constant name, so getValue("PENALTYSAVED") returns "penalty saved", with
	 * its space kept, and any name not declared here throws IllegalArgumentException.
	 */
	override fun getValue(name: String): String {
		return valueOf(name).value
	}
}
