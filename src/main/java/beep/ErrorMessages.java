package beep;

import android.content.Context;

import app.net.AppInitializer;

import com.android.volley.VolleyError;

public class ErrorMessages {

    /**
     * VolleyError text comes from AppInitializer. Any other throwable yields getMessage(), which may
     * be null.
     */
    public static String getErrorMessage(final Context context, final Throwable e){
        String errorMessage;
        if(e instanceof VolleyError){
            errorMessage = AppInitializer.errorMessage(context,(VolleyError) e);
        }  else {
            errorMessage = e.getMessage();
        }
        return errorMessage;
    }
}
