package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/** The server's 7-day withdraw list ("ali/ali7-days-registration-withdraw-list"). */
public class DayWithdrawListModel implements Serializable {
    /** 1-based day of the list that is today. */
    public int currentDay;
    public List<DayWithdrawItemModel> list;
}
