/*
 * Stand-in for the response entities of the remote face-analysis service's client, which can't be
 * had here: only the fields the app reads.
 */
package com.dordevio.facelib.baidu.entity

class FaceReturnRet(
    var error_code: String? = null,
    var error_msg: String? = null,
    var result: FaceResult? = null
)

class FaceResult(var face_list: List<FaceInfo>? = null)

class FaceInfo(
    var face_probability: Double = 0.0,
    var age: Double = 0.0,
    var beauty: Double = 0.0,
    var gender: FaceType? = null,
    var race: FaceType? = null,
    var expression: FaceType? = null,
    var glasses: FaceType? = null,
    var face_shape: FaceType? = null
)

/** An attribute given as a type code, e.g. gender "female". */
class FaceType(var type: String? = null)
