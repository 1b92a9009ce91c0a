/*
 * Loads a photo passed in the launching intent, sends it to a face detector, and fills a result
 * panel with age, gender, beauty score, race, glasses and face shape, plus advice chosen by face
 * shape. The path flows from start into imgPath. initData then calls detectFace, whose callback
 * turns the response into FaceItem rows through buildFaceItems and hands them to showResult on the
 * UI thread. imgPath is the shared state: chooseAnotherPhoto replaces it and reruns detection.
 * faceDetector is lateinit and only set in initView, so detectFace cannot run before initView.
 */
package com.lanrania.module_custom.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.mingzhi.lib_pic_select.ext.selectPic
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.module_custom.databinding.ActivityLxfxBinding
import com.lanrania.module_custom.face.FaceAdviceData
import com.lanrania.module_custom.face.FaceItem
import com.lanrania.module_custom.face.FaceUtil
import com.lanrania.permission.PermissionRequester
import com.dordevio.facelib.baidu.BdFaceDetector
import com.dordevio.facelib.baidu.entity.FaceInfo
import com.dordevio.facelib.baidu.entity.FaceResult
import com.dordevio.facelib.baidu.entity.FaceReturnRet

class LxfxActivity : BaseActivity<ActivityLxfxBinding>() {

    /**
     * Path of the photo being shown and analysed; empty means no usable path, which initData
     * reports instead of detecting.
     */
    private var imgPath = ""
    private lateinit var faceDetector: BdFaceDetector
    /**
     * Beauty score from the last showResult pass, copied into the advice header.
     */
    private var currentScore: String = ""

    companion object {
        private const val EXTRA_IMG_PATH = "extra_img_path"
        /**
         * Puts the path under EXTRA_IMG_PATH, the same key initView reads back.
         */
        fun start(context: Context, imgPath: String) {
            context.startActivity(
                Intent(context, LxfxActivity::class.java)
                    .putExtra(EXTRA_IMG_PATH, imgPath)
            )
        }

        // 百度人脸识别 API 密钥
        private const val APP_ID = "YOUR_APP_ID"
        private const val API_KEY = "YOUR_API_KEY"
        private const val SECRET_KEY = "YOUR_SECRET_KEY"
    }

    override fun createViewBinding(): ActivityLxfxBinding {
        return ActivityLxfxBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()

        // A missing extra becomes an empty string, so later checks only need isEmpty.
        imgPath = intent.getStringExtra(EXTRA_IMG_PATH) ?: ""

        // 返回按钮
        binding.topBarBack.setOnClickListener { finish() }

        // 初始化人脸检测
        faceDetector = BdFaceDetector.getInstance()
        // Has to run before any detectFace call, since faceDetector is lateinit.
        faceDetector.init(APP_ID, API_KEY, SECRET_KEY)

        // 换一张照片按钮
        binding.btnRetry.setOnClickListener { chooseAnotherPhoto() }

        // 显示照片
        if (imgPath.isNotEmpty()) {
            Glide.with(this).load(imgPath).centerCrop().into(binding.itemImg)
        }
    }

    override fun initData() {
        // With no path, detection is skipped and only the tip text changes.
        if (imgPath.isEmpty()) {
            binding.faceRetTip.text = "图片路径无效"
            return
        }

        detectFace(imgPath)
    }

    private fun detectFace(path: String) {
        // Loading is shown and results hidden before every request, so a retry never leaves the
        // previous photo's results visible.
        binding.llLoading.visibility = View.VISIBLE
        binding.llResult.visibility = View.GONE
        binding.faceRetTip.text = "正在识别中，请稍候..."

        // Every view update in this callback goes through runOnUiThread, so the thread the
        // detector calls back on does not matter.
        faceDetector.detectByPath(path) { response ->
            if (response == null) {
                runOnUiThread {
                    binding.faceRetTip.text = "未检测到人脸，请换一张正面照"
                }
                return@detectByPath
            }

            val ret = response as FaceReturnRet
            // Only the string "0" counts as success; any other code shows error_msg, or a generic
            // message when that is null.
            if ("0" == ret.error_code) {
                val items = buildFaceItems(ret.result)
                // Null here means getBestFace found no face, because the result or its face_list
                // was null or empty.
                if (items == null) {
                    runOnUiThread {
                        binding.faceRetTip.text = "解析结果失败，请重试"
                    }
                } else {
                    runOnUiThread {
                        showResult(items)
                    }
                }
            } else {
                runOnUiThread {
                    binding.faceRetTip.text = ret.error_msg ?: "识别失败，请重试"
                }
            }
        }
    }

