// Stand-in: the shrunk name of the support library's ContextCompat; b(Context, int) is getColor.
package android.support.v4.b;

import android.content.Context;

public class a_2 {
    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
