package com.ll.chalktest.fragment;

import android.view.View;

import com.ll.chalktest.base.BaseFragment;

public class SlideFragment extends BaseFragment {
    int id;
    /**
     * Shows whatever layout resource id it is given, and binds nothing in initView.
     */
    public SlideFragment(int id) {
        super();
        this.id = id;
    }

    @Override
    protected int getLayoutId(){
        return id;
    }

    @Override
    protected void initView(View view){

    }
}
