/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the EPG, range EPG and speed-dating services and the live-TV guide's rails.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/** The Rail ids the live-TV guide (epg/ EpgService) asks the Rail service for. */
val LINEAR_RAIL_IDS = setOf("LiveTvGenre", "Livetvschedule")

/**
 * GET Epg ?date=&timeZoneOffset=&filters= or RangeEpg ?startDate=&endDate=...: EPGResponse, the tiles that start on
 * those days in the caller's time zone (offset in minutes), of the sports named in "filters" (";"-separated) if any.
 */
fun epg(request: Request, catalogue: Catalogue): Answer {
    val first = localDate(request.query["date"] ?: request.query["startDate"]) ?: return Answer.error(400, "10000", "date is required")
    val last = localDate(request.query["endDate"]) ?: first
    val now = Instant.now()
    val tiles = scheduled(request, catalogue, now).filter { (_, day) -> !day.isBefore(first) && !day.isAfter(last) }.map { it.first }
    return Answer.ok(json {
        addProperty("Id", if (request.query.containsKey("date")) "Epg:$first" else "RangeEpg:$first:$last")
        add("Tiles", jsonArray(tiles.sortedBy { tileStart(it, now) }.map { tile(it, catalogue, now) }))
        addProperty("Date", first.toString())
        addProperty("Generated", now.truncatedTo(ChronoUnit.SECONDS).toString())
        addProperty("LinearOnly", false)
    })
}

/**
 * GET SpeedDating/.../speed-dating?startDate=&endDate=&timeZoneOffset=&filters=: {"Dates": {day: has events}} for
 * every day of the range (dates as LocalDate, or OffsetDateTime from the TV schedule, of which the day is taken).
 */
fun speedDating(request: Request, catalogue: Catalogue): Answer {
    val first = localDate(request.query["startDate"]) ?: return Answer.error(400, "10000", "startDate is required")
    val last = localDate(request.query["endDate"]) ?: return Answer.error(400, "10000", "endDate is required")
    if (last.isBefore(first)) return Answer.error(400, "10000", "endDate before startDate")
    val days = scheduled(request, catalogue, Instant.now()).map { it.second }.toSet()
    return Answer.ok(json {
        add("Dates", json {
            generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(last) }
                .forEach { day -> addProperty(day.toString(), day in days) }
        })
    })
}

/**
 * GET Rail?id=LiveTvGenre: the guide's genres (EpgProgramCategory); Rail?id=Livetvschedule: EpgProgram, one linear
 * tile per channel of the data file with its Now, Next and Later programmes. Each channel plays its programmes in
 * a loop from midnight UTC, so what is on follows the clock.
 */
fun linearEpg(request: Request, catalogue: Catalogue): Answer {
    if (request.query["id"] == "LiveTvGenre") return Answer.ok(jsonArray(catalogue.epgGenres))
    val now = Instant.now()
    return Answer.ok(json {
        addProperty("Id", request.query["id"])
        addProperty("Title", "Live TV")
        addProperty("Type", "Epg")
        addProperty("StartPosition", 0)
        addProperty("ContinuousPlayEnabled", false)
        add("Tiles", jsonArray(catalogue.channels.map { channel -> channelTile(channel, catalogue, now) }))
    })
}

private fun channelTile(channel: JsonObject, catalogue: Catalogue, now: Instant): JsonObject {
    val programmes = channel.objects("programmes")
    val loop = programmes.sumOf { it.get("durationMinutes").asLong }
    var start = now.truncatedTo(ChronoUnit.DAYS).plus(Duration.ofMinutes((Duration.between(now.truncatedTo(ChronoUnit.DAYS), now).toMinutes() / loop) * loop))
    var index = 0
    while (!start.plus(Duration.ofMinutes(programmes[index].get("durationMinutes").asLong)).isAfter(now)) {
        start = start.plus(Duration.ofMinutes(programmes[index].get("durationMinutes").asLong))
        index = (index + 1) % programmes.size
    }
    val schedule = (0 until 5).map { step ->
        val programme = programmes[(index + step) % programmes.size]
        val begins = start
        start = start.plus(Duration.ofMinutes(programme.get("durationMinutes").asLong))
        json {
            addProperty("Title", programme.string("Title"))
            addProperty("Description", programme.string("Description"))
            addProperty("Start", begins.toString())
            addProperty("End", start.toString())
            addProperty("EventYear", begins.atOffset(ZoneOffset.UTC).year.toString())
            add("Image", json { addProperty("Id", "image-${channel.string("Id")}-${(index + step) % programmes.size}") })
            add("Genre", jsonArray(catalogue.epgGenres.filter { it.get("value").asInt in programme.ints("genres") }.map { genre ->
                json {
                    addProperty("name", genre.string("name"))
                    add("MappedValue", jsonArray(listOf(genre.get("value").asInt)))
                }
            }))
            addProperty("IsLive", step == 0)
        }
    }
    val id = channel.string("Id")
    return json {
        addProperty("Id", id)
        addProperty("AssetId", id)
        addProperty("EventId", id)
        addProperty("Title", channel.string("Title"))
        addProperty("Type", "Live")
        addProperty("VideoType", "Live")
        addProperty("IsLinear", true)
        addProperty("Start", schedule.first().string("Start"))
        addProperty("End", schedule.first().string("End"))
        add("Image", json { addProperty("Id", "image-$id") })
        add("LogoImage", json { addProperty("Id", "logo-$id") })
        catalogue.sport(channel.string("sport"))?.let { add("Sport", it) }
        add("LinearSchedule", json {
            add("Now", schedule[0])
            add("Next", schedule[1])
            add("Later", jsonArray(schedule.drop(2)))
        })
        add("EntitlementIds", jsonArray(listOf("base_dazn")))
    }
}

/** The tiles of the request's sports ("filters"), each with the day it starts on at the request's time-zone offset. */
private fun scheduled(request: Request, catalogue: Catalogue, now: Instant): List<Pair<JsonObject, LocalDate>> {
    val sports = request.query["filters"]?.split(';')?.filter { it.isNotBlank() }.orEmpty()
    val offset = ZoneOffset.ofTotalSeconds((request.query["timeZoneOffset"]?.toIntOrNull() ?: 0) * 60)
    return catalogue.tiles.filter { sports.isEmpty() || it.string("sport") in sports }
        .map { it to tileStart(it, now).atOffset(offset).toLocalDate() }
}

private fun localDate(text: String?): LocalDate? = text?.takeIf { it.length >= 10 }?.let { LocalDate.parse(it.substring(0, 10)) }

private fun JsonObject.ints(name: String): List<Int> = getAsJsonArray(name)?.map { it.asInt }.orEmpty()
