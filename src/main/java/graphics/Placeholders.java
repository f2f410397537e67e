/*
 * Its only method has an empty body and does nothing when called.
 */
package graphics;

public final class Placeholders {

    public static void prepare() {
    }
}
