/*
 * One named result value; value starts empty, name may stay null.
 */
package com.lanrania.module_custom.face

/** 人脸分析的一项结果：名称 + 值。 */
class FaceItem {
    var name: String? = null
    var value: String = ""
}
