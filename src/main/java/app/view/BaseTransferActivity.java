/*
 * Abstract base activity that meets FragmentRegistrar with an empty registerFragment, so
 * subclasses override it only when they need registration.
 */
package app.view;

import androidx.fragment.app.Fragment;

import com.obtevia.xilnex.module.transfer.presentation.view.activity.BaseActivity;

import app.transfer2.FragmentRegistrar;

public abstract class BaseTransferActivity extends BaseActivity implements FragmentRegistrar {

    @Override
    public void registerFragment(String key, Fragment fragment) {
        // No-op; subclasses may override.
    }
}
