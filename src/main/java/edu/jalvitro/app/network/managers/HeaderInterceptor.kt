/*
 * OkHttp interceptor that reads engine.headerMaps afresh on each request and sets every entry with
 * header(), which replaces any value already under that name.
 */
package edu.jalvitro.app.network.managers

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the engine's signed headers on every request.
 */
class HeaderInterceptor(private val engine: NetEngine) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((key, value) in engine.headerMaps) {
            builder.header(key, value)
        }
        return chain.proceed(builder.build())
    }
}
