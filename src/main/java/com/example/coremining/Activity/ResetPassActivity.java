package com.example.coremining.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.example.InternetUtils.HttpClient;
import com.example.coremining.Dialogue.LoadingProgressbar;
import com.example.coremining.Model.LogRegModel;
import com.example.coremining.R;
import com.example.coremining.Utils.NetworkUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPassActivity extends AppCompatActivity
{
    EditText passwordOneEdt,passWordTwoEdt;
    AppCompatButton reset;
    String email;
    LoadingProgressbar loadingProgressbar=new LoadingProgressbar();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
        {
            email=bundle.getString("Email",null);
        }

        passwordOneEdt=findViewById(R.id.password_one);
        passWordTwoEdt=findViewById(R.id.password_two);
        reset=findViewById(R.id.resetPassBt);


        passwordOneEdt.addTextChangedListener(textWatcher);
        passWordTwoEdt.addTextChangedListener(textWatcher);

        reset.setOnClickListener(view -> {
            String passwordOne=passwordOneEdt.getText().toString().trim();
            String passWordTwo=passWordTwoEdt.getText().toString().trim();

            if (checkInput(passwordOne,passWordTwo))
            {
                if (NetworkUtils.isInternetConnected(this))
                {
                    loadingProgressbar.showDialog(this,"");
                    resetPassword(email,passWordTwo);
                }
                else
                {
                    Toast.makeText(this, getResources().getString(R.string.turnOnInterNet), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    private void resetPassword(String email, String passWordTwo)
    {
        Call<List<LogRegModel>> call = HttpClient.getInstance().getApi().resetPass(new LogRegModel().getServer_Key(), email, passWordTwo);
        call.enqueue(new Callback<List<LogRegModel>>()
        {
            @Override
            public void onResponse(Call<List<LogRegModel>> call, Response<List<LogRegModel>> response)
            {
                if (response.isSuccessful())
                {
                    List<LogRegModel> modelList = response.body();
                    if (modelList!=null && !modelList.isEmpty())
                    {
                        for (LogRegModel model : modelList)
                        {
                            String status = model.getStatus();
                            if (status!=null)
                            {
                                if (status.equals("success"))
                                {
                                    loadingProgressbar.dismissDialog();
                                    Intent intent=new Intent(ResetPassActivity.this,LogRegActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    Toast.makeText(ResetPassActivity.this, "Password Reset Successfully", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    loadingProgressbar.dismissDialog();
                                    Toast.makeText(ResetPassActivity.this, "Failed to reset your password, please try again.", Toast.LENGTH_SHORT).show();
                                }
                            }
                            else
                            {
                                loadingProgressbar.dismissDialog();
                                Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else
                    {
                        loadingProgressbar.dismissDialog();
                        Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.errorOccured), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    loadingProgressbar.dismissDialog();
                    Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.onResponseMessage), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<LogRegModel>> call, Throwable t)
            {
                loadingProgressbar.dismissDialog();
                Toast.makeText(ResetPassActivity.this, getResources().getString(R.string.onFailureMessage), Toast.LENGTH_SHORT).show();
            }
        });
    }

    TextWatcher textWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String one=passwordOneEdt.getText().toString().trim();
            String two=passWordTwoEdt.getText().toString().trim();
            if (one.isEmpty() || two.isEmpty())
            {
                reset.setEnabled(false);
            }
            else
            {
                reset.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private boolean checkInput(String passwordOne,String passWordTwo)
    {

        if (passwordOne.isEmpty())
        {
            passwordOneEdt.setError("Please enter a password");
            passwordOneEdt.requestFocus();
            return false;

        } else if (passwordOne.length()<6)
        {
            passwordOneEdt.setError("Please enter password between 6-12 digit");
            passwordOneEdt.requestFocus();
            return false;
        }
        else if (passwordOne.length()>12)
        {
            passwordOneEdt.setError("Password can't be over 12 digit");
            passwordOneEdt.requestFocus();
            return false;
        }
        else
        {
            passwordOneEdt.setError(null);
        }
        if (passWordTwo.isEmpty())
        {
            passWordTwoEdt.setError("Please re-enter  password");
            passWordTwoEdt.requestFocus();
            return false;
        }

        else if (!passWordTwo.equals(passwordOne))
        {
            passWordTwoEdt.setText("");
            passWordTwoEdt.setError("Both passwords should be matched");
            passWordTwoEdt.requestFocus();
            return false;
        }
        else
        {
            passWordTwoEdt.setError(null);
        }

        return true;
    }
}
