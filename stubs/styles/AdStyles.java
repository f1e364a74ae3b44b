// Stand-in for the native templates' NativeTemplateStyle under a second app name: a q3.a_2, so
// TemplateView.setStyles accepts it.
package styles;

public class AdStyles extends q3.a_2 {
}
