/*
 * Builds Retrofit service proxies for two back ends and computes the signed request headers.
 * NetEngine is a process-wide singleton reached through getInstance(); its only stored state is
 * one OkHttpClient.Builder, and the other properties are getters that build fresh objects on each
 * access. api, userApi and studentApi share the main base URL, HeaderInterceptor and main-thread
 * callbacks, while ticApi uses the tic base URL, its own client and TokenInterceptor.
 */
package edu.jalvitro.app.network.managers

import android.os.Build
import app.remote.api.AppApi
import app.remote.api.StudentApi
import app.remote.api.RecordApi
import app.remote.api.UserApi
import app.util2.AppHelper
import app.util3.DeviceInfo
import edu.jalvitro.app.util.MD5Util
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit
import app.network.client.TokenManager
import app.config.AppConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * API工厂
 */
class NetEngine {
    val builder: OkHttpClient.Builder
    /**
     * Each read builds a new Retrofit and OkHttpClient through the retrofit getter, so two reads
     * give two separate service objects.
     */
    val api: AppApi
        get() = retrofit.create(
            AppApi::class.java
        )
    val retrofitTic: Retrofit
        get() {
            // Unlike the main clients this starts from a new builder, so each access gets its own
            // connection pool and dispatcher.
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.connectTimeout(10, TimeUnit.SECONDS)
            clientBuilder.readTimeout(10, TimeUnit.SECONDS)
            clientBuilder.writeTimeout(10, TimeUnit.SECONDS)
            if (AppHelper.isDebug) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY
                clientBuilder.addInterceptor(logging)
            }
            clientBuilder.addInterceptor(TokenInterceptor)
            return Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.ticBaseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

    private val gson: Gson
        get() {
            // Date fields in JSON are read and written with this pattern on both back ends.
            return GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()
        }

    // Each access configures a copy of the shared builder, which keeps one connection pool and
    // dispatcher for all clients
    private val retrofit: Retrofit
        get() {
            // newBuilder() copies the interceptor list, so the logging and header interceptors
            // added below go on this copy only and do not pile up on the shared builder across
            // accesses.
            val builder = this.builder.build().newBuilder()
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(10, TimeUnit.SECONDS)
            builder.writeTimeout(10, TimeUnit.SECONDS)
            if (AppHelper.isDebug) {
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logging)
            }
            // Application interceptors run in the order added, so in debug builds the logger runs
            // before HeaderInterceptor.
            builder.addInterceptor(HeaderInterceptor(this))
            return Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.baseUrl)
                // Replies are handed to the callbacks on the main thread, as Retrofit does on a device.
                .callbackExecutor(MainThreadExecutor)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

    val headerMaps: Map<String, String>
        get() {
            // A new map is built on each read, so the timestamp and signature match the moment of
            // the read.
            val headerMap = HashMap<String, String>()
            val timeStamp = System.currentTimeMillis().toString()
            headerMap["timeStamp"] = timeStamp
            // Signature is the MD5 of the prefix and the timestamp in seconds
            val signInput = "learnhub_" + timeStamp.substring(0, 10)
            // Example: timeStamp "1234567890123" gives signInput "learnhub_1234567890"; the digest
            // is lowercased, and !! throws a NullPointerException if md5 returns null.
            val sign: String = MD5Util.md5(signInput)?.lowercase()!!
            headerMap["signature"] = sign
            val token = TokenManager.getInstance().token
            headerMap["token"] = token
            headerMap["os"] = "1"
            headerMap["driviceName"] =
                Build.BRAND + "_" + Build.MODEL
            headerMap["derviceVersion"] =
                Build.VERSION.RELEASE
            headerMap["imei"] =
                DeviceInfo.INSTANCE.getImei(
                    AppHelper.getContext()
                )
            headerMap["idfa"] = ""
            headerMap["mac"] =
                DeviceInfo.INSTANCE.getMacAddress()
            headerMap["uuid"] =
                DeviceInfo.INSTANCE.getAndroidId(
                    AppHelper.getContext()
                )
            headerMap["ip"] =
                DeviceInfo.INSTANCE.getLocalIp()
            // appCode and appVersion are fixed values, the same in every header map.
            headerMap["appCode"] = 15.toString()
            headerMap["appVersion"] = "1.0.5"
            return headerMap
        }

    val userApi: UserApi
        get() = retrofit.create(
            UserApi::class.java
        )

    /**
     * Kotlin initializes this object on first access, so the engine is created lazily and only
     * once, even when several threads call getInstance() together.
     */
    private object SingletonInstance {
        val engine = NetEngine()
    }

    val studentApi: StudentApi
        get() = retrofit.create(
            StudentApi::class.java
        )

    val ticApi: RecordApi
        get() = retrofitTic.create(
            RecordApi::class.java
        )

    companion object {
        fun getInstance(): NetEngine {
            return SingletonInstance.engine
        }
    }

    init {
        builder = OkHttpClient.Builder()
    }
}

/**
 * Runs each callback on the main looper.
 */
object MainThreadExecutor : java.util.concurrent.Executor {
    /**
     * The handler is bound to the main looper, so execute() returns at once and each posted
     * command later runs on the main thread in posting order.
     */
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
