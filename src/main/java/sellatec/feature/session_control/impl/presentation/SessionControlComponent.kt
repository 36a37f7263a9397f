package sellatec.feature.session_control.impl.presentation

/**
 * What the log-out screen and sheet render from; they read nothing from it yet.
 */
internal interface SessionControlComponent
