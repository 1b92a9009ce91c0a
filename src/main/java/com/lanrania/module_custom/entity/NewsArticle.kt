package com.lanrania.module_custom.entity

/**
 * Equality compares every field, including tags and extra, so an id match alone does not make two
 * articles equal.
 */
data class NewsArticle(
    val id: String,
    val title: String,
    val imagePath: String,
    val category: String,
    val badge: String,
    val summary: String,
    val detail: String,
    val tags: List<String>,
    val extra: String = ""
)
