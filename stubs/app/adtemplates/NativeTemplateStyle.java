// Stand-in for the native templates' NativeTemplateStyle under the app's name: a q3.a_2, so
// TemplateView.setStyles accepts it.
package app.adtemplates;

public class NativeTemplateStyle extends q3.a_2 {
}
