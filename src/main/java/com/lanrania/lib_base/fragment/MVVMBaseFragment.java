/*
 * Base fragment whose view is the root of the binding that createViewBinding returns in
 * onCreateView. Once the view exists, onViewCreated builds the view model through createViewModel
 * and then calls initView with that view and initData, in that order.
 */
package com.lanrania.lib_base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lanrania.lib_base.viewmodel.BaseViewModel;

/**
 * Fragment base: the view comes from createViewBinding; once it is created the view model is made,
 * then initView and initData run.
 */
public abstract class MVVMBaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {

    protected VB binding;
    protected VM viewModel;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View containerView);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is made only after the view exists, so initView can use both binding and
        // viewModel. onCreateView never uses its inflater or container, so createViewBinding must
        // inflate the layout itself.
        viewModel = createViewModel();
        initView(view);
        initData();
    }

    public VB getBinding() {
        return binding;
    }
}
