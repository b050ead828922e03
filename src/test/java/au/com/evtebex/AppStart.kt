package au.com.evtebex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import au.com.evtebex.ui.splash.SplashActivity
import java.io.File

/**
 * README's start command: the app started as a phone starts it, from the manifest's launcher
 * activity, on the stand-ins of stubs/. Each screen it reaches is printed and saved to
 * target/screens. Not one of the tests (its name keeps it out of `mvn test`).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart : AppTest() {
    @Test
    fun start() {
        val folder = File("target/screens").apply { mkdirs() }
        var activity: Activity = open(SplashActivity::class.java)
        var index = 0
        while (true) {
            idle(1.0)
            show(activity, File(folder, "${index++}-${activity.javaClass.simpleName}.png"))
            activity = start(nextIntent(activity) ?: break)
        }
    }

    private fun show(activity: Activity, file: File) {
        val view = activity.window.decorView
        println("== ${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved $file")
    }
}
