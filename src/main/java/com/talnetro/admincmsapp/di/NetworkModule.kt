/*
 * Builds the app's network graph for Hilt from two OkHttp and Retrofit pairs that share one
 * logging interceptor and the same converters. The plain pair carries login and token calls with
 * no Authorization header. The "Authorize" pair adds a bearer token from SessionManager to each
 * request, and on a 401 it calls AppAuthenticator. AppAuthenticator refreshes through the TokenApi
 * built on the plain pair, so a refused refresh call is never itself refreshed. Both clients send
 * every URL through AppUtils.serverUrl. Every API interface is built from one of the two Retrofit
 * instances.
 */
package com.talnetro.admincmsapp.di

import com.talnetro.admincmsapp.data.SessionManager
import com.talnetro.admincmsapp.data.api.DashboardApi
import com.talnetro.admincmsapp.data.api.EmployeeIdleTimeApi
import com.talnetro.admincmsapp.data.api.EmployeeListApi
import com.talnetro.admincmsapp.data.api.EmployeeRouteApi
import com.talnetro.admincmsapp.data.api.EmployeeWorkSummeryApi
import com.talnetro.admincmsapp.data.api.GarbageTypeApi
import com.talnetro.admincmsapp.data.api.HouseOnMapApi
import com.talnetro.admincmsapp.data.api.HouseRouteApi
import com.talnetro.admincmsapp.data.api.HouseholdCollectionApi
import com.talnetro.admincmsapp.data.api.LiveLocationApi
import com.talnetro.admincmsapp.data.api.LocationDetailsApi
import com.talnetro.admincmsapp.data.api.LoginApi
import com.talnetro.admincmsapp.data.api.MapIndicatorsApi
import com.talnetro.admincmsapp.data.api.PropertyTypeApi
import com.talnetro.admincmsapp.data.api.ReportsApi
import com.talnetro.admincmsapp.data.api.TokenApi
import com.talnetro.admincmsapp.data.api.WorkerAttendanceApi
import com.talnetro.admincmsapp.data.api.ZoneWardAreaApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talnetro.admincmsapp.utils.AppUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added. The scalars factory
        // comes first so String bodies, such as the token, are read as raw text. Other types fall
        // through to Gson, which accepts any type and so has to come last.
        return Retrofit.Builder()
            .baseUrl("https://cms-api.example")
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
    }

    /**
     * This plain client has neither a token header nor an authenticator, so a 401 on it goes
     * straight back to the caller.
     */
    @Provides
    @Singleton
    fun provideClient(interceptor: HttpLoggingInterceptor): OkHttpClient {
        // Connect, write and read each allow 3600 seconds, which is one hour. The logging
        // interceptor runs first, so it logs the URL as it was before serverUrlInterceptor rewrote
        // it.
        return OkHttpClient.Builder()
            .connectTimeout(3600L, TimeUnit.SECONDS)
            .writeTimeout(3600L, TimeUnit.SECONDS)
            .readTimeout(3600L, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(serverUrlInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // This singleton is shared by both clients, so the redaction covers the Authorize client
        // too. Bodies are not logged: the login and token requests carry the password, and the
        // token comes back as a body.
        val loggingInterceptor = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.HEADERS)
        // Keep bearer tokens out of the log output
        loggingInterceptor.redactHeader("Authorization")
        return loggingInterceptor
    }

    @Provides
    fun provideConverterFactory(gson: Gson): Converter.Factory {
        // The Gson passed in has lenient parsing turned on, so responses that strict JSON parsing
        // would reject can still be read.
        return GsonConverterFactory.create(gson)
    }

    @Provides
    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    @Provides
    fun provideGson(): Gson {
        // Lenient mode lets the parser accept some JSON that does not follow the standard.
        return GsonBuilder()
            .setLenient()
            .create()
    }

    /** Sends each request to the server that AppUtils.serverUrl names. */
    private val serverUrlInterceptor = Interceptor { chain ->
        val request = chain.request()
        // The full URL string goes through AppUtils.serverUrl and the result replaces it.
        // Request.Builder.url throws IllegalArgumentException if the returned string is not a
        // valid HTTP URL.
        chain.proceed(request.newBuilder().url(AppUtils.serverUrl(request.url.toString())).build())
    }

    /************************************************************************************************

    AUTHORIZATION MODULE

    ************************************************************************************************/
    @Provides
    @Named("Authorize")
    @Singleton
    fun provideRetrofitAuthorize(
        @Named("Authorize") client: OkHttpClient,
        converterFactory: Converter.Factory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        // This is built the same way as the plain Retrofit and differs only in the client it uses.
        return Retrofit.Builder()
            .baseUrl("https://cms-api.example")
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
    }

    @Provides
    @Named("Authorize")
    @Singleton
    fun provideClientAuthorize(
        interceptor: HttpLoggingInterceptor,
        interceptorWithToken: Interceptor,
        authAuthenticator: AppAuthenticator
    ): OkHttpClient {
        // Interceptors run in the order they are added: logging, then the token header, then the
        // URL rewrite. So the logged request does not yet show the token. The authenticator runs
        // only after the whole chain returns a 401.
        return OkHttpClient.Builder()
            .connectTimeout(3600L, TimeUnit.SECONDS)
            .writeTimeout(3600L, TimeUnit.SECONDS)
            .readTimeout(3600L, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(interceptorWithToken)
            .addInterceptor(serverUrlInterceptor)
            .authenticator(authAuthenticator)
            .build()
    }

    @Provides
    fun providesOkhttpInterceptor(sessionManager: SessionManager): Interceptor {
        // This binding supplies the unqualified Interceptor that provideClientAuthorize takes as
        // interceptorWithToken.
        return Interceptor { chain ->
            val token: String = runBlocking(Dispatchers.Default) {
                // runBlocking holds the OkHttp thread until bearerTokenFlow gives its first value.
                // If the flow never emits, the request waits forever.
                return@runBlocking sessionManager.bearerTokenFlow.first()
            }
            // The token is read again for each request, so a token saved by AppAuthenticator is
            // used by later calls.
            val request = chain.request().newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
            chain.proceed(request)
        }
    }

    @Provides
    fun provideTokenApi(retrofit: Retrofit): TokenApi {
        // This comes from the plain Retrofit on purpose: AppAuthenticator calls it while handling
        // a 401, and the plain client has no authenticator to start another refresh.
        return retrofit.create(TokenApi::class.java)
    }

    @Provides
    fun provideLoginApi(retrofit: Retrofit): LoginApi {
        // Login goes through the plain client because no bearer token exists before sign-in.
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    fun provideDashboardApi(@Named("Authorize") retrofit: Retrofit): DashboardApi {
        // This and every provider below use the "Authorize" Retrofit, so their calls carry the
        // bearer token and are refreshed on a 401. They are unscoped, so each injection calls
        // create again on the shared Retrofit.
        return retrofit.create(DashboardApi::class.java)
    }

    @Provides
    fun provideLiveLocationApi(@Named("Authorize") retrofit: Retrofit): LiveLocationApi {
        return retrofit.create(LiveLocationApi::class.java)
    }

    @Provides
    fun provideWorkerAttendanceApi(@Named("Authorize") retrofit: Retrofit): WorkerAttendanceApi {
        return retrofit.create(WorkerAttendanceApi::class.java)
    }

    @Provides
    fun provideHouseRouteApi(@Named("Authorize") retrofit: Retrofit): HouseRouteApi {
        return retrofit.create(HouseRouteApi::class.java)
    }

    @Provides
    fun provideEmployeeRouteApi(@Named("Authorize") retrofit: Retrofit): EmployeeRouteApi {
        return retrofit.create(EmployeeRouteApi::class.java)
    }

    @Provides
    fun provideHouseholdCollectionApi(@Named("Authorize") retrofit: Retrofit): HouseholdCollectionApi {
        return retrofit.create(HouseholdCollectionApi::class.java)
    }

    @Provides
    fun provideEmployeeListApi(@Named("Authorize") retrofit: Retrofit): EmployeeListApi {
        return retrofit.create(EmployeeListApi::class.java)
    }

    @Provides
    fun provideZoneWardAreaApi(@Named("Authorize") retrofit: Retrofit): ZoneWardAreaApi {
        return retrofit.create(ZoneWardAreaApi::class.java)
    }

    @Provides
    fun provideReportsApi(@Named("Authorize") retrofit: Retrofit): ReportsApi {
        return retrofit.create(ReportsApi::class.java)
    }

    @Provides
    fun provideEmployeeWorkSummeryApi(@Named("Authorize") retrofit: Retrofit): EmployeeWorkSummeryApi {
        return retrofit.create(EmployeeWorkSummeryApi::class.java)
    }

    @Provides
    fun provideEmployeeIdleTimeApi(@Named("Authorize") retrofit: Retrofit): EmployeeIdleTimeApi {
        return retrofit.create(EmployeeIdleTimeApi::class.java)
    }

    @Provides
    fun provideLocationDetailsApi(@Named("Authorize") retrofit: Retrofit): LocationDetailsApi {
        return retrofit.create(LocationDetailsApi::class.java)
    }

    @Provides
    fun providePropertyTypeApi(@Named("Authorize") retrofit: Retrofit): PropertyTypeApi {
        return retrofit.create(PropertyTypeApi::class.java)
    }

    @Provides
    fun provideGarbageTypeApi(@Named("Authorize") retrofit: Retrofit): GarbageTypeApi {
        return retrofit.create(GarbageTypeApi::class.java)
    }

    @Provides
    fun provideHouseOnMapApi(@Named("Authorize") retrofit: Retrofit): HouseOnMapApi {
        return retrofit.create(HouseOnMapApi::class.java)
    }

    @Provides
    fun provideMapIndicatorsApi(@Named("Authorize") retrofit: Retrofit): MapIndicatorsApi {
        return retrofit.create(MapIndicatorsApi::class.java)
    }
}
