/*
 * Shows a swipeable pager of images stored in the app's assets, with a page counter, a numbered
 * title and an optional caption read from a bundled JSON file. The image list, the starting index
 * and the category arrive as intent extras written by the companion's start helpers, and an empty
 * list closes the screen at once. Captions are loaded into a map before the pager is set up, and
 * each page change looks up its caption by the image's base name. Saving and sharing decode the
 * current asset through Glide on a plain background thread and report back on the UI thread.
 */
package com.lanrania.module_custom.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.utils.IFileUtils
import com.lanrania.lib_base.utils.ImageType
import com.lanrania.lib_base.utils.ShareUtils
import com.lanrania.module_custom.adapter.GalleryDetailPagerAdapter
import com.lanrania.module_custom.databinding.ActivityGalleryDetailBinding
import org.json.JSONArray
import java.io.File

class GalleryDetailActivity : BaseActivity<ActivityGalleryDetailBinding>() {

    /**
     * Index into assetPaths of the visible page. The page callback updates it, and save and share
     * read it through getCurrentAssetPath.
     */
    private var currentPosition = 0
    private var assetPaths: List<String> = emptyList()
    private var category: String = "图库"
    /**
     * Caption text keyed by file name without extension, filled once by loadCaptions.
     */
    private val captionMap = mutableMapOf<String, String>()

    override fun createViewBinding(): ActivityGalleryDetailBinding =
        ActivityGalleryDetailBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        IFileUtils.getInstance().init(this)

        assetPaths = intent.getStringArrayListExtra(EXTRA_ASSET_PATHS) ?: arrayListOf()
        currentPosition = intent.getIntExtra(EXTRA_POSITION, 0)
        category = intent.getStringExtra(EXTRA_CATEGORY) ?: "图库"

        // With nothing to page through, the activity closes before binding any views. The return
        // stops the rest of initView from running after finish().
        if (assetPaths.isEmpty()) {
            finish()
            return
        }

        // Must run before the updatePageInfo call below, or the first page would show no caption.
        loadCaptions()

