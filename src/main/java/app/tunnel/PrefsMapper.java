/*
 * Turns each Preferences value that reaches a or collect into one slot value and passes it to
 * downstream; kind chooses both the mapping and the frame class. collect finds or makes a frame,
 * records its old label, sets the label to 1 and hands both to step. step defers the mapping to a
 * Supplier and lets emitStep emit, finish after a resume, or reject the call. map reads only
 * KeyState, so instances share no state beyond downstream and kind.
 */
package app.tunnel;

import androidx.datastore.preferences.core.Preferences;

/**
 * Collector of the store's data for KeyState's per-slot flows: kind 0 threads, 1 SSH port, 2 server
 * port, 3 local port, 4 enabled. Each kind's emit has its own frame.
 */
public final class PrefsMapper implements g5.f_2 {
  /**
   * Receives every mapped value; when its a call returns COROUTINE_SUSPENDED, emitStep passes that
   * straight back up.
   */
  public final g5.f_2 downstream;
  public final int kind;

  public PrefsMapper(g5.f_2 downstream, int kind) {
    this.downstream = downstream;
    this.kind = kind;
  }

  @Override
  public final Object a(Object value, k4.c_2 cont) {
    return collect(value, cont);
  }

  public final Object collect(Object value, k4.c_2 cont) {
    int min = Integer.MIN_VALUE;
    int label;
    switch (kind) {
      case 0: {
        CollectContinuation frame;
        // A frame of this kind whose label carries the sign bit is a re-entry: the bit is cleared
        // and the frame reused, so its stored label and result survive. Any other continuation
        // gets a fresh frame with label 0.
        if (cont instanceof CollectContinuation && (((CollectContinuation) cont).label & min) != 0) {
          frame = (CollectContinuation) cont;
          frame.label -= min;
        } else {
          frame = new CollectContinuation(this, cont);
        }
        label = frame.label;
        // The label is set before emitting, so a later resume finds 1 and ends instead of emitting
        // the same value again. Trace: a fresh frame gives local label 0 and emits; a re-entry
        // with 1|MIN_VALUE clears to 1 and only checks result.
        frame.label = 1;
        return step(label, frame.result, value, frame);
      }
      case 1: {
        PrefsCollectContinuation frame;
        if (cont instanceof PrefsCollectContinuation && (((PrefsCollectContinuation) cont).label & min) != 0) {
          frame = (PrefsCollectContinuation) cont;
          frame.label -= min;
        } else {
          frame = new PrefsCollectContinuation(this, cont);
        }
        label = frame.label;
        frame.label = 1;
        return step(label, frame.result, value, frame);
      }
      case 2: {
        PrefsContinuation frame;
        if (cont instanceof PrefsContinuation && (((PrefsContinuation) cont).flags & min) != 0) {
          frame = (PrefsContinuation) cont;
          frame.flags -= min;
        } else {
          frame = new PrefsContinuation(this, k4.c_2.of(cont));
        }
        label = frame.flags;
        frame.flags = 1;
        return step(label, frame.result, value, frame);
      }
      case 3: {
        ReconnectContinuation frame;
        if (cont instanceof ReconnectContinuation && (((ReconnectContinuation) cont).label & min) != 0) {
          frame = (ReconnectContinuation) cont;
          frame.label -= min;
        } else {
          frame = new ReconnectContinuation(this, cont);
        }
        label = frame.label;
        frame.label = 1;
        return step(label, frame.result, value, frame);
      }
      default: {
        StoreContinuation frame;
        if (cont instanceof StoreContinuation && (((StoreContinuation) cont).flags & min) != 0) {
          frame = (StoreContinuation) cont;
          frame.flags -= min;
        } else {
          frame = new StoreContinuation(this, k4.c_2.of(cont));
        }
        label = frame.flags;
        frame.flags = 1;
        return step(label, frame.result, value, frame);
      }
    }
  }

  private Object step(int label, Object result, Object value, k4.c_2 frame) {
    // The Supplier keeps map from running on a resume: only the label 0 path calls get, so value
    // is cast and read once per emit.
    return emitStep(label, result, downstream, () -> map((Preferences) value), frame);
  }

  /**
   * The emit of a merged collector: label 0 emits the mapped value (a resume comes back as label 1,
   * the end); the frame's label is 1 already. SettingFetcher's emit is the same.
   */
  public static Object emitStep(int label, Object result, g5.f_2 downstream, java.util.function.Supplier<Object> mapped, k4.c_2 frame) {
    if (label == 0) {
      l1.c_2.H(result);
      Object emitted = downstream.a(mapped.get(), frame);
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

  /**
   * The third argument to KeyState.slotValue is 0 for the three ports and null for enabled. Any
   * kind above 3 or below 0 reads enabled.
   */
  private Object map(Preferences prefs) {
    switch (kind) {
      case 0: return KeyState.threads(prefs);
      case 1: return KeyState.slotValue(prefs, KeyState.sshPortKey, 0);
      case 2: return KeyState.slotValue(prefs, KeyState.serverPortKey, 0);
      case 3: return KeyState.slotValue(prefs, KeyState.localPortKey, 0);
      default: return KeyState.slotValue(prefs, KeyState.enabledKey, null);
    }
  }
}
