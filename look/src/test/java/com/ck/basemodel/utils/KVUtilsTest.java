package com.ck.basemodel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KVUtilsTest {

    @Before
    public void setUp() {
        KVUtils.get().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void missingKeysGiveTheDefaults() {
        assertFalse(KVUtils.get().getBoolean("PRIVACY"));
        assertTrue(KVUtils.get().getBoolean("reg_1", true));
        assertEquals(0, KVUtils.get().getInt("DramaNum"));
        assertEquals(3, KVUtils.get().getInt("UnlockIndexMap", 3));
    }

    @Test
    public void storedValuesWin_andAKeyOfAnotherTypeReadsAsTheDefault() {
        KVUtils.get().putBoolean("PRIVACY", true);
        KVUtils.get().putInt("UnlockIndexMap", 5);
        assertTrue(KVUtils.get().getBoolean("PRIVACY", false));
        assertEquals(5, KVUtils.get().getInt("UnlockIndexMap", 3));

        KVUtils.get().putLong("sel_price", System.currentTimeMillis());
        assertFalse(KVUtils.get().getBoolean("sel_price", false));
        assertTrue(KVUtils.get().getBoolean("sel_price", true));
    }
}
