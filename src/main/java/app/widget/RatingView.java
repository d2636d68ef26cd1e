package app.widget;

import android.widget.RatingBar;

import app.render.ViewNode;

/**
 * A star rating node of a render tree.
 */
public class RatingView extends ViewNode {
    private final RatingBar ratingBar;

    public RatingView(String name, RatingBar ratingBar) {
        super(name, ratingBar);
        this.ratingBar = ratingBar;
    }

    public void setRating(float rating) {
        ratingBar.setRating(rating);
    }
}
