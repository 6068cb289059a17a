/*
 * Checks how UserMessagesConverter turns a message response into a user message. It covers which
 * blocks become the title and the body, how actions become buttons, and how a record action's
 * placeholders are filled. The clock stub returns a fixed time at +02:00, and the preferences stub
 * is given no answers.
 */
package com.beltera.usermessages.converters

import com.beltera.datetime.api.DateTimeApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.testing.answering
import com.beltera.usermessages.api.model.ActionsPojo
import com.beltera.usermessages.api.model.RecordActionPojo
import com.beltera.usermessages.api.model.UserMessagesResponseContentBlock
import com.beltera.usermessages.api.model.UserMessagesResponseContentBlockType
import com.beltera.usermessages.api.model.UserMessagesResponsePojo
import com.beltera.usermessages.model.Method
import com.beltera.usermessages.model.RecordAction
import com.beltera.usermessages.model.UserMessagesActionType
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

class UserMessagesConverterTest {

    private val converter = UserMessagesConverter(
        answering<DateTimeApi>("getCurrentDateTime" to OffsetDateTime.of(2026, 12, 14, 10, 30, 0, 0, ZoneOffset.ofHours(2))),
        answering<LocalPreferencesApi>()
    )

    /**
     * Every block's id is "id-" followed by its key.
     */
    private fun block(type: UserMessagesResponseContentBlockType, key: String) = UserMessagesResponseContentBlock(type, key, null, "id-$key", null)

    /**
     * The header block sits between the two text blocks, so block order does not decide the title.
     * The last action has no id.
     */
    private val message = UserMessagesResponsePojo(
        messageId = "PriceRise",
        contentBlocks = listOf(block(UserMessagesResponseContentBlockType.TEXT, "body1"), block(UserMessagesResponseContentBlockType.HEADER, "title"), block(UserMessagesResponseContentBlockType.TEXT, "body2")),
        actions = listOf(
            ActionsPojo(actionId = "accept", label = "Accept", recordAction = RecordActionPojo("UserMessagesActions", "messages/<messageid>/actions/<Action.Id>", """{"at":"<now>","platform":"<platformType>"}""", "POST")),
            ActionsPojo(actionId = "later"), ActionsPojo(actionId = "close"), ActionsPojo(label = "no id")
        ),
        defaultActionId = "accept",
        dismissActionId = "close"
    )

    @Test
    fun `the header is the title, text blocks the body in order, buttons by the default and dismiss ids`() {
        val converted = converter.convertMessageToUserMessage(message)

        assertEquals("title", converted.titleTranslationKey)
        assertEquals(listOf("body1", "body2"), converted.contentTranslationKeys.map { it.stringKey })
        // The action without an id is dropped. "later", which is neither the default nor the
        // dismiss id, becomes secondary.
        assertEquals(
            listOf(UserMessagesActionType.Primary("accept"), UserMessagesActionType.Secondary("later"), UserMessagesActionType.Dismiss),
            converted.actions.map { it.type }
        )
    }

    @Test
    fun `a recorded action names its message and action in the URL, the time in UTC and the platform in the body`() {
        // <messageid> and <Action.Id> become "PriceRise" and "accept". <now> becomes the fixed
        // time moved from +02:00 to UTC, two hours earlier with a Z suffix, and <platformType>
        // becomes "android".
        assertEquals(
            RecordAction("UserMessagesActions", "messages/PriceRise/actions/accept", """{"at":"2026-12-14T08:30:00Z","platform":"android"}""", Method.POST),
            converter.convertMessageToUserMessage(message).actions.first().recordAction
        )
        // "PATCH" maps to UNKNOWN, while "POST" above mapped to POST.
        assertEquals(Method.UNKNOWN, converter.convertRecordAction(RecordActionPojo(method = "PATCH"), "m", null)?.method)
    }
}
