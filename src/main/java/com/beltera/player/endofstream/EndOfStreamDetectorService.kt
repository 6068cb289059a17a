/*
 * Detects an end-of-stream marker in player timed metadata and tells a registered listener. Each
 * event message entry is parsed as XML, the text of its Binary element is decoded as base64
 * SCTE-35 splice info, and a splice insert with event id END_OF_STREAM_ID counts as the marker.
 * Position updates keep the live-edge flag and current position that onMetadata reads. A marker
 * seen away from the live edge stores a target position, and the listener fires when a later
 * update passes it. Feature availability gates the subscription, listener registration and the
 * exposed player listener.
 */
package com.beltera.player.endofstream

import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.playback.api.PlaybackPosition
import com.beltera.playback.api.PlaybackPositionUpdatesSubscriber
import com.beltera.scheduler.ApplicationScheduler
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.realeyes.scte35.Decoder
import com.realeyes.scte35.SpliceCommand
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import javax.inject.Inject
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import kotlin.text.Charsets
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class EndOfStreamDetectorService @Inject constructor(
    private val playbackPositionUpdatesSubscriber: PlaybackPositionUpdatesSubscriber,
    private val scheduler: ApplicationScheduler,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
) : EndOfStreamDetectorApi, Player.Listener {

    private var endOfStreamListener: EndOfStreamListener? = null

    // End of stream detection works like this:
    // 1. We receive the EOS marker data in a Metadata object.
    // 2. We check if the playback is on the live edge:
    //   2.1 if it is, then we call onEndOfStream()
    //   2.2 if it's not, then we store the position at which the EOS marker occurred and continue with script at 3.
    // 3. We wait for the playback position to be updated and compare it with previously stored position.
    // 4. If the playback position is greater we call onEndOfStream()
    private var triggerEndOfStreamPosition: Long = 0
    /**
     * Mirror the latest position update and stay false and 0 until the first one arrives.
     */
    private var isLiveEdge = false
    private var currentPosition: Long = 0
    private var liveEdgeOffset: Long = 0

    init {
        // Runs at construction, so availability is checked only once for the subscription; if
        // disabled then, no position updates are ever received.
        subscribeToPositionUpdates()
    }

    override fun setEndOfStreamListener(listener: EndOfStreamListener) {
        // When disabled the listener is not stored, so no end-of-stream call can reach it.
        runIfEnabled(Unit) {
            endOfStreamListener = listener
        }
    }

    override fun getPlayerListener(): Player.Listener? {
        // Returns null when disabled, so the caller has no listener to attach and onMetadata is
        // never driven.
        return runIfEnabled(null) {
            this
        }
    }

    override fun onMetadata(metadata: Metadata) {
        if (isEndOfStream(metadata)) {
            if (isLiveEdge) {
                log("End of stream detected on live edge.", EOS_TAG)
                endOfStreamListener?.onEndOfStream()
            } else {
                log("End of stream detected NOT on live edge.", EOS_TAG)
                // Example: with the offset at 0 and currentPosition at 120000 ms, the target
                // becomes 120000, and an update at 120001 ms fires the listener.
                triggerEndOfStreamPosition = liveEdgeOffset + currentPosition
            }
        }
    }

    override fun dispose() {
        scheduler.disposeFor(this)
    }

    private fun isEndOfStream(metadata: Metadata): Boolean {
        // The sequence is lazy, so parsing stops at the first entry that yields the marker id.
        return metadata
            .asSequence()
            .filterIsInstance<EventMessage>()
            .mapNotNull { getSpliceCommand(it) }
            .filterIsInstance<SpliceCommand.Insert>()
            .mapNotNull { it.event.id }
            .any { it == END_OF_STREAM_ID }
    }

    private fun Metadata.asSequence(): Sequence<Metadata.Entry> = sequence {
        // Metadata offers only length() and indexed access, so entries are yielded by index.
        repeat(length()) { yield(this@asSequence[it]) }
    }

    private fun getSpliceCommand(value: EventMessage): SpliceCommand? {
        return try {
            val xmlMessage = deserializeMessage(value.messageData)
            val command = Decoder.base64Decoder(xmlMessage.binary).spliceInfoSection.command
            command
        } catch (_: Throwable) {
            null
        }
    }

    private fun deserializeMessage(messageData: ByteArray): Signal {
        val xmlSerializerFactory = XmlPullParserFactory.newInstance()
        val xmlDeserializer = xmlSerializerFactory.newPullParser()

        val stream = ByteArrayInputStream(messageData)
        xmlDeserializer.setInput(InputStreamReader(stream, Charsets.UTF_8))
        // Stays empty if no Binary element with text is found; with several, the last one wins.
        var binary = ""

        while (xmlDeserializer.eventType != XmlPullParser.END_DOCUMENT) {
            if (xmlDeserializer.eventType == XmlPullParser.START_TAG && xmlDeserializer.name == "Binary") {
                // Steps onto the element's content; the next() below then moves past it.
                xmlDeserializer.next()
                if (xmlDeserializer.eventType == XmlPullParser.TEXT) {
                    binary = xmlDeserializer.text
                }
            }
            xmlDeserializer.next()
        }
        return Signal(binary)
    }

    private fun subscribeToPositionUpdates() {
        runIfEnabled(Unit) {
            scheduler.schedule(
                playbackPositionUpdatesSubscriber.observePlaybackPositionUpdates(),
                ::onPlaybackPositionUpdated,
                { doNothing() },
                this
            )
        }
    }

    private fun onPlaybackPositionUpdated(playbackPosition: PlaybackPosition) {
        // Zero means no marker is pending, and the position must be strictly past the target.
        if (triggerEndOfStreamPosition != 0.toLong() && playbackPosition.playbackPositionTimeMs > triggerEndOfStreamPosition) {
            log("DVR position matched EOS marker position.", EOS_TAG)
            endOfStreamListener?.onEndOfStream()
        }
        // Updated after the check, so the next metadata call sees this update's live-edge state.
        isLiveEdge = playbackPosition.isInLiveRange
        currentPosition = playbackPosition.playbackPositionTimeMs
    }

    private fun <T> runIfEnabled(valueToReturnIfDisabled: T, function: () -> T): T =
        if (featureAvailabilityApi.endOfStreamAvailability is Availability.Available) {
            function()
        } else {
            valueToReturnIfDisabled
        }

    interface EndOfStreamListener {
        fun onEndOfStream()
    }

    private data class Signal(val binary: String)

    companion object {

        private const val EOS_TAG = "Player.EOS"

        /**
         * Compared against the splice insert's event id.
         */
        val END_OF_STREAM_ID = 305L
    }

}
