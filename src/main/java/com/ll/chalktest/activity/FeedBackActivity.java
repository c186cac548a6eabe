/*
 * A feedback form whose commit button checks the text box and answers with a centered toast,
 * closing the screen once something has been written.
 */
package com.ll.chalktest.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ll.chalktest.R;
import com.ll.chalktest.base.TopActivity;

public class FeedBackActivity extends TopActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected String getTitleText() {
        return "联系我们";
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_commit:

                // TextUtils.isEmpty only tests for zero length, so text made only of spaces counts
                // as written.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    Toast toast = Toast.makeText(this,"亲，您还未写反馈",Toast.LENGTH_SHORT);
                    // Gravity.CENTER with zero offsets puts the toast in the middle of the screen.
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {

                    Toast toast = Toast.makeText(this,"反馈成功，感谢您的反馈",Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // The toast was shown before finish and stays on screen after the activity
                    // closes.
                    finish();
                }

                break;
            default:
                break;
        }
    }

}
