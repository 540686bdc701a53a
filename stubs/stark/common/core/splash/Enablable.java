// Stand-in for the app-template library's splash interface: something that can be switched on.
package stark.common.core.splash;

public interface Enablable {
    boolean isEnabled();
}
