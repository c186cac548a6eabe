/*
 * Base for the app's activities. onCreate inflates the subclass layout, binds its Butter Knife
 * fields and then calls initView. onDestroy releases the bindings before the platform teardown
 * runs.
 */
package com.ll.chalktest.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Held from onCreate until onDestroy, which nulls it so that a second release is skipped.
     */
    private Unbinder unbinder;

    protected abstract int getLayoutId();//填充布局
    protected abstract void initView();//初始化控件数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding runs before initView so the subclass can already use its bound fields there.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
