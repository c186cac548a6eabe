/*
 * Profile tab: shows two counts and routes four menu taps to other screens or to a cache clear.
 * The counts are read once in initView from ExamControl and IndexControl, so they update only when
 * the view is built again.
 */
package com.ll.chalktest.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.ll.chalktest.R;
import com.ll.chalktest.activity.FeedBackActivity;
import com.ll.chalktest.activity.GuanyuActivity;
import com.ll.chalktest.activity.ShowDocActivity;
import com.ll.chalktest.base.BaseFragment;
import com.ll.chalktest.db.control.ExamControl;
import com.ll.chalktest.db.control.IndexControl;
import com.ll.chalktest.util.CacheDataManager;

public class MineFragment extends BaseFragment {
    @BindView(R.id.cuoti)
    TextView cuoti;
    @BindView(R.id.history)
    TextView his;
    @OnClick({R.id.yjfk, R.id.qlhc,R.id.yszc,R.id.gywm})
    void onClick(View view){
        switch (view.getId()) {
            case R.id.yjfk:
                startTo(FeedBackActivity.class);
                break;
            case R.id.qlhc:
                // The toast is shown as soon as clearAllCache returns.
                CacheDataManager.clearAllCache(getContext());
                ToastUtils.show("清除成功");
                break;
            case R.id.yszc:
                // The title string is passed as the second argument to BaseFragment.startTo
                // together with the activity class.
                startTo(ShowDocActivity.class,"隐私政策");
                break;
            case R.id.gywm:
                startTo(GuanyuActivity.class);
                break;
        }
    }
    @Override
    protected int getLayoutId(){
        return R.layout.fragment_mine;
    }
    @Override
    protected void initView(View view){
        // The count returned for flag 1 is placed between the two literal text pieces, and the
        // history line is built the same way from selectLastNum.
        cuoti.setText("共"+ExamControl.getCountByFlag(1)+"道题");
        his.setText("共"+IndexControl.selectLastNum()+"道题");
    }
}
