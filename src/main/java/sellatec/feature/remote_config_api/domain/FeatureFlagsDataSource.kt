/*
 * Read API for feature flags: a current snapshot and a flow of updates.
 */
package sellatec.feature.remote_config_api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.feature.remote_config_api.domain.models.RemoteFeatureFlagsData

interface FeatureFlagsDataSource {

    fun flags(): RemoteFeatureFlagsData

    fun flagsFlow(): Flow<RemoteFeatureFlagsData?>
}
