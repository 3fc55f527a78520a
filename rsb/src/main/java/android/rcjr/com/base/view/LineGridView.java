/*
 * Draws grid lines over a GridView's cells after the children are drawn. For each visible child, a
 * line runs along its bottom edge, and a line runs along its right edge unless the cell ends a
 * row. The one Paint is set up in each constructor and reused for every line.
 */
package android.rcjr.com.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView that draws thin lines between its cells.
 */
public class LineGridView extends GridView {

    private final Paint paint = new Paint();

    public LineGridView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#e7e7e7"));
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#e7e7e7"));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the lines sit on top of the cell content.
        super.dispatchDraw(canvas);
        int columns = getNumColumns();
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            // The last cell of each row gets no right edge: with 3 columns, i = 0 and 1 draw one,
            // but i = 2 gives (2+1) % 3 == 0 and does not. A column count of zero or less draws no
            // vertical lines at all.
            if (columns > 0 && (i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), paint);
            }
            // Every child gets a bottom line, including those in the last row.
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), paint);
        }
    }
}
