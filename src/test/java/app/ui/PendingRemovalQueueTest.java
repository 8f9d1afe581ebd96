/*
 * Adding a position that is already queued returns false and changes nothing, and the queue keeps
 * first-insertion order, so 4 then 1 remains and poll yields 4.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class PendingRemovalQueueTest {

    @Test
    public void positionsQueueOnceInOrder() {
        PendingRemovalQueue queue = new PendingRemovalQueue();
        queue.add(4);
        queue.add(1);
        assertFalse(queue.add(4));
        assertEquals(Arrays.asList(4, 1), queue);
        assertEquals(Integer.valueOf(4), queue.poll());
    }
}
