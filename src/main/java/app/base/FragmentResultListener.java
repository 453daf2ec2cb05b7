package app.base;

import androidx.fragment.app.Fragment;

/**
 * Receives a request key together with a fragment.
 */
public interface FragmentResultListener {
    
    /**
     * Called with the request key and the fragment that produced the result.
     */
    void onResult(String requestKey, Fragment result);
}
