package sellatec.feature.settings.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls for ContactDetailsRepositoryImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDetailsRepositoryImpl_Factory implements Factory<ContactDetailsRepositoryImpl> {
  @Override
  public final ContactDetailsRepositoryImpl get() {
    throw null;
  }
}
