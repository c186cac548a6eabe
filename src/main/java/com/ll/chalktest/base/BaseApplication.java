package com.ll.chalktest.base;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
        MMKV.initialize(this);
        ToastUtils.init(this);
        // The night switch on the question page stores "daynight" (true for day); it holds from
        // the start.
        AppCompatDelegate.setDefaultNightMode(MMKV.defaultMMKV().decodeBool("daynight", true)
                ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }
}
