/*
 * Hosts a full-size TvView, finds a broadcast channel whose triplet equals
 * DttService.DTT_CHANNEL_TRIPLET, and tunes the TvView to it. start() asks TvInputManager for
 * every input, reads each input's channel rows from the TV provider, and tunes to the last match
 * it finds. The TvView's callback comes from TvViewPlaybackEventListener. When the listener
 * reports that activation is needed, a long toast is shown again and again for up to a minute.
 * When video becomes available, the toast and its timer are cancelled. setActivationMessage must
 * run before the toast is built, because the toast takes the text at creation.
 */
package com.beltera.dtt

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.media.tv.TvContract
import android.media.tv.TvInputManager
import android.media.tv.TvView
import android.os.CountDownTimer
import android.widget.FrameLayout
import android.widget.Toast
import androidx.tvprovider.media.tv.TvContractCompat
import com.beltera.extensions.log

class DttView(context: Context) : FrameLayout(context) {
    val tvView: TvView
    /**
     * Holds references to this view's activateChannel and videoAvailable; its tvInputCallback is
     * registered on tvView in init.
     */
    val tvViewPlaybackEventListener =
        TvViewPlaybackEventListener(::activateChannel, ::videoAvailable)
    var needActivationToast: Toast? = null
    var needActivationToastTimer: CountDownTimer? = null

    /**
     * Becomes true as soon as tune is called, before any video arrives; it does not follow the
     * playback callbacks.
     */
    private var playing = false
    private var activationMessageText = ""

    init {
        log("DttView.init", "DTT")
        tvView = TvView(context)
        tvView.setCallback(tvViewPlaybackEventListener.tvInputCallback)

        tvView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(tvView)
    }

    fun start() {
        val tvChannel = getTvChannel(context)
        log("Trying to play: $tvChannel", "DTT")
        // With no matching channel, nothing is tuned and playing keeps its previous value.
        tvChannel?.let { channelInfo ->
            tvView.tune(channelInfo.inputId, channelInfo.channelUri)
            playing = true
        }
    }

    fun stop() {
        playing = false
        tvView.reset()
    }

    fun getTvChannel(context: Context): TvChannel? {
        val manager = context.getSystemService(Context.TV_INPUT_SERVICE) as TvInputManager

        // The last channel matching the DTT triplet across all inputs wins.
        val inputList = manager.tvInputList
        var applicableChannel: TvChannel? = null
        for (inputInfo in inputList) {
            val inputId = inputInfo.id
            val cr = context.contentResolver
            val allChannels = getAllChannelsForInput(inputId, cr)
            log("Looking for triplet: ${DttService.DTT_CHANNEL_TRIPLET}", "DTT")

            allChannels?.forEach {
                log("Channel: $it, triplet=${it.triplet}", "DTT")

                if (it.triplet == DttService.DTT_CHANNEL_TRIPLET) {
                    applicableChannel = it
                }
            }
        }
        return applicableChannel
    }

    fun getAllChannelsForInput(
        inputId: String,
        resolver: ContentResolver
    ): MutableList<TvChannel> {
        val list = mutableListOf<TvChannel>()

        val projection = arrayOf(
            TvContract.Channels._ID,
            TvContract.Channels.COLUMN_DISPLAY_NUMBER,
            TvContract.Channels.COLUMN_DISPLAY_NAME,
            TvContract.Channels.COLUMN_INPUT_ID,
            TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID,
            TvContract.Channels.COLUMN_SERVICE_ID,
            TvContract.Channels.COLUMN_TRANSPORT_STREAM_ID
        )
        val channelsUri = TvContract.buildChannelsUriForInput(inputId)

        // A null cursor skips the loop, so the result is an empty list rather than null.
        var inputChannelsCursor: Cursor? = resolver.query(channelsUri, projection, null, null, null)
        while (inputChannelsCursor != null && inputChannelsCursor.moveToNext()) {
            val channel = androidx.tvprovider.media.tv.Channel.fromCursor(inputChannelsCursor)
            list.add(
                TvChannel(
                    channel.inputId,
                    channel.displayName,
                    TvContractCompat.buildChannelUri(channel.id),
                    channel.originalNetworkId,
                    channel.transportStreamId,
                    channel.serviceId
                )
            )
        }
        inputChannelsCursor?.close()
        return list
    }

    fun activateChannel() {
        showActivationToast()
    }

    fun showActivationToast() {
        // Cancelling the old timer and toast first means repeated activation events leave only one
        // timer re-showing one toast.
        needActivationToastTimer?.cancel()
        needActivationToast?.cancel()
        // The toast is built with whatever activationMessageText holds now; later calls to
        // setActivationMessage do not change it.
        needActivationToast = Toast.makeText(
            context, activationMessageText, Toast.LENGTH_LONG
        )
        // The total is 60,000 ms and the interval 60 * 60 = 3,600 ms, so onTick re-shows the toast
        // about 16 times before onFinish cancels it.
        needActivationToastTimer = object : CountDownTimer(60 * 1000, 60 * 60) {
            override fun onTick(millisUntilFinished: Long) {
                needActivationToast?.show()
            }

            override fun onFinish() {
                needActivationToast?.cancel()
            }
        }
        needActivationToast?.show()
        needActivationToastTimer?.start()
    }

    fun setActivationMessage(message: String) {
        activationMessageText = message
    }

    /**
     * Safe to call when no toast was shown, since both fields are null-checked; it stops any
     * further re-shows.
     */
    fun videoAvailable() {
        needActivationToast?.cancel()
        needActivationToastTimer?.cancel()
    }

    fun isPlaying() = playing
}
