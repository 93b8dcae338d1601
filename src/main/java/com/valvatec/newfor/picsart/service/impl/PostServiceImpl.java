/*
 * Same flow as AdmobServiceImpl, but the Call yields a raw ResponseBody that the caller must read
 * and close.
 */
package com.valvatec.newfor.picsart.service.impl;

import com.valvatec.newfor.picsart.api.APIRest;
import com.valvatec.newfor.picsart.api.ApiPost;
import com.valvatec.newfor.picsart.service.PostService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PostServiceImpl implements PostService{

    @Override
    public Call<ResponseBody> listData(String baseUrl, String keyUrl) {
        // A new APIRest is made per call from the given baseUrl.
        APIRest apiRest = new APIRest(baseUrl);
        Retrofit retrofit = apiRest.getRetrofit();
        ApiPost apiPost = retrofit.create(ApiPost.class);
        // A relative keyUrl resolves against baseUrl, and an absolute one overrides it. Nothing is
        // sent until the Call runs.
        return apiPost.getAllData(keyUrl);
    }
}
