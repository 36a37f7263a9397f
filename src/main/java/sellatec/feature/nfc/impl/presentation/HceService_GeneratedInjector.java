/*
 * The service component implements this entry point, and Hilt_HceService casts its component to it
 * and calls inject during onCreate.
 */
package sellatec.feature.nfc.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HceService.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface HceService_GeneratedInjector {

  void inject(HceService hceService);
}
