/*
 * Home screen fragment that links buttons and cards to picture editing, the filter camera, jigsaw
 * puzzles and other tabs, and shows a horizontal hairstyle list read from two asset folders. Each
 * action runs inside a permission callback, an AdSimpleUtils callback, or both, so the target
 * screen opens only from within those callbacks. Gallery-based actions share start, which asks for
 * gallery permission, opens the picker and passes the chosen real paths on. The two tags swap the
 * list between the female and male asset lists, which are loaded once per fragment instance.
 */
package com.lanrania.module_custom.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.mingzhi.lib_pic_select.ext.selectPic
import com.lanrania.lib_base.fragment.MVVMBaseFragment
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.lanrania.module_custom.R
import com.lanrania.module_custom.ad.AdSimpleUtils
import com.lanrania.module_custom.adapter.HomeStyleAdapter
import com.lanrania.module_custom.databinding.FragmentHomeLayoutBinding
import com.lanrania.module_custom.event.SwitchTabEvent
import com.lanrania.module_custom.utils.applyStatusBarInsetPadding
import com.lanrania.permission.PermissionRequester
import com.lanrania.permission.data.PermissionInfo
import com.valtaza.camera.kit.CameraKitEntry
import com.valtaza.imgedit.EditType
import com.valtaza.imgedit.ImgEditEntry
import com.valtaza.jigsaw.JigsawEntry
import org.greenrobot.eventbus.EventBus

/**
 * 首页：发型列表、工具入口与功能卡片。
 */
class HomeFragment : MVVMBaseFragment<BaseViewModel, FragmentHomeLayoutBinding>() {

    /**
     * Item clicks ask for camera permission first, then run
     * AdSimpleUtils.checkShowPayAndHalfInteractionAd, and only in its callback open the try-on
     * screen.
     */
    private val styleAdapter by lazy {
        HomeStyleAdapter(
            onItemClick = { item, _ ->
                PermissionRequester.requestCamera(requireActivity()) {
                    AdSimpleUtils.checkShowPayAndHalfInteractionAd(requireActivity(), 1, 1) {
                        // 以资源所在目录作为分类名
                        val displayName = item.assetPath.substringBeforeLast("/")
                        // For an asset path such as "女生发型/01.png", the display name becomes
                        // "女生发型".
                        HairTryonActivity.start(requireContext(), item.assetPath, displayName)
                    }
                }
            }
        )
    }

    /**
     * List order must match selectTag: index 0 is the female tag and index 1 is the male tag.
     */
    private val tags by lazy { listOf(binding.tagFemale, binding.tagMale) }
    /**
     * Lazy and context-dependent, so it is first read in setupStyleList after the fragment is
     * attached. The folder is then read once and cached.
     */
    private val femaleItems by lazy { loadAssetsItems("女生发型") }
    private val maleItems by lazy { loadAssetsItems("男生发型") }

