/*
 * Dagger factory for LocationDataSourceImpl, whose only dependency is a Context. The
 * QualifierMetadata marks that Context as the application context rather than an activity's. get
 * fetches the context and passes it to newInstance, which calls the constructor, so each call
 * yields a new instance unless the binding is scoped elsewhere.
 */
package sellatec.feature.map_impl.impl.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationDataSourceImpl_Factory implements Factory<LocationDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private LocationDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationDataSourceImpl_Factory(contextProvider);
  }

  public static LocationDataSourceImpl newInstance(Context context) {
    return new LocationDataSourceImpl(context);
  }
}
