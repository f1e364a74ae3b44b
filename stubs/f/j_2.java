// Stand-in for AppCompat's androidx.appcompat.app.AppCompatDelegate (minified f.j_2): the app's one
// theme-mode holder. j = the default night mode (1 = MODE_NIGHT_NO, the light theme; 2 =
// MODE_NIGHT_YES), w(int) = setDefaultNightMode.
package f;

public class j_2 {
    public static int j = 1;

    public static void w(int mode) {
        j = mode;
    }
}
