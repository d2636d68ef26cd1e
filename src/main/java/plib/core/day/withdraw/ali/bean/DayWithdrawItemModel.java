package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

/** One day of the 7-day withdraw list. */
public class DayWithdrawItemModel implements Serializable {
    public static final int STATE_NOT_YET = 0;
    public static final int STATE_DONE = 1;
    public static final int STATE_MISSED = 2;
    public static final int STATE_OPEN = 3;

    public int day;
    /** 0 not yet, 1 done, 2 missed, 3 open today. */
    public int alipayEveryDayWithdrawEnum;
}
