/*
 * Activity base with a title bar: initView sets the title text from the subclass's getTitleText,
 * and a click on the back image runs onBackPressed.
 */
package com.ll.chalktest.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ll.chalktest.R;

abstract public class TopActivity extends BaseActivity {
    protected abstract String getTitleText();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void initView() {
        initTitle();
    }
    protected void upTitle(String s){
        // The null check skips the update while the title view is not bound.
        if (mTitle != null) {
            mTitle.setText(s);
        }
    }
    private void initTitle() {
        upTitle(getTitleText());
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
