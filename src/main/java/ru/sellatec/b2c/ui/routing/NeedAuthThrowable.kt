/*
 * Signals that a deep link needs a signed-in user's card number.
 */
package ru.sellatec.b2c.ui.routing

class NeedAuthThrowable : Throwable()
