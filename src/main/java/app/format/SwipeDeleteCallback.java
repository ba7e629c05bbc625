package app.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nissan.welvavan.R;

/**
 * A class to draw nice swiping action buttons for the recycler view
 */
public class SwipeDeleteCallback extends ItemTouchHelper.Callback {

    /**
     * Swipe state shared between onChildDraw and the touch listeners it installs on the
     * RecyclerView.
     */
    private SwipeActionListener listener;
    private boolean isSwiping = false;
    private Context context;
    private SwipeState swipeState = SwipeState.GONE;
    private RectF deleteRect = null;
    private RecyclerView.ViewHolder swipedViewHolder = null;

    public SwipeDeleteCallback(Context context, SwipeActionListener listener) {
        this.listener = listener;
        this.context = context;
    }
    /**
     * Draws the delete button behind the swiped item and remembers its area while it is visible
     *
     * @param c Canvas for the drawing
     * @param viewHolder The ViewHolder object of shifted item
     **/
    private void drawSwipeBackground(Canvas c, RecyclerView.ViewHolder viewHolder) {

        final int actionBarWidth = 280;
        final float cornerRadius = 16;

        View itemView = viewHolder.itemView;
        Paint p = new Paint();
        // A 280 px strip at the item's right edge, full item height, which is uncovered when the
        // item slides left.
        RectF background = new RectF(itemView.getRight() - actionBarWidth,
                itemView.getTop(),
                itemView.getRight(),
                itemView.getBottom());
        p.setColor(Color.RED);
        c.drawRoundRect(background, cornerRadius, cornerRadius, p);

        // The same Paint is reused, so the icon is drawn with the red colour and anti-aliasing
        // set.
        drawDeleteIcon(c, background, p);

        // Reset on every draw, so a tap can only hit the button while RIGHT_VISIBLE is the state.
        this.deleteRect = null;
        if (swipeState == SwipeState.RIGHT_VISIBLE) {
            deleteRect = background;
        }
    }