        binding.apply {
            ivBack.setOnClickListener { finish() }
            tvCategoryBadge.text = "当前分类"

            val adapter = GalleryDetailPagerAdapter(assetPaths)
            vpPhotos.adapter = adapter
            // Jumps to the page without animation. The first updatePageInfo is called by hand
            // because the page callback is only registered afterwards.
            vpPhotos.setCurrentItem(currentPosition, false)

            updatePageInfo(currentPosition)

            vpPhotos.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    updatePageInfo(position)
                }
            })

            btnDownload.setOnClickListener {
                downloadImage()
            }

            btnShare.setOnClickListener {
                shareImage()
            }
        }
    }

    private fun loadCaptions() {
        try {
            val json = assets.open(CAPTIONS_JSON).bufferedReader().use { it.readText() }
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val filename = obj.optString("filename")
                val caption = obj.optString("caption")
                // The key drops only the last extension, so "bob.short.jpg" becomes "bob.short".
                // Entries with an empty key are skipped, and a repeated key keeps the later
                // caption.
                val nameKey = filename.substringBeforeLast('.')
                if (nameKey.isNotEmpty()) {
                    captionMap[nameKey] = caption
                }
            }
        } catch (_: Exception) {
            // captions 加载失败不影响主流程
        }
    }

    private fun updatePageInfo(position: Int) {
        binding.tvPageIndicator.text = "${position + 1} / ${assetPaths.size}"
        // With position 4 of 12, the indicator reads "5 / 12" and the title ends in "05". padStart
        // only pads, so 123 stays "123".
        binding.tvDetailTitle.text = "$category · ${(position + 1).toString().padStart(2, '0')}"
        assetPaths.getOrNull(position)?.let { path ->
            val nameKey = path.substringAfterLast('/').substringBeforeLast('.')
            val caption = captionMap[nameKey]
            binding.tvCaption.text = caption ?: ""
            binding.tvCaption.visibility = if (caption.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    private fun getCurrentAssetPath(): String {
        // Returns an empty string when the index is out of range, which download and share treat
        // as nothing to do.
        return assetPaths.getOrNull(currentPosition) ?: ""
    }

    /**
     * 将当前图片保存到本地相册
     */
    private fun downloadImage() {
        val assetPath = getCurrentAssetPath()
        if (assetPath.isEmpty()) return

        // A path without a dot falls back to "jpg". For example, "x.JPEG" lowers to "jpeg" and
        // picks ImageType.JPEG, while an unlisted extension such as "gif" is saved as JPG.
        val extension = assetPath.substringAfterLast('.', "jpg").lowercase()
        val imageType = when (extension) {
            "png" -> ImageType.PNG
            "webp" -> ImageType.WEBP
            "jpeg" -> ImageType.JPEG
            else -> ImageType.JPG
        }

        // submit().get() blocks until Glide has decoded the image, so the work runs on a new
        // thread and only the toast goes back to the UI thread.
        Thread {
            try {
                val bitmap: Bitmap = Glide.with(this)
                    .asBitmap()
                    .load("file:///android_asset/$assetPath")
                    .submit()
                    .get()
                val ok = IFileUtils.getInstance().saveBitmapToGallery(bitmap, imageType)
                runOnUiThread {
                    ToastUtils.showShort(if (ok) "已保存到本地图库" else "保存失败，请重试")
                }
            } catch (e: Exception) {
                runOnUiThread {
                    ToastUtils.showShort("保存失败，请重试")
                }
            }
        }.start()
    }

    /**
     * 将当前图片写入缓存文件后分享
     */
    private fun shareImage() {
        val assetPath = getCurrentAssetPath()
        if (assetPath.isEmpty()) return

        Thread {
            try {
                val bitmap: Bitmap = Glide.with(this)
                    .asBitmap()
                    .load("file:///android_asset/$assetPath")
                    .submit()
                    .get()
                val extension = assetPath.substringAfterLast('.', "jpg").lowercase()
                // A timestamped name gives each share its own cache file. The extension copies the
                // asset's, with png compressed as PNG and every other extension as JPEG at quality
                // 95.
                val tempFile = File(cacheDir, "share_${System.currentTimeMillis()}.$extension")
                tempFile.outputStream().use { out ->
                    val format = if (extension == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    bitmap.compress(format, 95, out)
                }
                runOnUiThread {
                    // Sharing starts on the UI thread only after use has closed the output stream.
                    ShareUtils.shareFile(this, tempFile)
                }
            } catch (e: Exception) {
                runOnUiThread {
                    ToastUtils.showShort("分享失败，请重试")
                }
            }
        }.start()
    }

    override fun initData() {}

    companion object {
        private const val EXTRA_ASSET_PATHS = "extra_asset_paths"
        private const val EXTRA_POSITION = "extra_position"
        private const val EXTRA_CATEGORY = "extra_category"
        private const val CAPTIONS_JSON = "发型图库/真人发型图片/hairstyle_captions.json"

        /**
         * Opens the viewer with a single-item list holding assetPath, starting at index 0, so the
         * counter reads "1 / 1".
         */
        fun start(context: Context, assetPath: String, position: Int, totalCount: Int, category: String = "图库") {
            val intent = Intent(context, GalleryDetailActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_ASSET_PATHS, arrayListOf(assetPath))
                putExtra(EXTRA_POSITION, 0)
                putExtra(EXTRA_CATEGORY, category)
            }
            context.startActivity(intent)
        }

        /**
         * Copies the list into an ArrayList because the intent extra needs one. The caller's
         * position becomes the first page shown.
         */
        fun startWithList(context: Context, assetPaths: List<String>, position: Int, category: String = "图库") {
            val intent = Intent(context, GalleryDetailActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_ASSET_PATHS, ArrayList(assetPaths))
                putExtra(EXTRA_POSITION, position)
                putExtra(EXTRA_CATEGORY, category)
            }
            context.startActivity(intent)
        }
    }
}
