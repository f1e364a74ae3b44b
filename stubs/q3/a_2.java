// Stand-in for the native templates' NativeTemplateStyle (minified q3.a_2; new a_2() is the
// inlined new NativeTemplateStyle.Builder().build()). It carries no style here.
package q3;

public class a_2 {

    public a_2() {
    }
}
