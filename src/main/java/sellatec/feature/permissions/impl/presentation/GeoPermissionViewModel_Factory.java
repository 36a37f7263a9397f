package sellatec.feature.permissions.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GeoPermissionViewModel. It declares no scope or qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoPermissionViewModel_Factory implements Factory<GeoPermissionViewModel> {
  @Override
  public GeoPermissionViewModel get() {
    throw null;
  }
}
