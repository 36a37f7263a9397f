package sellatec.feature

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import sellatec.feature.presentation.fueling_widget.FuelingWidget

/**
 * Provides a custom implementation of the Glance app widget receiver responsible
 * for managing widget lifecycle and interactions between the system and the app.
 *
 * ## Purpose:
 * This class extends [GlanceAppWidgetReceiver] and serves as the entry point for
 * the Glance framework to manage the widget. It links the system's widget-related
 * broadcasts to the [FuelingWidget] implementation.
 *
 * ## Responsibilities:
 * - Acts as the Android system's entry point to manage lifecycle events
 *   (e.g., widget updates, deletions, and manual refreshes).
 * - Allows interaction between the system and the widget via Glance's configuration
 *   and callback mechanisms.
 */
class FuelingWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Specifies the custom Glance widget implementation responsible for rendering
     * and handling user interactions for the fueling widget.
     */
    override val glanceAppWidget: GlanceAppWidget = FuelingWidget()
}
