/*
 * Queue of adapter positions that ignores duplicates: adding a position already queued returns
 * false and changes nothing.
 */
package app.ui;

import java.util.LinkedList;

public final class PendingRemovalQueue extends LinkedList<Integer> {

    @Override
    public final boolean add(Integer position) {
        return this.contains(position) ? false : super.add(position);

    }
}
