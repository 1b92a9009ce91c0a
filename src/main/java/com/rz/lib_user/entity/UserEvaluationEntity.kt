/*
 * Supplies fixed sample user reviews, each with an avatar mipmap, a display name, a source-channel
 * label and the review text, all built by getList.
 */
package com.rz.lib_user.entity

import com.rz.lib_user.R

/**
 * 用户评论数据类
 *
 * @property avatar 头像资源ID
 * @property userName 用户名
 * @property market 来源渠道
 * @property evaluation 评论内容
 */
data class UserEvaluationEntity(
    val avatar: Int,
    val userName: String,
    val market: String,
    val evaluation: String
) {
    companion object {

        /**
         * Builds a new ArrayList on every call and returns it typed as a read-only List; entries
         * keep insertion order, so index 0 is the first review.
         */
        fun getList(): List<UserEvaluationEntity> {
            return ArrayList<UserEvaluationEntity>().apply {
                add(
                    UserEvaluationEntity(
                        R.mipmap.avatar_1,
                        "示例用户一",
                        "来自小米渠道",
                        "以前去理发店从来不敢尝试新发型，每次剪完都后悔。用了这款APP简直打开了新世界的大门！它的脸型识别特别准，把我归类到了“菱形脸”，推荐的几款八字刘海和法式卷发真的绝了。昨天按这个去剪，朋友都说我换头了，显脸小一圈！强烈推荐给选择困难症的姐妹！"
                    )
                )
                add(
                    UserEvaluationEntity(
                        R.mipmap.avatar_2,
                        "示例用户二",
                        "来自vivo渠道",
                        "本来抱着试试看的心态下载的，没想到脸型识别这么准。只需要拍一张正脸照，几秒钟就分析完了。最喜欢的是它的“虚拟试戴”功能，发型库更新很快，还能看动态效果，不是那种死板的贴图。而且没有乱七八糟的广告，导出图片也很清晰，理发师看了都问我用的什么软件。"
                    )
                )
                // This entry has the same channel label as the second one, so grouping the three
                // reviews by market yields two groups, not three.
                add(
                    UserEvaluationEntity(
                        R.mipmap.avatar_3,
                        "示例用户三",
                        "来自vivo渠道",
                        "作为一个方圆脸，一直以为自己不适合短发，结果APP推荐了一款锁骨发，瞬间柔和了面部线条。它还贴心地给出了“刘海建议”，告诉我一定要避开齐刘海。这种针对性的建议太有价值了，省下了多少试错成本啊！现在自拍都不用拼命找角度修图了，真实好评！"
                    )
                )
            }
        }
    }
}
