package sellatec.core.common.api

import sellatec.core.common.utils.LauncherRequestFunction

/**
 * Both methods return nothing, so results reach callers only through the passed arguments.
 */
interface LocationDataSource {

    /** [callback] gets whether the location settings suffice; a fixable failure is resolved through [launcher]. */
    fun requestLocation(launcher: LauncherRequestFunction, callback: (Boolean) -> Unit)
    /** [observer] gets the position as latitude and longitude text, [callback] a failure message. */
    fun observeLocation(observer: (String, String) -> Unit, callback: (String?) -> Unit)

}
