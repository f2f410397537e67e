package com.dordenex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the app from MainActivity against the partner API
 * stand-in, runs it for `-Dstart.seconds` (default 0: the first screen as it opens) seconds, prints the screen's view tree with
 * its texts and writes a PNG of the screen to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = AppDriver()
        try {
            val activity = app.start().get()
            val seconds = System.getProperty("start.seconds", "0").toLong()
            if (seconds > 0) {
                val until = System.currentTimeMillis() + seconds * 1000
                app.waitFor("the run time") { if (System.currentTimeMillis() >= until) true else null }
            }
            println("Screen: ${app.topFragment(activity)?.javaClass?.name}")
            val root = activity.window.decorView
            print(root, "")
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: ${file.absolutePath}")
        } finally {
            app.shutdown()
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
