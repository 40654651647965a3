// Stand-in: the shrunk name of AndroidAnnotations' OnViewChangedListener; a(a_2) is its onViewChanged.
package a.a.a.b;

import org.androidannotations.api.view.HasViews;

public interface b extends org.androidannotations.api.view.OnViewChangedListener {
    void a(a_2 target);

    @Override
    default void onViewChanged(HasViews hasViews) {
        a((a_2) hasViews);
    }
}
