package com.mirolio.strom.mobile.app.kontikifm.apiclient;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A callback with one success path; a failed request and a non-2xx reply both go to onError.
 */
public abstract class ResponseHelper<T> implements Callback<T> {

    public abstract void onSuccess(T response);

    public void onError(String errorMsg) {
        Log.e("ResponseHelper", String.valueOf(errorMsg));
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful())
            onSuccess(response.body());
        else
            onError(response.code() + " " + response.message());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t.getMessage());
    }
}
