/*
 * Builds the body of a tabbed screen from its content padding. The body has three parts: a padded
 * box that takes pointer input, a keyed content area for the selected tab, and a tab row drawn by
 * DrawerItems.render. Selection, enabled flag, scroll index and offset, colour and active flag
 * come from the state holders passed in. The pointer handler and the tab-click callback are cached
 * in composer slots and are rebuilt only when their inputs report a change.
 */
package app.tunnel;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.util.SimpleLambda;

import java.util.List;

public final class TabContentLambda implements s4.f_2 {
  public final List tabs;
  public final i0.d1_2 selectedIndex;
  public final i0.z0_2 enabledState;
  public final i0.d1_2 scrollIndex;
  public final i0.c1_2 scrollOffset;
  public final float bottomPadding;
  public final View view;
  public final i0.i2_2 tabColorState;
  public final i0.i2_2 activeState;

  public TabContentLambda(List tabs, i0.d1_2 selectedIndex, i0.z0_2 enabledState, i0.d1_2 scrollIndex, i0.c1_2 scrollOffset, float bottomPadding, View view, i0.z0_2 tabColorState, i0.z0_2 activeState) {
    this.tabs = tabs;
    this.selectedIndex = selectedIndex;
    this.enabledState = enabledState;
    this.scrollIndex = scrollIndex;
    this.scrollOffset = scrollOffset;
    this.bottomPadding = bottomPadding;
    this.view = view;
    this.tabColorState = tabColorState;
    this.activeState = activeState;
  }

  @Override
  public final Object e(Object contentPadding, Object composer, Object changed) {
    r.k0_2 padding = (r.k0_2) contentPadding;
    i0.p_2 composer2 = (i0.p_2) composer;
    int changedFlags = (Integer) changed;
    // When the caller gave no padding bits, f(padding) decides the value: 4 if it reports a
    // change, 2 if it does not.
    if ((changedFlags & 6) == 0) {
      changedFlags = changedFlags | (composer2.f(padding) ? 4 : 2);
    }

    // Example: changed 0 with an unchanged padding gives 2, and 2 & 19 is 2, not 18, so the body
    // runs; only 18 together with a true composer2.B() skips to composer2.P().
    if ((changedFlags & 19) != 18 || !composer2.B()) {
      FillElement modifier = androidx.compose.foundation.layout.c_2.c;
      u0.o_2 modifier2 = androidx.compose.foundation.layout.b_2.g(modifier, padding);
      s1.h_2 horizontal = r.z0_2.a;
      u0.o_2 modifier3 = u0.a_2.a(modifier2, new b0.y0_2(2, padding));

      Integer selectedIndexValue = selectedIndex.g();
      Boolean enabled = (Boolean) enabledState.getValue();

      // The single | makes both h(tabs) and f(selectedIndex) run on every pass instead of stopping
      // at the first true result.
      boolean invalid = composer2.h(tabs) | composer2.f(selectedIndex);
      Object value = composer2.K();
      i0.t0_2 empty = i0.l_2.a;
      // A new pointer handler is built and stored with e0 only when a check is true or the slot
      // still holds the i0.l_2.a marker; otherwise the stored handler is reused.
      if (invalid || value == empty) {
        androidx.lifecycle.e0_2 pointerHandler = new androidx.lifecycle.e0_2(scrollIndex, scrollOffset, tabs, selectedIndex, null, 8);
        composer2.e0(pointerHandler);
        value = pointerHandler;
      }

      s4.e_2 pointerBlock = (s4.e_2) value;
      n1.i_2 pointerKey = n1.b0_2.a;
      u0.o_2 pointerInputModifier = modifier3.j(new SuspendPointerInputElement(selectedIndexValue, enabled, null, pointerBlock, 4));

      r1.f0_2 boxPolicy = r.p_2.e(u0.b_2.b, false);

      int boxMeasureKey = composer2.P;

      // Composition local
      q0.d_2 compositionLocalMap = composer2.m();

      u0.o_2 boxModifier = u0.a_2.c(composer2, pointerInputModifier);

      // Layout node
      t1.n_2 layoutNodeFactory = t1.i_2.b;
      // The steps from composer2.Y() to composer2.p(true) must stay in this order. O picks
      // l(layoutNodeFactory) or h0(), and then policy, locals and modifier are applied with
      // i0.d_2.O.
      composer2.Y();
      if (composer2.O) {
        composer2.l(layoutNodeFactory);
      } else {
        composer2.h0();
      }

      i0.d_2.O(composer2, boxPolicy, t1.i_2.e);
      i0.d_2.O(composer2, compositionLocalMap, t1.i_2.d);
      t1.h_2 setContentKey = t1.i_2.f;
      // boxMeasureKey, read from composer2.P before any of this, goes to a0.e_2.o only when O is
      // set or the stored slot differs from it.
      if (composer2.O || !t4.i_2.a(composer2.K(), boxMeasureKey)) {
        a0.e_2.o(boxMeasureKey, composer2, boxMeasureKey, setContentKey);
      }

      i0.d_2.O(composer2, boxModifier, t1.i_2.c);

      int highlightedTab = selectedIndex.g();
      u0.o_2 tabContentModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);

      Integer tabKey = highlightedTab;
      Object contentKey = composer2.K();
      if (contentKey == empty) {
        // SimpleLambda(3) is stored once with no key, so every later pass reuses that same
        // instance.
        contentKey = new SimpleLambda(3);
        composer2.e0(contentKey);
      }

      // highlightedTab is boxed as tabKey and passed with the label tab_content; the content comes
      // from q0.f_2.b wrapping a TabLabelLambda over enabledState.
      j5.b_2.a(tabKey, tabContentModifier, (s4.c_2) contentKey, null, "tab_content", null, q0.f_2.b(136903308, new TabLabelLambda(enabledState), composer2), composer2, 1597824);

      int selectedTab = selectedIndex.g();
      int scrollTab = scrollIndex.g();
      float scrollOffsetValue = scrollOffset.g();
      int tabColorValue = ((Number) tabColorState.getValue()).intValue();
      boolean showHighlight = (Boolean) activeState.getValue();

      boolean selectionChanged = composer2.f(selectedIndex);
      boolean changedKeys = selectionChanged | composer2.h(view);
      Object value2 = composer2.K();
      // The click callback is rebuilt when f(selectedIndex) or h(view) reports true, with both
      // checks run every time, or when the slot holds the marker.
      if (changedKeys || value2 == empty) {
        TabScrollLambda function = new TabScrollLambda(view, selectedIndex, scrollIndex, scrollOffset, 0);
        composer2.e0(function);
        value2 = function;
      }

      s4.c_2 onTabClick = (s4.c_2) value2;

      u0.g_2 verticalAlignment = u0.b_2.k;

      DrawerItems.render(tabs, selectedTab, scrollTab, scrollOffsetValue, tabColorValue, showHighlight, onTabClick, androidx.compose.foundation.layout.a_2.a.a(u0.l_2.a, verticalAlignment), composer2, 0);
      composer2.p(true);
    } else {
      composer2.P();
    }
    return g4.k_2.a;
  }
}
