package sellatec.feature.remote_config.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process for the "remote_config" file.
 */
internal val Context.featuresFlagsDataStore: DataStore<Preferences> by preferencesDataStore(name = "remote_config")
