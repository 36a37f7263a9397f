package sellatec.feature.charity.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CharityViewModel. Every call to get() throws a NullPointerException rather
 * than returning an instance.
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
public final class CharityViewModel_Factory implements Factory<CharityViewModel> {
  @Override
  public final CharityViewModel get() {
    throw null;
  }
}
