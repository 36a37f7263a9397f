/*
 * Acts as a one-argument listener whose meaning depends on kind. For kinds 0 to 3 it casts target
 * to MainViewModel and records the SnippetStatus of the banner, card, promo or partners snippet.
 * For any other kind it treats target as a two-String callback.
 */
package ru.sellatec.b2c.ui.main

import sellatec.core.common.api.models.SnippetStatus

internal class MainSnippetHandler(
    val kind: Int,
    val target: Any,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> with(target as MainViewModel) {
                changeSnippetStatus(MainViewModel.Snippet.MainBanner, value as SnippetStatus)
            }

            1 -> with(target as MainViewModel) {
                changeSnippetStatus(MainViewModel.Snippet.MainCard, value as SnippetStatus)
            }

            2 -> with(target as MainViewModel) {
                changeSnippetStatus(MainViewModel.Snippet.Promo, value as SnippetStatus)
            }

            3 -> with(target as MainViewModel) {
                changeSnippetStatus(MainViewModel.Snippet.Partners, value as SnippetStatus)
            }

            else -> {
                // Generic parameters are erased, so this cast only checks that target is a
                // two-argument function; the value is passed with an empty second argument.
                target as (String, String) -> Unit
                target(value as String, "")
            }
        }
    }
}
