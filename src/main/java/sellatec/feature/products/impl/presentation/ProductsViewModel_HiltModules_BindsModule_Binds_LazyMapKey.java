/*
 * Keeps the ProductsViewModel type and its class name as a string, so the lazy class key of the
 * map binding still resolves after shrinking.
 */
package sellatec.feature.products.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProductsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.products.impl.presentation.ProductsViewModel";
}
