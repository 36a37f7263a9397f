package sellatec.core.data_store.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PreferencesSerializer; the empty metadata annotations mark this binding
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness")
public final class PreferencesSerializer_Factory implements Factory<PreferencesSerializer> {
  @Override
  public PreferencesSerializer get() {
    throw new NullPointerException();
  }
}
