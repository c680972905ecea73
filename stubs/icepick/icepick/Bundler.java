// Stand-in for Icepick (not served by any registry here): the type of a custom field bundler. The
// committed $$Icepick classes register none.
package icepick;

public interface Bundler<T> {
}
