package sdk.component.main.debug.widget.view;

/** One row of the debug screen: a name and its value. */
public class InfoValue {
    private final String leftText;
    private final String rightText;

    public InfoValue(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
