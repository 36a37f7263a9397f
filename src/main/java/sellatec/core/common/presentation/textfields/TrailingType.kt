/*
 * Five fixed variants select AppealPhoneTextField's trailing content; Password and None show
 * nothing.
 */
package sellatec.core.common.presentation.textfields

sealed class TrailingType {
    data object Password: TrailingType()
    data object Clear: TrailingType()
    data object Progress: TrailingType()
    data object Done: TrailingType()
    data object None: TrailingType()
}
