/*
 * Gives each Context one shared preferences DataStore, device_info, where the UUID is cached.
 */
package sellatec.feature.device_info_api.domain

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.deviceInfoDataStore by preferencesDataStore("device_info")
