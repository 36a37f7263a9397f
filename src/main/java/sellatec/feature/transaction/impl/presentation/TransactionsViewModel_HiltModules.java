package sellatec.feature.transaction.impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Records TransactionsViewModel as the source element these Hilt modules were generated for.
 */
@OriginatingElement(
    topLevelClass = TransactionsViewModel.class
)
public final class TransactionsViewModel_HiltModules {
  /**
   * Installed in the application-wide SingletonComponent.
   */
  @Module
  @InstallIn({SingletonComponent.class})
  public abstract static class BindsModule {
  }

  /**
   * Installed in each ViewModelComponent, not in the application-wide component.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }
}
