package com.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import com.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.Backend;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README: mvn -q test -Dtest=StartAppTest): runs the backend stand-in, has Robolectric
 * launch ActivityMainHome against it, waits for the home page's answers and prints the texts the
 * screen shows, then stops.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void homeScreenIsFilledFromTheStandInsDocuments() throws IOException {
        BackendStandIn backend = new BackendStandIn();
        try {
            Constant.APP_BASE_URL = backend.baseUrl();
            Backend.freshApp();
            ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
            Backend.idleUntil(() -> backend.answered.contains("apps/FeatureCollection/indexTp15/v15"));
            Backend.settle();
            List<String> texts = new ArrayList<>();
            shownTexts(home.getWindow().getDecorView(), texts);
            System.out.println("ActivityMainHome shows:\n    " + String.join("\n    ", texts));
            assertTrue(texts.contains("平台服务") && texts.contains("制造业采购指数回升"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first walk: an invisible view cuts off its whole subtree, so texts inside a hidden
     * container are skipped even when their own visibility is VISIBLE.
     */
    private static void shownTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
