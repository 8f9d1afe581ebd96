/*
 * Lets RecyclerView rows be swiped left to reveal coloured text buttons drawn beneath them, which
 * a subclass supplies per row through instantiateUnderlayButtons. onChildDraw builds, caches and
 * paints each row's buttons and records their rectangles, and onSwiped makes that row the open
 * one. A touch listener on the list sends touches inside the open row to a GestureDetector that
 * runs the tapped button, while touches elsewhere queue the row in pendingRemovals, which
 * notifyPendingRemovals redraws.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SwipeButtonsCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Adapter position of the open row, or -1 when no row is open; negative values are never sent
     * to the adapter.
     */
    public int swipedPosition = -1;
    public float swipeThreshold = 0.5f;
    /**
     * The button list is built once per adapter position and then reused for every later draw of
     * that position, until the next swipe takes it and empties the cache.
     */
    public final HashMap<Integer, List<UnderlayButton>> buttonsByPosition;
    public final RecyclerView recyclerView;
    public final GestureDetector gestureDetector;
    public final PendingRemovalQueue pendingRemovals;
    /**
     * The buttons of the open row: onSwiped takes them from buttonsByPosition, so a tap on a drawn
     * button reaches its listener.
     */
    public List<UnderlayButton> buttons;

    public static final class UnderlayButton {
        public final String text;
        public final int color;
        public RectF rect;
        public final ButtonClickListener listener;

        public UnderlayButton(String text, int color, ButtonClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    public interface ButtonClickListener {
        void onClick();
    }

    public SwipeButtonsCallback(FragmentActivity context, RecyclerView recyclerView) {
        // No drag directions are enabled, and left is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        this.buttons = new ArrayList<>();

        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onSingleTapConfirmed(MotionEvent e) {
                // Both the rects and getX/getY are in the list's coordinates. The first hit fires
                // and ends the search, and a button not yet drawn has a null rect and is skipped.
                for (SwipeButtonsCallback.UnderlayButton button : SwipeButtonsCallback.this.buttons) {
                    float x = e.getX();
                    float y = e.getY();
                    if (button.rect != null && button.rect.contains(x, y)) {
                        button.listener.onClick();
                        break;
                    }
                }

                return true;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // With no open row this does nothing and, like every path here, returns false so
                // the list still handles the touch.
                if (swipedPosition < 0) {return false;}
                Point point = new Point((int) event.getRawX(), (int) event.getRawY());
                View swipedItem = recyclerView.findViewHolderForAdapterPosition(swipedPosition).itemView;
                Rect rect = new Rect();
                swipedItem.getGlobalVisibleRect(rect);
                // Only down, move and up are examined; other actions, such as cancel, leave the
                // row open.
                if (event.getAction() == MotionEvent.ACTION_DOWN||event.getAction() == MotionEvent.ACTION_UP||event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Only the vertical band is checked, so a touch at any x within the row's
                    // height counts as inside; raw touch coordinates are compared with the row's
                    // global visible rect.
                    if (rect.top < point.y  && rect.bottom > point.y){
                        gestureDetector.onTouchEvent(event);}
                    else {
                        // Touch outside the swiped row: queue it to be redrawn closed
                        Integer position = swipedPosition;
                        pendingRemovals.add(position);
                        swipedPosition = -1;
                        notifyPendingRemovals();
                    }

                }
                return false;
            }
        });
        this.buttonsByPosition = new HashMap<>();
        this.pendingRemovals = new PendingRemovalQueue();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Opens the swiped row: records its position, takes its buttons for the taps, and queues the
     * row opened before to be redrawn closed.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        // Swiping the open row again queues nothing; otherwise the old row is queued, including -1
        // when none was open, which the drain skips. For example, with row 3 open, swiping row 5
        // queues 3, opens 5 and redraws row 3.
        if (swipedPosition != pos) {
            pendingRemovals.add(swipedPosition);
        }
        swipedPosition = pos;
        buttons = buttonsByPosition.get(pos);
        // Later draws build new buttons with the holder then bound, so a list rebuilt with a new
        // adapter never reaches a holder that is gone (position -1).
        buttonsByPosition.clear();
        notifyPendingRemovals();
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        int pos = viewHolder.getAdapterPosition();
        // A holder that is no longer bound gives a negative position; storing it makes the touch
        // listener treat no row as open, and nothing is drawn or moved.
        if (pos < 0) {
            swipedPosition = pos;
            return;
        }
        View itemView = viewHolder.itemView;
        // Buttons are drawn only while the row is swiped to the left.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0.0F) {
            ArrayList<UnderlayButton> newButtons = new ArrayList<>();
            List<UnderlayButton> buttons = newButtons;
            // The subclass fills the list only on the first draw of a position; later frames reuse
            // the cached list and its rects.
            if (!this.buttonsByPosition.containsKey(pos)) {
                this.instantiateUnderlayButtons(viewHolder, newButtons);
                this.buttonsByPosition.put(pos, buttons);
            } else {
                buttons = this.buttonsByPosition.get(pos);
            }
            // Scale the swipe so that a full swipe reveals 150px per button
            dX = buttons.size() * dX * 150.0F / itemView.getWidth();
            float right = itemView.getRight();
            // For example, a 1080px row with two buttons swiped by -540 gives dX = 2 * -540 * 150
            // / 1080 = -150, so each button is 75px wide.
            float buttonWidth = -1.0F * dX / buttons.size();

            // Buttons are laid out from the right edge leftward, so the first one in the list sits
            // at the far right.
            for (UnderlayButton button : buttons) {
                float left = right - buttonWidth;
                RectF rect = new RectF(left, (float) itemView.getTop(), right, (float) itemView.getBottom());
                Paint p = new Paint();
                p.setColor(button.color);
                c.drawRect(rect, p);
                p.setColor(Color.WHITE);
                p.setTextSize(40.0F);
                Rect r = new Rect();
                float cHeight2 = rect.height();
                float cWidth2 = rect.width();
                p.setTextAlign(Paint.Align.LEFT);
                p.getTextBounds(button.text, 0, button.text.length(), r);
                // Centres the text: r's left and bottom offsets are removed so the glyph box, not
                // the drawing origin, sits midway, and y is the baseline.
                float x = cWidth2 / (float) 2 - (float) r.width() / (float) 2 - (float) r.left;
                float y = cHeight2 / (float) 2 + (float) r.height() / (float) 2 - (float) r.bottom;
                c.drawText(button.text, rect.left + x, rect.top + y, p);
                // Saved for the hit test in onSingleTapConfirmed.
                button.rect = rect;
                right = left;
            }
        }
        // While the row is active, this lifts it just above every other child so it draws on top.
        // The original elevation is kept under ItemTouchHelper's own tag, so the step runs once
        // per gesture.
        if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float originalElevation = ViewCompat.getElevation(itemView);
            int childCount = recyclerView.getChildCount();
            float highestElevation = 0.0F;

            float elevation;
            for (int i = 0; i < childCount; ++i) {
                View child = recyclerView.getChildAt(i);
                if (child != itemView) {
                    elevation = ViewCompat.getElevation(child);
                    if (elevation > highestElevation) {
                        highestElevation = elevation;
                    }
                }
            }

            ViewCompat.setElevation(itemView, highestElevation + 1.0F);
            itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }

        // In the left-swipe case the row moves by the scaled dX, so it slides only as far as its
        // buttons reach, at most 150px per button.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    public abstract void instantiateUnderlayButtons(RecyclerView.ViewHolder viewHolder, ArrayList underlayButtons);

    /**
     * Drains the queue, asking the adapter to rebind each non-negative position so its row is
     * drawn closed; synchronized so that two callers cannot drain it at once.
     */
    public final synchronized void notifyPendingRemovals() {
            while (!pendingRemovals.isEmpty()) {
                int pos = pendingRemovals.poll();
                if (pos > -1) {
                    recyclerView.getAdapter().notifyItemChanged(pos);
                }
            }
    }
}
