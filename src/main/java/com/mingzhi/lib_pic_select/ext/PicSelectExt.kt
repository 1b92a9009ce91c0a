/*
 * Opens the system content picker for images through a one-shot activity-result registration and
 * hands back copies of the picked files in the app cache. selectPic picks the single or multiple
 * picker from maxSelect; onPicked trims and checks the picks. copyToCache writes each one under
 * the cache's pic_select folder and drops any whose stream cannot be opened.
 */
package com.mingzhi.lib_pic_select.ext

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** 选中的图片；realPath 为复制到应用缓存后的路径。 */
data class SelectedPic(val realPath: String)

/**
 * Gives each registration its own key, so pickers pending on the same activity do not collide.
 */
private val nextKey = AtomicInteger()

/**
 * 打开系统图片选择器（maxSelect > 1 时可多选），把选中的图片复制到缓存后回调。
 * 取消时回调空列表；超过 maxSelect 取前 maxSelect 张；选了但少于 minSelect 时提示且不回调。
 */
fun FragmentActivity.selectPic(minSelect: Int, maxSelect: Int, callback: (List<SelectedPic>) -> Unit) {
    lateinit var launcher: ActivityResultLauncher<String>
    fun onPicked(uris: List<Uri>) {
        // Unregistered first, so each launcher delivers only one result.
        launcher.unregister()
        val picked = uris.take(maxSelect)
        // E.g. with minSelect 2, one pick shows the toast and skips the callback, while zero picks
        // still call back with an empty list.
        if (picked.isNotEmpty() && picked.size < minSelect) {
            ToastUtils.showShort("请至少选择${minSelect}张图片")
            return
        }
        callback(picked.mapIndexedNotNull { index, uri -> copyToCache(uri, index) })
    }
    val key = "select_pic_${nextKey.getAndIncrement()}"
    /**
     * GetContent returns one Uri, or null on cancel, and GetMultipleContents returns a list; both
     * are turned into a list for onPicked.
     */
    launcher = if (maxSelect > 1) {
        activityResultRegistry.register(key, ActivityResultContracts.GetMultipleContents()) {
            onPicked(it.orEmpty())
        }
    } else {
        activityResultRegistry.register(key, ActivityResultContracts.GetContent()) {
            onPicked(listOfNotNull(it))
        }
    }
    launcher.launch("image/*")
}

private fun FragmentActivity.copyToCache(uri: Uri, index: Int): SelectedPic? {
    // The extension comes from the content type, e.g. image/png gives png; jpg is used when the
    // type is unknown.
    val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"
    val dir = File(cacheDir, "pic_select").apply { mkdirs() }
    // The index keeps names distinct within one batch written in the same millisecond.
    val file = File(dir, "pic_${System.currentTimeMillis()}_$index.$ext")
    // A null stream returns null, which mapIndexedNotNull drops, so the callback list can be
    // shorter than the picks.
    val input = contentResolver.openInputStream(uri) ?: return null
    input.use { src -> file.outputStream().use { src.copyTo(it) } }
    return SelectedPic(file.absolutePath)
}
