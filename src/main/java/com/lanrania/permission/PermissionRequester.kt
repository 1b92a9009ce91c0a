/*
 * Runs a block once all given permissions are held, asking the system first when any is missing.
 * Each system request registers a one-shot launcher on the activity's result registry under a
 * fresh key. Its callback unregisters the launcher and closes the optional preview dialog, then
 * either runs the block or shows the tip toast. When nothing is missing, the block runs
 * synchronously inside the call.
 */
package com.lanrania.permission

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.lanrania.permission.data.PermissionInfo
import java.util.concurrent.atomic.AtomicInteger

/**
 * 权限申请：已授权直接执行，否则向系统申请，拒绝时提示。
 */
object PermissionRequester {

    /**
     * Hands out a distinct key to every registration, so two requests pending on the same activity
     * do not replace each other's callbacks.
     */
    private val nextKey = AtomicInteger()

    private const val GALLERY_TIP = "相册权限：该功能需要相册权限才可以正常运行，用于选择图片。"
    private const val CAMERA_TIP = "相机权限：该功能需要相机权限才可以正常运行，用于拍照或预览。"

    /** 相册：API 33 起为 READ_MEDIA_IMAGES，之前为 READ_EXTERNAL_STORAGE。 */
    fun requestGallery(activity: ComponentActivity, block: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        request(activity, listOf(permission), GALLERY_TIP, null, block)
    }

    fun requestCamera(activity: ComponentActivity, block: () -> Unit) {
        request(activity, listOf(Manifest.permission.CAMERA), CAMERA_TIP, null, block)
    }

    /** 申请时先展示权限说明（标题、描述、图标），有结果后关闭。 */
    fun requestWithPreview(activity: ComponentActivity, info: PermissionInfo, block: () -> Unit) {
        request(activity, info.permissions, info.tip, info, block)
    }

    private fun request(
        activity: ComponentActivity,
        permissions: List<String>,
        tip: String,
        preview: PermissionInfo?,
        block: () -> Unit
    ) {
        // Every listed permission must already be granted; an empty list counts as granted and
        // runs the block at once.
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            block()
            return
        }
        // Only requestWithPreview passes info, so only it shows this dialog; show returns the
        // dialog, so the result callback can close it.
        val dialog = preview?.let {
            AlertDialog.Builder(activity)
                .setIcon(it.iconRes)
                .setTitle(it.title)
                .setMessage(it.description)
                .show()
        }
        // lateinit lets the callback refer to the launcher it is registered with, so it can
        // unregister itself.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // This overload takes no lifecycle owner, so it may be called at any time, but the
        // registration lasts until unregister, which the callback calls on the first result.
        launcher = activity.activityResultRegistry.register(
            "permission_requester_${nextKey.getAndIncrement()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            dialog?.dismiss()
            // A permission missing from the result map counts as denied, so a dismissed prompt
            // also ends in the tip.
            if (permissions.all { result[it] == true }) {
                block()
            } else {
                ToastUtils.showShort(tip)
            }
        }
        launcher.launch(permissions.toTypedArray())
    }
}
