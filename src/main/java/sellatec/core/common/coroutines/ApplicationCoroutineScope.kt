package sellatec.core.common.coroutines

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Скоуп уровня приложения на главном диспетчере.
 * Используется [SupervisorJob], чтобы ошибка в одной корутине не отменяла остальные.
 */
class ApplicationCoroutineScope(
    private val dispatchersProvider: DispatchersProvider,
) : CoroutineScope {
    /**
     * The getter builds a new SupervisorJob on every access, so separate launches share no parent
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + dispatchersProvider.mainDispatcher
}
