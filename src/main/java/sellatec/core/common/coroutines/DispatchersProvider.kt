/*
 * Supplies the main and IO dispatchers; ApplicationCoroutineScope takes its main dispatcher from
 * here.
 */
package sellatec.core.common.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Providers for corresponding Coroutine dispatchers.
 */
interface DispatchersProvider {

    val mainDispatcher: MainCoroutineDispatcher

    val ioDispatcher: CoroutineDispatcher
}
