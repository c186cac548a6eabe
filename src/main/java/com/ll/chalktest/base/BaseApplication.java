package com.ll.chalktest.base;

import android.app.Application;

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
    }
}