    private fun chooseAnotherPhoto() {
        PermissionRequester.requestGallery(this) {
            selectPic(1, 1) { files ->
                val newPath = files.firstOrNull()?.realPath
                if (newPath.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择一张正面照")
                    return@selectPic
                }
                // imgPath is replaced before loading and detecting, so the shown image and the
                // analysed image stay the same.
                imgPath = newPath
                Glide.with(this).load(imgPath).centerCrop().into(binding.itemImg)
                detectFace(imgPath)
            }
        }
    }

    private fun showResult(items: List<FaceItem>) {
        binding.llLoading.visibility = View.GONE
        binding.llResult.visibility = View.VISIBLE
        binding.llFloatingLabel.visibility = View.VISIBLE

        // 填充基础信息
        var faceType = ""
        for (item in items) {
            // Rows with a null name are skipped, and names not listed below, such as the
            // expression row, are never displayed.
            val name = item.name ?: continue
            when (name) {
                "年龄" -> binding.tvYear.text = item.value
                "性别" -> binding.tvGender.text = item.value
                "颜值" -> {
                    binding.tvYanzi.text = item.value
                    currentScore = item.value
                }
                "种族" -> binding.tvZhongzu.text = item.value
                "眼镜" -> binding.tvYanjing.text = item.value
                "脸型" -> {
                    binding.tvLianxing.text = item.value
                    faceType = item.value
                }
            }
        }

        // 根据脸型获取建议
        val advice = FaceAdviceData.get(faceType)

        // 填充建议内容
        binding.tvAdviceScore.text = currentScore
        binding.tvFaceFeature.text = advice.analysis
        binding.tvRecommendStyle.text = advice.recommendation
        binding.tvAvoidStyle.text = advice.avoid
        binding.tvColorAdvice.text = advice.colorAdvice
    }

    private fun buildFaceItems(result: FaceResult?): List<FaceItem>? {
        // A null result, a null face list or an empty one all end here as null.
        val best = getBestFace(result?.face_list) ?: return null
        val items = ArrayList<FaceItem>()

        // 年龄
        items.add(FaceItem().apply {
            name = "年龄"
            // toInt drops the fraction, so an age of 23.7 shows as "23".
            value = best.age.toInt().toString()
        })

        // 性别
        best.gender?.let {
            items.add(FaceItem().apply {
                name = "性别"
                value = FaceUtil.convertGender(it.type)
            })
        }

        // 种族
        best.race?.let {
            items.add(FaceItem().apply {
                name = "种族"
                value = FaceUtil.convertRace(it.type)
            })
        }

        // 颜值
        items.add(FaceItem().apply {
            name = "颜值"
            // One is added before truncating, so 72.4 becomes 73.4 and shows as "73".
            value = (best.beauty + 1).toInt().toString()
        })

        // 表情
        best.expression?.let {
            items.add(FaceItem().apply {
                name = "表情"
                value = FaceUtil.convertExpression(it.type)
            })
        }

        // 眼镜
        best.glasses?.let {
            items.add(FaceItem().apply {
                name = "眼镜"
                value = FaceUtil.convertGlass(it.type)
            })
        }

        // 脸型
        best.face_shape?.let {
            items.add(FaceItem().apply {
                name = "脸型"
                value = FaceUtil.convertFaceShape(it.type)
            })
        }

        return items
    }

    private fun getBestFace(faces: List<FaceInfo>?): FaceInfo? {
        // Takes the face with the highest face_probability; on a tie maxByOrNull keeps the first
        // one.
        return faces?.maxByOrNull { it.face_probability }
    }
}
