/*
 * Reads one bundled JSON asset and turns four of its arrays into lists of NewsArticle, keyed by
 * the same section names. load opens and parses the file, takes the top-level object, and hands it
 * to four parsers, one per section. Each parser maps the array entries in order, collects tags
 * from optional string arrays, and rewrites the image path to a .webp file under IMG_BASE.
 * Required fields are read with getString, so they throw if absent. Optional fields are read with
 * optString and fall back to defaults. Nothing is cached, so each load call reads and parses the
 * asset again.
 */
package com.lanrania.module_custom.utils

import android.content.Context
import com.lanrania.module_custom.entity.NewsArticle
import org.json.JSONObject

object NewsDataLoader {

    /**
     * Path inside the app's assets directory. It is opened with context.assets.open.
     */
    private const val ASSET_PATH = "发型资讯素材/hairstyle_materials.json"
    /**
     * Prefix joined to each entry's 配图 value, so image paths resolve inside the same asset folder
     * as the JSON.
     */
    private const val IMG_BASE = "发型资讯素材/"

    // Replaces the file extension (the part after the last '.') with .webp
    private fun toWebp(path: String) = path.substringBeforeLast('.') + ".webp"

    /**
     * Throws if the asset, the root object or any of the four arrays is missing. mapOf keeps
     * insertion order, so the sections come back in the order listed here.
     */
    fun load(context: Context): Map<String, List<NewsArticle>> {
        // use closes the reader even if reading fails; JSON parsing happens only after the text is
        // fully read.
        val root = JSONObject(
            context.assets.open(ASSET_PATH)
                .bufferedReader()
                .use { it.readText() }
        ).getJSONObject("发型资讯素材库")

        return mapOf(
            "流行趋势" to parseTrends(root),
            "造型教程" to parseTutorials(root),
            "护发知识" to parseCare(root),
            "发色趋势" to parseColors(root)
        )
    }

    // ── 流行趋势 ──
    private fun parseTrends(root: JSONObject): List<NewsArticle> {
        val arr = root.getJSONArray("流行趋势")
        // Mapping over the indices keeps the articles in the same order as the JSON array.
        return (0 until arr.length()).map { i ->
            val obj = arr.getJSONObject(i)

            // Tags are concatenated as 场合, then 风格, then 适合脸型, and missing arrays are skipped.
            // Example: 3 场合 + 2 风格 + 2 脸型 gives 7 values, and take(4) keeps the 3 场合 and the first
            // 风格.
            val categories = buildList {
                val classification = obj.optJSONObject("分类")
                classification?.optJSONArray("场合")?.let { a -> repeat(a.length()) { add(a.getString(it)) } }
                classification?.optJSONArray("风格")?.let { a -> repeat(a.length()) { add(a.getString(it)) } }
                obj.optJSONArray("适合脸型")?.let { a -> repeat(a.length()) { add(a.getString(it)) } }
            }.take(4)

            // For example, a 配图 of "x/a.jpg" becomes "发型资讯素材/x/a.webp". A value with no '.' keeps
            // its full name plus ".webp".
            NewsArticle(
                id = obj.getString("id"),
                title = obj.getString("名称"),
                imageUrl = IMG_BASE + toWebp(obj.getString("配图")),
                category = "流行趋势",
                label = obj.optString("热度", "热门"),
                subtitle = obj.optString("描述", ""),
                content = obj.optString("详细描述", ""),
                tags = categories,
                extra = "打理：" + obj.optString("打理难度", "")
            )
        }
    }

    // ── 造型教程 ──
    private fun parseTutorials(root: JSONObject): List<NewsArticle> {
        val arr = root.getJSONArray("造型教程")
        return (0 until arr.length()).map { i ->
            val obj = arr.getJSONObject(i)

            val categories = buildList {
                val classification = obj.optJSONObject("分类")
                classification?.optJSONArray("场合")?.let { a -> repeat(a.length()) { add(a.getString(it)) } }
                classification?.optJSONArray("风格")?.let { a -> repeat(a.length()) { add(a.getString(it)) } }
            }.take(4)

            // The lambda's arr shadows the outer array. Steps are numbered from 1, so ["A","B"]
            // becomes "1. A\n2. B".
            val steps = obj.optJSONArray("步骤")?.let { arr ->
                (0 until arr.length()).joinToString("\n") { idx ->
                    "${idx + 1}. ${arr.getString(idx)}"
                }
            } ?: ""
            // The step block is appended only when at least one step exists. Otherwise content is
            // just the description.
            val content = obj.optString("详细描述", "") + if (steps.isNotEmpty()) "\n\n📋 步骤：\n$steps" else ""

            NewsArticle(
                id = obj.getString("id"),
                title = obj.getString("名称"),
                imageUrl = IMG_BASE + toWebp(obj.getString("配图")),
                category = "造型教程",
                label = obj.optString("难度", "简单"),
                subtitle = obj.optString("效果", ""),
                content = content,
                tags = categories,
                extra = "耗时：" + obj.optString("耗时", "")
            )
        }
    }

    // ── 护发知识 ──
    private fun parseCare(root: JSONObject): List<NewsArticle> {
        val arr = root.getJSONArray("护发知识")
        return (0 until arr.length()).map { i ->
            val obj = arr.getJSONObject(i)

            // Only the 适用人群 array feeds the tags, capped at 4.
            val categories = buildList {
                val classification = obj.optJSONObject("分类")
                classification?.optJSONArray("适用人群")?.let { a -> repeat(a.length()) { add(a.getString(it)) } }
            }.take(4)

            // Here the title comes from 主题 rather than 名称, and the label is fixed instead of read
            // from the entry.
            NewsArticle(
                id = obj.getString("id"),
                title = obj.getString("主题"),
                imageUrl = IMG_BASE + toWebp(obj.getString("配图")),
                category = "护发知识",
                label = "护发",
                subtitle = obj.optString("核心内容", ""),
                content = obj.optString("详细描述", ""),
                tags = categories,
                extra = obj.optString("关注点", "")
            )
        }
    }

    // ── 发色趋势 ──
    private fun parseColors(root: JSONObject): List<NewsArticle> {
        val arr = root.getJSONArray("发色趋势")
        return (0 until arr.length()).map { i ->
            val obj = arr.getJSONObject(i)

            // Tags come only from 适合肤色 and are capped at 3, one fewer than the other sections.
            val categories = buildList {
                obj.optJSONArray("适合肤色")?.let { a -> repeat(a.length()) { add(a.getString(it)) } }
            }.take(3)

            val bright = obj.optString("显白程度", "")

            // If either value is missing, extra still contains both prefixes, just with empty text
            // after them.
            NewsArticle(
                id = obj.getString("id"),
                title = obj.getString("名称"),
                imageUrl = IMG_BASE + toWebp(obj.getString("配图")),
                category = "发色趋势",
                label = obj.optString("热度排名", "热门"),
                subtitle = obj.optString("描述", ""),
                content = obj.optString("详细描述", ""),
                tags = categories,
                extra = "显白：$bright  漂发：${obj.optString("漂发要求", "")}"
            )
        }
    }
}
