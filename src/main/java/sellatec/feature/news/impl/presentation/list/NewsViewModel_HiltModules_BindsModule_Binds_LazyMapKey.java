/*
 * Holds the class name used as the lazy map key for the BindsModule binding of NewsViewModel, plus
 * a typed field that keeps that class referenced.
 */
package sellatec.feature.news.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NewsViewModel keepFieldType;

  public static String lazyClassKeyName = "sellatec.feature.news.impl.presentation.list.NewsViewModel";
}
