/*
 * Runs the forgot-password screen, which has an email field, a send button, new-password and
 * confirm-password fields, a submit button and two eye icons that show or hide the password text.
 * onCreate makes a ForgotActivityPresenter with this activity as its view, then finds the views
 * and attaches this activity as their click listener. Send and submit clicks go to the presenter's
 * sendotp and setNewPassword. The interface methods below give out the trimmed field text and let
 * the caller drive the progress bar, messages, layout visibility and the return to login.
 */
package com.mobile.root.anandmediamobile.presenters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mobile.cinesoft.anandmedia.R;
import com.mobile.root.anandmediamobile.implementation.activity.ForgotPasswordIView;
import com.mobile.root.anandmediamobile.view.activity.LoginActivity;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordIView,View.OnClickListener {
    /**
     * Eye-icon state for each password field, starting false. While false, the next click shows
     * plain text. While true, the next click masks the field again.
     */
    private boolean flag_password,flag_conf_password;
    private EditText et_email,et_newpassword,et_confirmPassword;
    private Button bt_send,bt_submit;
    public  static int FORGOT_PASSWORD_REQUEST_CODE = 106;
    public  static int NEW_PASSWORD_REQUEST_CODE = 107;
    /**
     * Created in onCreate and set to null in onDestroy, so any click handled after destruction
     * would find it null.
     */
    private ForgotActivityPresenter forgotActivityPresenter;
    private ProgressBar pb_forgot_password;
    private ConstraintLayout cl_forgot_password_view,cl_otp_view;

    public ForgotPasswordActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // The presenter is built before initializeViews runs, so every view field is still null at
        // this point.
        forgotActivityPresenter = new ForgotActivityPresenter(this);

        // Order matters: utilizeViews calls setOnClickListener on the buttons that initializeViews
        // assigns, so swapping the two calls would throw a NullPointerException.
        initializeViews();
        utilizeViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the listeners and nulling the fields drops the references from the buttons and
        // fields back to this activity and its presenter.
        bt_send.setOnClickListener(null);
        bt_submit.setOnClickListener(null);
        forgotActivityPresenter = null;
        et_email = null;
        et_newpassword = null;
        et_confirmPassword = null;


        // This only asks for a garbage collection, and the runtime may ignore the request.
        Runtime.getRuntime().gc();
    }

    private void initializeViews() {
        cl_otp_view = findViewById(R.id.layout_otp);
        cl_forgot_password_view = findViewById(R.id.layout_forgot_password);
        et_email = findViewById(R.id.et_email_forgort_password);
        et_newpassword = findViewById(R.id.et_new_password);
        et_confirmPassword = findViewById(R.id.et_new_confirmPassword);
        bt_send = findViewById(R.id.bt_send);
        // The progress bar is looked up through the layout id pb_signup.
        pb_forgot_password = findViewById(R.id.pb_signup);
        bt_submit = findViewById(R.id.bt_submit);
    }

    private void utilizeViews() {
        bt_send.setOnClickListener(this);
        bt_submit.setOnClickListener(this);
        // The eye icons are not kept in fields. onClick looks them up again by id on each click.
        findViewById(R.id.iv_password_view).setOnClickListener(this);
        findViewById(R.id.iv_confpassword_view).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The buttons are matched by reference and the eye icons by view id. A view that matches
        // none of these is ignored.
        if(v == bt_send){
            forgotActivityPresenter.sendotp();
        }else if(v == bt_submit){
            forgotActivityPresenter.setNewPassword();
        }else if(vId == R.id.iv_password_view){

            // On the first click the flag is false, so the transformation is set to null and the
            // password shows as plain text. On the next click a new PasswordTransformationMethod
            // masks it again. The flag flips after either branch.
            if (!flag_password) {
                findViewById(R.id.iv_password_view).setBackgroundResource(R.mipmap.ic_invisible);
                et_newpassword.setTransformationMethod(null);
            }
            else {
                findViewById(R.id.iv_password_view).setBackgroundResource(R.mipmap.ic_invisible);
                et_newpassword.setTransformationMethod(new PasswordTransformationMethod());
            }
            flag_password = !flag_password;
        }else if(vId == R.id.iv_confpassword_view){
            // Same toggle as above, applied to the confirm field with its own flag, so the two
            // fields switch independently.
            if (!flag_conf_password) {
                findViewById(R.id.iv_confpassword_view).setBackgroundResource(R.mipmap.ic_invisible);
                et_confirmPassword.setTransformationMethod(null);
            }
            else {
                findViewById(R.id.iv_confpassword_view).setBackgroundResource(R.mipmap.ic_invisible);
                et_confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            }
            flag_conf_password = !flag_conf_password;
        }
    }

    @Override
    public String getEmail() {
        // All three getters trim, so surrounding spaces never reach the caller. For example, " abc
        // " is returned as "abc", and a field of only spaces is returned as "".
        return et_email.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return et_newpassword.getText().toString().trim();
    }

    @Override
    public String getConfirmPassword() {
        return et_confirmPassword.getText().toString().trim();
    }

    @Override
    public void showProgressLoading(boolean flag) {
        if (flag) {
            pb_forgot_password.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the layout space the progress bar took up, unlike INVISIBLE.
            pb_forgot_password.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOTPDialog(String otp) {


    }

    @Override
    public void showError(String message) {
        // The Snackbar is anchored on the email field, which it uses to find a parent layout to
        // show in.
        Snackbar.make(et_email,message,Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSlidingView(boolean flag) {
        // Only the forgot-password container is shown or hidden here.
        if(flag){
            cl_forgot_password_view.setVisibility(View.VISIBLE);
        }else{
            cl_forgot_password_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void switchActivity() {
        // Opens the login screen, and finish() removes this screen so Back does not return to it.
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onFailedRegistered(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }
}
