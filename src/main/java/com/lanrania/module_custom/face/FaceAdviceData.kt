/*
 * Maps a face-type name to fixed hairstyle advice, held in one read-only table of five
 * hand-written entries. A caller passes a name to get, which returns the matching entry or builds
 * generic advice on the spot. That generic advice carries the caller's own name as its faceType.
 * Every returned FaceAdvice, found or built, therefore reports the name that was asked for. No
 * state changes after the table is created, so calls need no particular order.
 */
package com.lanrania.module_custom.face

/**
 * As a Kotlin object there is a single instance, and the table below is built once, on first
 * access, then shared by every caller.
 */
object FaceAdviceData {

    /**
     * Lookup in get is an exact string match with no trimming or normalising, so a query of "圆形脸 "
     * with a trailing space misses and gets the generic advice. Each key equals its entry's
     * faceType field, so keep the two in step when editing. In recommendation and avoid, each
     * bullet line begins with "• " and lines are joined by newline characters.
     */
    private val data: Map<String, FaceAdvice> = mapOf(

        "圆形脸" to FaceAdvice(
            faceType       = "圆形脸",
            analysis       = "脸部轮廓圆润，宽度与长度接近，颧骨最宽，下颌线柔和。整体给人亲切、可爱、年轻的感觉，但容易显得脸大、缺乏立体感。",
            recommendation = "• 高颅顶发型：增加头顶高度，拉长脸型比例\n• 层次感长发：两侧打薄，视觉上收窄脸宽\n• 中分或偏分：避免刘海遮住额头，拉长脸型\n• 直发或微卷：顺直的发丝有纵向拉伸效果\n• 马尾高扎：露出脸部轮廓，显脸小",
            avoid          = "• 齐刘海：会横向切割脸型，显脸更圆更短\n• 两侧蓬松的卷发：增加脸宽，放大圆脸感\n• 下巴齐平的短发：强调脸部最宽处\n• 过于贴脸的发型：缺乏层次，显脸大",
            colorAdvice    = "推荐暖棕色、焦糖色等暖调发色，能提亮肤色、增加立体感。避免过于明亮的浅色，容易让脸部显得更圆润。",
        ),

        "方形脸" to FaceAdvice(
            faceType       = "方形脸",
            analysis       = "额头宽、颧骨宽、下颌角明显，整体轮廓方正有力。给人干练、强势、有气场的感觉，但棱角过于分明时容易显得硬朗、缺乏柔和感。",
            recommendation = "• 层次感卷发：柔化下颌线，增加女性柔美感\n• 侧分刘海：打破额头的对称感，弱化方形轮廓\n• 锁骨发或中长发：遮盖下颌角，修饰脸型\n• 碎发刘海：增加额头的层次，柔化线条\n• 波浪卷：蓬松的卷度能有效软化硬朗轮廓",
            avoid          = "• 直刘海：强调额头宽度，突出方形感\n• 一刀切短发：暴露下颌角，显脸更方\n• 两侧贴脸的直发：强调脸部宽度\n• 高马尾：拉长脸型同时暴露方形轮廓",
            colorAdvice    = "推荐冷棕色、深栗色等冷调发色，能在视觉上收缩脸部轮廓。渐变色也是不错的选择，增加层次感的同时柔化线条。",
        ),

        "椭圆脸" to FaceAdvice(
            faceType       = "椭圆脸",
            analysis       = "脸型长宽比例协调，额头略宽于下颌，线条流畅柔和。被认为是最标准的脸型，几乎适合所有发型，给人温柔、优雅、亲和的感觉。",
            recommendation = "• 几乎所有发型都适合，可大胆尝试\n• 短发、中长发、长发均可驾驭\n• 各种刘海风格都能很好呈现\n• 直发、卷发、编发均适合\n• 可根据个人风格自由选择",
            avoid          = "• 过于夸张的蓬松发型：可能破坏协调比例\n• 极端不对称的发型：需谨慎尝试\n• 发量过多堆积在两侧：可能显脸宽",
            colorAdvice    = "得天独厚的脸型，几乎所有发色都能驾驭。可以大胆尝试流行色，如莓果冷棕、雾感冷棕、蜜茶柔金等，展现个人风格。",
        ),

        "心形脸" to FaceAdvice(
            faceType       = "心形脸",
            analysis       = "额头较宽，颧骨突出，下颌较窄，下巴尖细。整体呈上宽下窄的倒三角形，给人精致、甜美、有个性的感觉，但额头过宽时容易显得头重脚轻。",
            recommendation = "• 下巴附近的卷发：增加下半脸的视觉重量\n• 中长发或长发：平衡上下比例\n• 八字刘海或侧分：遮盖部分额头，缩小额宽\n• 发尾外翻的发型：增加下颌处的蓬松感\n• 低马尾：重心下移，平衡脸型比例",
            avoid          = "• 高颅顶发型：进一步拉宽额头视觉感\n• 两侧贴脸的直发：强调上宽下窄的对比\n• 短发：暴露下颌尖细，显头重脚轻\n• 厚重直刘海：增加额头宽度感",
            colorAdvice    = "推荐暖调发色如焦糖棕、蜜茶金，能增加亲和力和温柔感。避免过于冷硬的发色，容易强化尖下巴的感觉。",
        ),

        "三角脸" to FaceAdvice(
            faceType       = "三角脸",
            analysis       = "额头较窄，颧骨和下颌较宽，整体呈下宽上窄的正三角形。给人稳重、踏实的感觉，但下颌过宽时容易显得脸大、缺乏精致感。",
            recommendation = "• 蓬松的顶部发型：增加头顶宽度，平衡下颌\n• 高颅顶发型：视觉上拉宽额头\n• 层次感短发：增加头顶体积感\n• 侧分刘海：增加额头的视觉宽度\n• 波浪卷从颧骨以上开始：平衡上下比例",
            avoid          = "• 两侧蓬松的发型：进一步增加下颌宽度\n• 下颌处的卷发：强调下半脸的宽度\n• 贴脸的直发：暴露下颌宽度\n• 低马尾：重心下移，突出下颌宽",
            colorAdvice    = "推荐在头顶区域使用较浅的发色，两侧使用较深的发色，通过明暗对比在视觉上拉宽额头、收窄下颌，达到平衡脸型的效果。",
        ),
    )

    /**
     * 根据脸型名称获取发型建议。
     * 未收录的脸型返回以该名称为标识的通用建议。
     */
    fun get(faceType: String): FaceAdvice =
        data[faceType] ?: FaceAdvice(
            faceType       = faceType,
            analysis       = "您的脸型具有独特的个人魅力，建议根据自身五官特点和个人风格选择适合的发型。",
            recommendation = "• 建议咨询专业发型师，根据您的具体脸型特点量身定制\n• 可参考图库中的发型，找到最适合自己的风格",
            avoid          = "• 避免盲目跟风，选择适合自己脸型的发型才是最好的",
            colorAdvice    = "根据自身肤色选择合适的发色，暖肤色适合暖调发色，冷肤色适合冷调发色。",
        )

}
