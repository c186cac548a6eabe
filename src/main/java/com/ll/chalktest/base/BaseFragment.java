/*
 * Base for fragments: onCreateView inflates the subclass's layout, binds ButterKnife fields to
 * that view and then passes the view to initView. Two helpers start an activity from the
 * fragment's context.
 */
package com.ll.chalktest.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    protected abstract void initView(View view);//初始化控件数据
    protected abstract int getLayoutId();//填充布局

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(),null);
        // Binding happens before initView, so the subclass can already use its bound fields there.
        ButterKnife.bind(this,view);
        initView(view);
        return view;
    }

    protected void startTo(Class<?> clazz){
        Intent intent = new Intent(getContext(),clazz);
        startActivity(intent);
    }

    /**
     * The string is sent as the "SHOWDOC" extra, so the receiving activity must read that exact
     * key.
     */
    protected void startTo(Class<?> clazz,String DOC){
        Intent intent = new Intent(getContext(),clazz);
        intent.putExtra("SHOWDOC",DOC);
        startActivity(intent);
    }
}
