/*
 * Binds the item_news_featured_card layout to one object with a LinearLayout root, a cover
 * ImageView, a LinearLayout of tags and six TextViews. inflate creates the views and hands the
 * root to bind. bind resolves each child by ID in the declared order and throws on the first ID it
 * cannot find. If every lookup passes, the private constructor stores the references in final
 * public fields that callers use to fill the card.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

/**
 * 精选卡片布局绑定类
 */
public final class ItemNewsFeaturedCardBinding implements ViewBinding {
    /**
     * This is the root view given to bind, reachable through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArticleCover;

    /**
     * This tag container must really be a LinearLayout in the layout; another view type fails the
     * assignment in bind.
     */
    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final TextView tvArticleSummary;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final TextView tvCategoryBadge;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvReadCount;

    /**
     * The constructor is private, so an instance exists only after bind has checked every child.
     */
    private ItemNewsFeaturedCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivArticleCover,
            @NonNull LinearLayout llTags,
            @NonNull TextView tvArticleSummary,
            @NonNull TextView tvArticleTitle,
            @NonNull TextView tvBadge,
            @NonNull TextView tvCategoryBadge,
            @NonNull TextView tvExtra,
            @NonNull TextView tvReadCount) {
        this.rootView = rootView;
        this.ivArticleCover = ivArticleCover;
        this.llTags = llTags;
        this.tvArticleSummary = tvArticleSummary;
        this.tvArticleTitle = tvArticleTitle;
        this.tvBadge = tvBadge;
        this.tvCategoryBadge = tvCategoryBadge;
        this.tvExtra = tvExtra;
        this.tvReadCount = tvReadCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The override narrows the return type to LinearLayout, which the cast in bind guarantees.
        return rootView;
    }

    @NonNull
    public static ItemNewsFeaturedCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Use this form for a card built outside any container; the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsFeaturedCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attachToRoot false yields proper layout params yet returns
        // the card root, which bind must receive instead of the container.
        View root = inflater.inflate(R.layout.item_news_featured_card, parent, false);
        // parent is touched only here, so null is valid as long as attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsFeaturedCardBinding bind(@NonNull View rootView) {
        // 绑定封面图
        int id = R.id.iv_article_cover;
        // Lookups stop at the first absent ID, whose full resource name goes into the exception
        // message.
        ImageView ivArticleCover = ViewBindings.findChildViewById(rootView, id);
        if (ivArticleCover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定标签容器
        id = R.id.ll_tags;
        // findChildViewById returns whatever type the assignment asks for, so a mismatch surfaces
        // as ClassCastException here.
        LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
        if (llTags == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定摘要
        id = R.id.tv_article_summary;
        TextView tvArticleSummary = ViewBindings.findChildViewById(rootView, id);
        if (tvArticleSummary == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定标题
        id = R.id.tv_article_title;
        // The summary is checked before the title, so if both are missing the summary's ID is the
        // one reported.
        TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvArticleTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定徽章
        id = R.id.tv_badge;
        TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
        if (tvBadge == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定分类标签
        id = R.id.tv_category_badge;
        TextView tvCategoryBadge = ViewBindings.findChildViewById(rootView, id);
        if (tvCategoryBadge == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定额外信息
        id = R.id.tv_extra;
        TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
        if (tvExtra == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定阅读量
        id = R.id.tv_read_count;
        // This last lookup runs only after all seven earlier children were found.
        TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
        if (tvReadCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout; otherwise the cast throws after every child lookup has
        // already succeeded.
        return new ItemNewsFeaturedCardBinding(
                (LinearLayout) rootView,
                ivArticleCover,
                llTags,
                tvArticleSummary,
                tvArticleTitle,
                tvBadge,
                tvCategoryBadge,
                tvExtra,
                tvReadCount
        );
    }
}
