/*
 * Places a hair-style image from the app's assets over either a live CameraX preview or a picked
 * photo; the user can drag it with one finger, pinch to scale it and set its opacity with a seek
 * bar. initView wires every control and loads the style list for the folder named in the intent,
 * and initData then enters live mode, which asks for the camera permission before binding the
 * preview. Shooting and sharing both flatten background and overlay into one bitmap through
 * compose. The result sheet can then save that bitmap to the gallery through IFileUtils or share
 * it from a cache file.
 */
package com.lanrania.module_custom.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.utils.IFileUtils
import com.lanrania.lib_base.utils.ImageType
import com.lanrania.lib_base.utils.ShareUtils
import com.lanrania.module_custom.R
import com.lanrania.module_custom.adapter.TryonStyleAdapter
import com.lanrania.module_custom.databinding.ActivityHairTryonBinding
import com.lanrania.module_custom.databinding.DialogTryonResultBinding
import com.lanrania.permission.PermissionRequester
import com.mingzhi.lib_pic_select.ext.selectPic
import java.io.File

/**
 * 发型试戴：发型叠加在相机预览或相册照片上，可拖动、缩放、调透明度，拍摄后保存或分享。
 */
class HairTryonActivity : BaseActivity<ActivityHairTryonBinding>() {

    companion object {
        private const val EXTRA_ASSET_PATH = "extra_asset_path"
        private const val EXTRA_DISPLAY_NAME = "extra_display_name"

        /** 发型分类，与首页的两个标签一致 */
        private val FOLDERS = listOf("女生发型", "男生发型")

        /** displayName 为发型所在的 assets 目录；assetPath 为空时用该目录的第一个发型 */
        fun start(context: Context, assetPath: String, displayName: String) {
            context.startActivity(
                Intent(context, HairTryonActivity::class.java)
                    .putExtra(EXTRA_ASSET_PATH, assetPath)
                    .putExtra(EXTRA_DISPLAY_NAME, displayName)
            )
        }
    }

