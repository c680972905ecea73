/*
 * Turns a failed response's error body into a GeneralErrorResponse for InnerResponse. A null body,
 * an unreadable stream, malformed JSON or a JSON null each yield a new empty GeneralErrorResponse,
 * so callers never get null. Reading consumes the body.
 */
package com.torbezo.nomadapp.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torbezo.nomadapp.data.network.responses.GeneralErrorResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

class MyErrorParsing {

    static GeneralErrorResponse getGeneralErrorResponseModel(ResponseBody responseBody) {
        if (responseBody == null) {
            return new GeneralErrorResponse();
        } else {
            Gson gson = new Gson();
            try {
                GeneralErrorResponse model = gson.fromJson(responseBody.string(), GeneralErrorResponse.class);
                return model != null ? model : new GeneralErrorResponse();
            } catch (IOException | JsonParseException e) {
                return new GeneralErrorResponse();
            }
        }
    }
}
