package com.daltevo.core_api.util.serializer

import java.text.DateFormat
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Sends dates as JSON strings in the formatter's pattern. One DateFormat instance serves every
 * call, one call at a time: DateFormat is not thread-safe, and the socket and the REST calls decode
 * on their own threads.
 */
abstract class DateAsStringSerializer(private val formatter: DateFormat) : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        // parse throws ParseException if the start of the text doesn't match. Trailing text is
        // ignored.
        return synchronized(formatter) { formatter.parse(decoder.decodeString())!! }
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(synchronized(formatter) { formatter.format(value) })
    }
}
