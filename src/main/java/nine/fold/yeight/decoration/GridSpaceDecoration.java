/*
 * Splits each horizontal gap between the two cells beside it so that every column keeps the same
 * width, and adds vertical space above every row but the first.
 */
package nine.fold.yeight.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts horizontal space between the columns and vertical space between the rows of a grid.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpaceDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With 3 columns and horizontal 30, columns 0, 1 and 2 get left/right offsets of 0/20,
        // 10/10 and 20/0: each inner gap adds up to 30 and each column gives up 20.
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        outRect.top = position < spanCount ? 0 : vertical;
    }
}
