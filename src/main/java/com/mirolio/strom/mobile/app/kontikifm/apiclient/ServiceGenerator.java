/*
 * Builds Retrofit proxies for three backends, each picked by a base-URL string resource. The three
 * public factories only choose that resource and hand off to createService. createService builds a
 * new OkHttpClient and Retrofit on each call, so callers that keep the returned service reuse one
 * client.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.SvaraApplication;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the three backends. Every request carries the session token, and
 * callbacks run on the main thread.
 */
public class ServiceGenerator {
    /**
     * Shared by every Retrofit built here; posting to it runs each Callback, such as
     * ResponseHelper.onSuccess, on the main thread so it may touch views.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static <S> S createServiceWithAuth(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context, R.string.api_base_url);
    }

    public static <S> S createServiceAdditionalFeatures(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context, R.string.additional_features_base_url);
    }

    public static <S> S createServiceAnalytics(Class<S> serviceClass, Context context) {
        return createService(serviceClass, context, R.string.analytics_base_url);
    }

    private static <S> S createService(Class<S> serviceClass, Context context, int baseUrlRes) {
        // A dialog builds its service before it is attached, when it has no context yet.
        Context appContext = context != null ? context.getApplicationContext() : SvaraApplication.getAppContext();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read on every request, not once at build time, so a sign-in or sign-out
                    // after the service was built still takes effect.
                    String token = AuthenticationUtils.getToken(appContext);
                    // With no token the request goes out unchanged, without an Authorization
                    // header.
                    return chain.proceed(token == null ? chain.request()
                            : chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
                })
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(appContext.getString(baseUrlRes))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(AuthenticationUtils.gson()))
                .callbackExecutor(mainHandler::post)
                .build();
        // The proxy resolves each annotated relative path against the base URL read from
        // baseUrlRes.
        return retrofit.create(serviceClass);
    }
}
