package sellatec.feature.country_toggle.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryToggleRepositoryImpl_Factory implements Factory<CountryToggleRepositoryImpl> {
  @Override
  public final CountryToggleRepositoryImpl get() {
    throw null;
  }
}
