package com.velvabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** aapt keeps the ids that the code names as literals (ConfirmationDialog's setContentView(2131624099)). */
@RunWith(RobolectricTestRunner.class)
public class ResourcePinsTest {

    @Test
    public void literalLayoutIdIsThePinnedLayout() {
        assertEquals(2131624099, R.layout.confirmation_dialog);
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(2131624099, null);
        assertNotNull(view.findViewById(R.id.enableAccessDescriptionView));
    }
}
