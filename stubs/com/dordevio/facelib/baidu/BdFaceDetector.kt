/*
 * Stand-in for the remote face-analysis service (Baidu face detect) and its client, which can't be
 * had here: no network and no model. It computes its answer from the image file itself: a file that
 * does not decode gives null; an image of one flat colour has no face (error 222202); any other image
 * gives one face whose values follow from the image's size and pixels. Answers on a background
 * thread, as the real client does.
 */
package com.dordevio.facelib.baidu

import android.graphics.BitmapFactory
import android.graphics.Color
import com.dordevio.facelib.baidu.entity.FaceInfo
import com.dordevio.facelib.baidu.entity.FaceResult
import com.dordevio.facelib.baidu.entity.FaceReturnRet
import com.dordevio.facelib.baidu.entity.FaceType
import kotlin.math.sqrt

class BdFaceDetector private constructor() {

    companion object {
        private val instance = BdFaceDetector()

        fun getInstance(): BdFaceDetector = instance
    }

    /** The service keys; the stand-in needs none. */
    fun init(appId: String, apiKey: String, secretKey: String) {}

    fun detectByPath(path: String, callback: (Any?) -> Unit) {
        Thread { callback(detect(path)) }.start()
    }

    private fun detect(path: String): FaceReturnRet? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val w = bitmap.width
        val h = bitmap.height
        // Sample at most about 100 x 100 pixels.
        val step = maxOf(1, maxOf(w, h) / 100)
        var count = 0
        var sumR = 0.0
        var sumB = 0.0
        var sumLum = 0.0
        var sumLum2 = 0.0
        var dark = 0
        var y = 0
        while (y < h) {
            var x = 0
            while (x < w) {
                val p = bitmap.getPixel(x, y)
                val lum = 0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p)
                sumR += Color.red(p)
                sumB += Color.blue(p)
                sumLum += lum
                sumLum2 += lum * lum
                if (lum < 40) dark++
                count++
                x += step
            }
            y += step
        }
        val lum = sumLum / count
        val contrast = sqrt(maxOf(0.0, sumLum2 / count - lum * lum))
        if (contrast < 1.0) {
            return FaceReturnRet("222202", "pic not has face", null)
        }
        val warmth = (sumR - sumB) / count
        val darkShare = dark.toDouble() / count
        val aspect = h.toDouble() / w
        val face = FaceInfo(
            face_probability = minOf(1.0, 0.5 + contrast / 128),
            age = 12 + (255 - lum) * 50 / 255,
            beauty = minOf(98.0, 40 + contrast * 58 / 128),
            gender = FaceType(if (warmth > 0) "female" else "male"),
            race = FaceType(
                when {
                    lum > 170 -> "white"
                    lum < 60 -> "black"
                    warmth > 60 -> "arabs"
                    else -> "yellow"
                }
            ),
            expression = FaceType(if (contrast > 60) "smile" else "none"),
            glasses = FaceType(
                when {
                    darkShare > 0.3 -> "sun"
                    darkShare > 0.1 -> "common"
                    else -> "none"
                }
            ),
            face_shape = FaceType(
                when {
                    aspect >= 1.6 -> "oval"
                    aspect >= 1.35 -> "heart"
                    aspect >= 1.15 -> "triangle"
                    aspect >= 0.95 -> "round"
                    else -> "square"
                }
            )
        )
        return FaceReturnRet("0", "SUCCESS", FaceResult(listOf(face)))
    }
}
