/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the playback service, its DASH manifest and the files the manifest names.
 */
package standin.backend

import java.time.Duration
import java.time.Instant
import java.util.UUID

/**
 * GET Playback v5 (or Download) ?assetId=&eventId=&playerId=&languageCode=&... with the bearer token and the
 * X-DAZN-DEVICE header: PlaybackResponse for a tile of the data file the account may watch (free to view, or one
 * of its entitlement sets among the tile's), whose manifest is the route below. An upcoming tile can't be played;
 * an age-rated one (VerifyAge) only with the account's youth-protection PIN in the x-age-verification-pin header.
 * An account already streaming on as many other devices ("streamingDevices") as its plan allows (the token's
 * CONCURRENCY max_devices) is refused with the concurrency limit (403, code 10801).
 */
fun playback(request: Request, catalogue: Catalogue): Answer {
    val claims = Tokens.claims(request.bearerToken()) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val account = catalogue.accountByViewerId(claims.string("viewerId")) ?: return Answer.error(401, "10033", "Unknown user")
    val assetId = request.query["assetId"]
    val tile = catalogue.tile(assetId) ?: return Answer.error(404, "10000", "No asset $assetId")
    if (request.headers.getFirst("X-DAZN-DEVICE").isNullOrBlank()) return Answer.error(400, "10000", "X-DAZN-DEVICE header missing")
    val now = Instant.now()
    val start = tileStart(tile, now)
    val end = tileEnd(tile, now)
    if (now.isBefore(start)) return Answer.error(403, "10000", "Asset $assetId has not started")
    if (tile.get("VerifyAge")?.asBoolean == true && request.headers.getFirst("x-age-verification-pin") != account.string("youthProtectionPin")) {
        return Answer.error(403, "10000", "Asset $assetId is age rated: PIN missing or wrong")
    }
    val accountSets = account.objects("entitlementSets").map { it.string("id") }
    val freeToView = tile.get("IsFreeToView")?.asBoolean ?: false
    val tileSets = tile.getAsJsonArray("EntitlementIds")?.map { it.asString } ?: listOf("base_dazn")
    val entitlementSet = accountSets.firstOrNull { it in tileSets }
    if (!freeToView && entitlementSet == null) return Answer.error(403, "10000", "Not entitled to $assetId")
    val maxDevices = claims.getAsJsonObject("entitlements")?.getAsJsonObject("features")?.getAsJsonObject("CONCURRENCY")?.get("max_devices")?.asInt
    val otherDevices = account.getAsJsonArray("streamingDevices")?.map { it.asString }.orEmpty() - request.headers.getFirst("X-DAZN-DEVICE")
    if (maxDevices != null && otherDevices.size >= maxDevices) return Answer.error(403, "10801", "Concurrency limit: streaming on $otherDevices")
    val live = now.isBefore(end)
    val language = request.query["languageCode"] ?: account.string("language").orEmpty()
    val service = request.path.split('/').take(3).joinToString("/")
    return Answer.ok(json {
        addProperty("AnalyticsSessionId", UUID.randomUUID().toString())
        add("Asset", json {
            addProperty("Id", assetId)
            addProperty("EventId", request.query["eventId"] ?: assetId)
            addProperty("Title", tile.string("Title"))
            add("Type", json {
                addProperty("Id", tile.string("Type") ?: if (live) "Live" else "CatchUp")
                addProperty("Name", tile.string("Type") ?: if (live) "Live" else "CatchUp")
            })
            addProperty("IsLive", live)
            catalogue.competition(tile.string("competition"))?.let { competition ->
                add("Competition", json {
                    addProperty("Id", competition.string("Id"))
                    addProperty("Title", competition.string("Title"))
                })
            }
            catalogue.sport(tile.string("sport"))?.let { add("Sport", it) }
            addProperty("StartTime", start.toString())
            addProperty("EndTime", end.toString())
        })
        add("Media", json {
            addProperty("Id", assetId)
            addProperty("VideoType", if (live) "Live" else "Vod")
            addProperty("EventStart", start.toEpochMilli())
        })
        add("PlaybackDetails", jsonArray(listOf(json {
            addProperty("ManifestUrl", "${request.baseUrl}$service/manifest/$assetId.mpd")
            addProperty("LaUrl", "${request.baseUrl}${StandInBackend.LICENCE_PATH}widevine")
            addProperty("CdnName", "stand-in")
            addProperty("LowLatency", false)
        })))
        add("PlaybackLock", json {
            addProperty("PlayerId", request.query["playerId"])
            addProperty("LockId", "${claims.string("viewerId")}-$assetId")
            addProperty("SequenceToken", "1")
            addProperty("UpdateLockIntervalSeconds", 60)
            addProperty("ConcurrencyServiceUrl", "${request.baseUrl}/concurrency/v1")
            addProperty("CreatedTime", now.toString())
        })
        add("ResumePoints", json {
            addProperty("UpdateInterval", 30)
            addProperty("ResumeFrom", 0)
        })
        add("PlaybackPrecision", json {
            add("Cdns", jsonArray(listOf("stand-in")))
            addProperty("Refreshable", false)
            addProperty("MinRefreshInterval", 300)
        })
        addProperty("ViewerPPID", claims.string("viewerId"))
        entitlementSet?.let { add("EntitlementEligibility", json { addProperty("EntitlementSetId", it) }) }
        addProperty("DefaultAudioLang", language)
        add("AudioLangs", tile.getAsJsonArray("audioLanguages") ?: jsonArray(listOf(language)))
    })
}

