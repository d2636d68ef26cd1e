/*
 * Contract for setting one uniform corner radius or four separate corner radii.
 */
package app.roundview;

public interface CornerRadiusSupport {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
