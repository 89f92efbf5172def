/*
 * Detects shakes from accelerometer readings and passes them to a single listener. Callers create
 * it with a context, set the listener, and then call onResume to register for sensor events. After
 * onPause unregisters it, no more events arrive. While it is registered, every accelerometer event
 * with any axis above the shared threshold calls onShake.
 */
package app.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class ShakeUtils(context: Context) : SensorEventListener {

    companion object {
        /**
         * The threshold lives in the companion object, so changing it affects every instance. It
         * is compared with the absolute value of each axis, in m/s².
         */
        var shakeThreshold = 18
    }

    interface OnShakeListener {
        fun onShake()
    }

    private var mSensorManager: SensorManager? = null
    private var mOnShakeListener: OnShakeListener? = null

    init {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun setOnShakeListener(onShakeListener: OnShakeListener) {
        mOnShakeListener = onShakeListener
    }

    // 开始
    fun onResume() {
        mSensorManager?.registerListener(
            this,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensorType = event.sensor.type
        val values = event.values
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // One axis over the threshold is enough. For example, values (3, -19.5, 9.8) trigger
            // because |-19.5| = 19.5 > 18. Each later event that is still above the threshold
            // calls onShake again.
            if (Math.abs(values[0]) > shakeThreshold || Math.abs(values[1]) > shakeThreshold || Math.abs(values[2]) > shakeThreshold) {
                println("sensor value ==  ${values[0]} ${values[1]} ${values[2]}")
                mOnShakeListener?.let {
                    it.onShake()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    // 停止检测
    fun onPause() {
        // Removes this listener from every sensor it was registered for.
        mSensorManager?.unregisterListener(this)
    }

}
