package sellatec.feature.map_impl.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sellatec.core.common.api.LocationDataSource;

/**
 * Factory for the LocationDataSource binding that comes from MapYandexModule's provide method.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MapYandexModule_ProvideLocationDataSourceFactory implements Factory<LocationDataSource> {
  @Override
  public LocationDataSource get() {
    throw null;
  }
}
