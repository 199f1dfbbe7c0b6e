/*
 * Holds one shared flow, created once at class load by g5.d0.b.
 */
package app.tunnel;

public abstract class SharedFlows {
  public static final g5.c0 sharedFlow;

  static {
    sharedFlow = g5.d0.b(0, 8, 0, 4);
  }
}
