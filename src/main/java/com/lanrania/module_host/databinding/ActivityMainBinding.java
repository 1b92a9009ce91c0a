/*
 * Gives typed access to the four required children of the activity_main layout. inflate creates
 * the view tree and hands it to bind. bind looks up each child by id and casts the root to
 * ConstraintLayout. The result keeps the root and the four children as fields.
 */
package com.lanrania.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.lib_base.weights.NoScrollViewPager;
import com.lanrania.module_custom.widget.RoseGridBottomNavigationView;
import com.lanrania.module_host.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrameLayout;

    @NonNull
    public final RoseGridBottomNavigationView bottomNavigation;

    @NonNull
    public final View line;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrameLayout,
            @NonNull RoseGridBottomNavigationView bottomNavigation, @NonNull View line,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.adFrameLayout = adFrameLayout;
        this.bottomNavigation = bottomNavigation;
        this.line = line;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this labeled block leaves it holding
        // the first id that was not found, which the exception then names.
        missingId: {
            id = R.id.adFrameLayout;
            FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (adFrameLayout == null) {
                break missingId;
            }
            id = R.id.bottomNavigation;
            RoseGridBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // This is reached only when all four views exist; a root that is not a
            // ConstraintLayout causes a ClassCastException here.
            return new ActivityMainBinding((ConstraintLayout) rootView, adFrameLayout, bottomNavigation, line, viewPager);
        }
        // getResourceName gives "package:type/entry", e.g. "com.lanrania.module_host:id/line".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
