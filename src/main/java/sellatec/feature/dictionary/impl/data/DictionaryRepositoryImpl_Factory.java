package sellatec.feature.dictionary.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DictionaryRepositoryImpl_Factory implements Factory<DictionaryRepositoryImpl> {
  @Override
  public DictionaryRepositoryImpl get() {
    throw null;
  }
}
