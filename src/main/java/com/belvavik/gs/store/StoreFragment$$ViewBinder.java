/*
 * Binder for StoreFragment: bind returns an unbinder whose constructor fetches the required views
 * from source by id and stores them in the fragment's fields, and whose unbind sets them back to
 * null. The empty panel also gets a debounced click listener that calls the fragment, so that view
 * is kept here to remove the listener on unbind.
 */
package com.belvavik.gs.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class StoreFragment$$ViewBinder<T extends StoreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new StoreFragmentUnbinder<>(target, finder, source);
  }

  protected static class StoreFragmentUnbinder<T extends StoreFragment> implements Unbinder {
    protected T target;

    private View emptyView;

    protected StoreFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      // One lookup serves both the field and the click handler, so the view is fetched once as a
      // plain View and cast afterwards.
      view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
      target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
      emptyView = view;
      view.setOnClickListener(new ViewClickedListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;

      emptyView.setOnClickListener(null);
      emptyView = null;

      this.target = null;
    }
  }
}
