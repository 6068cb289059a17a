/*
 * Translates follow data in both directions between network POJOs and the domain models
 * Competitor, Competition and Event. Responses go through convertFollows into domain lists, and
 * config POJOs get a reduced mapping. Outgoing add and remove bodies are built from mixed
 * Followable lists by splitting them by runtime type. Notification preferences are converted
 * separately in each direction, and a null preference object stays null. The class holds no state,
 * so its methods can be called in any order.
 */
package com.beltera.follow.services

import com.beltera.datetime.api.DateParser
import com.beltera.follow.api.model.Competition
import com.beltera.follow.api.model.Competitor
import com.beltera.follow.api.model.Event
import com.beltera.follow.api.model.EventConfigPojo
import com.beltera.follow.api.model.EventPojo
import com.beltera.follow.api.model.FollowConfigPojo
import com.beltera.follow.api.model.FollowPojo
import com.beltera.follow.api.model.Followable
import com.beltera.follow.api.model.Follows
import com.beltera.follow.api.model.FollowsPojo
import com.beltera.follow.api.model.FollowsRemoveBodyPojo
import com.beltera.follow.api.model.FollowsResponse
import com.beltera.follow.api.model.NotificationPreferences
import com.beltera.follow.api.model.NotificationPreferencesPojo
import javax.inject.Inject

class FollowConverter @Inject constructor() {

    /**
     * The single isFollowed flag is applied to every competition and competitor in the response,
     * and limit is copied as is. Each list keeps its response order.
     */
    fun convertFollows(response: FollowsResponse, isFollowed: Boolean): Follows {
        return Follows(
            limit = response.limit,
            competitions = response.competitions.map { convertCompetition(it, isFollowed) },
            competitors = response.competitors.map { convertCompetitor(it, isFollowed) },
            events = response.events.map { convertEvent(it, isFollowed) }
        )
    }

    /**
     * Copies each field one to one; preferences go through convertPreferences, so a missing
     * preference object stays null on the domain model.
     */
    fun convertCompetitor(followPojo: FollowPojo, isFollowed: Boolean) =
        Competitor(
            id = followPojo.id,
            isFollowed = isFollowed,
            imageId = followPojo.imageId,
            notificationPreferences = convertPreferences(followPojo.notificationPreferences),
            pulse = followPojo.pulse,
            name = followPojo.name,
            rail = followPojo.rail,
            sportName = followPojo.sportName,
            sportId = followPojo.sportId,
            source = followPojo.source
        )

    fun convertCompetition(followPojo: FollowPojo, isFollowed: Boolean) =
        Competition(
            id = followPojo.id,
            isFollowed = isFollowed,
            imageId = followPojo.imageId,
            notificationPreferences = convertPreferences(followPojo.notificationPreferences),
            pulse = followPojo.pulse,
            name = followPojo.name,
            rail = followPojo.rail,
            sportName = followPojo.sportName,
            sportId = followPojo.sportId,
            source = followPojo.source
        )

    /**
     * The POJO's title becomes the domain name. Both date strings are parsed with
     * DateParser.parseDate, the only non-copy step in this mapping.
     */
    fun convertEvent(eventPojo: EventPojo, isFollowed: Boolean) =
        Event(
            id = eventPojo.id,
            imageId = eventPojo.imageId,
            notificationPreferences = convertPreferences(eventPojo.notificationPreferences),
            competitionId = eventPojo.competitionId,
            competitionName = eventPojo.competitionName,
            name = eventPojo.title,
            startDate = DateParser.parseDate(eventPojo.startDate),
            endDate = DateParser.parseDate(eventPojo.endDate),
            source = eventPojo.source,
            sportId = eventPojo.sportId
        )

    /**
     * Config POJOs fill only id, image, preferences, name and sport fields. Every constructor
     * parameter left out, such as rail, pulse, source or isFollowed, takes the model's default
     * value.
     */
    fun convertCompetitorConfig(configPojo: FollowConfigPojo) =
        Competitor(
            id = configPojo.id,
            imageId = configPojo.imageId,
            notificationPreferences = convertPreferences(configPojo.notificationPreferences),
            name = configPojo.name,
            sportName = configPojo.sportName,
            sportId = configPojo.sportId
        )

    fun convertCompetitionConfig(followPojo: FollowConfigPojo) =
        Competition(
            id = followPojo.id,
            imageId = followPojo.imageId,
            notificationPreferences = convertPreferences(followPojo.notificationPreferences),
            name = followPojo.name,
            sportName = followPojo.sportName,
            sportId = followPojo.sportId
        )

