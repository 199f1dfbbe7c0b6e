/*
 * Turns each Preferences snapshot of the store into one setting value and emits it downstream; the
 * kind chooses both the key and its default. invoke finds or makes the continuation frame that
 * belongs to its kind. step then hands that frame's saved label and result to
 * PrefsMapper.emitStep, together with a deferred map of the snapshot. Each kind has its own frame
 * class, so a frame made for one kind is never reused by another.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;
import app.tunnel.ConnectContinuation3;
import app.tunnel.KeyState;
import app.tunnel.ObserveContinuation;
import app.tunnel.PrefsMapper;
import app.tunnel.RefreshContinuation;
import app.tunnel.RepositoryContinuation;
import app.tunnel.WidgetContinuation;

/**
 * Collector of the store's data for AppSettings' flows of global keys: kind 0 the subscription key,
 * 1 the time of its last check, 2 the time of the last update check, 3 the postponed version,
 * 4 the end of its postponement. Each kind's emit (invoke) has its own frame.
 */
public final class SettingFetcher implements g5.f_2 {
  /**
   * Receives the mapped values; this collector only transforms them and passes them on.
   */
  public final g5.f_2 downstream;
  public final int kind;

  public SettingFetcher(g5.f_2 downstream, int kind) {
    this.downstream = downstream;
    this.kind = kind;
  }

  @Override
  public final Object a(Object value, k4.c_2 cont) {
    return invoke(value, cont);
  }

  /**
   * A frame is reused only when cont is this kind's frame class with the sign bit set in its
   * label; the bit is then cleared, and the remaining label tells emitStep where to resume. Any
   * other cont gets a fresh frame that wraps it.
   */
  public final Object invoke(Object value, k4.c_2 cont) {
    // Only the sign bit of this value matters: it is the mark that is tested on, and cleared from,
    // a reused frame's label.
    int min = Integer.MIN_VALUE;
    int label;
    switch (kind) {
      case 0: {
        ConnectContinuation3 frame;
        if (cont instanceof ConnectContinuation3 && (((ConnectContinuation3) cont).label & min) != 0) {
          frame = (ConnectContinuation3) cont;
          frame.label -= min;
        } else {
          frame = new ConnectContinuation3(this, cont);
        }
        label = frame.label;
        // The label the frame had before this call goes to step, and the frame itself now records
        // 1.
        frame.label = 1;
        return step(label, frame.result, value, frame);
      }
      case 1: {
        ObserveContinuation frame;
        if (cont instanceof ObserveContinuation && (((ObserveContinuation) cont).label & min) != 0) {
          frame = (ObserveContinuation) cont;
          frame.label -= min;
        } else {
          frame = new ObserveContinuation(this, cont);
        }
        label = frame.label;
        frame.label = 1;
        return step(label, frame.result, value, frame);
      }
      case 2: {
        RefreshContinuation frame;
        if (cont instanceof RefreshContinuation && (((RefreshContinuation) cont).flags & min) != 0) {
          frame = (RefreshContinuation) cont;
          frame.flags -= min;
        } else {
          frame = new RefreshContinuation(this, k4.c_2.of(cont));
        }
        label = frame.flags;
        frame.flags = 1;
        return step(label, frame.result, value, frame);
      }
      case 3: {
        RepositoryContinuation frame;
        if (cont instanceof RepositoryContinuation && (((RepositoryContinuation) cont).flags & min) != 0) {
          frame = (RepositoryContinuation) cont;
          frame.flags -= min;
        } else {
          frame = new RepositoryContinuation(this, k4.c_2.of(cont));
        }
        label = frame.flags;
        frame.flags = 1;
        return step(label, frame.result, value, frame);
      }
      default: {
        WidgetContinuation frame;
        if (cont instanceof WidgetContinuation && (((WidgetContinuation) cont).label & min) != 0) {
          frame = (WidgetContinuation) cont;
          frame.label -= min;
        } else {
          frame = new WidgetContinuation(this, cont);
        }
        label = frame.label;
        frame.label = 1;
        return step(label, frame.result, value, frame);
      }
    }
  }

  private Object step(int label, Object result, Object value, k4.c_2 frame) {
    // map runs only when emitStep calls the supplier, and value is cast to Preferences there, so
    // the flow must carry Preferences snapshots.
    return PrefsMapper.emitStep(label, result, downstream, () -> map((Preferences) value), frame);
  }

  /**
   * Absent keys fall back per kind: an unset subscription key maps to "" and unset times map to
   * 0L. Kind 3 passes null through, so a snapshot without a postponed version emits null.
   */
  private Object map(Preferences prefs) {
    switch (kind) {
      case 0: return orDefault(prefs.get(KeyState.subscriptionKeyKey), "");
      case 1: return orDefault(prefs.get(KeyState.vkTagMillisKey), 0L);
      case 2: return orDefault(prefs.get(KeyState.lastUpdateCheckAtKey), 0L);
      case 3: return prefs.get(KeyState.postponedVersionKey);
      default: return orDefault(prefs.get(KeyState.postponedUntilKey), 0L);
    }
  }

  /**
   * The fallback is used only for null, so a stored 0L or "" is emitted as it is.
   */
  private static Object orDefault(Object value, Object fallback) {
    return value != null ? value : fallback;
  }
}
