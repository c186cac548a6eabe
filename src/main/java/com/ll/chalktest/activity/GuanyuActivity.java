/*
 * An about screen that shows a fixed app name followed by the installed versionName, read from
 * PackageManager.
 */
package com.ll.chalktest.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity;

public class GuanyuActivity extends TopActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_guanyu;
    }

    @BindView(R.id.guanyu)
    TextView tv;

    @Override
    protected String getTitleText() {
        return "关于我们";
    }

    @Override
    protected void initView() {
        super.initView();

        // If the lookup fails, versionName returns null, and string concatenation then prints the
        // word null after the name.
        tv.setText("粉笔公考题库 " + versionName(this));
    }

    /**
     * Returns the app's versionName, or null when the lookup fails.
     */
    private static String versionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            // Flag 0 asks for no extra package details, since only versionName is read.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
}
