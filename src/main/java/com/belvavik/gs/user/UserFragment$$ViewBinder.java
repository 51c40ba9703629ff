/*
 * Binds the views of UserFragment's layout for ButterKnife. Data flows one way: bind creates a
 * bindings object whose constructor looks up each required view by id in the source and stores the
 * typed view in the fragment's field. It also puts a UserFragmentClickListener on each of the
 * twenty clickable views, which are the same ids the fragment lists in its @OnClick. The bindings
 * object keeps those clickable views so that unbind can remove their listeners and null the
 * fragment's fields. Unbind may run only once per bind.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;

/**
 * ButterKnife calls bind with the fragment as target, a Finder and the source to search. The
 * Unbinder it returns must be kept and called when the views go away.
 */
public class UserFragment$$ViewBinder<T extends UserFragment>
  implements ViewBinder<T>
{
  /**
   * Each call builds a new bindings object, so binding again replaces the field values and click
   * listeners left by an earlier call.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new UserFragmentBindings<>(target, finder, source);
  }

  /**
   * Holds everything one bind attached, so unbind can undo exactly that and no more.
   */
  protected static class UserFragmentBindings<T extends UserFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as already cleared.
     */
    protected T target;
    /**
     * Each of these holds a view that got a click listener. Seven of the views have no fragment
     * field at all, so this is the only reference unbind can use to detach them.
     */
    private View sdvPicView;
    private View tvUsernameView;
    private View tvLeveView;
    private View tvInfoView;
    private View tvMywalletView;
    private View tvBankView;
    private View linUserView;
    private View tvCopyView;
    private View tvChangeLoginPasswordView;
    private View tvTeamView;
    private View tvChangeTradePasswordView;
    private View btnLogoutView;
    private View tvRemitView;
    private View tvServerView;
    private View tvSetView;
    private View tvBuyView;
    private View relHongScoreView;
    private View relScoreView;
    private View tvYinsiView;
    private View linShareView;

    /**
     * If an id is missing, findRequiredView fails. The description string names the field and
     * method, so the error message says which binding broke.
     */
    protected UserFragmentBindings(T target, Finder finder, Object source)
    {
      this.target = target;

      // The same four steps repeat for every clickable field: find the view, cast it to the
      // field's type, keep the view, then attach a listener.
      View view = finder.findRequiredView(source, R.id.sdv_pic, "field 'sdvPic' and method 'onViewClicked'");
      target.sdvPic = finder.castView(view, R.id.sdv_pic, "field 'sdvPic'");
      this.sdvPicView = view;
      // Every view gets its own listener instance. Each holds this binding and the fragment, which
      // is why unbind has to detach them.
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
      target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
      this.tvUsernameView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_leve, "field 'tvLeve' and method 'onViewClicked'");
      target.tvLeve = finder.castView(view, R.id.tv_leve, "field 'tvLeve'");
      this.tvLeveView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
      target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
      this.tvInfoView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.lin_user, "field 'linUser' and method 'onViewClicked'");
      target.linUser = finder.castView(view, R.id.lin_user, "field 'linUser'");
      this.linUserView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_mywallet, "field 'tvMywallet' and method 'onViewClicked'");
      target.tvMywallet = finder.castView(view, R.id.tv_mywallet, "field 'tvMywallet'");
      this.tvMywalletView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
      target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
      this.tvBankView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      // tvCode and tvCodeNum only need a typed field and no click handler, so they are looked up
      // as TextView and not kept here.
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
      target.tvCodeNum = finder.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);

      view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
      target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
      this.tvCopyView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_change_login_password, "field 'tvChangeLoginPassword' and method 'onViewClicked'");
      target.tvChangeLoginPassword = finder.castView(view, R.id.tv_change_login_password, "field 'tvChangeLoginPassword'");
      this.tvChangeLoginPasswordView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      // tvVersion and tvVer are display-only in the same way. The fragment writes the app version
      // into tvVer.
      target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
      target.tvVer = finder.findRequiredViewAsType(source, R.id.tv_ver, "field 'tvVer'", TextView.class);

      // From here on, each view has only a click handler and no fragment field. It is found and
      // kept here just so unbind can clear its listener.
      view = finder.findRequiredView(source, R.id.tv_team, "method 'onViewClicked'");
      this.tvTeamView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_change_trade_password, "method 'onViewClicked'");
      this.tvChangeTradePasswordView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
      this.btnLogoutView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_remit, "method 'onViewClicked'");
      this.tvRemitView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_server, "method 'onViewClicked'");
      this.tvServerView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
      this.tvSetView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
      this.tvBuyView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.rel_hong_score, "method 'onViewClicked'");
      this.relHongScoreView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.rel_score, "method 'onViewClicked'");
      this.relScoreView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.lin_share, "method 'onViewClicked'");
      this.linShareView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
      this.tvYinsiView = view;
      view.setOnClickListener(new UserFragmentClickListener(this, target));
    }

    /**
     * Order matters. Fragment fields come first, then the listeners, and target is nulled last, so
     * the guard stops any second call.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same bindings throws here, because target was nulled at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clears every field that the constructor set, so the fragment keeps no references to views
      // that are gone.
      target.sdvPic = null;
      target.tvUsername = null;
      target.tvLeve = null;
      target.tvInfo = null;
      target.linUser = null;
      target.tvMywallet = null;
      target.tvBank = null;
      target.tvCode = null;
      target.tvCodeNum = null;
      target.tvCopy = null;
      target.tvChangeLoginPassword = null;
      target.tvVersion = null;
      target.tvVer = null;

      // The listeners hold the fragment. Clearing them stops the views from keeping the fragment
      // reachable through their click handlers.
      this.sdvPicView.setOnClickListener(null);
      this.sdvPicView = null;
      this.tvUsernameView.setOnClickListener(null);
      this.tvUsernameView = null;
      this.tvLeveView.setOnClickListener(null);
      this.tvLeveView = null;
      this.tvInfoView.setOnClickListener(null);
      this.tvInfoView = null;
      this.linUserView.setOnClickListener(null);
      this.linUserView = null;
      this.tvMywalletView.setOnClickListener(null);
      this.tvMywalletView = null;
      this.tvBankView.setOnClickListener(null);
      this.tvBankView = null;
      this.tvCopyView.setOnClickListener(null);
      this.tvCopyView = null;
      this.tvChangeLoginPasswordView.setOnClickListener(null);
      this.tvChangeLoginPasswordView = null;
      this.tvTeamView.setOnClickListener(null);
      this.tvTeamView = null;
      this.tvChangeTradePasswordView.setOnClickListener(null);
      this.tvChangeTradePasswordView = null;
      this.btnLogoutView.setOnClickListener(null);
      this.btnLogoutView = null;
      this.tvRemitView.setOnClickListener(null);
      this.tvRemitView = null;
      this.tvServerView.setOnClickListener(null);
      this.tvServerView = null;
      this.tvSetView.setOnClickListener(null);
      this.tvSetView = null;
      this.tvBuyView.setOnClickListener(null);
      this.tvBuyView = null;
      this.relHongScoreView.setOnClickListener(null);
      this.relHongScoreView = null;
      this.relScoreView.setOnClickListener(null);
      this.relScoreView = null;
      this.linShareView.setOnClickListener(null);
      this.linShareView = null;
      this.tvYinsiView.setOnClickListener(null);
      this.tvYinsiView = null;

      // Marks this binding as cleared, which turns the guard above on.
      this.target = null;
    }
  }
}
