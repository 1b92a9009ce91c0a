/*
 * Shows the face screen and, when its button is tapped, runs an ad check, then a gallery
 * permission request, then a single photo pick, and opens LxfxActivity with the picked file's
 * path. Each step runs inside the previous step's callback, so the picker opens only after the ad
 * and permission callbacks have fired.
 */
package com.lanrania.module_custom.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.mingzhi.lib_pic_select.ext.selectPic
import com.lanrania.lib_base.fragment.MVVMBaseFragment
import com.lanrania.lib_base.viewmodel.BaseViewModel
import com.lanrania.module_custom.ad.AdSimpleUtils
import com.lanrania.module_custom.databinding.FragmentFaceLayoutBinding
import com.lanrania.module_custom.utils.applyStatusBarInsetPadding
import com.lanrania.permission.PermissionRequester

class FaceFragment : MVVMBaseFragment<BaseViewModel, FragmentFaceLayoutBinding>() {

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[BaseViewModel::class.java]

    override fun createViewBinding(): FragmentFaceLayoutBinding {
        return FragmentFaceLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View?) {
        binding.faceContent.applyStatusBarInsetPadding()

        binding.btnTestNow.setOnClickListener {
            openAlbumForFaceAnalysis()
        }
    }

    override fun initData() {
    }

    private fun openAlbumForFaceAnalysis() {
        AdSimpleUtils.checkShowPayAndHalfInteractionAd(requireActivity(), 1, 1) {
            PermissionRequester.requestGallery(requireActivity()) {
                requireActivity().selectPic(1, 1) { photoList ->
                    val photo = photoList.firstOrNull()
                    val path = photo?.realPath
                    if (!path.isNullOrEmpty()) {
                        LxfxActivity.start(requireContext(), path)
                    } else {
                        ToastUtils.showShort("请选择一张照片")
                    }
                }
            }
        }
    }
}
