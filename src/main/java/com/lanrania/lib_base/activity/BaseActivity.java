/*
 * Base activity that gets the subclass's view binding, shows its root as the content view and then
 * runs initView before initData, so views are wired before data fills them. binding stays null
 * until onCreate has run createViewBinding.
 */
package com.lanrania.lib_base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity base: sets the content view from the binding, then calls initView and initData.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;

    protected abstract VB createViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    public VB getBinding() {
        return binding;
    }
}
