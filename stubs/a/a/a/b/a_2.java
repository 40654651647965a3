// Stand-in: the shrunk name of AndroidAnnotations' HasViews, handed on to the real one.
package a.a.a.b;

public interface a_2 extends org.androidannotations.api.view.HasViews {
}
