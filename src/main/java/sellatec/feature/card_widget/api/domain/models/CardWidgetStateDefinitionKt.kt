/*
 * Declares the file name and the per-Context DataStore that persists CardWidgetStatus through
 * CardWidgetStatusSerializer; CardWidgetStateDefinition returns this store to Glance.
 */
@file:JvmName("CardWidgetStateDefinitionKt")

package sellatec.feature.card_widget.api.domain.models

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import sellatec.core.common.api.models.CardWidgetStatus
import sellatec.core.common.api.models.CardWidgetStatusSerializer

const val CARD_WIDGET_STATUS: String = "cardWidgetDataStore"

/**
 * A top-level delegate, so a single DataStore instance serves this file for the process.
 */
val Context.cardWidgetStatusDataStore: DataStore<CardWidgetStatus> by dataStore(
    fileName = CARD_WIDGET_STATUS,
    serializer = CardWidgetStatusSerializer(),
)
