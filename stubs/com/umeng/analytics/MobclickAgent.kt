/*
 * Stand-in for Umeng's page statistics (not served here): nothing is collected.
 */
package com.umeng.analytics

object MobclickAgent {

    enum class PageMode { AUTO }

    fun setPageCollectionMode(mode: PageMode) {}
}
