package ru.sellatec.b2c.ui.routing

/** The extra that the launcher shortcuts (res/xml/shortcuts.xml) put on the intent, and its values. */
internal object ShortcutRoutes {
    const val EXTRA = "route_type"
    const val FUELING = "fueling"
    const val MAP = "map"
    const val TRANSACTIONS = "transactions"
    const val QR = "qr"
}
