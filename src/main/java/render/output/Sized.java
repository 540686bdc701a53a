/*
 * Extends SizedBase with one method that reports a count.
 */
package render.output;

public interface Sized extends SizedBase {
    public abstract int getCount();
    
}
