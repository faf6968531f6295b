package app.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client for a base URL. Answers are handed back on the main thread, as
 * Retrofit does by itself on a device, so callbacks may touch views.
 */
public class RetrofitClient {

    /**
     * A base URL with a path must end in "/", or the builder throws.
     */
    public static Retrofit getRetrofitClient(String baseUrl) {
        // No converter is added, so service methods return built-in types such as ResponseBody.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
