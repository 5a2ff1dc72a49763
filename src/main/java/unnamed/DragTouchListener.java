/*
 * Moves a view with the finger while dragging is enabled. When dragging is disabled it returns
 * false, so the view's own touch handling proceeds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener implements View.OnTouchListener {
    private boolean draggable;
    private float offsetX;
    private float offsetY;

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!this.draggable) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Keeps the gap between the view's position and the raw screen touch point, so the
            // spot the finger grabbed stays under the finger during the move.
            this.offsetX = view.getX() - event.getRawX();
            this.offsetY = view.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setX(event.getRawX() + this.offsetX);
            view.setY(event.getRawY() + this.offsetY);
        }
        // Every event is consumed while draggable, including up and cancel.
        return true;
    }
}
