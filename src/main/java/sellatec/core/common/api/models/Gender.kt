/*
 * Closed set of two genders, each a singleton object.
 */
package sellatec.core.common.api.models

sealed class Gender {
    object Male : Gender()
    object Female : Gender()
}
