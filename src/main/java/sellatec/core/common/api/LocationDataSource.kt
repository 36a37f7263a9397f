package sellatec.core.common.api

import androidx.compose.animation.core.j
import androidx.compose.foundation.text.contextmenu.provider.c
import sellatec.core.common.utils.LauncherRequestFunction
import sellatec.core.common.utils.PromoCallbackFunction

/**
 * Both methods return nothing, so results reach callers only through the passed arguments.
 */
interface LocationDataSource {

    fun requestLocation(launcher:LauncherRequestFunction,callback: c)
    fun observeLocation(observer: PromoCallbackFunction, callback: j)

}
