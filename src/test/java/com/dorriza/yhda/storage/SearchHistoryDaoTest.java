package com.dorriza.yhda.storage;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search history kept in yhda.db, whose table comes from the assets/db scripts. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    @Test
    public void keepsEachKeywordOnceAndForgetsRemovedOnes() {
        SearchHistoryDao dao = SearchHistoryDao.getInstance(RuntimeEnvironment.getApplication());
        dao.clearHistory();
        dao.addKeyword("火锅");
        dao.addKeyword("洗车");
        dao.addKeyword("火锅");
        assertEquals(new HashSet<>(Arrays.asList("火锅", "洗车")), new HashSet<>(dao.getHistory()));
        dao.removeKeyword("火锅");
        assertEquals(Arrays.asList("洗车"), dao.getHistory());
    }
}
