/*
 * Decides what happens on launch: the first time, a consent dialog appears; after that, the main
 * screen opens. The MMKV boolean "once" marks the first run. Accepting clears it and opens the
 * intro screen, declining just finishes, and the two link callbacks open ShowDocActivity with the
 * label it matches on. When the flag is already false, MainActivity opens after a one-second
 * delay.
 */
package com.ll.chalktest.activity;

import android.content.Intent;
import android.os.Handler;

import com.ll.chalktest.MainActivity;
import com.ll.chalktest.R;
import com.ll.chalktest.base.BaseActivity;
import com.ll.chalktest.util.AppIntroActivity;
import com.ll.chalktest.util.PermissionsDialog;
import com.tencent.mmkv.MMKV;

public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initView() {
        MMKV mmkv= MMKV.defaultMMKV();
        // A missing key counts as true, so a fresh install always sees the dialog.
        if(mmkv.decodeBool("once",true)){
            PermissionsDialog permissionsDialog=new PermissionsDialog(this, new PermissionsDialog.Callback() {
                @Override
                public void onYes() {
                    // The flag is written before leaving, so the next launch goes straight to
                    // enterHomeActivity. Declining never writes it, so the dialog returns on every
                    // launch until accepted.
                    mmkv.encode("once",false);
                    Intent intent = new Intent(SplashActivity.this, AppIntroActivity.class);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }

                @Override
                public void onNo() {
                    finish();
                }

                @Override
                public void onYinsi() {
                    Intent intent = new Intent(SplashActivity.this, ShowDocActivity.class);
                    // These labels must match ShowDocActivity's comparisons character for
                    // character. The splash is not finished here, so coming back returns to it.
                    intent.putExtra(ShowDocActivity.SHOWDOC,"隐私政策");
                    SplashActivity.this.startActivity(intent);
                }

                @Override
                public void onXieyi() {
                    Intent intent = new Intent(SplashActivity.this, ShowDocActivity.class);
                    intent.putExtra(ShowDocActivity.SHOWDOC,"用户协议");
                    SplashActivity.this.startActivity(intent);
                }
            });
            permissionsDialog.show();
        }else{
            enterHomeActivity();
        }
    }


    /**
     * 开启应用并关闭启动页
     */
    private void enterHomeActivity() {
        // The no-argument Handler posts to the calling thread's looper, which is the UI thread
        // here. finish keeps the splash out of the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        },1000);
    }
}
