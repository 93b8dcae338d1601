/*
 * Retrofit GET endpoint that fetches a URL given by the caller and returns the unparsed response
 * body.
 */
package com.valvatec.newfor.picsart.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiPost {

    @GET
    Call<ResponseBody> getAllData(@Url String keyUrl);

}
