/*
 * Retrofit GET endpoint that fetches a URL given by the caller and parses the reply into a list of
 * Admob.
 */
package com.valvatec.newfor.picsart.api;

import com.valvatec.newfor.picsart.entity.Admob;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiAdmob {

    @GET
    Call<List<Admob>> getAllData(@Url String keyUrl);

}