    /**
     * Picking a thumbnail only swaps the overlay image; its position, scale and opacity stay as
     * they were.
     */
    private val styleAdapter = TryonStyleAdapter { path, _ -> showStyle(path) }
    /**
     * Read by the camera callback, compose and the camera switch button; setMode sets it before
     * doing anything else.
     */
    private var liveMode = true
    private var frontCamera = true
    /**
     * Kept so photo mode can unbind the preview; stays null until a camera start has obtained the
     * provider.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    // 单指拖动的上一个位置
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Built on the first touch, when binding already exists. Both axes take scaleX times the
     * gesture factor, so the overlay scales evenly; e.g. 3.5 × 1.2 = 4.2 is held at 4, and it
     * never goes below 0.3.
     */
    private val scaleDetector by lazy {
        ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val overlay = binding.ivHairOverlay
                val scale = (overlay.scaleX * detector.scaleFactor).coerceIn(0.3f, 4f)
                overlay.scaleX = scale
                overlay.scaleY = scale
                return true
            }
        })
    }

    override fun createViewBinding(): ActivityHairTryonBinding =
        ActivityHairTryonBinding.inflate(layoutInflater)

    override fun initView() {
        // Gives the gallery saver its context; saving from the result sheet relies on this having
        // run.
        IFileUtils.getInstance().init(this)
        val folder = intent.getStringExtra(EXTRA_DISPLAY_NAME).orEmpty()
        // With no asset path in the intent, the first sorted style of the folder is shown; if the
        // folder lists nothing, startPath stays empty and no overlay image is set.
        val styles = listStyles(folder)
        val startPath = intent.getStringExtra(EXTRA_ASSET_PATH).orEmpty()
            .ifEmpty { styles.firstOrNull().orEmpty() }

        binding.ivBack.setOnClickListener { finish() }

        // 发型缩略图
        binding.rvStyleThumbs.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStyleThumbs.adapter = styleAdapter

        // 分类标签
        FOLDERS.forEach { name ->
            val tag = TextView(this).apply {
                text = name
                textSize = 13f
                setPadding(SizeUtils.dp2px(14f), SizeUtils.dp2px(5f), SizeUtils.dp2px(14f), SizeUtils.dp2px(5f))
                setOnClickListener { selectTag(name) }
            }
            binding.llTags.addView(tag, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = SizeUtils.dp2px(8f) })
        }
        // Runs after every tag has been added, so selectTag can find and highlight the matching
        // one; it also fills the thumbnail list.
        selectTag(folder)

        if (startPath.isNotEmpty()) showStyle(startPath)
        // 列表默认高亮第一项：传入的发型不是第一项时，布局后点中它
        val startIndex = styles.indexOf(startPath)
        if (startIndex > 0) {
            binding.rvStyleThumbs.scrollToPosition(startIndex)
            // The holder at startIndex exists only once the scroll has been laid out, so the click
            // is posted past that layout pass; if the holder is still missing, the null-checked
            // call skips the click.
            binding.rvStyleThumbs.doOnLayout { rv ->
                rv.post {
                    binding.rvStyleThumbs.findViewHolderForAdapterPosition(startIndex)?.itemView?.performClick()
                }
            }
        }

        // 拖动移动、双指缩放；第一次触摸后隐藏手势提示
        binding.flCameraPreview.setOnTouchListener { _, event ->
            onOverlayTouch(event)
            // Returning true consumes the whole gesture, so the frame keeps getting the move and
            // pointer-up events that dragging and pinching need.
            true
        }

        binding.seekbarAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps progress onto opacity from 0 to 1, e.g. 50 of a max of 100 gives 0.5.
                binding.ivHairOverlay.alpha = progress / seekBar.max.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.ivReset.setOnClickListener { resetOverlay() }
        binding.tabLive.setOnClickListener { setMode(true) }
        binding.tabPhoto.setOnClickListener { setMode(false) }
        binding.ivAlbum.setOnClickListener { pickPhoto() }
        binding.ivSwitchCamera.setOnClickListener {
            // In photo mode only the flag flips; the next live start uses it.
            frontCamera = !frontCamera
            if (liveMode) startCamera()
        }
        binding.ivShoot.setOnClickListener { shoot() }
        // Shares what is on screen right now, without the flash or the result sheet.
        binding.ivShare.setOnClickListener { shareBitmap(compose()) }
    }

    override fun initData() {
        // Entering live mode after initView has wired everything starts the camera permission
        // request.
        setMode(true)
    }

    /** assets 目录下的发型图片，按名称排序（与首页一致） */
    private fun listStyles(folder: String): List<String> {
        return try {
            (assets.list(folder) ?: emptyArray()).sorted().map { "$folder/$it" }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun selectTag(folder: String) {
        for (i in 0 until binding.llTags.childCount) {
            val tag = binding.llTags.getChildAt(i) as TextView
            // Only the tag whose text equals folder is highlighted; an unknown folder leaves every
            // tag plain but still loads that folder's list.
            val selected = tag.text == folder
            tag.isSelected = selected
            tag.setBackgroundResource(if (selected) R.drawable.bg_tryon_tag_selected else R.drawable.bg_tryon_tag_normal)
            tag.setTextColor(if (selected) Color.WHITE else Color.parseColor("#BBBBBB"))
        }
        styleAdapter.submitList(listStyles(folder))
    }

    private fun showStyle(path: String) {
        // use closes the asset stream after decoding; only the image changes, not the overlay's
        // transform.
        binding.ivHairOverlay.setImageBitmap(assets.open(path).use { BitmapFactory.decodeStream(it) })
    }

    private fun onOverlayTouch(event: MotionEvent) {
        // Runs on every event, not just the first.
        binding.llGestureHint.visibility = View.GONE
        // The scale detector sees every event, moves included, before the drag handling below.
        scaleDetector.onTouchEvent(event)
        val overlay = binding.ivHairOverlay
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Moves apply only with one finger down, so a pinch scales without also dragging.
            // event.x and event.y are the first pointer's position in the frame.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1) {
                overlay.translationX += event.x - lastX
                overlay.translationY += event.y - lastY
                lastX = event.x
                lastY = event.y
            }
            // 双指抬起一指后，从留下的那根手指继续拖动
            MotionEvent.ACTION_POINTER_UP -> {
                // Without this reset, the last position would still be the one from before the
                // pinch, and the next one-finger move would jump the overlay by that gap. With two
                // fingers, lifting pointer 0 leaves pointer 1, and lifting pointer 1 leaves
                // pointer 0.
                val rest = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(rest)
                lastY = event.getY(rest)
            }
        }
    }

    private fun resetOverlay() {
        binding.ivHairOverlay.apply {
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
        }
        // When the value changes, the seek bar listener above sets alpha to max/max = 1.
        binding.seekbarAlpha.progress = binding.seekbarAlpha.max
    }

    /** live 为 true 显示相机预览，否则显示相册照片 */
    private fun setMode(live: Boolean) {
        liveMode = live
        listOf(binding.tabLive to live, binding.tabPhoto to !live).forEach { (tab, selected) ->
            tab.isSelected = selected
            tab.setBackgroundResource(if (selected) R.drawable.bg_tryon_mode_tab_selected else R.drawable.bg_tryon_mode_tab)
            tab.setTextColor(if (selected) Color.parseColor("#1A1A1A") else Color.WHITE)
        }
        // Tapping the photo tab shows whatever photo was last loaded, if any; only pickPhoto loads
        // one.
        binding.previewView.visibility = if (live) View.VISIBLE else View.GONE
        binding.ivAlbumBg.visibility = if (live) View.GONE else View.VISIBLE
        if (live) {
            // The camera starts only once permission is held or granted; on denial
            // PermissionRequester shows its tip and the preview stays empty.
            PermissionRequester.requestCamera(this) { startCamera() }
        } else {
            // Null before any camera start, in which case there is nothing to unbind.
            cameraProvider?.unbindAll()
        }
    }

    private fun startCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, as touching previewView and binding to this
        // activity's lifecycle need.
        future.addListener({
            // 等待期间切到了照片模式则不再打开相机
            if (!liveMode) return@addListener
            try {
                // get does not block here, since the listener runs only once the future is done.
                val provider = future.get()
                cameraProvider = provider
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                val selector = if (frontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                // Unbinding first lets a camera switch replace the current preview rather than
                // bind a second one.
                provider.unbindAll()
                // Binding to this activity's lifecycle lets CameraX stop and restart the preview
                // along with it.
                provider.bindToLifecycle(this, selector, preview)
            } catch (e: Exception) {
                // Catches, for example, a device without the selected camera, since binding then
                // throws.
                ToastUtils.showShort("相机不可用，可从相册选择照片试戴")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun pickPhoto() {
        PermissionRequester.requestGallery(this) {
            // Exactly one picture; a cancel yields an empty list, which lands in the empty-path
            // branch.
            selectPic(1, 1) { list ->
                val path = list.firstOrNull()?.realPath
                if (path.isNullOrEmpty()) {
                    ToastUtils.showShort("请先选择文件")
                    return@selectPic
                }
                // Photo mode is entered only once a picture was chosen, so cancelling keeps the
                // current mode.
                setMode(false)
                Glide.with(this).load(path).into(binding.ivAlbumBg)
            }
        }
    }

    private fun shoot() {
        binding.vShutterFlash.apply {
            alpha = 1f
            visibility = View.VISIBLE
            // The flash is purely visual: compose draws only the preview, the photo and the
            // overlay, so the flash never shows in the result.
            animate().alpha(0f).setDuration(200).withEndAction { visibility = View.GONE }.start()
        }
        // compose runs at once, while the flash is still fading.
        showResult(compose())
    }

    /** 背景（实时模式为预览画面，照片模式为照片，没有则空白）与发型按当前位置、缩放、透明度合成 */
    private fun compose(): Bitmap {
        val frame = binding.flCameraPreview
        // The result is the frame's size in pixels, so it matches what the user sees.
        val result = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        if (liveMode) {
            // previewView.bitmap is null while no frame is shown, and then the white fill stays;
            // otherwise the frame is stretched over the whole result.
            binding.previewView.bitmap?.let {
                canvas.drawBitmap(it, null, Rect(0, 0, result.width, result.height), null)
            }
        } else {
            binding.ivAlbumBg.draw(canvas)
        }
        val overlay = binding.ivHairOverlay
        // Moving to the overlay's layout position and then applying its matrix (translation and
        // scale around its pivot) places it where it appears in the frame; draw on its own applies
        // neither.
        canvas.translate(overlay.left.toFloat(), overlay.top.toFloat())
        canvas.concat(overlay.matrix)
        // draw also skips the view's own alpha, so a layer carries it instead, e.g. alpha 0.5
        // gives 127; restore then blends the layer in at that opacity.
        canvas.saveLayerAlpha(0f, 0f, overlay.width.toFloat(), overlay.height.toFloat(), (overlay.alpha * 255).toInt())
        overlay.draw(canvas)
        canvas.restore()
        return result
    }

    private fun showResult(bitmap: Bitmap) {
        val dialog = BottomSheetDialog(this)
        val dialogBinding = DialogTryonResultBinding.inflate(layoutInflater)
        dialogBinding.ivResultPreview.setImageBitmap(bitmap)
        dialogBinding.btnResultSave.setOnClickListener {
            // The toast reports the boolean from saveBitmapToGallery, which is false when the
            // gallery row could not be created or written.
            val ok = IFileUtils.getInstance().saveBitmapToGallery(bitmap, ImageType.PNG)
            ToastUtils.showShort(if (ok) "已保存到本地图库" else "保存失败，请重试")
        }
        dialogBinding.btnResultShare.setOnClickListener { shareBitmap(bitmap) }
        // Retry only closes the sheet; the camera or photo is still behind it for another shot.
        dialogBinding.btnResultRetry.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /** 写入缓存文件后分享 */
    private fun shareBitmap(bitmap: Bitmap) {
        // Each share writes a new timestamped file, so a file handed out by an earlier share is
        // not overwritten.
        val file = File(cacheDir, "tryon_${System.currentTimeMillis()}.png")
        // use closes the stream before the file is handed to ShareUtils.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ShareUtils.shareFile(this, file)
    }
}
