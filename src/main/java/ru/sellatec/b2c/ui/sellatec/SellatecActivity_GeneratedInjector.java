package ru.sellatec.b2c.ui.sellatec;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellatecActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellatecActivity_GeneratedInjector {
  /**
   * Entry point on the activity component that performs member injection into SellatecActivity.
   */
  void inject(SellatecActivity unused);
}
