/*
 * Interface with no members, taken by DefaultPlayerControls.setEventListener.
 */
package com.beltera.player.v2.controls

interface ControlsEventListener
