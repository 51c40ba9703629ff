/*
 * Checks the device-image picker in single and multiple mode. It is opened from the form's source
 * chooser, lists images newest first, and returns its choice as string URIs under "drr". In
 * multiple mode the allowed number comes in the "max" extra, and the confirm button shows the
 * count selected.
 */
package com.belvavik.gs.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;

import com.belvavik.gs.SelectPhotoActivity;
import com.interheart.hlgy.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PickerTest extends StoreTestBase {

    /** Job 9: the picker lists the device's images, newest first, and returns one, or several up to the number asked. */
    @Test
    public void pickerReturnsOneImageOrSeveralUpToTheMax() throws Exception {
        Uri a = deviceImage("a"), b = deviceImage("b"), c = deviceImage("c");
        AddInfoActivity form = newForm(R.id.tv_type_1);
        // For the single-picture slot the chooser starts the picker with type 0.
        Intent single = chooseSource(form, R.id.sdv_pic, 1).intent;
        assertEquals(0, single.getIntExtra("type", -1));
        SelectPhotoActivity one = open(SelectPhotoActivity.class, single);
        GridView grid = one.findViewById(R.id.gv_photo);
        // Images were made a, b, c in that order, so newest first lists c, b, a.
        assertEquals(Arrays.asList(c, b, a), Arrays.asList(grid.getItemAtPosition(0), grid.getItemAtPosition(1), grid.getItemAtPosition(2)));
        select(one, b);
        assertTrue(one.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(one).getResultCode());
        // Single mode finishes on the first tap and returns one URI string.
        assertEquals(b.toString(), shadowOf(one).getResultIntent().getStringExtra("drr"));

        pickImages(form, R.id.sdv_other, a, b, c);
        Intent several = chooseSource(form, R.id.sdv_other, 1).intent;
        assertEquals(1, several.getIntExtra("type", -1));
        // With three pictures already in the other slot, the picker is allowed two more.
        assertEquals(2, several.getIntExtra("max", 0));
        SelectPhotoActivity more = open(SelectPhotoActivity.class, several);
        click(more, R.id.tv_right);
        // Confirming with nothing selected only shows a toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        select(more, a, b, c);
        // The third pick is refused at the limit, so the count stays 2/2.
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(2/2)", text(more, R.id.tv_right));
        select(more, b);
        // Tapping b again deselects it, leaving only a to be returned.
        assertEquals("完成(1/2)", text(more, R.id.tv_right));
        assertFalse(more.isFinishing());
        click(more, R.id.tv_right);
        assertEquals(Arrays.asList(a.toString()), shadowOf(more).getResultIntent().getStringArrayListExtra("drr"));
    }
}
