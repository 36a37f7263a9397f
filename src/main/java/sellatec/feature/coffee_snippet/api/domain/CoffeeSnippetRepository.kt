package sellatec.feature.coffee_snippet.api.domain

interface CoffeeSnippetRepository {

    /**
     * Not suspending, unlike refresh, so it can be called outside a coroutine.
     */
    fun refreshWorker()

    /**
     * Попытка обновить сниппет
     */
    suspend fun refresh()

}
