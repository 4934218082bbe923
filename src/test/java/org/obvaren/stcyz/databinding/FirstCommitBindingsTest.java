/*
 * Inflates four generated data-binding classes under Robolectric in one Activity and checks that
 * each exposes its views as non-null fields, nested as their layouts nest them. Some bindings are
 * made through DataBindingUtil with a layout id and others through their own static inflate, all
 * without attaching to the shared parent. Last, a view inflated from the home layout is handed to
 * the near binding's bind, which must throw because that view's tag names another layout.
 */
package org.obvaren.stcyz.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.stcyz.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstCommitBindingsTest {
    @Test
    public void bindingsInflateTheirLayoutsAndRefuseAForeignTag() {
        // setup() takes the Activity through its lifecycle to resumed, so the inflater below has a
        // themed Context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        FragmentHome15Binding home = DataBindingUtil.inflate(inflater, R.layout.fragment_home15, parent, false);
        assertNotNull(home.tablayout);
        assertNotNull(home.vp);
        assertSame(home.llLoc, home.tvLoc.getParent());
        assertSame(home.rIvmessage, home.ivMessage.getParent());

        FragmentFragmentNearBinding near = FragmentFragmentNearBinding.inflate(inflater);
        assertNotNull(near.gMapView);
        // wp must report as its content and handle the same view objects the binding exposes under
        // those names.
        assertSame(near.wp.getContent(), near.content);
        assertSame(near.wp.getHandle(), near.handle);
        assertNotNull(near.rvNav);
        assertNotNull(near.tvLook2);

        FragmentFragmentShopClassifyLis15tBinding company = FragmentFragmentShopClassifyLis15tBinding.inflate(inflater, parent, false);
        assertSame(company.groupTop2, company.imagecycleview.getParent());
        assertSame(company.groupTop2, company.tabs.getParent());
        assertSame(company.groupTop2, company.bottom.getParent());
        // groupTop1 must come out empty, while the cycle view, tabs and bottom views sit under
        // groupTop2.
        assertTrue(company.groupTop1.getChildCount() == 0);
        assertSame(company.refresh, company.mScrollView.getParent());

        FragmentFragmentShopClassifyListBinding list = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_classify_list, parent, false);
        assertNotNull(list.edittext);
        assertNotNull(list.search);
        assertSame(list.groupTop2, list.tabs.getParent());

        View foreign = inflater.inflate(R.layout.fragment_home15, parent, false);
        try {
            FragmentFragmentNearBinding.bind(foreign);
            fail("a layout with another tag was bound");
        } catch (RuntimeException expected) {
            // The message must name the home layout's root tag, which shows that bind read the
            // foreign view's tag.
            assertTrue(expected.getMessage().contains("layout/fragment_home15_0"));
        }
    }
}
