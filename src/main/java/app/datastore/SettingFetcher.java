package app.datastore;

import androidx.datastore.preferences.core.Preferences;
import app.tunnel.ConnectContinuation3;
import app.tunnel.KeyState;
import app.tunnel.ObserveContinuation;
import app.tunnel.RefreshContinuation;
import app.tunnel.RepositoryContinuation;
import app.tunnel.WidgetContinuation;

/**
 * Collector of the store's data for AppSettings' flows of global keys: kind 0 the subscription key,
 * 1 the time of its last check, 2 the time of the last update check, 3 the postponed version,
 * 4 the end of its postponement. Each kind's emit (invoke) has its own frame.
 */
public final class SettingFetcher implements g5.f_2 {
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

  public final Object invoke(Object value, k4.c_2 cont) {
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

  // Label 0 emits the mapped value (a resume comes back as label 1, the end); the frame's label is 1 already.
  private Object step(int label, Object result, Object value, k4.c_2 frame) {
    if (label == 0) {
      l1.c_2.H(result);
      Object emitted = downstream.a(map((Preferences) value), frame);
      if (emitted == l4.a_2.COROUTINE_SUSPENDED) {
        return emitted;
      }
    } else if (label == 1) {
      l1.c_2.H(result);
    } else {
      throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return g4.k_2.a;
  }

  private Object map(Preferences prefs) {
    switch (kind) {
      case 0: return orDefault(prefs.get(KeyState.subscriptionKeyKey), "");
      case 1: return orDefault(prefs.get(KeyState.vkTagMillisKey), 0L);
      case 2: return orDefault(prefs.get(KeyState.apkTagMillisKey), 0L);
      case 3: return prefs.get(KeyState.releaseTagKey);
      default: return orDefault(prefs.get(KeyState.releaseTagMillisKey), 0L);
    }
  }

  private static Object orDefault(Object value, Object fallback) {
    return value != null ? value : fallback;
  }
}
