package com.lanrania.module_custom.face

data class FaceAdvice(
    val faceType: String,
    val feature: String,
    val recommend: String,
    val avoid: String,
    val colorAdvice: String
)
