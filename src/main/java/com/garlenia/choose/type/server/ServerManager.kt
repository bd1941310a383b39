/*
 * Holds one shared OkHttpClient and builds Retrofit services on it. Every request passes through
 * the printing and logging interceptors and then gets the verifycode and Authorization headers.
 * TLS uses a socket factory built from UpMyTrustManager, with a 10-second connect timeout and
 * 40-second read and write timeouts.
 */
package com.garlenia.choose.type.server

import com.garlenia.choose.type.constants.UpConstant
import com.garlenia.choose.type.server.logging.UpLoggingInterceptor
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.google.gson.GsonBuilder
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object ServerManager {

    private val trustManager= UpMyTrustManager()

    /**
     * Application interceptors run in the order they are added, so the two logging interceptors
     * see each request before the headers are attached.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout( 40L, TimeUnit.SECONDS)
        .writeTimeout(40L, TimeUnit.SECONDS)
        .addInterceptor(RequestPrintInterceptor())
        .addInterceptor(
          UpLoggingInterceptor.Builder()
              .loggable(false)
              .log(Platform.INFO)
              .request("Request")
              .response("Response")
              .build())
        .sslSocketFactory(createSSLSocketFactory(trustManager)!!,trustManager)
        .addInterceptor {
          val request= it.request().newBuilder()
            .addHeader("verifycode",UpConstant.VERIFY_CODE_KEY)
            .addHeader("Authorization", BaseKeyStore.getToken()!!)
            .build()
            it.proceed(request)
        }.build()


    /**
     * Returns null if the TLS context fails to initialise, which makes the !! at client
     * construction throw.
     */
    private fun createSSLSocketFactory(trustManager: UpMyTrustManager): SSLSocketFactory? {
        var ssfFactory: SSLSocketFactory? = null
        try {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ssfFactory
    }

    /**
     * Each call builds a new Retrofit on the shared client, with lenient Gson parsing and RxJava3
     * call adapters, then creates the service interface.
     */
    fun<T>  initServer(host:String,server:Class<T>) :T=
        Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create() ))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(server)

}
