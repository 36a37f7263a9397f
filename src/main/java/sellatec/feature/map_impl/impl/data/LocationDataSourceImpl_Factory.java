package sellatec.feature.map_impl.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory type registered for LocationDataSourceImpl.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LocationDataSourceImpl_Factory implements Factory<LocationDataSourceImpl> {
  @Override
  public LocationDataSourceImpl get() {
    throw null;
  }
}
