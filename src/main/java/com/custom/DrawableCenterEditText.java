/*
 * Centres a left drawable and its text as one block by shifting the canvas before the normal draw.
 */
package com.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText whose left drawable and text are drawn together in its centre.
 */
public class DrawableCenterEditText extends EditText {
    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            // The hint is measured when the field is empty, so the placeholder is centred too.
            CharSequence text = getText().length() > 0 ? getText() : getHint();
            float body = getPaint().measureText(text == null ? "" : text.toString())
                    + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Example: a content width of 300 and a block of 100 (text 70, icon 24, padding 6)
            // give a shift of (300-100)/2 = 100 px.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - body) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
