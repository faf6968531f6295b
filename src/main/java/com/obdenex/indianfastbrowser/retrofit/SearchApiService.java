package com.obdenex.indianfastbrowser.retrofit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The suggestion service under the base URL SearchFragment gives. It answers in XML:
 * toplevel / CompleteSuggestion / suggestion data="...".
 */
public interface SearchApiService {

    /**
     * output=toolbar is fixed in the path; Retrofit appends q and URL-encodes it.
     */
    @GET("search?output=toolbar")
    Call<ResponseBody> getSuggestions(@Query("q") String query);
}
