package sellatec.core.data_store.impl.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate gives one shared DataStore for the "settings" file per process.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")
