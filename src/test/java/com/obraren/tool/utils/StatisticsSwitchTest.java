/*
 * Checks that build writes enableStat into the static switches of both helpers each time, so a
 * later Builder that leaves it unset turns both off again.
 */
package com.obraren.tool.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obraren.tool.bucket.ToolConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsSwitchTest {

    @Test
    public void everyBuildSetsBothHelpersAndTheLastBuildWins() {
        new ToolConfig.Builder().setEnableStat(true).build();
        assertTrue(StatisticsHelper.enabled);
        assertTrue(TrackingHelper.enabled);

        new ToolConfig.Builder().build();
        assertFalse(StatisticsHelper.enabled);
        assertFalse(TrackingHelper.enabled);
    }
}
