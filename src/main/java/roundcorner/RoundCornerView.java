package roundcorner;

/**
 * A layout that clips its children to rounded corners through RoundCornerHelper.
 */
public interface RoundCornerView {
    void setCornerRadius(float dpValue);
}
