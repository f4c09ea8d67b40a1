// Stand-in for an AndroidX string helper: starts a StringBuilder with a text.
package androidx.activity.result;

public class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
