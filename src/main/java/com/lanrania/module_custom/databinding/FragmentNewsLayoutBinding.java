/*
 * Resolves the fragment_news_layout tree into a holder with a LinearLayout root and seven required
 * children, one a RecyclerView and one a bare View. Creation runs through inflate into bind, or
 * straight into bind for a tree inflated by other means. Either way, the holder exists only if
 * every child was found. The lookups go in alphabetical order of id, which also fixes which id a
 * failure names.
 */
package com.lanrania.module_custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.module_custom.R;

public final class FragmentNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newsHeader;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tabCare;

  @NonNull
  public final TextView tabColors;

  /**
   * Plain View type, so only the presence of tab_indicator is required.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabTrends;

  @NonNull
  public final TextView tabTutorials;

  /**
   * Only bind calls this, and only once every argument is non-null.
   */
  private FragmentNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newsHeader, @NonNull RecyclerView rvNews, @NonNull TextView tabCare,
      @NonNull TextView tabColors, @NonNull View tabIndicator, @NonNull TextView tabTrends,
      @NonNull TextView tabTutorials) {
    this.rootView = rootView;
    this.newsHeader = newsHeader;
    this.rvNews = rvNews;
    this.tabCare = tabCare;
    this.tabColors = tabColors;
    this.tabIndicator = tabIndicator;
    this.tabTrends = tabTrends;
    this.tabTutorials = tabTutorials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument yields matching layout params; attachment happens separately so bind
    // gets the root and not the parent.
    View root = inflater.inflate(R.layout.fragment_news_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if this is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id searched for, which the failure path turns into a name.
    int id;
    missingId: {
      id = R.id.news_header;
      LinearLayout newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.rv_news;
      // Cast to RecyclerView on assignment; a different view class under rv_news throws
      // ClassCastException.
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tab_care;
      TextView tabCare = ViewBindings.findChildViewById(rootView, id);
      if (tabCare == null) {
        break missingId;
      }

      id = R.id.tab_colors;
      TextView tabColors = ViewBindings.findChildViewById(rootView, id);
      if (tabColors == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_trends;
      TextView tabTrends = ViewBindings.findChildViewById(rootView, id);
      if (tabTrends == null) {
        break missingId;
      }

      id = R.id.tab_tutorials;
      TextView tabTutorials = ViewBindings.findChildViewById(rootView, id);
      if (tabTutorials == null) {
        break missingId;
      }

      // The root cast is the last check, made only after all seven children were found.
      return new FragmentNewsLayoutBinding((LinearLayout) rootView, newsHeader, rvNews, tabCare,
          tabColors, tabIndicator, tabTrends, tabTutorials);
    }
    // For instance, if tab_care and tab_trends are both absent, the exception names tab_care,
    // since the lookup for tab_trends is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
