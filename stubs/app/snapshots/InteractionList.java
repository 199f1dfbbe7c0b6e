// Stand-in for Compose's SnapshotStateList of interactions under the name the app uses: a plain list.
package app.snapshots;

public final class InteractionList extends java.util.ArrayList<Object> {
}