    /**
     * The event config mapping sets neither dates nor competition fields, so those take the Event
     * defaults.
     */
    fun convertEventConfig(config: EventConfigPojo) =
        Event(
            id = config.id,
            name = config.title,
            imageId = config.imageId,
            sportId = config.sportId,
            notificationPreferences = convertPreferences(config.notificationPreferences)
        )

    /**
     * filterIsInstance splits the mixed list by runtime type, and a Followable of any other type
     * is left out of the body. Each item is copied with sourceName overwritten before conversion,
     * so a null sourceName clears any earlier value. Example: [Competitor A, Event E, Competitor
     * B] gives competitors [A, B] and events [E].
     */
    fun convertToFollowsPojo(follows: List<Followable>, sourceName: String?): FollowsPojo {
        return FollowsPojo(
            competitors = follows.filterIsInstance<Competitor>().map { convertToFollowPojo(it.copy(sourceName = sourceName)) },
            competitions = follows.filterIsInstance<Competition>().map { convertToFollowPojo(it.copy(sourceName = sourceName)) },
            events = follows.filterIsInstance<Event>().map { convertToEventPojo(it.copy(sourceName = sourceName)) }
        )
    }

    /**
     * The remove body carries only ids, grouped by type in the same way as convertToFollowsPojo.
     */
    fun convertToFollowsRemovePojo(follows: List<Followable>, sourceName: String? = null): FollowsRemoveBodyPojo {
        return FollowsRemoveBodyPojo(
            competitors = follows.filterIsInstance<Competitor>().map { it.id },
            competitions = follows.filterIsInstance<Competition>().map { it.id },
            events = follows.filterIsInstance<Event>().map { it.id }
        )
    }

    /**
     * isFollowed is not sent; preferences are converted only when present, otherwise the field is
     * null.
     */
    fun convertToFollowPojo(follow: Competitor): FollowPojo {
        return FollowPojo(
            id = follow.id,
            rail = follow.rail,
            pulse = follow.pulse,
            name = follow.name,
            notificationPreferences = follow.notificationPreferences?.let { convertToNotificationPreferencesPojo(it) },
            sportId = follow.sportId,
            sportName = follow.sportName,
            imageId = follow.imageId,
            source = follow.source,
            sourceName = follow.sourceName
        )
    }

    fun convertToFollowPojo(follow: Competition): FollowPojo {
        return FollowPojo(
            id = follow.id,
            rail = follow.rail,
            pulse = follow.pulse,
            name = follow.name,
            notificationPreferences = follow.notificationPreferences?.let { convertToNotificationPreferencesPojo(it) },
            sportId = follow.sportId,
            sportName = follow.sportName,
            imageId = follow.imageId,
            source = follow.source,
            sourceName = follow.sourceName
        )
    }

    /**
     * The domain name goes back into the POJO's title; the start and end dates are not passed
     * here.
     */
    fun convertToEventPojo(event: Event) =
        EventPojo(
            id = event.id,
            notificationPreferences = event.notificationPreferences?.let { convertToNotificationPreferencesPojo(it) },
            imageId = event.imageId,
            source = event.source,
            title = event.name,
            competitionId = event.competitionId,
            competitionName = event.competitionName,
            sportId = event.sportId,
            sourceName = event.sourceName
        )

    /**
     * Copies all eight flags field for field, nulls included, so an unset flag stays unset on the
     * wire.
     */
    fun convertToNotificationPreferencesPojo(notificationPreferences: NotificationPreferences): NotificationPreferencesPojo =
        NotificationPreferencesPojo(
            reminder = notificationPreferences.reminder,
            matchStart = notificationPreferences.matchStart,
            goals = notificationPreferences.goals,
            lineups = notificationPreferences.lineups,
            penalties = notificationPreferences.penalties,
            redCards = notificationPreferences.redCards,
            halfTime = notificationPreferences.halfTime,
            fullTime = notificationPreferences.fullTime
        )

    /**
     * A null input returns null. Otherwise all eight flags are copied, mirroring
     * convertToNotificationPreferencesPojo, so a round trip keeps every flag.
     */
    fun convertPreferences(notificationPreferencesPojo: NotificationPreferencesPojo?): NotificationPreferences? =
        notificationPreferencesPojo?.let {
            NotificationPreferences(
                reminder = notificationPreferencesPojo.reminder,
                matchStart = notificationPreferencesPojo.matchStart,
                goals = notificationPreferencesPojo.goals,
                lineups = notificationPreferencesPojo.lineups,
                penalties = notificationPreferencesPojo.penalties,
                redCards = notificationPreferencesPojo.redCards,
                halfTime = notificationPreferencesPojo.halfTime,
                fullTime = notificationPreferencesPojo.fullTime
            )
        }
}
