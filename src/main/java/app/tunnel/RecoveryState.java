/*
 * Lists four recovery phases, READY, LOST, RECONNECTING and RESTORED, with ordinals 0 to 3.
 */
package app.tunnel;

public enum RecoveryState {
  READY,
  LOST,
  RECONNECTING,
  RESTORED;
}
