/*
 * Precomputes four time ranges in milliseconds when init runs and hands out their bounds in
 * seconds by range type 0 to 3. The ranges are fixed at that moment, so ends taken from the
 * current time stay there until init is called again.
 */
package com.dorriza.yhda.f.timing;

import android.support.v4.util.SparseArrayCompat;

import com.dorriza.yhda.util.DateUtils;

public class TimeCache {
    private static final SparseArrayCompat<TimeSpan> CACHE = new SparseArrayCompat<>();

    public static void init(){

        for (int type = 0;type<4;type++){
            CACHE.put(type,createSpan(type));
        }
    }

    private static TimeSpan createSpan(int type){
        switch(type){
            case 0:
                return new TimeSpan(System.currentTimeMillis(),System.currentTimeMillis());
            case 1:
                // Ends one second before the start of today, so the range covers yesterday without
                // reaching into today.
                return new TimeSpan(DateUtils.getYesterdayStart(),DateUtils.getTodayStart()-1000L);
            case 2:
                return new TimeSpan(DateUtils.getSevenDaysAgo(),System.currentTimeMillis());
            case 3:
                return  new TimeSpan(DateUtils.getOneMonthAgo(),System.currentTimeMillis());
            default:return null;
        }
    }


    private static synchronized TimeSpan getSpan(int type){
        if(type>CACHE.size())throw new RuntimeException("数组越界");
        return CACHE.get(type);
    }

    /**
     * Dividing by 1000 turns milliseconds into whole seconds and drops the remainder; init must
     * have run, or the span is null.
     */
    public static  long getStart(int type){return getSpan(type).start/1000L;}
    public static  long getEnd(int type){return getSpan(type).end/1000L;}

    public static class TimeSpan{
        long start;
        long end;
        TimeSpan(long start,long end){
            this.start=start;
            this.end=end;
        }
    }
}
