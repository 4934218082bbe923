package moban15.product;

import android.view.View;

/**
 * Places a popup by its anchor.
 */
public class PopupWindowUtil {
    /**
     * The screen position {x, y} for a popup of the given height: below the anchor, or above it
     * when the screen has less than that height below the anchor.
     */
    public static int[] calculatePopWindowPos(View anchor, View content, int height) {
        int[] anchorPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        int below = anchorPos[1] + anchor.getHeight();
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        return new int[]{anchorPos[0], screenHeight - below < height ? anchorPos[1] - height : below};
    }
}
