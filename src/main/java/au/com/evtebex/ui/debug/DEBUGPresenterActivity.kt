/*
 * Watches the accelerometer and opens the debug screen when the device is shaken, for any activity
 * that extends this open class. Each sensor reading updates a decaying shake score. When the score
 * passes 12, showAccountSettings launches DEBUGActivity once, guarded by a flag that onResume
 * clears. The listener is registered in onCreate and onResume and removed in onPause, so shakes
 * count only while the activity is in the foreground.
 */
package au.com.evtebex.ui.debug

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import au.com.evtebex.components.RefreshableActivity

open class DEBUGPresenterActivity : RefreshableActivity() {

    private lateinit var mSensorManager: SensorManager

    /**
     * Decaying shake score: each event scales it by 0.9 and adds the change in sideways
     * acceleration since the previous event.
     */
    private var mAccel: Float = 0.toFloat()
    private var mAccelCurrent: Float = 0.toFloat()
    private var mAccelLast: Float = 0.toFloat()

    private var isPresentingDebug = false

    private val mSensorListener = object : SensorEventListener {

        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            mAccelLast = mAccelCurrent
            // Only x and y are used, so gravity along z on a phone lying flat adds nothing. For
            // example, with x and y near 0, the first event gives 10*0.9 + (0 - 9.81) = -0.81.
            mAccelCurrent = Math.sqrt((x * x + y * y).toDouble()).toFloat()
            val delta = mAccelCurrent - mAccelLast
            mAccel = mAccel * 0.9f + delta

            val mAccelTemp = mAccel
            if (mAccelTemp > 12) {
                showAccountSettings()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensorManager!!.registerListener(mSensorListener, mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        mAccel = 10f
        mAccelCurrent = SensorManager.GRAVITY_EARTH
        mAccelLast = SensorManager.GRAVITY_EARTH
    }

    override fun onResume() {
        // Cleared so that a new shake can open the debug screen again after the user returns from
        // it.
        isPresentingDebug = false
        mSensorManager!!.registerListener(mSensorListener, mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        super.onResume()
    }

    override fun onPause() {
        mSensorManager!!.unregisterListener(mSensorListener)
        super.onPause()
    }

    fun showAccountSettings() {
        if (!isPresentingDebug) {
            isPresentingDebug = true
            startActivity(Intent(this, DEBUGActivity::class.java))
        }
    }
}
