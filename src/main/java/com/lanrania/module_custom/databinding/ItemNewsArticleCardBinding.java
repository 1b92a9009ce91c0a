/*
 * Binds the item_news_article_card layout to one object exposing its LinearLayout root and eight
 * children: a cover ImageView, a LinearLayout for tags and six TextViews. Either inflate method
 * builds the view tree and passes the root to bind. bind looks up each child by ID in a fixed
 * order, throws NullPointerException with the resource name of the first that is absent, and only
 * then builds the object through the private constructor. Callers fill the card through the public
 * fields, which are all final and non-null once created.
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
 * 文章卡片布局绑定类
 */
public final class ItemNewsArticleCardBinding implements ViewBinding {
    /**
     * This holds the root passed to bind, returned as-is by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArticleCover;

    /**
     * The tag container is typed as LinearLayout, so the view under this ID must be one; the field
     * offers nothing for adding or removing children.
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
     * The constructor is private and only stores references, so every check lives in bind.
     */
    private ItemNewsArticleCardBinding(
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
        // Callers get the root as a LinearLayout without casting, because the override narrows
        // ViewBinding's View type.
        return rootView;
    }

    @NonNull
    public static ItemNewsArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The card is inflated without a container, so its root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsArticleCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the card root that bind expects, while
        // parent still shapes its layout params.
        View root = inflater.inflate(R.layout.item_news_article_card, parent, false);
        // A true attachToParent with a null parent throws at addView, so callers must pair the
        // flag with a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsArticleCardBinding bind(@NonNull View rootView) {
        // 绑定封面图
        int id = R.id.iv_article_cover;
        // Each lookup reuses id, so when a check fails the message names exactly the ID just
        // searched.
        ImageView ivArticleCover = ViewBindings.findChildViewById(rootView, id);
        if (ivArticleCover == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定标签容器
        id = R.id.ll_tags;
        // A view found under this ID but of another class throws ClassCastException on this
        // assignment rather than at the null check.
        LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
        if (llTags == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定摘要
        id = R.id.tv_article_summary;
        // The order of checks fixes which ID is reported when several are missing; for example, if
        // the summary and the title are both absent, the summary is named.
        TextView tvArticleSummary = ViewBindings.findChildViewById(rootView, id);
        if (tvArticleSummary == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // 绑定标题
        id = R.id.tv_article_title;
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
        // The read count is checked last, so it is reported only when all seven earlier children
        // were found.
        TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
        if (tvReadCount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The casts and checks happen before construction, so a half-filled binding is never
        // returned; a non-LinearLayout root fails here with ClassCastException.
        return new ItemNewsArticleCardBinding(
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
