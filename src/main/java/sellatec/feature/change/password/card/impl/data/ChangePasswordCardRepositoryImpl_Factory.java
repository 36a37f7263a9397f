package sellatec.feature.change.password.card.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ChangePasswordCardRepositoryImpl. Every call to get() throws a
 * NullPointerException instead of returning an instance.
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
public final class ChangePasswordCardRepositoryImpl_Factory implements Factory<ChangePasswordCardRepositoryImpl> {
  @Override
  public final ChangePasswordCardRepositoryImpl get() {
    // Throwing null raises a NullPointerException.
    throw null;
  }
}
