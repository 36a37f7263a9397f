package sellatec.feature.cards.impl.presentation.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreatePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKeyName = 0;
}
