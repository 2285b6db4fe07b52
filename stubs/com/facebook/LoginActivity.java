/*
 * Stand-in for the Facebook SDK 3 login activity: sign-in is not rebuilt. It finishes at once,
 * with RESULT_OK when the stand-in Session has an account to sign in, else RESULT_CANCELED.
 */
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(Session.hasAccount() ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
