// Stand-in for Compose's Recomposer.State (obfuscated name).
package i0;

public enum p1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
