// Stand-in for the Kotlin runtime's DefaultConstructorMarker (minified name z_2): a marker argument, always null.
package d;

public final class z_2 {
    private z_2() {
    }
}
