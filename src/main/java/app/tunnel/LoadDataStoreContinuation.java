/*
 * Keeps result, label and fields for context, key, path and slot between calls to
 * AppState.loadDataStore. q saves the value, sets label's sign bit, and re-calls the method with
 * null for the first three arguments.
 */
package app.tunnel;

import android.content.Context;

public final class LoadDataStoreContinuation extends m4.c_2 {
  public Context context;
  public String key;
  public String path;
  public int slot;
  public Object result;
  public int label;
  public final AppState owner;

  public LoadDataStoreContinuation(AppState owner, m4.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object q(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return owner.loadDataStore(null, null, null, this);
  }
}
