/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the rails, rail, event (tile) and landing-page services.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/** GET Rails?groupId=...: the ids of the data file's rails of that group ("home" when none is given). */
fun rails(request: Request, catalogue: Catalogue): Answer {
    val group = request.query["groupId"]?.trim('\'') ?: "home"
    val params = request.query["params"]
    val rails = catalogue.rails.filter { it.string("group") == group && (params == null || it.string("params") == params) }
    if (rails.isEmpty()) return Answer.error(404, "10000", "No rails for group $group")
    return Answer.ok(json {
        add("Rails", jsonArray(rails.map { rail ->
            json {
                addProperty("Id", rail.string("Id"))
                addProperty("Params", rail.string("params"))
                addProperty("Service", "Rail")
                addProperty("Authorized", false)
                addProperty("MinRefreshInterval", 60)
                addProperty("IsFreeToView", rail.string("Id") == "FreeToView")
            }
        }))
        addProperty("RefreshInterval", 300)
    })
}

/**
 * GET Rail?id=...: the rail's tiles, each as the app's TilePojo with its type and times computed from now; a rail
 * with "navigation" (the sport menu's rail "Sport", the home rail "Sports") holds a navigation tile per sport instead.
 */
fun rail(request: Request, catalogue: Catalogue): Answer {
    val id = request.query["id"]
    val rail = catalogue.rails.firstOrNull { it.string("Id") == id } ?: return Answer.error(404, "10000", "No rail $id")
    val now = Instant.now()
    return Answer.ok(json {
        addProperty("Id", id)
        addProperty("Title", rail.string("Title"))
        addProperty("StartPosition", 0)
        add("Tiles", jsonArray(rail.string("navigation")?.let { group -> catalogue.sports.map { navigationTile(it, group) } }
            ?: catalogue.railTiles(rail).map { tile(it, catalogue, now) }))
        addProperty("ContinuousPlayEnabled", false)
        addProperty("Type", "Standard")
    })
}

/**
 * GET Event or ContentItem ?id=...: one tile with its related tiles (the event's other videos, the data file's
 * "related" of the tile, each with the event's id); a sport's id answers its navigation tile.
 */
fun tile(request: Request, catalogue: Catalogue): Answer {
    val id = request.query["id"]
    val tile = catalogue.tile(id) ?: catalogue.sport(id)?.let { return Answer.ok(navigationTile(it, "sport")) }
        ?: return Answer.error(404, "10000", "No tile $id")
    val now = Instant.now()
    return Answer.ok(tile(tile, catalogue, now).apply {
        add("Related", jsonArray(tile.objects("related").map { tile(it, catalogue, now).apply { addProperty("EventId", tile.string("Id")) } }))
    })
}

/** POST LandingPage {LandingPageKey, Language}: the data file's header of that language and a logo per sport. */
fun landingPage(request: Request, catalogue: Catalogue): Answer {
    val language = request.body.string("Language")?.substringBefore('-')?.lowercase()
    val header = catalogue.landingHeader(language)
    return Answer.ok(json {
        add("Content", json {
            add("header", header)
            add("devices", json {
                addProperty("title", header.string("devicesTitle"))
                add("logos", jsonArray(emptyList()))
            })
            add("sport", json {
                addProperty("title", header.string("sportsTitle"))
                add("logos", jsonArray(catalogue.sports.map { sport ->
                    json {
                        addProperty("text", sport.string("Title"))
                        addProperty("description", sport.string("Title"))
                        addProperty("url", "${request.baseUrl}/img/v3/${sport.string("Id")}")
                    }
                }))
            })
        })
    })
}

fun tileStart(tile: JsonObject, now: Instant): Instant = tile.get("startEpochSecond")?.let { Instant.ofEpochSecond(it.asLong) }
    ?: now.truncatedTo(ChronoUnit.MINUTES).plus(Duration.ofMinutes(tile.get("startOffsetMinutes")?.asLong ?: 0))

fun tileEnd(tile: JsonObject, now: Instant): Instant = tileStart(tile, now).plus(Duration.ofMinutes(tile.get("durationMinutes")?.asLong ?: 120))

/**
 * A tile of the data file as TilePojo: "startOffsetMinutes" and "durationMinutes" place it around now, which
 * makes it upcoming, live or catch-up (unless the tile names its "Type").
 */
fun tile(tile: JsonObject, catalogue: Catalogue, now: Instant): JsonObject {
    val start = tileStart(tile, now)
    val end = tileEnd(tile, now)
    val type = when {
        now.isBefore(start) -> "UpComing"
        now.isBefore(end) -> "Live"
        else -> "CatchUp"
    }
    val id = tile.string("Id")
    return json {
        addProperty("Id", id)
        addProperty("EventId", id)
        addProperty("AssetId", id)
        addProperty("Title", tile.string("Title"))
        addProperty("Description", tile.string("Description"))
        addProperty("Type", tile.string("Type") ?: type)
        addProperty("Start", start.toString())
        addProperty("ExpirationDate", end.plus(Duration.ofDays(7)).toString())
        catalogue.sport(tile.string("sport"))?.let { sport -> add("Sport", sport) }
        catalogue.competition(tile.string("competition"))?.let { competition ->
            add("Competition", json {
                addProperty("Id", competition.string("Id"))
                addProperty("Title", competition.string("Title"))
            })
        }
        add("Image", json { addProperty("Id", "image-$id") })
        addProperty("IsFreeToView", tile.get("IsFreeToView")?.asBoolean ?: false)
        addProperty("IsLinear", false)
        addProperty("IsGeoRestricted", false)
        addProperty("IsDownloadable", false)
        addProperty("VerifyAge", tile.get("VerifyAge")?.asBoolean ?: false)
        addProperty("PinProtect", false)
        addProperty("NewLabel", false)
        add("Videos", tile.getAsJsonArray("Videos") ?: jsonArray(emptyList()))
        add("EntitlementIds", tile.getAsJsonArray("EntitlementIds") ?: jsonArray(listOf("base_dazn")))
    }
}

/** A sport as a navigation tile: it leads to the rails of [group] with the sport's id as their params. */
fun navigationTile(sport: JsonObject, group: String): JsonObject = json {
    addProperty("Id", sport.string("Id"))
    addProperty("Title", sport.string("Title"))
    addProperty("Type", "Navigation")
    addProperty("NavigateTo", group)
    addProperty("NavParams", sport.string("Id"))
    addProperty("AssetId", sport.string("Id"))
    add("Image", json { addProperty("Id", "image-${sport.string("Id")}") })
}
