package sellatec.feature.e_agreement.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
