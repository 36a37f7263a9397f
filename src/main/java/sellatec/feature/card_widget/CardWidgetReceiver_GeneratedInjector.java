package sellatec.feature.card_widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt entry point that will be invoked from an {@code onReceive} method.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = CardWidgetReceiver.class)
@GeneratedEntryPoint
public interface CardWidgetReceiver_GeneratedInjector {
}