    override fun createViewModel() = ViewModelProvider(this).get(BaseViewModel::class.java)
    override fun createViewBinding() = FragmentHomeLayoutBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        // 为状态栏留出内边距
        binding.homeContent.applyStatusBarInsetPadding()
        // 图片编辑
        binding.btnPictureEdit.setOnClickListener {
            AdSimpleUtils.checkShowPay(requireActivity(), 1) {
                start {
                    // start with default bounds asks for exactly one picture, and the editor gets
                    // the first path.
                    ImgEditEntry.enterImgEdit(requireActivity(), it[0], EditType.MAIN)
                }
            }
        }
        // 实时滤镜相机
        binding.btnFilterCamera.setOnClickListener {
            // Camera permission, then microphone permission shown with an explanation dialog, then
            // the pay check are nested, so each step starts only from the previous step's
            // callback.
            PermissionRequester.requestCamera(requireActivity()) {
                PermissionRequester.requestWithPreview(
                    requireActivity(),
                    PermissionInfo(
                        "麦克风权限",
                        "用于声音录取或语音识别,需要访问您的麦克风权限，如若拒绝，将无法使用上述功能。",
                        R.drawable.icon_microphone,
                        listOf("android.permission.RECORD_AUDIO"),
                        "麦克风权限：该功能需要麦克风权限才可以正常运行，用于声音录取或语音识别。"
                    )
                ) {
                    AdSimpleUtils.checkShowPay(requireActivity(), 1) {
                        CameraKitEntry.enterFilterCamera(requireActivity())
                    }
                }
            }
        }
        // 功能容器长图
        binding.btnLongImage.setOnClickListener {
            AdSimpleUtils.checkShowPay(requireActivity(), 1) {
                // The long image accepts between 2 and 20 pictures.
                start(2, 20) {
                    JigsawEntry.enterPinChangTu(requireActivity(), it)
                }
            }
        }
        // 功能容器多图
        binding.btnMultiImage.setOnClickListener {
            AdSimpleUtils.checkShowPay(requireActivity(), 1) {
                // The multi-image puzzle accepts between 2 and 9 pictures.
                start(2, 9) {
                    JigsawEntry.enterPuzzle(requireActivity(), it)
                }
            }
        }
        setupStyleList(binding)
        setupTags(binding)
        setupCards(binding)
    }

    private fun setupCards(binding: FragmentHomeLayoutBinding) {
        binding.cardHairstyle.setOnClickListener {
            AdSimpleUtils.checkShowPay(requireActivity(), 1) {
                // If the female folder is empty, assetPath is "" and substringBeforeLast returns
                // "", so ifEmpty falls back to "女生发型". A path with no "/" would come back
                // unchanged.
                val firstItem = femaleItems.firstOrNull()
                val assetPath = firstItem?.assetPath.orEmpty()
                val folderName = assetPath.substringBeforeLast("/").ifEmpty { "女生发型" }
                HairTryonActivity.start(requireContext(), assetPath, folderName)
            }
        }
        binding.cardGallery.setOnClickListener {
            AdSimpleUtils.checkShowPay(requireActivity(), 1) {
                // Another component listens for SwitchTabEvent; 1 is the target tab index.
                EventBus.getDefault().post(SwitchTabEvent(1))
            }
        }
        binding.cardFace.setOnClickListener {
            AdSimpleUtils.checkShowPay(requireActivity(), 1) {
                // 切换到人脸Tab(索引2)
                EventBus.getDefault().post(SwitchTabEvent(2))
            }
        }
    }

    private fun setupStyleList(binding: FragmentHomeLayoutBinding) {
        binding.rvStyleList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The list starts with female items, matching tag index 0.
        binding.rvStyleList.adapter = styleAdapter
        // 默认女生发型
        styleAdapter.submitList(femaleItems)
    }

    private fun setupTags(binding: FragmentHomeLayoutBinding) {
        binding.tagFemale.setOnClickListener { selectTag(0) }
        binding.tagMale.setOnClickListener { selectTag(1) }
    }

    private fun selectTag(index: Int) {
        // The selected tag gets the highlight drawable and white text. All other tags lose their
        // background and use grey text.
        tags.forEachIndexed { i, v ->
            if (i == index) {
                v.setBackgroundResource(R.drawable.bg_home_tag_selected)
                v.setTextColor(Color.WHITE)
            } else {
                v.background = null
                v.setTextColor(Color.parseColor("#765D6A"))
            }
        }
        // Any index other than 0 shows the male list.
        styleAdapter.submitList(if (index == 0) femaleItems else maleItems)
    }

    /**
     * assets.list gives bare file names, so each one is prefixed with the folder. For example,
     * ["b.png","a.png"] in "男生发型" becomes "男生发型/a.png", "男生发型/b.png". A null result or any
     * exception yields an empty list.
     */
    private fun loadAssetsItems(folder: String): List<HomeStyleAdapter.StyleItem> {
        return try {
            (requireContext().assets.list(folder) ?: emptyArray())
                .sorted()
                .map { HomeStyleAdapter.StyleItem("$folder/$it") }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override fun initData() {

    }

    /**
     * The bounds go straight to the picker, and block receives only paths that are not null.
     */
    private fun start(minSelect: Int = 1, maxSelect: Int = 1, block: (ArrayList<String>) -> Unit) {
        PermissionRequester.requestGallery(requireActivity()) {
            requireActivity().selectPic(minSelect, maxSelect) { medias ->
                if (medias.isNullOrEmpty()) {
                    ToastUtils.showShort("请先选择文件")
                    return@selectPic
                }
                val result = medias.mapNotNullTo(ArrayList()) { it?.realPath }
                block(result)
            }
        }
    }
}
