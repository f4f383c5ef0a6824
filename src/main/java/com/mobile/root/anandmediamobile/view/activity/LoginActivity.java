/*
 * Sign-in screen wiring: onCreate builds the presenter with this activity as its view. A tap on
 * sign-in clears any old error and hands control to the presenter, which reads the credentials
 * back through getEmail and getPassword. The presenter then drives the screen through the view
 * callbacks: showProgressDialog around the request, setError or a toast on failure, and a
 * task-clearing jump to LaunchActivity on success.
 */
package com.mobile.root.anandmediamobile.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.implementation.activity.LoginActivityIView;
import com.mobile.root.anandmediamobile.presenters.activity.ForgotPasswordActivity;
import com.mobile.root.anandmediamobile.presenters.activity.LoginActivityPresenter;

import net.talnera.android.open_module.entities.UserEntity;

/**
 * Sign-in screen; the checks and the sign-in call are in LoginActivityPresenter.
 */
public class LoginActivity extends AppCompatActivity implements LoginActivityIView, View.OnClickListener {
    private EditText et_email, et_password;
    private TextView tv_error;
    private ProgressDialog progressDialog;
    private LoginActivityPresenter loginActivityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginActivityPresenter = new LoginActivityPresenter(this);

        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        tv_error = findViewById(R.id.tv_error);
        findViewById(R.id.bt_sign_in).setOnClickListener(this);
        findViewById(R.id.tv_forgot_password).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog still showing before the activity goes, so its window isn't left
        // attached to a destroyed activity.
        showProgressDialog(false);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_sign_in) {
            // Hides the previous attempt's error, so only a fresh setError from this attempt shows
            // it again.
            tv_error.setVisibility(View.GONE);
            loginActivityPresenter.getSignintoApp();
        } else if (v.getId() == R.id.tv_forgot_password) {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
        }
    }

    @Override
    public String getEmail() {
        // The email is trimmed of surrounding spaces; the password below is returned exactly as
        // typed, spaces included.
        return et_email.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return et_password.getText().toString();
    }

    @Override
    public void setError(String message) {
        tv_error.setText(message);
        tv_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressDialog(boolean flag) {
        if (flag) {
            // The dialog is built once and reused for later attempts. It is not cancelable, so
            // back can't close it while the request runs.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.signing_in));
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccessfullyRegistered() {
        // CLEAR_TASK with NEW_TASK replaces the whole task, so back from LaunchActivity doesn't
        // return to the sign-in screen.
        startActivity(new Intent(this, LaunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void onFailedRegistered(String message) {
        // Unlike setError, which writes into tv_error on the screen, this failure message is shown
        // as a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * There is no device list screen, so the user is told to sign out on another device.
     */
    @Override
    public void onRedirectToDeviceList(UserEntity userDetails) {
        setError(getString(R.string.device_limit_exceeded));
    }
}
