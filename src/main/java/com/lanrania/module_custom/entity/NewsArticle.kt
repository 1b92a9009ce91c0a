/*
 * Holds one article's text, image link, category and tags. extra is empty unless it is supplied.
 */
package com.lanrania.module_custom.entity

data class NewsArticle(
    val id: String,
    val title: String,
    val imageUrl: String,
    val category: String,
    val label: String,
    val subtitle: String,
    val content: String,
    val tags: List<String>,
    val extra: String = ""
)
