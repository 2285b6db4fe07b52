/*
 * Stand-in for the Facebook SDK 3 LoginButton: sign-in is not rebuilt. A tap starts the
 * stand-in's LoginActivity for a result, as the SDK does; the host hands the result on.
 */
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.LoginActivity;

public class LoginButton extends Button {

    private static final int LOGIN_REQUEST_CODE = 64206;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) getContext();
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), LOGIN_REQUEST_CODE);
            }
        });
    }
}
