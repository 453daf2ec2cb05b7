package com.obtevia.xilnex.mobility.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.CompanySession;

import com.obtevia.xilnex.mobility.R;

import java.util.Date;

/**
 * Sign-in: takes the user name, the company id and the session token the user was given, and
 * hands them on to the session set-up.
 */
public class AuthenticationActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthenticationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        findViewById(R.id.auth_signIn).setOnClickListener(v -> signIn());
    }

    private void signIn() {
        String userName = ((EditText) findViewById(R.id.auth_userName)).getText().toString().trim();
        String token = ((EditText) findViewById(R.id.auth_token)).getText().toString().trim();
        String companyText = ((EditText) findViewById(R.id.auth_companyId)).getText().toString().trim();
        int companyId;
        try {
            companyId = Integer.parseInt(companyText);
        } catch (NumberFormatException e) {
            companyId = 0;
        }
        if (userName.isEmpty() || token.isEmpty() || companyId <= 0) {
            ((EditText) findViewById(R.id.auth_userName)).setError(getString(R.string.auth_fillAll));
            return;
        }
        SessionInitializationActivity.start(this, userName,
                new CompanySession(token, new Date(), companyId, userName), companyId, null);
        finish();
    }
}
