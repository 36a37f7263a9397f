/*
 * Stores CardWidgetStatus for an androidx DataStore as JSON text. readFrom decodes the whole
 * stream, and writeTo encodes the status and writes its bytes.
 */
package sellatec.core.common.api.models

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class CardWidgetStatusSerializer: Serializer<CardWidgetStatus> {

    /**
     * DataStore returns this empty Error while no data has been stored yet.
     */
    override val defaultValue: CardWidgetStatus
        get() = CardWidgetStatus.Error("")

    override suspend fun readFrom(input: InputStream): CardWidgetStatus {
        val string = String(input.readBytes())
        return try {
            // The default Json configuration throws on unknown keys, so such data ends up in the
            // catch below.
            Json.decodeFromString<CardWidgetStatus>(string)
        }catch (e: SerializationException){
            CardWidgetStatus.Error("")
        }
    }

    override suspend fun writeTo(
        t: CardWidgetStatus,
        output: OutputStream
    ) {
        output.use {
            it.write(
                Json.encodeToString<CardWidgetStatus>(t).toByteArray()
            )
        }
    }

}
