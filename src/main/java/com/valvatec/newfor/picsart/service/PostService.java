/*
 * Contract for fetching the raw post response from a base URL and path that the caller chooses.
 */
package com.valvatec.newfor.picsart.service;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PostService {

    Call<ResponseBody> listData(String baseUrl, String keyUrl);

}
