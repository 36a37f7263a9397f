package sellatec.feature.charity.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CharityRepositoryImpl. Every call to get() throws a NullPointerException
 * rather than returning an instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CharityRepositoryImpl_Factory implements Factory<CharityRepositoryImpl> {
  @Override
  public final CharityRepositoryImpl get() {
    throw null;
  }
}
