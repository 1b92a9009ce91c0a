/*
 * Groups five text fields of advice for one face type.
 */
package com.lanrania.module_custom.face

data class FaceAdvice(
    val faceType: String,
    val analysis: String,
    val recommendation: String,
    val avoid: String,
    val colorAdvice: String
)
