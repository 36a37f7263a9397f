/*
 * Declares an abstract base activity on ComponentActivity that adds no members.
 */
package sellatec.core.common.presentation

abstract class AppActivity : androidx.activity.ComponentActivity()
