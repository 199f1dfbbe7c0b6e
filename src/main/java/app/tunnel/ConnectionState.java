/*
 * Lists five connection phases, IDLE, CONNECTING, READY, LOST and RECONNECTING, with ordinals 0 to
 * 4.
 */
package app.tunnel;

public enum ConnectionState {
  IDLE,
  CONNECTING,
  READY,
  LOST,
  RECONNECTING;
}
