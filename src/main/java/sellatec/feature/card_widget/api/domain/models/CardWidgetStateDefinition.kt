/*
 * Glance widget state backed by one DataStore. Both overrides ignore fileKey, so every widget
 * instance reads and writes the same CardWidgetStatus file.
 */
package sellatec.feature.card_widget.api.domain.models

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import sellatec.core.common.api.models.CardWidgetStatus

object CardWidgetStateDefinition : GlanceStateDefinition<CardWidgetStatus> {

    override suspend fun getDataStore(
        context: Context,
        fileKey: String
    ): DataStore<CardWidgetStatus> {
        return context.cardWidgetStatusDataStore
    }

    override fun getLocation(
        context: Context,
        fileKey: String
    ): File {
        // This is the same file name the context's DataStore delegate uses, so the location
        // reported to Glance matches the data actually stored.
        return context.dataStoreFile(CARD_WIDGET_STATUS)
    }

}
