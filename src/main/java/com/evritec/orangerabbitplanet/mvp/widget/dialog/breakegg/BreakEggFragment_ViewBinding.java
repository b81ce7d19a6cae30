/*
 * Binds clicks on a BreakEggFragment's views. The constructor finds each id of IDS under source
 * and gives that view a debouncing listener that forwards to target.onClick. unbind drops the
 * target and all those listeners, and it may run only once.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

/**
 * ButterKnife binder for BreakEggFragment: every view of its @OnClick list goes to target.onClick, which tells them
 * apart by id.
 */
public final class BreakEggFragment_ViewBinding implements Unbinder {
  /**
   * Its order matches views, so views[i] is the view found for IDS[i].
   */
  private static final int[] IDS = {
      R.id.ic_cancel, R.id.break_egg_history_tv, R.id.break_egg_ranking_tv, R.id.iv_today_ranking,
      R.id.iv_lucky_ranking, R.id.second_back_img, R.id.egg_img1, R.id.egg_img2, R.id.break_ranking_one_head_img,
      R.id.break_egg_ranking_two_head_img, R.id.break_egg_ranking_three_head_img, R.id.iv_gold_break,
      R.id.iv_magic_break, R.id.iv_break_num, R.id.iv_break_one, R.id.iv_break_ten, R.id.iv_break_99,
      R.id.index_layout, R.id.v_break_egg_rule};
  private BreakEggFragment target;
  private final View[] views = new View[IDS.length];

  public BreakEggFragment_ViewBinding(final BreakEggFragment target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      // Throws when the layout has no view with that id, so a missing view fails at binding time
      // rather than on a click.
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'onClick'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Calls the constructor's final parameter, not the field, though unbind removes these
          // listeners anyway.
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (View v : views) v.setOnClickListener(null);
  }
}
