/*
 * Opens each of the six home entries and checks the new form it starts: mode 0, the matching type,
 * the type's title, which of four picture sections are visible, and the invite code prefilled from
 * the stored user.
 */
package com.belvavik.gs.home;

import android.view.View;

import com.interheart.hlgy.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HomeEntryTest extends StoreTestBase {

    /** Job 1: each home entry opens a new form of its type: title, invite code, picture sections of the type. */
    @Test
    public void eachEntryOpensTheFormOfItsType() {
        int[] entries = {R.id.tv_type_1, R.id.tv_type_2, R.id.tv_type_3, R.id.tv_type_4, R.id.tv_type_5, R.id.tv_type_11};
        int[] types = {1, 2, 3, 4, 5, 11};
        int[] titles = {R.string.type_1, R.string.type_2, R.string.type_3, R.string.type_4, R.string.type_5, R.string.type_11};
        // Shown or not: product, circulation, bank account, other pictures.
        String[] sections = {"0001", "1111", "0010", "0010", "0010", "1111"};
        for (int i = 0; i < entries.length; i++) {
            AddInfoActivity form = newForm(entries[i]);
            assertEquals(0, form.getIntent().getIntExtra("mode", -1));
            assertEquals(types[i], form.getIntent().getIntExtra("type", -1));
            assertEquals(form.getString(titles[i]), text(form, R.id.common_title_text));
            String shown = "";
            for (int id : new int[]{R.id.rel_prod, R.id.rel_circ, R.id.rel_openacco, R.id.rel_other}) {
                // Builds one character per section, "1" if visible, in the order of the section
                // string above.
                shown += form.findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0";
            }
            assertEquals("type " + types[i], sections[i], shown);
            // The invite code is the user's own, "IV" plus its aid, as loggedIn stored it.
            assertEquals("IV" + user.aid, text(form, R.id.et_username));
        }
    }
}
