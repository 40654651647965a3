// Stand-in: the support library's Fragment; the platform's Fragment does its work.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
