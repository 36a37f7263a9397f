package sellatec.core.links.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.api.db.dao.AppLinksDao;
import sellatec.core.data_store.api.db.dao.RegionsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinksRepositoryImpl_Factory implements Factory<LinksRepositoryImpl> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<RegionsDao> regionsDaoProvider;

  private final Provider<AppLinksDao> appLinksDaoProvider;

  private LinksRepositoryImpl_Factory(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<RegionsDao> regionsDaoProvider, Provider<AppLinksDao> appLinksDaoProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.regionsDaoProvider = regionsDaoProvider;
    this.appLinksDaoProvider = appLinksDaoProvider;
  }

  @Override
  public LinksRepositoryImpl get() {
    return newInstance(dataStoreSourceProvider.get(), regionsDaoProvider.get(), appLinksDaoProvider.get());
  }

  public static LinksRepositoryImpl_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<RegionsDao> regionsDaoProvider,
      Provider<AppLinksDao> appLinksDaoProvider) {
    return new LinksRepositoryImpl_Factory(dataStoreSourceProvider, regionsDaoProvider, appLinksDaoProvider);
  }

  public static LinksRepositoryImpl newInstance(DataStoreSource dataStoreSource,
      RegionsDao regionsDao, AppLinksDao appLinksDao) {
    return new LinksRepositoryImpl(dataStoreSource, regionsDao, appLinksDao);
  }
}
