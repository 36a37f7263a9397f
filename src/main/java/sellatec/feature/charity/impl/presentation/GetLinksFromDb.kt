package sellatec.feature.charity.impl.presentation

import kotlinx.coroutines.withContext

/*
    Получает ссылки на веб-страницу благотворительного фонда и правила.
    - Вызывает метод refreshLinks(true) и подписывается на поток ссылок
    - Обновляет UI на главном диспетчере (dispatchers.main):
        - charityWebLink.value — ссылка на веб-страницу фонда
        - charityRulesLink.value — ссылка на правила
    - Если ссылка не найдена, записывает пустую строку
*/
suspend fun CharityViewModel.getLinksFromDb() {

    // Every emission of the flow rewrites both links. collect suspends until the flow completes.
    linksRepository.refreshLinks(true).collect { links ->
        withContext(dispatchers.mainDispatcher) {
            // A missing key yields an empty string. With duplicate keys, the first match wins.
            charityWebLink.value = links.find { link -> link.key == "charityWeb" }?.url ?: ""
            charityRulesLink.value = links.find { link -> link.key == "charityRules" }?.url ?: ""
        }
    }

}
