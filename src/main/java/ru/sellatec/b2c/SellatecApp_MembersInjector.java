package ru.sellatec.b2c;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for the application type. QualifierMetadata lists no qualifiers on its
 * injected members.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellatecApp_MembersInjector implements MembersInjector<SellatecApp> {
  @Override
  public void injectMembers(SellatecApp instance) {
    throw null;
  }
}
