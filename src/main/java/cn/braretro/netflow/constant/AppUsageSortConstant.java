/*
 * Lists the time periods for usage queries. Each period has an int code that getSortEnum maps back
 * to the constant, and sortValueName maps the code to a display label.
 */
package cn.braretro.netflow.constant;

public enum AppUsageSortConstant {

    /** 今日 */
    TODAY(0),
    /** 昨日 */
    YESTERDAY(1),
    /** 本周 */
    THIS_WEEK(2),
    /** 本月 */
    MONTH(3),
    /** 今年 */
    THIS_YEAR(4);

    /**
     * The field is public and not final, and sortValueName switches on this value rather than on
     * the constant itself.
     */
    public int sort;

    AppUsageSortConstant(int sort){
        this.sort = sort;
    }

    public int sortValue(){
        return sort;
    }

    /**
     * Unknown codes fall back to TODAY, so 7 or -1 both give TODAY.
     */
    public static AppUsageSortConstant getSortEnum(int sort){
        switch (sort){

            case 0 :
                return TODAY;
            case 1:
                return YESTERDAY;
            case 2:
                return THIS_WEEK;
            case 3:
                return MONTH;
            case 4:
                return THIS_YEAR;
            default:
                return TODAY;
        }
    }

    /**
     * This returns "" only if sort has been reassigned to a value outside 0..4.
     */
    public String sortValueName(){
        switch (sort){

            case 0 :
                return "今日";
            case 1:
                return "昨天";
            case 2:
                return "本周";
            case 3:
                return "本月";
            case 4:
                return "今年";
            default:
                return "";
        }
    }

}
