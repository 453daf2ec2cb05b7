/*
 * Start screen that checks the app version whenever it comes to the foreground, then blocks,
 * offers an update or goes on to authentication. checkAppVersion asks the VersionChecker singleton
 * and branches on the result. A required version above the build's code shows a forced-update
 * dialog whose button closes this screen. A newer latest version shows an optional update dialog
 * whose button moves on. Otherwise the user goes straight to AuthenticationActivity. A VolleyError
 * failure offers retry or close.
 */
package com.obtevia.xilnex.mobility.presentation.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtevia.xilnex.mobility.R;

import version.Analytics;

import version.VersionChecker;

import version.VersionInfo;

import app.net.AppInitializer;

import com.android.volley.VolleyError;

public class SplashActivity extends AppCompatActivity
{

    /* ── Lifecycle ── */
    @Override
    protected void onResume()
    {
        super.onResume();
        // Running in onResume rather than onCreate repeats the check every time the screen returns
        // to the foreground, not only at first launch.
        checkAppVersion();
    }

    void openAuthentication()
    {
        AuthenticationActivity.start(this);
        // finish removes the splash from the back stack, so Back from authentication does not land
        // here again.
        finish();
    }

    void checkAppVersion()
    {
        VersionChecker.getInstance().check(new VersionChecker.Listener()
        {
            @Override
            public void onSuccess(VersionInfo versionInfo)
            {
                // 10807 is the version code this build compares against
                if ( versionInfo.getRequiredVersion() > 10807
                        && ! isFinishing() )
                {
                    Analytics.forceUpdateDialog(SplashActivity.this, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // No other screen is started, so while the required version is higher
                            // the user cannot reach authentication.
                            finish();
                        }
                    }).show();
                }
                else if ( versionInfo.getLatestVersion() > 10807
                        && ! isFinishing() )
                {
                    Analytics.updateDialog(SplashActivity.this, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            openAuthentication();
                        }
                    }).show();
                }
                else if ( ! isFinishing() )
                {
                    openAuthentication();
                }
            }

            @Override
            public void onError(Exception exception)
            {
                if ( isFinishing() )
                {
                    return;
                }

                // Only VolleyError failures get a retry prompt; any other exception lets the user
                // through without a version check.
                if ( exception instanceof VolleyError )
                {
                    final VolleyError responseException = (VolleyError) exception;
                    new AlertDialog.Builder(SplashActivity.this).setMessage(AppInitializer.errorMessage(SplashActivity.this, responseException))
                            .setCancelable(false).setPositiveButton(R.string.general_retry, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Retry reruns the whole version check. The dialog is not cancelable,
                            // so one of the two buttons has to be chosen.
                            checkAppVersion();
                        }
                    }).setNegativeButton(R.string.general_close, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            finish();
                        }
                    }).show();
                }
                else
                {
                    openAuthentication();
                }
            }
        });
    }
}