/**
 * GET .../manifest/{assetId}.mpd: the MPEG-DASH manifest of PlaybackDetails.ManifestUrl, one video representation
 * and one audio representation per language of the tile ("audioLanguages", else its "language") over the tile's time,
 * and a WebVTT subtitle track per "subtitleLanguages": "dynamic" while it is live, "static" with its duration once it
 * is over. The subtitle files are served below; the media segments are not. The video is Widevine-protected: its
 * ContentProtection's pssh box holds the asset id as the content id.
 */
fun manifest(request: Request, catalogue: Catalogue): Answer {
    if (request.rest.endsWith(".vtt")) return subtitles(request, catalogue)
    val assetId = request.rest.substringAfterLast('/').removeSuffix(".mpd")
    val tile = catalogue.tile(assetId) ?: return Answer.error(404, "10000", "No asset $assetId")
    val now = Instant.now()
    val start = tileStart(tile, now)
    val end = tileEnd(tile, now)
    val live = now.isBefore(end)
    val timing = if (live) {
        """type="dynamic" availabilityStartTime="$start" minimumUpdatePeriod="PT30S" timeShiftBufferDepth="PT2H""""
    } else {
        """type="static" mediaPresentationDuration="${Duration.between(start, end)}""""
    }
    val audio = tile.getAsJsonArray("audioLanguages")?.map { it.asString } ?: listOf(tile.string("language") ?: "en")
    val subtitles = tile.getAsJsonArray("subtitleLanguages")?.map { it.asString }.orEmpty()
    return Answer.text(
        """<?xml version="1.0" encoding="UTF-8"?>
<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" xmlns:cenc="urn:mpeg:cenc:2013" profiles="urn:mpeg:dash:profile:isoff-live:2011" $timing minBufferTime="PT2S">
  <Period id="$assetId" start="PT0S">
    <AdaptationSet mimeType="video/mp4" contentType="video" segmentAlignment="true">
      <ContentProtection schemeIdUri="urn:uuid:$WIDEVINE" value="Widevine"><cenc:pssh>${pssh(assetId)}</cenc:pssh></ContentProtection>
      <SegmentTemplate timescale="1000" duration="4000" initialization="$assetId/video/init.mp4" media="$assetId/video/${'$'}Number${'$'}.m4s" startNumber="1"/>
      <Representation id="video-720p" codecs="avc1.64001f" width="1280" height="720" frameRate="50" bandwidth="3000000"/>
    </AdaptationSet>
${audio.joinToString("") { lang -> """    <AdaptationSet mimeType="audio/mp4" contentType="audio" lang="$lang">
      <SegmentTemplate timescale="1000" duration="4000" initialization="$assetId/audio/$lang/init.mp4" media="$assetId/audio/$lang/${'$'}Number${'$'}.m4s" startNumber="1"/>
      <Representation id="audio-128k-$lang" codecs="mp4a.40.2" audioSamplingRate="48000" bandwidth="128000"/>
    </AdaptationSet>
""" }}${subtitles.joinToString("") { lang -> """    <AdaptationSet mimeType="text/vtt" contentType="text" lang="$lang">
      <Representation id="subtitles-$lang" bandwidth="1000"><BaseURL>$assetId/subtitles/$lang.vtt</BaseURL></Representation>
    </AdaptationSet>
""" }}  </Period>
</MPD>
""",
        "application/dash+xml",
    )
}

private const val WIDEVINE = "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"

/** A version 0 pssh box of the Widevine system whose data is [contentId], in Base64. */
private fun pssh(contentId: String): String {
    // The box's data is the content id's raw bytes, unlike the Widevine pssh boxes of real
    // content, whose data is a protobuf-encoded WidevinePsshData message.
    val data = contentId.toByteArray()
    val system = UUID.fromString(WIDEVINE)
    val box = java.nio.ByteBuffer.allocate(32 + data.size).putInt(32 + data.size).put("pssh".toByteArray()).putInt(0)
        .putLong(system.mostSignificantBits).putLong(system.leastSignificantBits).putInt(data.size).put(data)
    return java.util.Base64.getEncoder().encodeToString(box.array())
}

/**
 * POST {LICENCE_PATH}widevine, the playback answer's LaUrl: the Widevine licence server. It takes the CDM's key
 * request ("challenge:" and the content's pssh box in Base64) as application/octet-stream, with the viewer's bearer
 * token and the app's X-Session-Id, notes who asked for which content in [refused] and refuses it (403), whoever
 * asks: a stand-in licenses nothing.
 */
fun widevineLicence(request: Request, refused: MutableList<String>): Answer {
    val viewerId = Tokens.claims(request.bearerToken())?.string("viewerId")
    // The key request is read as text, unlike a Widevine CDM's licence request, which is a binary
    // signed protobuf message.
    val box = runCatching { java.util.Base64.getDecoder().decode(request.text.removePrefix("challenge:")) }.getOrNull()
        ?.takeIf { request.text.startsWith("challenge:") && it.size > 32 }
    val contentId = box?.let { String(it, 32, it.size - 32) }
    refused.add("$viewerId ${request.headers.getFirst("X-Session-Id")} $contentId")
    return Answer.error(403, "10000", "No licence of $contentId: this licence server grants none")
}

/** GET .../manifest/{assetId}/subtitles/{language}.vtt: the WebVTT file of a subtitle track, one cue (the title) over the event. */
fun subtitles(request: Request, catalogue: Catalogue): Answer {
    val assetId = request.rest.removePrefix("/manifest/").substringBefore('/')
    val tile = catalogue.tile(assetId) ?: return Answer.error(404, "10000", "No asset $assetId")
    val now = Instant.now()
    val duration = Duration.between(tileStart(tile, now), tileEnd(tile, now))
    val end = "%02d:%02d:%02d.000".format(duration.toHours(), duration.toMinutesPart(), duration.toSecondsPart())
    return Answer.text("WEBVTT\n\n00:00:00.000 --> $end\n${tile.string("Title")}\n", "text/vtt")
}
