/*
 * Defines an opt-in marker, and using an annotated API without opting in fails compilation.
 */
package sellatec.core.common.presentation

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
annotation class ComposeDirtyHack
