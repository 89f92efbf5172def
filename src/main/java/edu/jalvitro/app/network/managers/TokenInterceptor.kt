/*
 * A single shared OkHttp interceptor that fetches the current token from TokenManager for each
 * request and sets it as the token header, replacing any earlier one.
 */
package edu.jalvitro.app.network.managers

import app.network.client.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the login token on every request.
 */
object TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", TokenManager.getInstance().token)
            .build()
        return chain.proceed(request)
    }
}
