package com.lanrania

import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs posted work and the next frames (layout). */
fun idleFrames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Runs posted work until [done], for work that finishes on a background thread. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
        idleFrames()
    }
}

/** The latest toast's text (ToastUtils puts it in the toast's own view). */
fun toastText(): String? = ShadowToast.getLatestToast()?.view
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** FileProvider caches each authority's roots statically; each test has a new data folder. */
fun clearFileProviderCache() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
    (cache.get(null) as HashMap<*, *>).clear()
}
