/*
 * Gives a caller the Style to draw with through getStyle.
 */
package render.output;

public interface StyleProvider {
    Style getStyle();
}
