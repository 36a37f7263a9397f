/*
 * Supplies the device's advertising ID from Google Play services as the platform UUID of the
 * device-info data source. Every constructor argument goes straight to the base
 * DeviceInfoDataSource, and readPlatformUuid returns null when no usable ID comes back.
 */
package sellatec.feature.device_info_impl.data

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.data_store.impl.data.CipherTransform
import sellatec.feature.device_info_api.domain.DeviceInfoDataSource
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class DeviceInfoDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context,
    cipherTransform: CipherTransform,
    dispatchersProvider: DispatchersProvider,
    scope: ApplicationCoroutineScope
) : DeviceInfoDataSource(context, cipherTransform, dispatchersProvider, scope) {

    override fun readPlatformUuid(): String? = try {
        val advertisingIdClient = AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
        // A null ID becomes empty on the line above, so both null and empty end up as null here.
        advertisingIdClient.ifEmpty { null }
    } catch (e: Exception) {
        // Any exception from the lookup yields null instead of propagating to the caller.
        null
    }

}
