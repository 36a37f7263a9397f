/*
 * Dagger factory that exposes LocationDataSourceImpl as the LocationDataSource interface through
 * the module's provideLocationDataSource method. It holds the module instance and a provider of
 * the implementation. get takes a fresh implementation from the provider and hands both to the
 * static provideLocationDataSource. That method calls the module method and rejects a null result
 * through Preconditions.checkNotNullFromProvides, so the failure shows up at injection time rather
 * than later at use.
 */
package sellatec.feature.map_impl.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.api.LocationDataSource;
import sellatec.feature.map_impl.impl.data.LocationDataSourceImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapYandexModule_ProvideLocationDataSourceFactory implements Factory<LocationDataSource> {
  /**
   * The module is an object rather than a static holder, so its provide method is called on this
   * instance.
   */
  private final MapYandexModule module;

  private final Provider<LocationDataSourceImpl> implProvider;

  private MapYandexModule_ProvideLocationDataSourceFactory(MapYandexModule module,
      Provider<LocationDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationDataSource get() {
    return provideLocationDataSource(module, implProvider.get());
  }

  public static MapYandexModule_ProvideLocationDataSourceFactory create(MapYandexModule module,
      Provider<LocationDataSourceImpl> implProvider) {
    return new MapYandexModule_ProvideLocationDataSourceFactory(module, implProvider);
  }

  public static LocationDataSource provideLocationDataSource(MapYandexModule instance,
      LocationDataSourceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDataSource(impl));
  }
}
