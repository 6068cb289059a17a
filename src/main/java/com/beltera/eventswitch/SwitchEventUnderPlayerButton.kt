/*
 * Under-player button that also carries the SwitchPlayerEventView marker, adding no members of its
 * own.
 */
package com.beltera.eventswitch

import android.content.Context
import android.util.AttributeSet
import com.beltera.buttonunderplayer.ButtonUnderPlayer

class SwitchEventUnderPlayerButton(context: Context, attrs: AttributeSet?) : ButtonUnderPlayer(context = context, attrs = attrs), SwitchPlayerEventView
