/*
 * Exposes the LocationDataSource binding from Hilt's SingletonComponent, so classes Hilt cannot
 * inject can fetch it through EntryPoints.
 */
package sellatec.core.common.api

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocationDataSourceEntryPoint {

    fun locationDataSource(): LocationDataSource

}
