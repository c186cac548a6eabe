package com.ll.chalktest.fragment;

import android.os.Bundle;
import android.view.View;

import com.ll.chalktest.base.BaseFragment;

public class SlideFragment extends BaseFragment {
    int id;
    /**
     * Used when the system makes the page again; the layout id comes back from the arguments.
     */
    public SlideFragment() {
        super();
    }

    /**
     * Shows whatever layout resource id it is given, kept in the arguments, and binds nothing in
     * initView.
     */
    public SlideFragment(int id) {
        super();
        this.id = id;
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId(){
        id = requireArguments().getInt("id");
        return id;
    }

    @Override
    protected void initView(View view){

    }
}
