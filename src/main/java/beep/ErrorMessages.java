package beep;

import android.content.Context;

import app.net.AppInitializer;

import api.ApiError;

public class ErrorMessages {

    /**
     * ApiError text comes from AppInitializer. Any other throwable yields getMessage(), which may
     * be null.
     */
    public static String getErrorMessage(final Context context, final Throwable e){
        String errorMessage;
        if(e instanceof ApiError){
            errorMessage = AppInitializer.errorMessage(context,(ApiError) e);
        }  else {
            errorMessage = e.getMessage();
        }
        return errorMessage;
    }
}
