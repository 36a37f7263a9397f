package sellatec.feature.coffee_snippet.api.domain

import kotlinx.coroutines.flow.Flow
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.coffee_snippet.api.domain.models.CoffeeSnippetData

interface CoffeeSnippetRepository {

    /**
     * The coffee promo of the current card; an error while there is none.
     */
    fun fetchSnippet(): Flow<ApiResult<CoffeeSnippetData>>

    /**
     * Попытка обновить сниппет
     */
    fun refresh()

}
