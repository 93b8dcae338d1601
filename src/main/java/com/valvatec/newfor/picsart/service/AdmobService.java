/*
 * Contract for fetching Admob lists, where callers choose both the base URL and the path on each
 * request.
 */
package com.valvatec.newfor.picsart.service;

import com.valvatec.newfor.picsart.entity.Admob;

import java.util.List;

import retrofit2.Call;

public interface AdmobService {

    Call<List<Admob>> listData(String baseUrl, String keyUrl);

}
