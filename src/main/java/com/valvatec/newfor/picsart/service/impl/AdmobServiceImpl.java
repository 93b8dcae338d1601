/*
 * Builds a new Retrofit client on each call and returns an Admob list request that has not run
 * yet.
 */
package com.valvatec.newfor.picsart.service.impl;

import com.valvatec.newfor.picsart.api.APIRest;
import com.valvatec.newfor.picsart.api.ApiAdmob;
import com.valvatec.newfor.picsart.entity.Admob;
import com.valvatec.newfor.picsart.service.AdmobService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AdmobServiceImpl implements AdmobService {

    @Override
    public Call<List<Admob>> listData(String baseUrl, String keyUrl) {
        // A new APIRest is made on every call, from whatever baseUrl is passed.
        APIRest apiRest = new APIRest(baseUrl);
        // create returns a proxy, and no network traffic happens until the returned Call is
        // executed or enqueued.
        Retrofit retrofit = apiRest.getRetrofit();
        ApiAdmob apiAdmob = retrofit.create(ApiAdmob.class);
        // Retrofit resolves a relative keyUrl against baseUrl. An absolute keyUrl replaces baseUrl
        // entirely.
        return apiAdmob.getAllData(keyUrl);
    }
}
