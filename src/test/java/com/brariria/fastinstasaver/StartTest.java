package com.brariria.fastinstasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startBuildsTheScreen() throws Exception {
        main m = AppHost.launch();
        assertNotNull(starter.processBA);
        assertNotNull(m.bottomNav.getObject());
        assertEquals(3, m.pager.getObject().getAdapter().getCount());
        assertTrue(m.downloadCounterLabel.getText().length() > 0);
    }
}
