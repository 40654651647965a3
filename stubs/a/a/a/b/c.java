// Stand-in: the shrunk name of AndroidAnnotations' OnViewChangedNotifier, handed on to the real one.
package a.a.a.b;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class c extends OnViewChangedNotifier {
    /** replaceNotifier: returns the previous notifier. */
    public static c a(c notifier) {
        return (c) replaceNotifier(notifier);
    }

    /** registerOnViewChangedListener */
    public static void a(b listener) {
        registerOnViewChangedListener(listener);
    }

    /** notifyViewChanged */
    public void a(a_2 hasViews) {
        notifyViewChanged(hasViews);
    }
}
