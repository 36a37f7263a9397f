package sellatec.feature.nfc.impl.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for HceService; no injectable members are declared here.
 */
@DaggerGenerated
@QualifierMetadata
public final class HceService_MembersInjector implements MembersInjector<HceService> {}
