/*
 * Checks under Robolectric that ActivityString puts the "string" intent extra into tvName and
 * titles its toolbar with the detail string. It also checks that, without extras, tvName keeps the
 * text it has from the layout.
 */
package com.zxing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStringTest {
    @Test
    public void showsTheStringExtraUnderTheDetailToolbar() {
        Intent intent = new Intent().putExtra("string", "扫描结果 12345");
        ActivityString activity = Robolectric.buildActivity(ActivityString.class, intent).setup().get();
        assertEquals("扫描结果 12345", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals(activity.getString(R.string.detail), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void keepsTheLayoutTextWithoutExtras() {
        // No intent is given here, so the expected text is whatever tvName holds from its layout.
        ActivityString activity = Robolectric.buildActivity(ActivityString.class).setup().get();
        assertEquals("暂无内容", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
    }
}
