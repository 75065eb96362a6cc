/*
 * Caches one Retrofit HttpApi with Gson and RxJava adapters. It rebuilds it, with a fresh OkHttp
 * client, only when Config.baseUrl no longer equals the URL it was built for; synchronized keeps
 * two callers from building at once.
 */
package com.jalrotro.jxyp.http;

import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.util.SpUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HttpApi for the configured base URL; every request carries the logged-in user's token.
 */
public class HttpManager {
    private static HttpApi api;
    private static String apiUrl;

    public static synchronized HttpApi getApi() {
        String baseUrl = App.getConfig().baseUrl;
        // With apiUrl "a/" and baseUrl now "b/", a new api replaces the old one and apiUrl becomes
        // "b/".
        if (api == null || !baseUrl.equals(apiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // Read on every request, so a token stored after the client was built is
                        // still sent; a null token leaves the header off.
                        String token = SpUtil.getString("token");
                        if (token != null) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(HttpApi.class);
            apiUrl = baseUrl;
        }
        return api;
    }
}