    private void drawDeleteIcon(Canvas c, RectF background, Paint p) {

        final float textSize = 10;

        p.setAntiAlias(true);

        Rect bounds = new Rect();

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
            R.drawable.delete);
        // With a 48 px icon this is 48 + 10 + 0 = 58, so the icon top sits 29 px above the strip's
        // centre.
        float totalHeight = icon.getHeight() + textSize + bounds.height();
        c.drawBitmap(icon,
                background.centerX() - (icon.getWidth() / 2),
                background.centerY() - (totalHeight / 2),
                p);
    }

    private void setChildrenClickable(RecyclerView recyclerView, boolean enabled) {
        // Only views currently attached to the RecyclerView are changed; children bound later keep
        // their own setting.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setClickable(enabled);
        }
    }

    /**
     * Once a swipe action has been released with the button open, this method waits for the next
     * touch down to install the handler for its release
     *
     * @param c Canvas for the drawing
     * @param recyclerView Recycler View that triggered the swipe
     * @param viewHolder The ViewHolder object of shifted item
     * @param dX Movement along the X axis
     * @param dY Movement along the Y axis
     * @param actionState Action state passed on to onChildDraw
     * @param isCurrentlyActive Flag for whether the movement is ongoing (still moving) or over
     **/
    private void attachTouchDownListener(Canvas c,
                                         RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                         float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // setOnTouchListener keeps a single listener, so this replaces the swipe-end listener.
        // Returning false leaves the touch to the RecyclerView and ItemTouchHelper.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The down touch only arms the release handler, so the button acts on the finger
                // lifting.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onSwipeRelease(c, recyclerView, viewHolder, dX, dY,
                            actionState, isCurrentlyActive);
                }
                return false;
            }
        });
    }

    /**
     * This method is used to wait for the final moment of a swipe action to trigger the logic for
     * handling the release, opening up the action button if the item was swiped far enough to the left
     *
     * @param c Canvas for the drawing
     * @param recyclerView Recycler View that triggered the swipe
     * @param viewHolder The ViewHolder object of shifted item
     * @param dX Movement along the X axis
     * @param dY Movement along the Y axis
     * @param actionState Action state passed on to onChildDraw
     * @param isCurrentlyActive Flag for whether the movement is ongoing (still moving) or over
     **/
    private void attachSwipeEndListener(Canvas c,
                                        RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                        float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Installed again on every swipe frame, so dX is the value from the latest frame drawn
        // before the finger lifts.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // isSwiping is true only on UP or CANCEL. convertToAbsoluteDirection reads it to
                // block the swipe from completing.
                isSwiping = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
                if (isSwiping) {
                    // The button opens only for a leftward drag past 300 px: -350 opens it, -250
                    // lets the item settle back.
                    if (dX < -300) {
                        swipeState = SwipeState.RIGHT_VISIBLE;
                    }

                    if (swipeState != SwipeState.GONE) {
                        attachTouchDownListener(c, recyclerView, viewHolder,
                                dX, dY, actionState, isCurrentlyActive);
                        // Item clicks are blocked while the button is open, so the next tap either
                        // deletes or closes it.
                        setChildrenClickable(recyclerView, false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * This method is the handler for when the touch on an opened item is released by the user,
     * closing the action button or triggering the delete action
     *
     * @param c Canvas for the drawing
     * @param recyclerView Recycler View that triggered the swipe
     * @param viewHolder The ViewHolder object of shifted item
     * @param dX Movement along the X axis
     * @param dY Movement along the Y axis
     * @param actionState Action state passed on to onChildDraw
     * @param isCurrentlyActive Flag for whether the movement is ongoing (still moving) or over
     **/
    private void onSwipeRelease(final Canvas c,
                                final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                                final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Draws the item back at dX 0 on the canvas captured when the swipe ended.
                    SwipeDeleteCallback.super.onChildDraw(c,
                            recyclerView, viewHolder, 0, dY, actionState, isCurrentlyActive);
                    // A no-op listener, so later touches do nothing until the next swipe installs
                    // its own.
                    recyclerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    setChildrenClickable(recyclerView, true);
                    isSwiping = false;
                    // Fires only for a release inside the red strip. The position passed is the
                    // holder's adapter position at that moment.
                    if (listener != null && deleteRect != null && deleteRect.contains(event.getX(), event.getY()) && swipeState == SwipeState.RIGHT_VISIBLE) {
                            listener.onActionSelected(viewHolder.getAdapterPosition());
                    }
                    // Cleared after the callback, so the next swipe starts from GONE.
                    swipeState = SwipeState.GONE;
                    swipedViewHolder = null;
                }
                return false;
            }
        });
    }

    /**
     * Returns 0 once a swipe has been released so the item is not swiped away
     *
     * @param direction Movement flags to convert
     * @param layoutDirection Layout direction code - either 0 (LTR) or 1 (RTL)
     *
     * @return 0 after a released swipe, otherwise the converted flags
     **/
    @Override
    public int convertToAbsoluteDirection(int direction, int layoutDirection) {
        // Returning 0 gives no allowed direction, so a released swipe does not complete and the
        // item is not removed. isSwiping stays true while the button is open, so later calls also
        // return 0.
        if (isSwiping) {
            isSwiping = swipeState != SwipeState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(direction, layoutDirection);
    }

    /**
     * This method is used to indicate which directions the cards is allowed to move
     *
     * @param recyclerView Recycler View that triggered the swipe
     * @param viewHolder The ViewHolder object of shifted item
     *
     * @return movement flags for swiping with ItemTouchHelper.LEFT and ItemTouchHelper.RIGHT
     **/
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag. Both swipe directions are allowed, but only a leftward swipe can open the
        // button.
        return makeMovementFlags(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
    }

    /**
     * Redraws the background of the last item drawn by onChildDraw; does nothing before the first
     * swipe.
     */
    public void drawPendingSwipe(Canvas canvas) {
        if (swipedViewHolder != null) {
            drawSwipeBackground(canvas, swipedViewHolder);
        }
    }

    /**
     * Draws the swiped item, holding it open while the action button is visible
     *
     * @param c Canvas for the drawing
     * @param recyclerView Recycler View that triggered the swipe
     * @param viewHolder The ViewHolder object of shifted item
     * @param dX Movement along the X axis
     * @param dY Movement along the Y axis
     * @param actionState Action state code, {@value ItemTouchHelper#ACTION_STATE_SWIPE} while swiping
     * @param isCurrentlyActive Flag for whether the movement is ongoing (still moving) or over
     **/
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (swipeState == SwipeState.GONE) {
                // While closed, each frame refreshes the swipe-end listener with the current dX.
                // The item is then drawn normally below.
                attachSwipeEndListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else {
                if (swipeState == SwipeState.RIGHT_VISIBLE) {
                    // Holds the item at least 300 px open: dX -120 becomes -300, while -450 stays
                    // -450.
                    dX = Math.min(dX, -300);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }
        // Covers every action state while closed, including drags and idle redraws.
        if (swipeState == SwipeState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        swipedViewHolder = viewHolder;
    }

    /**
     * Not implemented: Used for drag and drop actions
     *
     * @param recyclerView Recycler View that triggered the swipe
     * @param viewHolderFrom The ViewHolder object of where the item is being dragged from
     * @param viewHolderTo The ViewHolder object of where the item is being dragged to
     *
     * @return false
     **/
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolderFrom, RecyclerView.ViewHolder viewHolderTo) {
        return false;
    }

    /**
     * Not implemented: Used for automatic swipe actions
     *
     * @param viewHolder The ViewHolder object of shifted item
     * @param direction Directional swipe choice the user made
     **/
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
