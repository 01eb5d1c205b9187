/*
 * Logs the user in with a phone and verification code, then hands off to the main screen. The
 * buttons pass the current field text to the presenter. showUserInfo stores the returned token and
 * uid in shared preferences, and onLoginSuccess opens MainActivity and finishes this screen.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.micai.tianwen.databinding.ActivityLoginBinding;
import com.app.micai.tianwen.entity.UserEntity;
import com.blankj.utilcode.util.SPUtils;

import app.presenter.LoginPresenter;
import app.view.BaseView;

public class LoginActivity extends BaseActivity implements BaseView {
    private ActivityLoginBinding binding;
    private LoginPresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
        presenter.attach(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindClickListeners() {
        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.sendCode(binding.etPhone.getText().toString());
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.login(binding.etPhone.getText().toString(), binding.etCode.getText().toString());
            }
        });
    }

    public void showUserInfo(UserEntity user) {
        // BaseModel appends this token to every later request, and MainActivity checks it to
        // decide whether to show login again. It therefore has to be saved before onLoginSuccess
        // starts MainActivity.
        SPUtils.getInstance().put("token", user.data.token);
        SPUtils.getInstance().put("uid", user.data.uid);
    }

    public void onLoginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
